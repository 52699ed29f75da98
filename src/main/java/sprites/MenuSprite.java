/*
 * Visible sprite whose only content is a MenuLayout created per instance; it draws that layout and
 * does nothing on ticks.
 */
package sprites;

import gui.MenuLayout;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;

public class MenuSprite extends AbstractSprite {
	
	private TransformableContent menu = new MenuLayout();
	
	public MenuSprite(){  
		this.setVisible(true);
	}
	
	@Override
	protected TransformableContent getContent() {
		return menu;
	}

	@Override
	public void handleTick(int msDelta) {}
	
}
