/*
 * Sprite around a HealthBar that tracks hit points alongside it; receiveHit passes damage to the
 * bar and lowers the local count, clamped at zero, which isAlive checks.
 */
package sprites;

import gui.HealthBar;

import java.awt.Color;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;

public class HealthSprite extends AbstractSprite {

    private HealthBar bar;
    private int hp;

    public HealthSprite(int hp, boolean isVoltrah) {
        this.hp = hp;
        bar = new HealthBar(hp, isVoltrah);
        this.setVisible(true);
    }

    @Override
    public void handleTick(int msDelta) {}
    
    public void changeColor(Color c){
    		bar.setColor(c);
    }
    
    public void receiveHit(int damage) {
        bar.receiveHit(damage);
        hp = hp - damage;
        // Clamping keeps hp at 0 after overkill, e.g. 20 hp hit for 60 gives 0, not -40.
        if (hp < 0) hp = 0;
    }

    public boolean isAlive(){
        if (hp > 0) return true;
        else return false;
    }

    @Override
    protected TransformableContent getContent() {
        return bar;
    }
}
