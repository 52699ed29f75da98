package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import visual.statik.described.TransformableContent;

/**
 * Draws the text as a filled black 20-point outline with its baseline starting at location, then
 * the description in blue 14-point type 20 px lower.
 */
public class ButtonText implements TransformableContent {

	private String description;
	
	private String text;
	
	private Shape outline;
	
	/**
	 * The start location of this Content. This point represents the location
	 * where the shape starts.
	 */
	private Point2D location;
	
	public ButtonText(String text) {
		// With no description given, an empty string is drawn under the text.
		this(text, "");
	}
	
	public ButtonText(String text, String description) {
		this.text = text;
		this.description = description;
		// Default position (200, 500), used until setLocation replaces it.
		this.location = new Point2D.Double(200, 500);
	}
	
	/**
	 * Draws the button text with its description centered below it
	 *  {@inheritDoc}
	 */
	@Override
	public void render(Graphics g) {
		//create buttons based on text
		Graphics2D g2 = (Graphics2D) g; 
		FontRenderContext frc = g2.getFontRenderContext();
		Font font = new Font ("SansSerif", Font.PLAIN, 20);
		GlyphVector button = font.createGlyphVector(frc, text);
		// The outline field is reassigned on every render: first the text, then the description,
		// so after a render it holds the description outline.
		outline = button.getOutline();
		
		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke (0.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		
		AffineTransform at = new AffineTransform();
		at.translate(location.getX(), location.getY());
		
		// Glyph outlines start at the baseline origin (0, 0), so this translation puts the
		// baseline start at location.
		Shape transformed = at.createTransformedShape(outline);
		g2.draw(transformed);
		g2.fill(transformed);
		
		Font descriptionFont = new Font("SansSerif", Font.PLAIN, 14);
		GlyphVector descriptionText = descriptionFont.createGlyphVector(frc, description);
		outline = descriptionText.getOutline();
		
		g2.setColor(Color.BLUE);
		g2.setStroke(new BasicStroke (0.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		
		at = new AffineTransform();
		// Width difference between the two outlines. For example, a description 120 wide under
		// text 80 wide gives 40.
		double centerDiff =(descriptionText.getOutline()).getBounds2D().getWidth() -
							(button.getOutline()).getBounds2D().getWidth();
		
		// Half the difference centres the description: 40 gives newX = x - 20, and -40 (text
		// wider) gives newX = x + 20.
		double newX = location.getX() - centerDiff/2;
		at.translate(newX, location.getY()+20);
		
		transformed = at.createTransformedShape(outline);
		g2.draw(transformed);
		g2.fill(transformed);
	}

	@Override
	public Rectangle2D getBounds2D(boolean includeEffects) {
		// A 100x50 box at the location, whatever the text.
		return new Rectangle2D.Double(location.getX(), location.getY(), 100, 50);
	}

	@Override
	public void setPaint(Paint paint) {
		//paint not applicable to this content
	}

	@Override
	public void setStroke(Stroke stroke) {
		// stroke is set during rendering
	}

	@Override
	public void setLocation(double x, double y) {
		this.location = new Point2D.Double(x, y);
	}

	@Override
    public void setRotation(double angleInRadians, double x, double y) {
        //rotation not implemented for this content
    }

	@Override
    public void setScale(double sx, double sy) {
        //scale not implemented for this content
    }

	@Override
    public void setColor(Color color) {
        //color not applicable to this content
    }

}
