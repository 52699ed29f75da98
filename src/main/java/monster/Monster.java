package monster;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Monster {
	
	private String name;
	private int hp;
	private int accuracy;
	/**
	 * A hash set, so the moves' iteration order is not the order they are added below.
	 */
	private Set<Move> moveSet = new HashSet<Move>(4);

	public Monster(String name) {
		
		setName(name);
		setHp(150);
		setAccuracy(100);
		
		moveSet.add(Move.STOMP);
		moveSet.add(Move.FIREBALL);
		moveSet.add(Move.SHOCK);
		moveSet.add(Move.STARSHOT);
		
	}
	
	/**
	 * The attack method is called by the attacking monster and takes in the
	 * move being used to provide accuracy check and power. The return value is
	 * an integer that indicates the status of the attack, which is determined
	 * by accuracy check:
	 * 
	 * 1: hit 2: hit, lower accuracy 3: miss
	 */
	public int attack(Move m) {

		int returnValue = 0;
		Random rand = new Random();
		// n is 0..99, so accuracy 100 always hits, and FIREBALL at 50 hits on 50 of the 100
		// values.
		int n = rand.nextInt(100);
		
		if (n < m.getAccuracy()) {
			returnValue = 1;
			// SHOCK returns 2 on 70 of 100 draws.
			if (m.canLowerAccuracy() && n < 70) {
				returnValue = 2;
			}
		}
		else {
			returnValue = 3;
		}
		return returnValue;
	}
	
	public void isHit(Move m){
		// hp is not clamped here and can drop below zero.
		setHp(this.getHp() - m.getPower());
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getHp() {
		return hp;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

}
