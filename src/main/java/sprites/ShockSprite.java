/*
 * Shock animation sprite built on an effect supplied by the caller, which it keeps so each render
 * can rotate it about the current position, by -π/4 for the user and π/4 otherwise. turnOn plays
 * the sound and activates it; ticks then move it across, and reset hides it and restores the start
 * point when the elapsed time equals 500 ms.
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

public class ShockSprite extends RuleBasedSprite{
	
	private int x;
	private int y;
	private int startTime;
	private boolean inEffect;
	private boolean user;
	private BoomBox box;
	private AttackSpecialEffect shock; 
	
	public ShockSprite(AttackSpecialEffect shock, boolean user) {
		super(shock);
		this.shock = shock;
		this.user = user;
		if (user){
			x = 110;
			y = 470;
		} else {
			x = 430;
			y = 330;
		}
		// Integer.MIN_VALUE marks that the animation has not started; the first active tick
		// replaces it.
		startTime = Integer.MIN_VALUE;
		inEffect = false;
		ResourceFinder jarFinder = ResourceFinder.createInstance(Marker.class);
		BufferedSoundFactory factory = new BufferedSoundFactory(jarFinder);
		try {
			BufferedSound soundFX = factory.createBufferedSound("shockfx.aif");
			box = new BoomBox(soundFX);
		} catch (IOException | UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleTick(int time) {
		if (inEffect){
			if (startTime == Integer.MIN_VALUE){
				startTime = time;
			}
			if (user){
				// The cast truncates, so x grows by 3 per tick, e.g. 110 becomes 113; likewise y
				// below goes from 330 to 331.
				x = (int) (x + 3.5);
				y -= 2;
			} else {
				x -= 3;
				y = (int) (y + 1.75);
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
			if (user){
				double angle = -Math.PI/4;
				shock.setRotation(angle, x, y);
			} else {
				double angle = Math.PI/4;
				shock.setRotation(angle, x, y);
			}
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
			x = 110;
			y = 470;
		} else {
			x = 430;
			y = 330;
		}
		setLocation(x, y);
		startTime = Integer.MIN_VALUE;
	}
}
