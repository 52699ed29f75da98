package visual.dynamic.described;

import java.awt.Graphics;

import visual.statik.TransformableContent;

/**
 * Stands in for the outside multimedia library's visual.dynamic.described.AbstractSprite: content
 * at a location that a Stage moves on each tick.
 */
public abstract class AbstractSprite {
	private double x;
	private double y;
	private boolean visible = true;

	protected abstract TransformableContent getContent();

	/**
	 * @param time the stage's clock in milliseconds
	 */
	public abstract void handleTick(int time);

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * When visible, puts the content at this sprite's location and renders it.
	 */
	public void render(Graphics g) {
		if (visible) {
			TransformableContent content = getContent();
			content.setLocation(x, y);
			content.render(g);
		}
	}
}
