/*
 * Renders a ButtonText whose first line is wider than its description onto white, then checks that
 * the horizontal centre of the black pixels and that of the blue pixels agree within 2 pixels.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ButtonTextTest {

	@Test
	void descriptionIsCentredBelowWiderText() {
		ButtonText text = new ButtonText("Voltrah uses Star Shot!", "POW: 35");
		text.setLocation(50, 50);
		BufferedImage image = new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 400, 100);
		text.render(g);
		assertEquals(centre(image, Color.BLACK), centre(image, Color.BLUE), 2);
	}

	/**
	 * The midpoint of the leftmost and rightmost pixels of exactly this colour, so blended edge
	 * pixels are ignored; with no match it gives (400 + 0) / 2 = 200.
	 */
	private static double centre(BufferedImage image, Color color) {
		int left = image.getWidth();
		int right = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == color.getRGB()) {
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		return (left + right) / 2.0;
	}
}
