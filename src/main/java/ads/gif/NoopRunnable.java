package ads.gif;

class NoopRunnable implements Runnable {
	final AdHostActivity host;

	NoopRunnable(AdHostActivity host) {
		this.host = host;
	}

	@Override
	public void run() {
	}
}
