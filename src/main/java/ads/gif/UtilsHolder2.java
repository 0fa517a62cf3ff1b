package ads.gif;

class UtilsHolder2 {
	static RateManager instance = new RateManager();
}
