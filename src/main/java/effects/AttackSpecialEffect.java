package effects;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import visual.statik.described.AggregateContent;
import visual.statik.described.Content;

/**
 * AggregateContent for visual effects for all monster attacks
 * allows a monster attack to be be rendered without rendering the monster itself
 * 
 *
 */
public class AttackSpecialEffect extends AggregateContent {
	/**
	 * These strings are the accepted attack types. Any other type adds no content and renders
	 * nothing. A null type throws NullPointerException, because switching on a null String does.
	 */
	private static final String STAR = "STAR";
	private static final String STOMP = "STOMP";
	private static final String SHOCK = "SHOCK";
	private static final String FIRE = "FIRE";
	boolean isUser;
	private Point2D location;
	private double angle;
	private Content effect1;
	private Content effect2;
	private Content effect3;
	private Content effect4;
	private String attack;

	/**
	 * constructor initializes as many content objects are needed
	 * STOMP uses four objects (footprints), SHOCK uses two, STAR and 
	 * FIRE and use 3. 
	 * @param attackType which objects to render
	 * @param isUser which screen the AttackSpecialEffect belongs to
	 */
	public AttackSpecialEffect(String attackType, boolean isUser) {
		this.isUser = isUser;
		// Default location, used until setLocation moves it; getBounds2D's box starts here.
		this.location =  new Point2D.Double(200, 500);
		// -π/4 is -45 degrees. The opponent's shock uses -3 times this value.
		this.angle = -Math.PI/4;
		this.attack = attackType;
		makeEffects(this.attack);
	}

	/**
	 * creates star special effect for a given point and scale factor
	 * @param x starting x coord
	 * @param y starting y coord
	 * @param scale scale factor
	 * @return star shape
	 */
	private Shape makeStar(double x, double y, double scale) {
		Path2D.Double outline = new Path2D.Double();
		// Unit outline spanning x-3..x+2 and y..y+5, so 5 x 5 before scaling. At scale 5 it
		// becomes 25 x 25 pixels.
		outline.moveTo(x,y); 
		outline.lineTo(x-1,y+2); 
		outline.lineTo(x-3,y+2);
		outline.lineTo(x-1,y+3); 
		outline.lineTo(x-3,y+5);
		outline.lineTo(x,y+3); 
		outline.lineTo(x+2,y+5);
		outline.lineTo(x+1,y+3); 
		outline.lineTo(x+2,y+2); 
		outline.lineTo(x+1,y+2);
		outline.lineTo(x,y); 

		outline.closePath();
		// A zero translation is the identity, so only scaling applies, and it scales x and y too.
		// For example, makeFire(5, 2, 10) puts the tip at (50, 20).
		AffineTransform at = AffineTransform.getTranslateInstance(0, 0);
		AffineTransform scaling = AffineTransform.getScaleInstance(scale, scale);
		at.concatenate(scaling);
		return at.createTransformedShape(outline);
	}

	/**
	 * creates fire special effect for a given point and scale factor
	 * @param x starting x coord
	 * @param y starting y coord
	 * @param scale scale factor
	 * @return fire shape
	 */
	private Shape makeFire(double x, double y, double scale) {
		Path2D.Double outside = new Path2D.Double();
		// Unit outline spanning x-2..x+2 and y..y+5, so 4 x 5 before scaling.
		outside.moveTo(x,y); 
		outside.lineTo(x-1,y+1); 
		outside.lineTo(x-2,y);
		outside.lineTo(x-1,y+2); 
		outside.lineTo(x-2,y+3);
		outside.lineTo(x-1,y+4); 
		outside.lineTo(x,y+5);
		outside.lineTo(x+1,y+4); 
		outside.lineTo(x+2,y+4); 
		outside.lineTo(x+1,y+3);
		outside.lineTo(x+2,y+3); 
		outside.lineTo(x+1,y+2);
		outside.lineTo(x+2,y+1); 
		outside.lineTo(x,y); 
		outside.closePath();
		AffineTransform at = AffineTransform.getTranslateInstance(0, 0);
		AffineTransform scaling = AffineTransform.getScaleInstance(scale, scale);
		at.concatenate(scaling);
		return at.createTransformedShape(outside);
	}

	/**
	 * creates either a shape to represent a toe or a heel
	 * @param isPalm true if this is a heel
	 * @param x x coord
	 * @param y y coord
	 * @return a stomp shape
	 */
	private Shape makeStomp(boolean isPalm, double x, double y) {
		Shape fx = null;
		if (isPalm) {
			// Ellipses are not scaled: the heel is 40 pixels across and a toe is 10.
			Ellipse2D.Double heel = new Ellipse2D.Double(x, y, 40, 40);
			fx = heel;
		}
		else {
			Ellipse2D.Double toe = new Ellipse2D.Double(x, y, 10, 10);
			fx = toe;
		}
		return fx;
	}

	/**
	 * similar to makeFire, makeStar, creates the appropriate shape 
	 * for the lightning shock special effect
	 * @param x x coord
	 * @param y y coord
	 * @param scale scaling factor
	 * @return a lightning shape
	 */
	private Shape makeShock(double x, double y, double scale) {
		Path2D.Double outline = new Path2D.Double();
		// Unit outline spanning x..x+6 and y..y+4, so 6 x 4 before scaling.
		outline.moveTo(x,y);
		outline.lineTo(x,y+4);
		outline.lineTo(x+2,y+4);
		outline.lineTo(x+2,y+3);
		outline.lineTo(x+4,y+4);
		outline.lineTo(x+3,y+3);
		outline.lineTo(x+6,y+4);
		outline.lineTo(x+1,y);
		outline.lineTo(x+1,y+1);
		outline.lineTo(x,y);

		outline.closePath();

		AffineTransform at = AffineTransform.getTranslateInstance(0, 0);
		AffineTransform scaling = AffineTransform.getScaleInstance(scale, scale);
		at.concatenate(scaling);
		return at.createTransformedShape(outline);
	}

