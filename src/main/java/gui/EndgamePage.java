package gui;

import java.awt.Color;

import sprites.ActionSprite;

import visual.VisualizationView;
import visual.dynamic.described.Stage;

/**
 * An end of game stage that displays whether the user won or lost
 *
 */
public class EndgamePage extends Stage {

	/**
	 * whether the user won or lost
	 */
	private boolean winner;
	
	/**
	 * Constructor
	 * @param winner is whether the user won or lost
	 */
	public EndgamePage(boolean winner) {
		super(10);
		this.setWinner(winner);
		
		//set up configuration of the view
		VisualizationView view = this.getView();
        // 600x500 view, with the result text placed at (200, 300).
        view.setBounds(0, 0, 600, 500);
        view.setSize(600, 500);
        view.setBackground(Color.GRAY);
        
        //create the text
        ActionSprite text = new ActionSprite();
        
        //determine whether to display win or lose
        if(winner)
        	text.setText("You Win!");
        else
        	text.setText("You Lose!");       
        
        //set the text to display in the center of the stage
        text.setLocation(200, 300);
        // Toggles the sprite's display once, as GameBoard does for its accuracy texts.
        text.switchShow();
        
        //Add the text to the stage
        this.add(text);
        	        
        // Started only after the text sprite has been added.
        this.start();
	}

	public boolean isWinner() {
		return winner;
	}

	public void setWinner(boolean winner) {
		this.winner = winner;
	}
}
