package visual.statik.sampled;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import visual.statik.AbstractTransformableContent;

/**
 * Stands in for the outside multimedia library's visual.statik.sampled.Content: an image placed
 * by its location, rotation and scale.
 */
public class Content extends AbstractTransformableContent {
	private final BufferedImage image;

	public Content(BufferedImage image) {
		this.image = image;
	}

	@Override
	public void render(Graphics g) {
		((Graphics2D) g).drawImage(image, getTransform(), null);
	}
}
