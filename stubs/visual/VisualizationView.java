package visual;

import java.awt.Graphics;
import java.util.function.Consumer;

import javax.swing.JComponent;

/**
 * Stands in for the outside multimedia library's visual.VisualizationView: a component that
 * paints its background colour, then what it is given to show.
 */
public class VisualizationView extends JComponent {
	private final Consumer<Graphics> painter;

	public VisualizationView(Consumer<Graphics> painter) {
		this.painter = painter;
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		painter.accept(g);
	}
}
