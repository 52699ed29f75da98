/*
 * Fixed set of attack moves, each holding damage power, hit chance out of 100 and a flag for
 * lowering accuracy, read by Monster when it attacks or is hit.
 */
package monster;

public enum Move {

	// power, accuracy, lower accuracy

	STOMP(40, 80, false), SHOCK(30, 100, true), FIREBALL(60, 50, false), STARSHOT(
			35, 95, false);

	// instance variables
	private int power;
	private int accuracy;
	private boolean lowerAccChance;

	/**
	 * Initialize Move enums based on values provided.
	 */
	Move(int power, int accuracy, boolean lowerAccChance) {
		this.power = power;
		this.accuracy = accuracy;
		this.lowerAccChance = lowerAccChance;
	}
	
	public int getPower() {
		return power;
	}

	public int getAccuracy() {
		return accuracy;
	}

	/**
	 * Only SHOCK sets this; Monster.attack then reports 2 when the roll is also below 70.
	 */
	public boolean canLowerAccuracy() {
		return lowerAccChance;
	}
	
	@Override
	public String toString() {
		return name() + " power: " + power + " accuracy: " + accuracy + " can lower accuracy?: " 
				+ lowerAccChance;
	}
}