	/**
	 * Creates a Content object for each star, shape object
	 * only as necessary as defined by the attack type parameter
	 * @param attackType attack type String
	 */
	private void makeEffects(String attackType ) {
		switch (attackType) {
			case FIRE:
				// Flames shrink in scale from 10 to 7 to 4, with tips at (50, 20), (49, 28) and
				// (48, 36). They are rendered in this order, so the yellow one is drawn last, on
				// top.
				this.effect1 = new Content(makeFire(5, 2, 10), Color.BLACK, Color.RED, new BasicStroke());
				this.effect2 = new Content(makeFire(7, 4, 7), Color.BLACK, Color.ORANGE, new BasicStroke());
				this.effect3 = new Content(makeFire(12, 9, 4), Color.BLACK, Color.YELLOW, new BasicStroke());
				this.add(this.effect1);
				this.add(this.effect2);
				this.add(this.effect3);
				break;
			case STAR:
				this.effect1 = new Content(makeStar(5, 2, 5), Color.BLACK, Color.YELLOW, new BasicStroke());
				this.effect2 = new Content(makeStar(15, 8, 4), Color.BLACK, Color.YELLOW, new BasicStroke());
				this.effect3 = new Content(makeStar(4, 12, 5), Color.BLACK, Color.YELLOW, new BasicStroke());
				this.add(this.effect1);
				this.add(this.effect2);
				this.add(this.effect3);
				break;
			case SHOCK:
				this.effect1 = new Content(makeShock(5, 2, 5), Color.BLACK, Color.CYAN, new BasicStroke());
				this.effect2 = new Content(makeShock(15, 5, 7), Color.BLACK, Color.CYAN, new BasicStroke());
				this.add(this.effect1);
				this.add(this.effect2);
				break;
			case STOMP:
				// Three toes 20 pixels apart along y 2, with the 40-pixel heel at (8, 20) below
				// them.
				this.effect1 = new Content(makeStomp(false, 5, 2), Color.BLACK, Color.GRAY, new BasicStroke());
				this.effect2 = new Content(makeStomp(false, 25, 2), Color.BLACK, Color.GRAY, new BasicStroke());
				this.effect3 = new Content(makeStomp(false, 45, 2), Color.BLACK, Color.GRAY, new BasicStroke());
				this.effect4 = new Content(makeStomp(true, 8, 20), Color.BLACK, Color.GRAY, new BasicStroke());
				this.add(this.effect1);
				this.add(this.effect2);
				this.add(this.effect3);
				this.add(this.effect4);
				break;
		}

	}


	/**
	 * A 100 x 100 box at the current location. It ignores fill.
	 */
	@Override
	public Rectangle2D getBounds2D(boolean fill) {
		return new Rectangle2D.Double(location.getX(), location.getY(), 100, 100);
	}

	/**
	 * sets location of the special effect
	 */

	@Override
	public void setLocation(double x, double y) {
		// Only stores the point; each Content picks it up at render time.
		this.location = new Point2D.Double(x, y);
	}

	/**
	 * renderers the correct visual effects for given attack
	 */

	@Override
	public void render(Graphics g) {
		switch (this.attack) {
			case FIRE:
				// Location is reapplied on every render because setLocation only records the
				// point.
				this.effect1.setLocation(location.getX(), location.getY());
				this.effect1.render(g);

				this.effect2.setLocation(location.getX(), location.getY());
				this.effect2.render(g);

				this.effect3.setLocation(location.getX(), location.getY());
				this.effect3.render(g);
				break;
			case STAR:
				this.effect1.setLocation(location.getX(), location.getY());
				this.effect1.render(g);

				this.effect2.setLocation(location.getX(), location.getY());
				this.effect2.render(g);

				this.effect3.setLocation(location.getX(), location.getY());
				this.effect3.render(g);
				break;
			case SHOCK:
				this.effect1.setLocation(location.getX(), location.getY());
                this.effect2.setLocation(location.getX(), location.getY());
                // right
                if (this.isUser) {
                    // Rotation is set again on every render, about (0, 0). The user's bolts use
                    // -π/4; the opponent's use -3 x (-π/4) = 3π/4, which is a half turn from the
                    // user's, so they point the opposite way.
                    this.effect1.setRotation(angle, 0, 0);
                    this.effect2.setRotation(angle, 0, 0);
                }
                // left 
                else {
                    this.effect1.setRotation(-angle*3, 0, 0);
                    this.effect2.setRotation(-angle*3, 0, 0);
                }  

                this.effect1.render(g);
                this.effect2.render(g);
				break;
			case "WAVE":
                this.effect1.setLocation(location.getX(), location.getY());
                this.effect2.setLocation(location.getX(), location.getY());
                this.effect3.setLocation(location.getX(), location.getY());
                this.effect1.render(g);
                this.effect2.render(g);
                this.effect3.render(g);
				break;
			case STOMP:
				this.effect1.setLocation(location.getX(), location.getY());
				this.effect2.setLocation(location.getX(), location.getY());
				this.effect3.setLocation(location.getX(), location.getY());
				this.effect4.setLocation(location.getX(), location.getY());

				this.effect1.render(g);
				this.effect2.render(g);
				this.effect3.render(g);
				this.effect4.render(g);
				break;
		}
	}

}
