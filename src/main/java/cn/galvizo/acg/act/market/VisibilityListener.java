package cn.galvizo.acg.act.market;

/**
 * Told when a tab that has its own title-bar actions comes on screen or leaves it.
 */
public interface VisibilityListener {
	void onVisible();

	void onHidden();
}
