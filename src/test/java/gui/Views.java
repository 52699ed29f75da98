package gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Test helper: paints and clicks views on the Swing event thread, and looks at what they show.
 */
public final class Views {
	private Views() {
	}

	public static <T> T onEdt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<>(task);
		SwingUtilities.invokeAndWait(future);
		return future.get();
	}

	public static BufferedImage paint(JComponent view) throws Exception {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(),
					BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			view.paint(g);
			g.dispose();
			return image;
		});
	}

	public static void click(JComponent view, int x, int y) throws Exception {
		onEdt(() -> {
			view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, x, y, 1, false));
			return null;
		});
	}

	/**
	 * Whether any pixel in the box is of the colour.
	 */
	public static boolean shows(BufferedImage image, Color color, int x0, int y0, int x1, int y1) {
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				if (image.getRGB(x, y) == color.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The length of the green health bar whose left end is at (x, y), under the end of its "HP".
	 */
	public static int greenBar(BufferedImage image, int x, int y) {
		int length = 5;
		while (image.getRGB(x + length, y) == Color.GREEN.getRGB()) {
			length++;
		}
		return length;
	}

	public interface Check {
		boolean holds() throws Exception;
	}

	public static boolean waitFor(Check condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(50);
		}
		return true;
	}
}
