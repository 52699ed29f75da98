/*
 * Fireball animation sprite that sits idle at a side-dependent start point until turnOn plays its
 * sound and activates it. Each tick while active moves it toward the other side, and when the
 * elapsed time since the first active tick equals 500 ms, reset hides it and returns it to the
 * start. All instances share one static effect content.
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

public class FireSprite extends RuleBasedSprite{
	
	protected static AttackSpecialEffect fireball = new AttackSpecialEffect("FIRE", true);
	private int x;
	private int y;
	private int startTime;
	private boolean inEffect;
	private boolean user;
	private BoomBox box;
	
	public FireSprite(boolean user) {
		super(fireball);
		this.user = user;
		if(user){
			x = 140;
			y = 380;
		} else {
			x = 400;
			y = 275;
		}
		// marks that the animation has not started yet
		startTime = Integer.MIN_VALUE;
		inEffect = false;
		ResourceFinder jarFinder = ResourceFinder.createInstance(Marker.class);
		BufferedSoundFactory factory = new BufferedSoundFactory(jarFinder);
		try {
			BufferedSound soundFX = factory.createBufferedSound("fireball.wav");
			box = new BoomBox(soundFX);
		} catch (IOException | UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleTick(int time) {
		if (inEffect){
			// The first active tick records the start time for the 500 ms window.
			if (startTime == Integer.MIN_VALUE){
				startTime = time;
			}
			
			if (user){
				x+=4;
				// Compound assignment truncates the double result to int, so from 380 the value
				// becomes 378.5 then 378: a 2-pixel step each tick.
				y -= 1.5;
				
			} else {
				x -= 6;
				y += 2;
			}
			
			setLocation(x, y);
			if (time - startTime ==500){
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
			x = 140;
			y = 380;
		} else {
			x = 400;
			y = 275;
		}
		setLocation(x, y);
		startTime = Integer.MIN_VALUE;
	}

}
