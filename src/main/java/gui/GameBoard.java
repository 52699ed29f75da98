package gui;

import driver.GameObserver;
import driver.GameSubject;

import effects.AttackSpecialEffect;

import io.ResourceFinder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

import monster.Monster;
import monster.Move;

import resources.Marker;

import sprites.ActionSprite;
import sprites.ButtonSprite;
import sprites.FireSprite;
import sprites.HealthSprite;
import sprites.MenuSprite;
import sprites.ShockSprite;
import sprites.StarSprite;
import sprites.StompSprite;

import visual.VisualizationView;
import visual.dynamic.described.SampledSprite;
import visual.dynamic.described.Stage;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * Stage that represents the main game and can be
 * interacted with by the user
 */
public class GameBoard extends Stage implements MouseListener, GameSubject {
	
	/**
	 * Names of the attacks
	 */
	private static final String STARSHOT = "Star Shot";
	/**
	 * Label shown on the button only; clicks and animations use FIRESHORT instead.
	 */
	private static final String FIREBALL = "Fire Ball";
	private static final String SHOCK = "Shock";
	private static final String STOMP = "Stomp";
	/**
	 * Name used for the user's fireball in click handling, the move text and spawnAttack; it must
	 * match that switch case.
	 */
	private static final String FIRESHORT = "Fireball";
	
	/**
	 * Width of the window
	 */
	private int width;
	
	/**
	 * Height of the window
	 */
	private int height;
	
	/**
	 * Voltrah's animation sprite
	 */
	private SampledSprite voltrah = new SampledSprite();
	
	/**
	 * Firehog's animation sprite
	 */
	private SampledSprite firehog = new SampledSprite();
	
	/**
	 * Star Shot animation when used by the user
	 */
	private StarSprite stars;
	
	/**
	 * Fireball animation when used by the user
	 */
	private FireSprite fire;
	
	/**
	 * Stomp animation when used by the user
	 */
	private StompSprite stomp;
	
	/**
	 * Stomp animation when used by the opponent
	 */
	private StompSprite enemyStomp;
	
	/**
	 * Shock animation when used by the user
	 */
	private ShockSprite shock;
	
	/**
	 * Fireball animation when used by the opponent
	 */
	private FireSprite enemyFire;
	
	/**
	 * Shock animation when used by the opponent
	 */
	private ShockSprite enemyShock;
	
	/**
	 * StarShot animation when used by the opponent
	 */
	private StarSprite enemyStar;
	
	/**
	 * The player, and their 4 attacks
	 */
	private Monster user = new Monster("Voltrah");
	
	/**
	 * The AI opponent, and their 4 random attacks
	 */
	private Monster enemy = new Monster("Firehog");
	
	/**
	 * Whether the user is currently able to do
	 * something, or they should wait
	 */
	private volatile boolean userTurn;

	/**
	 * Text to display whenever a move is used
	 */
	private ActionSprite moveUsedText;
	
	/**
	 * Text to display whenever Voltrah's accuracy decreases
	 */
	private ActionSprite voltLoweredAccText;
	
	/**
	 * Text to display whenever the enemy's accuracy decreases
	 */
	private ActionSprite hogLoweredAccText;
	
	/**
	 * List of attack buttons the user can click
	 */
	private List<ButtonSprite> userButtons;

	/**
	 * Firehog's health bar on the screen
	 */
	private HealthSprite fireHogHealth;
	
	/**
	 * Voltrah's health bar on the screen
	 */
	private HealthSprite voltrahHealth;

	/**
	 * The observers of this subject.
	 * They need to know when the user
	 * or enemy has won
	 */
	private List<GameObserver> observers;
	
