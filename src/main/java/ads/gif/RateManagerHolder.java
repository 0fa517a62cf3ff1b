package ads.gif;

/**
 * Holds one RateManager, created eagerly when this class is first initialized.
 */
class RateManagerHolder {
	static RateManager instance = new RateManager();
}
