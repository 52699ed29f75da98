package visual.dynamic.described;

import visual.statik.TransformableContent;

/**
 * Stands in for the outside multimedia library's visual.dynamic.described.RuleBasedSprite: a
 * sprite around one content, moved by the rules of its handleTick.
 */
public abstract class RuleBasedSprite extends AbstractSprite {
	private final TransformableContent content;

	public RuleBasedSprite(TransformableContent content) {
		this.content = content;
	}

	@Override
	protected TransformableContent getContent() {
		return content;
	}
}