	/**
	 * Constructor
	 * @param width is the width of the window
	 * @param height is the height of the window
	 * @throws IOException if resources are not found
	 */
	public GameBoard(int width, int height) throws IOException {
		super(10);
		this.setWidth(width);
		this.setHeight(height);
		observers = new ArrayList<>();
		
		VisualizationView view = super.getView();
        view.setBounds(0, 0, width, height);
        view.setSize(width, height);
        
        //load in the resources
        ResourceFinder finder = ResourceFinder.createInstance(new Marker());
        ContentFactory contentFactory = new ContentFactory(finder);
        BufferedImage content = null;
        
        //load in the background
        InputStream input = finder.findInputStream("background.png");
        Content bkgd;

        // A failed read leaves content null, and that null is still passed to createContent.
        try {
            content = ImageIO.read(input);
            input.close();
        } catch (IOException e) {
        	content = null;
        	System.out.print("The given background file couldn't be loaded");
        }
        bkgd = contentFactory.createContent(content);
        this.add(bkgd);
        
        content = null;
        
        //create the animation of Voltrah
        input = finder.findInputStream("Voltrah.png");
        
        try {
            content = ImageIO.read(input);
            input.close();
        } catch (IOException e) {
        	content = null;
        	System.out.print("The voltrah file couldn't be loaded");
        }
        Content voltrahContent = contentFactory.createContent(content);
        int time = 1;
        Point2D.Double location = new Point2D.Double(50,400);
        double rotation = 0;
        double scaling = 1.0;
        // Voltrah slides 60 px right, from x=50 to x=110, between key times 1 and 800.
        this.voltrah.addKeyTime(time, location, rotation, scaling, voltrahContent);
        
        time = 800;
        location = new Point2D.Double(110,400);
        this.voltrah.addKeyTime(time, location, rotation, scaling, null);
        
        content = null;
        
        //Create the animation of FireHog
        input = finder.findInputStream("FireHog.png");
        
        try {
            content = ImageIO.read(input);
            input.close();
        } catch (IOException e) {
        	content = null;
        	System.out.print("The given firehog file couldn't be loaded");
        }
        Content firehogContent = contentFactory.createContent(content);
        time = 1;
        location = new Point2D.Double(600,300);
        rotation = 0;
        scaling = 1.0;
        // FireHog slides 200 px left, from x=600 to x=400, between key times 1 and 900.
        this.firehog.addKeyTime(time, location, rotation, scaling, firehogContent);
        
        time = 900;
        location = new Point2D.Double(400,300);
        this.firehog.addKeyTime(time, location, rotation, scaling, null);
        
        this.add(this.voltrah);
        this.add(this.firehog);
             
        userButtons = new ArrayList<ButtonSprite>();
        // Buttons sit in two columns (x 100 and 400) and two rows (y 575 and 640). mouseClicked
        // finds them only by splitting at x=300 and y=608, so moving a button means changing those
        // numbers too.
        ButtonSprite starShot = new ButtonSprite( STARSHOT, "POW: 35 ACC: 95");
        starShot.setLocation(100, 575);
        ButtonSprite fireBall = new ButtonSprite( FIREBALL, "POW: 60, ACC: 50");
        fireBall.setLocation(100, 640);
        ButtonSprite stompButton = new ButtonSprite( STOMP, "POW: 40, ACC: 80");
        stompButton.setLocation(400, 575);
        ButtonSprite shockButton = new ButtonSprite( SHOCK, "POW: 30, ACC: 100");
        shockButton.setLocation(400, 640);
        userButtons.add(starShot);
        userButtons.add(fireBall);
        userButtons.add(stompButton);
        userButtons.add(shockButton);
        this.add(userButtons.get(0));
        this.add(userButtons.get(1));
        this.add(userButtons.get(2));
        this.add(userButtons.get(3));
        this.addMouseListener(this);
        
        //Create the menu border to hold the buttons             
        MenuSprite menu = new MenuSprite();
        menu.setLocation(12.5, 525);		//The starting coordinate of the border
        this.add(menu);
             
        moveUsedText = new ActionSprite();
        this.add(moveUsedText);
        
        voltLoweredAccText = new ActionSprite();
        voltLoweredAccText.setLocation(95, 600);
        voltLoweredAccText.setText("");
        voltLoweredAccText.switchShow();
        this.add(voltLoweredAccText);
        
        hogLoweredAccText = new ActionSprite();
        // Both accuracy texts share one position at (95, 600).
        hogLoweredAccText.setLocation(95, 600);
        hogLoweredAccText.setText("");
        hogLoweredAccText.switchShow();
        this.add(hogLoweredAccText);
        
        stars = new StarSprite(true);
        enemyStar = new StarSprite(false);
        fire = new FireSprite(true);
        stomp = new StompSprite(true);
        enemyStomp = new StompSprite(false);
        AttackSpecialEffect shockShape = new AttackSpecialEffect("SHOCK", true);
        this.shock = new ShockSprite(shockShape, true);
        AttackSpecialEffect enemyShockShape = new AttackSpecialEffect("SHOCK", false);
        this.enemyShock = new ShockSprite(enemyShockShape, false);
        enemyFire = new FireSprite(false);
        
        this.add(stars);
        this.add(enemyStar);
        this.add(fire);
        this.add(stomp);
        this.add(shock);
        this.add(enemyStomp);
        this.add(enemyFire);
        this.add(enemyShock);
        
        // The user always moves first.
        userTurn = true;
        // 150 matches the "/150" maximum that HealthBar prints.
        fireHogHealth = new HealthSprite(150, false);
        this.add(fireHogHealth);
        voltrahHealth = new HealthSprite(150, true);
        this.add(voltrahHealth);
        this.start();
    }
	
