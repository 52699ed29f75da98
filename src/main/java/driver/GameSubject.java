package driver;

/**
 * GameSubject interface with three methods
 * 
 *
 */
public interface GameSubject {
	public void addObserver(GameObserver observer);
	/**
	 * alive means the same as in GameObserver.handleEndgame: true when the user won.
	 */
	public void notifyObservers(boolean alive);
	public void removeObserver(GameObserver observer);
}
