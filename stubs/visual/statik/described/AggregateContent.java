package visual.statik.described;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the outside multimedia library's visual.statik.described.AggregateContent:
 * several Content parts rendered in the order added, placed and coloured together.
 */
public class AggregateContent implements TransformableContent {
	private final List<Content> parts = new ArrayList<>();

	public void add(Content part) {
		parts.add(part);
	}

	@Override
	public void render(Graphics g) {
		parts.forEach(part -> part.render(g));
	}

	@Override
	public Rectangle2D getBounds2D(boolean includeEffects) {
		Rectangle2D bounds = null;
		for (Content part : parts) {
			Rectangle2D partBounds = part.getBounds2D(includeEffects);
			bounds = bounds == null ? partBounds : bounds.createUnion(partBounds);
		}
		return bounds;
	}

	@Override
	public void setLocation(double x, double y) {
		parts.forEach(part -> part.setLocation(x, y));
	}

	@Override
	public void setRotation(double angleInRadians, double x, double y) {
		parts.forEach(part -> part.setRotation(angleInRadians, x, y));
	}

	@Override
	public void setScale(double sx, double sy) {
		parts.forEach(part -> part.setScale(sx, sy));
	}

	@Override
	public void setColor(Color color) {
		parts.forEach(part -> part.setColor(color));
	}

	@Override
	public void setPaint(Paint paint) {
		parts.forEach(part -> part.setPaint(paint));
	}

	@Override
	public void setStroke(Stroke stroke) {
		parts.forEach(part -> part.setStroke(stroke));
	}
}
