package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import visual.statik.described.TransformableContent;

/**
 * The border of the menu that holds the attack buttons
 * in the battle section of the gameboard. 
 * 
 */
public class MenuLayout implements TransformableContent {

	/**
	 * This variable holds the location of the border's starting position
	 */
	private Point2D location;
	
	/**
	 * Constructor
	 */
	public MenuLayout() {
		// Default start at (10, 550), used until setLocation moves it.
		this.location = new Point2D.Double(10, 550);
	}
	
	@Override
	public Rectangle2D getBounds2D(boolean includeEffects) {
		// The 575x165 outline that render draws, starting at location.
		return new Rectangle2D.Double(this.location.getX(), this.location.getY(), 575, 165);
	}

	
	@Override
	public void setPaint(Paint paint) {
		//color is set during rendering
	}

	@Override
	public void setStroke(Stroke stroke) {
		//stroke is set during rendering
	}

	@Override
	public void setLocation(double x, double y) {
		this.location = new Point2D.Double(x, y);
	}

	@Override
    public void setRotation(double angleInRadians, double x, double y) {
        //rotation is not implemented
    }

	@Override
    public void setScale(double sx, double sy) {
        //scale is not implemented
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void render(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
    	
    	// Only an unfilled 575x165 outline is drawn, starting at location.
    	Shape outer = new Rectangle2D.Double(this.location.getX(), this.location.getY(), 
    			575, 165);
    	// The stroke and color are reset on every render, because the Graphics object may carry
    	// settings from other content.
    	g2.setStroke(new BasicStroke ());
    	g2.setColor(Color.BLACK);
    	g2.draw(outer);	
	}

    @Override
    public void setColor(Color color){
        //handled in render
    }
}
