package driver;

import app.JApplication;

import gui.GameBoard;

import java.io.IOException;

import javax.swing.JComponent;

/**
 * Driver program, creates the parent application and launches the GameBoard on
 * top
 * 
 *
 */
public class Driver extends ParentApplication {
	private GameBoard gameBoard;

	public Driver(String[] args) throws IOException {
		super(args);
	}

	@Override
	protected JComponent getGUIComponent() {
		try {
			// Built on every call, replacing any earlier board; the view is 60 pixels shorter than
			// the frame, 700 - 60 = 640.
			gameBoard = new GameBoard(WIDTH, HEIGHT - 60);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return gameBoard.getView();
	}

	public static void main(String[] args) throws IOException {
		JApplication app = new Driver(args);
		// Invoke the application in the Swing Event Dispatch Thread
		// to avoid inherent concurrency issues (e.g. race conditions)
		invokeInEventDispatchThread(app);
	}
}
