package auditory.sampled;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

/**
 * Stands in for the outside multimedia library's auditory.sampled.BoomBox: plays a BufferedSound
 * on a javax.sound line.
 */
public class BoomBox {
	private final BufferedSound sound;

	public BoomBox(BufferedSound sound) {
		this.sound = sound;
	}

	public void start() throws LineUnavailableException {
		start(false);
	}

	/**
	 * Starts the sound and returns at once; it plays over and over where loop is true.
	 * @throws LineUnavailableException where the machine has no line to play it on
	 */
	public void start(boolean loop) throws LineUnavailableException {
		Clip clip;
		try {
			clip = AudioSystem.getClip();
		} catch (IllegalArgumentException e) {
			throw new LineUnavailableException(e.getMessage());
		}
		clip.addLineListener(event -> {
			if (event.getType() == LineEvent.Type.STOP) {
				event.getLine().close();
			}
		});
		clip.open(sound.format, sound.samples, 0, sound.samples.length);
		clip.loop(loop ? Clip.LOOP_CONTINUOUSLY : 0);
	}
}
