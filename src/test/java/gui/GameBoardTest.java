/*
 * Clicks GameBoard views directly, without a window, and reads the outcome from painted pixels: a
 * message box after Shock, and the first health bar's length after ignored clicks.
 */
package gui;

import static gui.Views.click;
import static gui.Views.greenBar;
import static gui.Views.paint;
import static gui.Views.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

class GameBoardTest {

	@Test
	void loweredAccuracyMessageStandsThroughFireHogsWait() throws Exception {
		// Shock lowers FireHog's accuracy on 70 draws of 100: ten boards all but rule out chance.
		boolean shown = false;
		// If each board shows the message with chance 0.7, all ten failing has chance 0.3^10,
		// about 6 in a million.
		for (int i = 0; i < 10 && !shown; i++) {
			GameBoard board = new GameBoard(600, 700);
			JComponent view = board.getView();
			paint(view);
			click(view, 430, 640);
			// Painted straight after the click, while FireHog still has the turn.
			shown = shows(paint(view), Color.BLACK, 90, 583, 560, 607);
			board.stop();
		}
		assertTrue(shown);
	}

	@Test
	void clicksOutsideTheButtonsOrInFireHogsTurnDoNothing() throws Exception {
		GameBoard board = new GameBoard(600, 700);
		JComponent view = board.getView();
		paint(view);
		// Three clicks that miss every button must leave the bar at 150.
		click(view, 50, 300);
		click(view, 300, 520);
		click(view, 550, 640);
		assertEquals(150, greenBar(paint(view), 100, 255), 1);
		click(view, 430, 640);
		// After Shock it is FireHog's turn, so this click and the next Shock are both ignored and
		// the bar stays at 120.
		click(view, 150, 560);
		click(view, 430, 640);
		assertEquals(120, greenBar(paint(view), 100, 255), 1);
		board.stop();
	}
}
