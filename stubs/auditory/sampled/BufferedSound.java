package auditory.sampled;

import javax.sound.sampled.AudioFormat;

/**
 * Stands in for the outside multimedia library's auditory.sampled.BufferedSound: a sound's format
 * and samples, held in memory.
 */
public class BufferedSound {
	final AudioFormat format;
	final byte[] samples;

	BufferedSound(AudioFormat format, byte[] samples) {
		this.format = format;
		this.samples = samples;
	}
}
