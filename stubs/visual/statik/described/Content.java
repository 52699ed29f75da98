package visual.statik.described;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import visual.statik.AbstractTransformableContent;

/**
 * Stands in for the outside multimedia library's visual.statik.described.Content: a shape filled
 * with a paint and outlined in a colour, placed by its location, rotation and scale.
 */
public class Content extends AbstractTransformableContent implements TransformableContent {
	private final Shape shape;
	private Color color;
	private Paint paint;
	private Stroke stroke;

	public Content(Shape shape, Color color, Color paint, Stroke stroke) {
		this.shape = shape;
		this.color = color;
		this.paint = paint;
		this.stroke = stroke;
	}

	@Override
	public void render(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		Shape placed = getTransform().createTransformedShape(shape);
		g2.setPaint(paint);
		g2.fill(placed);
		g2.setColor(color);
		g2.setStroke(stroke);
		g2.draw(placed);
	}

	@Override
	public Rectangle2D getBounds2D(boolean includeEffects) {
		Shape bounded = includeEffects ? getTransform().createTransformedShape(shape) : shape;
		return bounded.getBounds2D();
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public void setPaint(Paint paint) {
		this.paint = paint;
	}

	@Override
	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}
}
