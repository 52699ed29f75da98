package driver;

import app.JApplication;

import auditory.sampled.BoomBox;
import auditory.sampled.BufferedSound;
import auditory.sampled.BufferedSoundFactory;

import gui.GameBoard;

import io.ResourceFinder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import resources.Marker;

/**
 * Creates a GUI for the user
 * Mainly the menu
 * 
 *
 */
public abstract class ParentApplication extends JApplication implements ActionListener, GameObserver {
	
	private JButton playButton;
	private JButton infoButton;
	private JButton exitButton;
	private JLabel title;
	private String infoText;
	private GameBoard board;
	private ResourceFinder jarFinder;
	private BufferedSoundFactory factory;
	private BoomBox box;
	public static final int WIDTH = 600;
	public static final int HEIGHT = 700;
	private static final Color BACKCOLOR = new Color(144, 238, 144); 
	private static final String SERIF = "Serif";
	
	/**
	 * constructor for ParentApplication initializes some swing gui components, the music jukebox and the resource finder
	 * @param args
	 */
	public ParentApplication(String[] args) {
		super(args, WIDTH, HEIGHT);

		// gui initialization
		this.playButton = new JButton("Play");
		this.infoButton = new JButton("Info");
		this.exitButton = new JButton("Exit");
		this.title = new JLabel("MONSTER BATTLE");

		// find the text file using resource finder
		ResourceFinder finder = ResourceFinder.createInstance(new Marker());
		try (InputStream is = finder.findInputStream("info.txt")) {
			// Decodes with the platform default charset. If reading fails, infoText stays null.
			this.infoText = new String(is.readAllBytes());
		} catch (IOException e) {
			System.out.println("The text for the info panel couldn't be loaded.");
		}

		// initialize sound object
		this.jarFinder = ResourceFinder.createInstance(new Marker());
		this.factory = new BufferedSoundFactory(jarFinder);
		try {
			BufferedSound soundFX = factory.createBufferedSound("boss-battle.wav");
			this.box = new BoomBox(soundFX);
		} catch (IOException | UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
		try {
			//start sound, where it loaded
			if (this.box != null) {
				this.box.start(false);
			}
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}

	}

	/**
	 * handles user action based on the command passed
	 *  
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		String ac = evt.getActionCommand();
		// Called on every action; in Driver this builds a new GameBoard each time.
		JComponent stage = this.getGUIComponent();
		JPanel contentPane = (JPanel) this.getContentPane();
		// Commands are matched against the button labels, so changing a button's text changes
		// which branch it triggers.
		if (ac == this.playButton.getText()) {
			try {
				//load configuration and run a game
				this.board = new GameBoard(WIDTH, HEIGHT);
				//subscribe to be notified when the game ends
				this.board.addObserver(this);
			} catch (IOException e) {
				e.printStackTrace();	
			}
			//load board on the whole frame
			stage.setBounds(0,-150, WIDTH, HEIGHT);

			//remove main menu components
			contentPane.remove(this.playButton);
			contentPane.remove(this.infoButton);
			contentPane.remove(this.title);

			contentPane.add(this.board.getView());

		}
		else if (ac == this.infoButton.getText()) {
			JPanel infoPanel = new JPanel();
			infoPanel.setVisible(true);
			JOptionPane.showMessageDialog(infoPanel, this.infoText);
		}
		//exit button on game end triggers the windowClosing method
		else if (ac == this.exitButton.getText()) {
			// No window event exists here, so null is passed.
			this.windowClosing(null);
		}
	}

	/**
	 * abstract- implemented by child subclass
	 * @return
	 */
	protected abstract JComponent getGUIComponent();

	/**
	 * sets background color and calls buildmenu
	 */
	@Override
	public void init() {
		// The cast requires the frame's content pane to be a JPanel.
		JPanel contentPane = (JPanel) this.getContentPane();
		contentPane.setBackground(BACKCOLOR);
		this.buildMenu(contentPane);
	}

	/**
	 * sets the location for all components of the main menu
	 * @param contentPane
	 */

	private void buildMenu(JPanel contentPane) { 
		// Buttons are centred horizontally: (600 - 200) / 2 = 200. Play is at y 320 and Info 40
		// pixels below it.
		this.playButton.setBounds(200, 320, 200, 30);
		this.playButton.addActionListener(this);
		contentPane.add(this.playButton);

		this.infoButton.setBounds(200, 360, 200, 30);
		this.infoButton.addActionListener(this);
		contentPane.add(this.infoButton);

		this.title.setBounds(25, 0, 600, 400);
		this.title.setForeground(Color.GRAY);
		this.title.setFont(new Font(SERIF, Font.BOLD, 60));
		contentPane.add(this.title);
	}

	/**
	 * handles the end game if user wins or loses 
	 */
	@Override
	public void handleEndgame(boolean userWin) {
		JPanel contentPane = (JPanel) this.getContentPane();
		// The board is stopped before it is cleared. Setting it to null leaves it for garbage
		// collection, and the next Play builds a new one.
		this.board.stop();
		this.board.clear();
		this.board = null;
		this.getContentPane().removeAll();
		contentPane.removeAll();

		JLabel message = new JLabel();
		if (userWin) {
			message.setText("YOU WIN!");
		}
		else {
			message.setText("YOU LOSE!");
		}
		message.setBounds(140, 100, 600, 400);
		message.setForeground(Color.GRAY);
		message.setFont(new Font(SERIF, Font.BOLD, 60));
		
		//set up exit button
		this.exitButton.setBounds(200, 560, 200, 30);
		this.exitButton.addActionListener(this);
		contentPane.add(message);
		contentPane.add(this.exitButton);

		//primary purpose of contentpane repaint is to update exit button 
		contentPane.repaint();
	}
}
