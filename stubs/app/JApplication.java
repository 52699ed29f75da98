package app;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Stands in for the outside multimedia library's app.JApplication: a window of a given size
 * whose content pane the application fills in init().
 */
public abstract class JApplication extends WindowAdapter {
	private final int width;
	private final int height;
	private final JPanel contentPane = new JPanel(null);
	private JFrame frame;

	public JApplication(String[] args, int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Opens the application's window on the Swing event thread: init() fills it, then it is shown.
	 */
	public static void invokeInEventDispatchThread(JApplication application) {
		SwingUtilities.invokeLater(application::openWindow);
	}

	private void openWindow() {
		frame = new JFrame();
		frame.setContentPane(contentPane);
		frame.setSize(width, height);
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(this);
		init();
		frame.setVisible(true);
	}

	/**
	 * The window's content pane, a JPanel without a layout manager.
	 */
	public Container getContentPane() {
		return contentPane;
	}

	public abstract void init();

	/**
	 * Closes the window and ends the program.
	 */
	@Override
	public void windowClosing(WindowEvent event) {
		if (frame != null) {
			frame.dispose();
		}
		System.exit(0);
	}
}
