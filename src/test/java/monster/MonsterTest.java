/*
 * Counts the FIREBALL attacks by Voltrah that return less than 3 over 200,000 draws, expecting
 * half of them within 1,000.
 */
package monster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MonsterTest {

	@Test
	void moveOfAccuracyAHitsOnAOf100Draws() {
		Monster voltrah = new Monster("Voltrah");
		int hits = 0;
		for (int i = 0; i < 200_000; i++) {
			if (voltrah.attack(Move.FIREBALL) < 3) {
				hits++;
			}
		}
		// 100 000 expected at accuracy 50, give or take about 224.
		assertEquals(100_000, hits, 1_000);
	}
}
