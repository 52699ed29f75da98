/*
 * Star shot animation sprite sharing one static effect content across instances; it waits at a
 * side-dependent start point until turnOn plays its sound and activates it. Active ticks move it
 * one pixel vertically and two horizontally toward the other side, and reset hides it and restores
 * the start when the elapsed time equals 1000 ms.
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

public class StarSprite extends RuleBasedSprite{
	
	protected static AttackSpecialEffect stars = new AttackSpecialEffect("STAR", true);
	private int x;
	private int y;
	private int startTime;
	private boolean inEffect;
	private boolean user;
	private BoomBox box;
	
	public StarSprite(boolean user) {
		super(stars);
		this.user = user;
		if(user){
			x = 150;
			y = 400;
		} else {
			x = 330;
			y = 300;
		}
		// marks that the animation has not started yet
		startTime = Integer.MIN_VALUE;
		inEffect = false;
		ResourceFinder jarFinder = ResourceFinder.createInstance(Marker.class);
		BufferedSoundFactory factory = new BufferedSoundFactory(jarFinder);
		try {
			BufferedSound soundFX = factory.createBufferedSound("lazer.wav");
			box = new BoomBox(soundFX);
		} catch (IOException | UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleTick(int time) {
		if (inEffect){
			// The first active tick fixes the start of the 1000 ms window; later ticks measure
			// against it.
			if (startTime == Integer.MIN_VALUE){
				startTime = time;
			}
			
			if (user){
				x+=2;
				y -= 1;
				
			} else {
				x -= 2;
				y += 1;
			}
			
			setLocation(x, y);
			if (time - startTime ==1000){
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
			x = 330;
			y = 300;
		}
		// Returning to the start point here means the next turnOn begins from the same place.
		setLocation(x, y);
		startTime = Integer.MIN_VALUE;
	}

}
