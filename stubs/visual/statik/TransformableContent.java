package visual.statik;

import java.awt.Graphics;

/**
 * Stands in for the outside multimedia library's visual.statik.TransformableContent: content that
 * renders itself and can be moved, turned and scaled.
 */
public interface TransformableContent {
	void render(Graphics g);

	void setLocation(double x, double y);

	void setRotation(double angleInRadians, double x, double y);

	void setScale(double sx, double sy);
}
