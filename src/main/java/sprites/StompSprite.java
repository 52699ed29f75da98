/*
 * Stomp animation sprite using one static effect shared by all instances; it rests at a
 * side-dependent start point until turnOn plays its sound and activates it. Active ticks move it
 * toward the other side, and reset hides it and restores the start when the elapsed time equals
 * 600 ms.
 */
package sprites;

import auditory.sampled.BoomBox;
import auditory.sampled.BufferedSound;
import auditory.sampled.BufferedSoundFactory;

import effects.AttackSpecialEffect;

import io.ResourceFinder;

import java.awt.Graphics;
import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import resources.Marker;

import visual.dynamic.described.RuleBasedSprite;

public class StompSprite extends RuleBasedSprite{
	
	protected static AttackSpecialEffect stomp = new AttackSpecialEffect("STOMP", true);
	private int x;
	private int y;
	private int startTime;
	private boolean inEffect;
	private boolean user;
	private BoomBox box;
	
	public StompSprite(boolean user) {
		super(stomp);
		this.user = user;
		if(user){
			x = 150;
			y = 400;
		} else {
			x = 380;
			y = 320;
		}
		// marks that the animation has not started yet
		startTime = Integer.MIN_VALUE;
		inEffect = false;
		ResourceFinder jarFinder = ResourceFinder.createInstance(Marker.class);
		BufferedSoundFactory factory = new BufferedSoundFactory(jarFinder);
		try {
			BufferedSound soundFX = factory.createBufferedSound("stomp.wav");
			box = new BoomBox(soundFX);
		} catch (IOException | UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleTick(int time) {
		if (inEffect){
			// The first active tick anchors the 600 ms window.
			if (startTime == Integer.MIN_VALUE){
				startTime = time;
			}
			
			if (user){
				x+=4;
				y -= 2;
				
			} else {
				x -= 4;
				// The int cast truncates, so y moves 1 pixel per tick, not 1.5: 320 gives 321.5
				// then 321.
				y = (int) (y + 1.5);
			}
			
			setLocation(x, y);
			if (time - startTime ==600){
				reset();
			}	
		}
	}
	
	@Override
	public void render(Graphics g){
		if (inEffect){
			super.render(g);
		}
	}
	
	public void turnOn(){
		inEffect = true;
		 try {
			box.start();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}	
	}
	
	private void reset(){
		inEffect = false;
		if (user){
			x = 150;
			y = 400;
		} else {
			x = 380;
			y = 320;
		}
		setLocation(x, y);
		// Restoring the sentinel lets the next activation record a new start time.
		startTime = Integer.MIN_VALUE;
	}

}
