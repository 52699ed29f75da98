/*
 * Sprite wrapping an action button with its description, drawn only while it is the user's turn;
 * it starts on the user's turn and each changeTurns call flips that flag.
 */
package sprites;

import gui.ButtonText;

import java.awt.Graphics;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;

public class ButtonSprite extends AbstractSprite{
	
	private ButtonText actionButton;
	private boolean userTurn;
	
	public ButtonSprite(String action, String description) {
		actionButton = new ButtonText(action, description);
		setVisible(true);
		userTurn = true;
	}
	
	@Override
	public void handleTick(int msDelta) {
	
	}

	@Override
	public void render(Graphics g){
		if (userTurn){
			super.render(g); 
		}
	}
	
	public void changeTurns(){
		userTurn = !userTurn;
	}
	
	
	@Override
	protected TransformableContent getContent() {
		return actionButton;
	}

}