	/**
	 * Toggles the display of the move text
	 */
	public void showWait() {		
		moveUsedText.switchShow();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Clicks count only on the user's turn and strictly inside x 100..500, y 525..700. For
		// example, (350, 620) picks Shock.
		Point2D location = e.getPoint();
		String attack = "";
		
		//determines if the user can attack yet
		if(userTurn && location.getX() > 100 && location.getX() < 500 
				&& location.getY() > 525 && location.getY() < 700) {
			//determines which button was clicked
			Move move;
			if(location.getX() < 300){
				if(location.getY() < 608){
					attack = STARSHOT;
					move = Move.STARSHOT;
				} else {
					attack = FIRESHORT;
					move = Move.FIREBALL;
				}
			} else {
				if(location.getY() < 608){
					attack = STOMP;
					move = Move.STOMP;
				} else {
					attack = SHOCK;
					move = Move.SHOCK;
				}
			}
			
			//let the user attack
			int check = user.attack(move);
			
			//check for a miss or successful attack
			if(check < 3) {
				spawnAttack(attack);
				// Damage is applied before the isAlive check below, so a finishing blow gives
				// userWon = true.
				this.fireHogHealth.receiveHit(move.getPower());
				moveUsedText.setText("Voltrah uses " + attack + "!");
				if(check == 2) {
					hogLoweredAccText.setText("\n The attack lowered "
							+ "FireHog's accuracy!");
				} else {
					hogLoweredAccText.setText("");
				}
			} else {
				moveUsedText.setText("Voltrah's attack missed!");
			}
			
			//let the enemy attack
			if(this.fireHogHealth.isAlive())
				enemyTurn(attack, false);
			else
				enemyTurn(attack, true);
		} 
	}
	
	/**
	 * Starts the enemy's turn
	 * @param action is the name of the attack the user uses
	 * @param userWon is whether the user has already defeated the enemy
	 */
	private void enemyTurn(String action, boolean userWon) {
		// Each toggle here must be paired with one in finishTurn. The buttons and move text are
		// toggled the same way.
		this.userTurn = !this.userTurn;  		
		
		for(ButtonSprite b: userButtons) {
			b.changeTurns();
		}
		
		showWait();
		// Each enemy turn gets a new thread, so the click handler returns at once.
		AIEnemy enemyCPU = new AIEnemy(this, userWon);
		Thread thread = new Thread(enemyCPU);
		thread.start();
	}
	
