/*
 * For both outcomes, paints the page's view and requires every pixel to match a 600 by 500 grey
 * image with the result's ButtonText rendered at (200, 300).
 */
package gui;

import static gui.Views.paint;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class EndgamePageTest {

	@Test
	void showsTheResultOnGrey() throws Exception {
		for (boolean winner : new boolean[] {true, false}) {
			EndgamePage page = new EndgamePage(winner);
			BufferedImage shown = paint(page.getView());
			page.stop();
			BufferedImage expected = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = expected.createGraphics();
			g.setColor(Color.GRAY);
			g.fillRect(0, 0, 600, 500);
			ButtonText text = new ButtonText(winner ? "You Win!" : "You Lose!");
			text.setLocation(200, 300);
			text.render(g);
			assertArrayEquals(pixels(expected), pixels(shown));
		}
	}

	/**
	 * All pixels in row order; arrays of different lengths fail the comparison, so the view must
	 * also be 600 by 500.
	 */
	private static int[] pixels(BufferedImage image) {
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}
}
