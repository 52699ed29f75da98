/*
 * Lowers a 150 health bar step by step and samples its colour: 76 left is green, 75 and 31 yellow,
 * 30 red.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class HealthBarTest {

	@Test
	void barTurnsYellowAt75AndRedAt30() {
		HealthBar bar = new HealthBar(150, false);
		BufferedImage image = new BufferedImage(600, 700, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		bar.render(g);
		int[][] hitsAndColours = {{74, Color.GREEN.getRGB()}, {1, Color.YELLOW.getRGB()},
				{44, Color.YELLOW.getRGB()}, {1, Color.RED.getRGB()}};
		for (int[] hitAndColour : hitsAndColours) {
			bar.receiveHit(hitAndColour[0]);
			bar.render(g);
			// (110, 255) lies inside the bar near its left end.
			assertEquals(hitAndColour[1], image.getRGB(110, 255));
		}
	}
}
