package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.image.BufferedImage;

/**
 * Stands in for the outside multimedia library's visual.statik.sampled.ContentFactory: makes
 * image Content. The game reads its images itself, so the finder is not needed here.
 */
public class ContentFactory {
	public ContentFactory(ResourceFinder finder) {
	}

	public Content createContent(BufferedImage image) {
		return new Content(image);
	}
}
