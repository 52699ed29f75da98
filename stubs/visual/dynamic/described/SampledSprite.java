package visual.dynamic.described;

import java.awt.geom.Point2D;
import java.util.Map;
import java.util.TreeMap;

import visual.statik.TransformableContent;
import visual.statik.sampled.Content;

/**
 * Stands in for the outside multimedia library's visual.dynamic.described.SampledSprite: moves,
 * turns and scales along straight lines between key times, and stays at the last key after it.
 */
public class SampledSprite extends AbstractSprite {
	private final TreeMap<Integer, Key> keys = new TreeMap<>();
	private Content content;

	/**
	 * A null content keeps the one of the key before.
	 */
	public void addKeyTime(int time, Point2D location, double rotation, double scaling,
			Content content) {
		keys.put(time, new Key(location, rotation, scaling, content));
		handleTick(keys.firstKey());
	}

	@Override
	public void handleTick(int time) {
		Map.Entry<Integer, Key> before = keys.floorEntry(time);
		Map.Entry<Integer, Key> after = keys.ceilingEntry(time);
		if (before == null) {
			before = after;
		} else if (after == null) {
			after = before;
		}
		int span = after.getKey() - before.getKey();
		double f = span == 0 ? 0 : (double) (time - before.getKey()) / span;
		Key from = before.getValue();
		Key to = after.getValue();
		if (from.content != null) {
			content = from.content;
		}
		setLocation(between(from.location.getX(), to.location.getX(), f),
				between(from.location.getY(), to.location.getY(), f));
		double scaling = between(from.scaling, to.scaling, f);
		content.setRotation(between(from.rotation, to.rotation, f), 0, 0);
		content.setScale(scaling, scaling);
	}

	private static double between(double from, double to, double f) {
		return from + (to - from) * f;
	}

	@Override
	protected TransformableContent getContent() {
		return content;
	}

	private static class Key {
		final Point2D location;
		final double rotation;
		final double scaling;
		final Content content;

		Key(Point2D location, double rotation, double scaling, Content content) {
			this.location = location;
			this.rotation = rotation;
			this.scaling = scaling;
			this.content = content;
		}
	}
}
