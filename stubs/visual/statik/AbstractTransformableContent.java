package visual.statik;

import java.awt.geom.AffineTransform;

/**
 * Part of the stand-in for the outside multimedia library: the location, rotation and scale that
 * the described and sampled Content share, and the transform they make.
 */
public abstract class AbstractTransformableContent implements TransformableContent {
	private double x;
	private double y;
	private double angle;
	private double rotationX;
	private double rotationY;
	private double scaleX = 1;
	private double scaleY = 1;

	@Override
	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void setRotation(double angleInRadians, double x, double y) {
		this.angle = angleInRadians;
		this.rotationX = x;
		this.rotationY = y;
	}

	@Override
	public void setScale(double sx, double sy) {
		this.scaleX = sx;
		this.scaleY = sy;
	}

	/**
	 * Moves to the location, turns about the rotation point, then scales.
	 */
	protected AffineTransform getTransform() {
		AffineTransform at = AffineTransform.getTranslateInstance(x, y);
		at.rotate(angle, rotationX, rotationY);
		at.scale(scaleX, scaleY);
		return at;
	}
}
