/*
 * Plays the game end to end: Driver.main opens a real window, the test finds it as a newly showing
 * frame, then presses its Swing buttons or sends mouse clicks to the board view at fixed
 * coordinates. Results are checked by painting the view into an image and testing pixel colours
 * inside fixed boxes, so moving any drawn element breaks these numbers. Steps whose timing depends
 * on the game, such as FireHog's answer and the end screen, are polled with waitFor under time
 * limits. The Exit test runs ExitAtTheEnd in a separate JVM, because Exit ends the whole program,
 * and judges it by the exit code.
 */
package driver;

import static gui.Views.click;
import static gui.Views.greenBar;
import static gui.Views.onEdt;
import static gui.Views.paint;
import static gui.Views.shows;
import static gui.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.JApplication;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import resources.Marker;

/**
 * The jobs of the game, each played as a player does: started by Driver.main in a real window.
 */
class DriverTest {
	/**
	 * Set by each test that opens a window; the Exit test never sets it, so close() skips the
	 * dispose in that case.
	 */
	private JFrame frame;

	@AfterEach
	void close() throws Exception {
		if (frame != null) {
			onEdt(() -> {
				frame.dispose();
				return null;
			});
		}
	}

	@Test
	void startOpensTheMenu() throws Exception {
		frame = start();
		assertEquals(new Dimension(600, 700), frame.getSize());
		assertEquals(new Color(144, 238, 144), frame.getContentPane().getBackground());
		JLabel title = label(frame.getContentPane());
		assertEquals("MONSTER BATTLE", title.getText());
		assertEquals(Color.GRAY, title.getForeground());
		assertNotNull(button(frame.getContentPane(), "Play"));
		assertNotNull(button(frame.getContentPane(), "Info"));
	}

	@Test
	void infoShowsTheInfoText() throws Exception {
		frame = start();
		// invokeLater keeps the test thread free while the click is handled; if the handler opens
		// a modal dialog, invokeAndWait would block until that dialog closed.
		SwingUtilities.invokeLater(() -> button(frame.getContentPane(), "Info").doClick());
		// A one-element array lets the polling lambda hand the found pane back, since a lambda can
		// only capture effectively final locals.
		JOptionPane[] dialog = new JOptionPane[1];
		assertTrue(waitFor(() -> (dialog[0] = shownOptionPane()) != null, 10_000));
		// The expected text is the whole of info.txt read from beside Marker and decoded with the
		// platform charset, so the dialog must show the file unchanged.
		String info = new String(Marker.class.getResourceAsStream("info.txt").readAllBytes());
		assertEquals(info, dialog[0].getMessage());
		onEdt(() -> {
			// close() disposes only the main frame, so the dialog's own window is disposed here.
			SwingUtilities.getWindowAncestor(dialog[0]).dispose();
			return null;
		});
	}

	@Test
	void playShowsTheBoard() throws Exception {
		frame = start();
		JComponent view = play();
		// Play must remove the menu: neither the Play button nor any label is left among the
		// pane's children.
		assertNull(button(frame.getContentPane(), "Play"));
		assertNull(label(frame.getContentPane()));
		// The pixels sampled below are the ones the messages call "in place", so the test waits a
		// second before painting.
		Thread.sleep(1_000);
		BufferedImage board = paint(view);
		// (300, 100) is taken as the background colour that the monster points must differ from.
		int background = board.getRGB(300, 100);
		assertNotEquals(background, board.getRGB(200, 460), "Voltrah in place");
		assertNotEquals(background, board.getRGB(500, 350), "FireHog in place");
		// The bar starting at (100, 255) is the one Shock lowers in the later tests, and the one
		// at (400, 455) is the other monster's; both start at 150 pixels, within 1.
		assertEquals(150, greenBar(board, 100, 255), 1);
		assertEquals(150, greenBar(board, 400, 455), 1);
		assertTrue(shows(board, Color.BLACK, 290, 523, 310, 527), "menu border");
		// Each pair is a button's text anchor: black text in the 40 by 15 box just above y, and
		// blue description text in the band 8 to 22 pixels below it.
		for (int[] button : new int[][] {{100, 575}, {100, 640}, {400, 575}, {400, 640}}) {
			int x = button[0];
			int y = button[1];
			assertTrue(shows(board, Color.BLACK, x, y - 15, x + 40, y));
			assertTrue(shows(board, Color.BLUE, x - 40, y + 8, x + 80, y + 22));
		}
	}

	@Test
	void attackHitsFireHogAndHidesTheButtons() throws Exception {
		frame = start();
		JComponent view = play();
		// (430, 640) lies in the button anchored at (400, 640), which these tests use as Shock;
		// one hit takes the first bar from 150 to 120.
		click(view, 430, 640);
		BufferedImage board = paint(view);
		assertEquals(120, greenBar(board, 100, 255), 1, "Shock never misses");
		assertFalse(buttonsShown(board));
		assertTrue(shows(board, Color.BLACK, 25, 530, 300, 557), "the move's text");
	}

	@Test
	void fireHogAnswersThenTheTurnComesBack() throws Exception {
		frame = start();
		JComponent view = play();
		click(view, 430, 640);
		// A snapshot taken right after Shock; FireHog's move is detected as any pixel change in
		// the move-text box against it.
		BufferedImage afterShock = paint(view);
		assertTrue(waitFor(() -> !sameMoveText(afterShock, paint(view)), 6_000), "FireHog's move");
		assertFalse(buttonsShown(paint(view)));
		// The buttons come back only once FireHog's turn is over, so the second Shock lands from
		// 120 to 90.
		assertTrue(waitFor(() -> buttonsShown(paint(view)), 6_000));
		click(view, 430, 640);
		assertEquals(90, greenBar(paint(view), 100, 255), 1);
	}