	/**
	 * Enemy's turn is over. Give control back to the user
	 */
	public void finishTurn() {
		// Observers are told of a loss, and the turn is still handed back afterwards.
		if(!voltrahHealth.isAlive()) {
			this.notifyObservers(false);
		}
		this.userTurn = !this.userTurn;
		
		this.showWait();
		this.voltLoweredAccText.setText("");		
		
		for(ButtonSprite b: userButtons) {
			b.changeTurns();
		}
	}
	
	/**
	 * Spawns the corresponding attack based on the
	 * button pressed
	 * @param action is the name attack the user used
	 */
	private void spawnAttack(String action) {
		// Only FIRESHORT matches the fireball case. Any other name starts no animation.
		switch( action ) {
			case STOMP:
				//make attack visible
				this.stomp.turnOn();
				break;
			case SHOCK:
				//make attack visible
				this.shock.turnOn();
				break;
			case STARSHOT:
				//make attack visible
				this.stars.turnOn();
				break;
			case FIRESHORT:
				//make attack visible
				this.fire.turnOn();
				break;
		}
	}
	
	/**
	 * selects an attack and displays the move text
	 */
	public void chooseAttack(){
		// Bound 4 is exclusive, so 0 to 3 are equally likely. The switch below covers every value,
		// leaving move non-null.
		int rng = ThreadLocalRandom.current().nextInt(0, 4);
		String moveText = null;
		Move move = null;
		
		switch(rng) {
			case 0:
				move = Move.FIREBALL;
				moveText = "FireHog uses Fireball!";
				break;
			case 1:
				move = Move.SHOCK;
				moveText = "FireHog uses Shock!";
				break;
			case 2:
				move = Move.STARSHOT;
				moveText = "FireHog uses Star Shot!";
				break;
			case 3:
				move = Move.STOMP;
				moveText = "FireHog uses Stomp!";
				break;
		}
		
		int attackResult = enemy.attack(move);
		this.hogLoweredAccText.setText("");
		if(attackResult < 3) {
			//attack hit
			moveUsedText.setText(moveText);
			//make attack visible
			if(rng == 0) {
				this.enemyFire.turnOn();
				
			} else if(rng == 1) {
				this.enemyShock.turnOn();
				
			} else if(rng == 2) {
				this.enemyStar.turnOn();
				
			} else if(rng == 3) {
				this.enemyStomp.turnOn();
			}
			if(attackResult == 2) {
				this.voltLoweredAccText.setText("\n The attack lowered Voltrah's accuracy!");
			}
			// Voltrah takes damage only when the attack hits.
			this.voltrahHealth.receiveHit(move.getPower());
		} else {
			moveUsedText.setText("FireHog's attack missed!");
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// not implemented
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		// not implemented
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		// not implemented
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		// not implemented
	}
	
	/**
	 * Done in a separate thread so 
	 * all continues as normal
	 *
	 */
	public class AIEnemy implements Runnable {

		private GameBoard board;
		
		private boolean userWon;
		
		public AIEnemy(GameBoard board, boolean userWon) {
			this.board = board;
			
			this.userWon= userWon; 
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void run() {
			try {
				// A normal enemy turn takes about 6 seconds: 3 before attacking and 3 before
				// control returns.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if(!userWon) {
				// chooseAttack and finishTurn run on this worker thread, not on the thread that
				// delivered the click.
				board.chooseAttack();
				try {
					Thread.sleep(3000);
				} catch(InterruptedException e) {}
				board.finishTurn();
			} else {
				// On a win, finishTurn is never called, so userTurn stays false and the buttons
				// stay in their waiting state.
				GameBoard.this.notifyObservers(true);
			}
		}
		
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addObserver(GameObserver observer) {
		this.observers.add(observer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void notifyObservers(boolean userWin) {
		// Observers are told in the order they were added.
		for(GameObserver go: observers) {
			go.handleEndgame(userWin);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeObserver(GameObserver observer) {
		this.observers.remove(observer);
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
