package visual.dynamic.described;

import java.awt.event.MouseListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Timer;

import visual.VisualizationView;
import visual.statik.TransformableContent;

/**
 * Stands in for the outside multimedia library's visual.dynamic.described.Stage: once started,
 * every timeStep milliseconds it tells each sprite the time and repaints its view, which shows
 * everything added in the order added.
 */
public class Stage {
	private final int timeStep;
	private final List<AbstractSprite> sprites = new CopyOnWriteArrayList<>();
	private final VisualizationView view;
	private final Timer timer;
	private int time;

	public Stage(int timeStep) {
		this.timeStep = timeStep;
		this.view = new VisualizationView(g -> sprites.forEach(sprite -> sprite.render(g)));
		this.timer = new Timer(timeStep, event -> tick());
	}

	private void tick() {
		time += timeStep;
		sprites.forEach(sprite -> sprite.handleTick(time));
		view.repaint();
	}

	public VisualizationView getView() {
		return view;
	}

	public void add(AbstractSprite sprite) {
		sprites.add(sprite);
	}

	/**
	 * Adds content that stays where it is.
	 */
	public void add(TransformableContent content) {
		add(new RuleBasedSprite(content) {
			@Override
			public void handleTick(int time) {
			}
		});
	}

	public void addMouseListener(MouseListener listener) {
		view.addMouseListener(listener);
	}

	public void start() {
		timer.start();
	}

	public void stop() {
		timer.stop();
	}

	public void clear() {
		sprites.clear();
	}
}
