package driver;

/**
 * GameObserver interface with one method 
 * 
 *
 */
public interface GameObserver {
	
	/**
	 * called when observed game ends and we need to notify observers
	 * @param alive true if user won the game
	 */
	public void handleEndgame(boolean alive);
}
