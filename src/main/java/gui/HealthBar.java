package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import visual.statik.described.TransformableContent;

/**
 * 
 * Defines the manner in which the health bar will display 
 * for a provided number of current "HP" or health points
 * 
 */

public class HealthBar implements TransformableContent {
	/**
	 * Label shown in the small health box
	 */
	private static final String BOXTITLE = "HP";
	
	/**
	 * Amount of current health points
	 */
	private int hp;
	
	/**
	 * This variable holds the location of the object
	 */
	private Point2D location;
	
	/**
	 * The health bar
	 */
	private Rectangle2D.Double bar;
	
	/**
	 * The background panel
	 */
	private Rectangle2D.Double background;
	
	/**
	 * The small health box
	 */
	private Rectangle2D.Double hpBox;
	
	/**
	 * The current color of the bar
	 */
	private Color currColor = Color.GREEN;
	
	/**
	 * The current state of the graphics
	 */
	private Graphics2D g2;
	
	/**
	 * The x location
	 */
	private int x;
	
	/**
	 * The y location
	 */
	private int y;
	
	/**
	 * The name of the monster
	 */
	private String name;
		
	/**
	 * Constructor
	 * @param hp is the current amount of health points
	 * @param isVoltrah determines whether the user is voltrah and not firehog
	 */
	public HealthBar(int hp, boolean isVoltrah) {
		this.hp=hp;
		// render draws at x and y. This location is only stored and returned.
		setLocation(new Point2D.Double(100,100));
		
		if(isVoltrah) {
			// Voltrah's panel is anchored at (400, 450) and FireHog's at (100, 250).
			this.x = 400;
			this.y = 450;
			this.name = "Voltrah";
		} else {
			this.x = 100;
			this.y = 250;
			this.name = "FireHog";
		}
		// One pixel of bar width per health point: 150 hp gives 150 px inside the 200 px panel
		// that starts 25 px to the left.
		this.bar=new Rectangle2D.Double(x, y, this.hp, 10);
		this.background = new Rectangle2D.Double(x-25, y-50, 200, 100);
		// The "HP" box sits 16 px left of the bar, 15x10, level with it.
		this.hpBox = new Rectangle2D.Double(x-16, y, 15, 10);
		
	}
	
	/**
	 * Returns the bounds of the health bar
	 * @param includeEffects determines whether or not to apply the affine
	 * transformation to the coordinates
	 */
	@Override
	public Rectangle2D getBounds2D(boolean includeEffects) {
		// The background panel, inside which render draws everything else.
		return this.background.getBounds2D();
	}
	 
	@Override
	public void setPaint(Paint paint) {
		
	}
	
	@Override
	public void setStroke(Stroke stroke) {
		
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
	public void render(Graphics g) {
		//initialize value bar and background
		g2=(Graphics2D)g;
		
		g2.setStroke(new BasicStroke (0.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		g2.setColor(Color.BLACK);
		g2.draw(this.background);
		g2.setColor(new Color(253, 217, 181));
		g2.fill(this.background);
		
		g2.setColor(Color.BLACK);
		g2.draw(this.hpBox);
		g2.fill(this.hpBox);
		
		g2.setColor(this.currColor);
		g2.draw(this.bar);
		g2.fill(this.bar);
		
		FontRenderContext frc = g2.getFontRenderContext();
		Font font = new Font ("SansSerif", Font.PLAIN, 20);
		GlyphVector nameText = font.createGlyphVector(frc, this.name);
		g2.setColor(Color.BLACK);
		g2.drawGlyphVector(nameText, x, y-15);
		
		// The maximum shown is always 150, whatever hp started at.
		String healthStr = String.valueOf(this.hp) + "/150";
		GlyphVector healthNum = font.createGlyphVector(frc, healthStr);
		g2.setColor(Color.BLACK);
		g2.drawGlyphVector(healthNum, x, y+32);
		
		font = new Font ("Serif", Font.BOLD, 11);
		frc = g2.getFontRenderContext();
		GlyphVector boxText = font.createGlyphVector(frc, BOXTITLE);
		g2.setColor(new Color(255, 103, 0));
		g2.drawGlyphVector(boxText, x-16, y+10);
	}
	
    @Override
    public void setColor(Color color){
    	this.currColor = color;
        // g2 is set only by render, so setColor and receiveHit need at least one render first.
        g2.setColor(color);
    }

    /**
     * Updates the health bar after an attack is received
     * @param damage the amount of health to subtract
     */
	public void receiveHit(int damage) {
		// Health is clamped at 0. From 31 to 75 the bar turns yellow, at 30 or below red, and
		// above 75 it keeps its color. For example, 150 - 60 = 90 stays green, and a further 40
		// leaves 50, yellow.
		hp-=damage;
		if(this.hp < 0) {
			hp = 0;
		}
		if(hp <= 75 && hp > 30) {
			setColor(Color.YELLOW);
		} else if(hp <= 30) {
			setColor(Color.RED);
		}
		// The bar shrinks to hp pixels wide, reaching zero width at 0 hp.
		bar.setRect(x, y, hp, 10);
		g2.draw(bar);
	}

	public Point2D getLocation() {
		return location;
	}

	public void setLocation(Point2D location) {
		this.location = location;
	}
}
