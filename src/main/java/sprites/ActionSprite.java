/*
 * Sprite showing a text description at (30, 550) that starts hidden; setText swaps in new text
 * content, switchShow toggles visibility, and render draws only while shown.
 */
package sprites;

import gui.ButtonText;

import java.awt.Graphics;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;

public class ActionSprite extends AbstractSprite{
	
	private ButtonText description;
	private boolean isDisplayed;
	
	public ActionSprite(){
		description = new ButtonText("");
		isDisplayed = false;
		this.setVisible(true);
		this.setLocation(30, 550);
	}
	
	/**
	 * Builds a fresh ButtonText instead of editing the old one, so getContent then returns the new
	 * text.
	 */
	public void setText(String text){
		description = new ButtonText(text);
	}
	
	@Override
	protected TransformableContent getContent() {
		return description;
	}
	
	@Override
	public void render(Graphics g){
		if (isDisplayed){
			super.render(g);
		}
	}
	
	public void switchShow(){
		isDisplayed = !isDisplayed;
	}
	
	@Override
	public void handleTick(int msDelta) {}

	
}
