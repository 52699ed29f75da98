package auditory.sampled;

import io.ResourceFinder;

import java.io.BufferedInputStream;
import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Stands in for the outside multimedia library's auditory.sampled.BufferedSoundFactory: reads
 * whole sound files (WAV, AIFF) that a ResourceFinder finds.
 */
public class BufferedSoundFactory {
	private final ResourceFinder finder;

	public BufferedSoundFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	public BufferedSound createBufferedSound(String name)
			throws IOException, UnsupportedAudioFileException {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(
				new BufferedInputStream(finder.findInputStream(name)))) {
			return new BufferedSound(in.getFormat(), in.readAllBytes());
		}
	}
}
