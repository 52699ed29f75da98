package visual.statik.described;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

/**
 * Stands in for the outside multimedia library's visual.statik.described.TransformableContent:
 * content described by shapes, with an outline colour, a fill paint and a stroke.
 */
public interface TransformableContent extends visual.statik.TransformableContent {
	Rectangle2D getBounds2D(boolean includeEffects);

	void setColor(Color color);

	void setPaint(Paint paint);

	void setStroke(Stroke stroke);
}