	@Test
	void theGameEndsOnTheWinnersScreen() throws Exception {
		frame = start();
		JComponent view = play();
		int shocks = 0;
		// Checking the end screen before each click stops the loop from clicking after the game is
		// over; each round waits for either the end or the buttons' return.
		while (shocks < 5 && !ended(frame.getContentPane())) {
			click(view, 430, 640);
			shocks++;
			assertTrue(waitFor(() -> ended(frame.getContentPane()) || buttonsShown(paint(view)),
					10_000));
		}
		// After five Shocks the end screen may still be on its way, so it is polled for again.
		assertTrue(waitFor(() -> ended(frame.getContentPane()), 10_000));
		// Five Shocks take FireHog's 150; FireHog can win before that.
		assertEquals(shocks == 5 ? "YOU WIN!" : "YOU LOSE!", label(frame.getContentPane()).getText());
		assertNotNull(button(frame.getContentPane(), "Exit"));
		// The board's view has been taken out of the content pane.
		assertNull(view.getParent());
	}

	@Test
	void exitEndsTheProgram() throws Exception {
		// The same Java executable and class path as this JVM, so the child process can load
		// Driver and the test classes.
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		Process game = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				ExitAtTheEnd.class.getName()).inheritIO().start();
		// The child must end within 60 seconds with status 0; 2 means Exit left the program
		// running.
		assertTrue(game.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, game.exitValue());
	}

	/**
	 * The program of the Exit test: Driver's start, a game told of its end as the board tells it,
	 * and the Exit button clicked. It ends with 2 if the program goes on.
	 */
	public static class ExitAtTheEnd {
		/**
		 * Driver is built directly rather than through main so the test keeps the reference needed
		 * for handleEndgame.
		 */
		public static void main(String[] args) throws Exception {
			Driver app = new Driver(args);
			JApplication.invokeInEventDispatchThread(app);
			Container pane = app.getContentPane();
			waitFor(pane::isShowing, 10_000);
			onEdt(() -> {
				button(pane, "Play").doClick();
				return null;
			});
			// Goes straight to the winner's screen without playing any turns.
			app.handleEndgame(true);
			onEdt(() -> {
				button(pane, "Exit").doClick();
				return null;
			});
			// Leaves 20 seconds for Exit to end the JVM; reaching System.exit(2) marks that it did
			// not.
			Thread.sleep(20_000);
			System.exit(2);
		}
	}

	/**
	 * Frames that existed before the call are excluded, so an earlier test's window cannot be
	 * taken for this one; the result is cast to JFrame.
	 */
	private static JFrame start() throws Exception {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		Driver.main(new String[0]);
		JFrame[] started = new JFrame[1];
		assertTrue(waitFor(() -> {
			for (Frame frame : Frame.getFrames()) {
				// When several new frames show, the last one in getFrames order is kept.
				if (frame.isShowing() && !before.contains(frame)) {
					started[0] = (JFrame) frame;
				}
			}
			return started[0] != null;
		}, 10_000));
		return started[0];
	}

	/**
	 * Clicks Play and returns the board's view, painted once as the window would.
	 */
	private JComponent play() throws Exception {
		// The click and the lookup run in one event-thread task, so the view is read right after
		// Play's handler has run; the board must be the pane's first child.
		JComponent view = onEdt(() -> {
			button(frame.getContentPane(), "Play").doClick();
			return (JComponent) frame.getContentPane().getComponent(0);
		});
		paint(view);
		return view;
	}

	/**
	 * Searches only the pane's direct children for exact text; null is what the tests use to prove
	 * a button is gone.
	 */
	private static JButton button(Container pane, String text) {
		for (Component c : pane.getComponents()) {
			if (c instanceof JButton && ((JButton) c).getText().equals(text)) {
				return (JButton) c;
			}
		}
		return null;
	}

	/**
	 * The first JLabel child, whatever its text.
	 */
	private static JLabel label(Container pane) {
		for (Component c : pane.getComponents()) {
			if (c instanceof JLabel) {
				return (JLabel) c;
			}
		}
		return null;
	}

	/**
	 * Runs on the event thread; "YOU" matches "YOU WIN!" and "YOU LOSE!" but not the menu title.
	 */
	private static boolean ended(Container pane) throws Exception {
		return onEdt(() -> label(pane) != null && label(pane).getText().startsWith("YOU"));
	}

	/**
	 * The first showing JDialog whose content pane holds a JOptionPane as its first child.
	 */
	private static JOptionPane shownOptionPane() {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				Component content = ((JDialog) window).getContentPane().getComponent(0);
				if (content instanceof JOptionPane) {
					return (JOptionPane) content;
				}
			}
		}
		return null;
	}

	/**
	 * Whether the Shock button shows: while FireHog has the turn, no button does.
	 */
	private static boolean buttonsShown(BufferedImage board) {
		// Any black pixel in the 150 by 45 box around Shock's text counts as shown.
		return shows(board, Color.BLACK, 360, 620, 510, 665);
	}

	/**
	 * Compares the move-text box (x 25 to 300, y 530 to 557, inclusive) and stops at the first
	 * pixel that differs.
	 */
	private static boolean sameMoveText(BufferedImage one, BufferedImage other) {
		for (int x = 25; x <= 300; x++) {
			for (int y = 530; y <= 557; y++) {
				if (one.getRGB(x, y) != other.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}
}
