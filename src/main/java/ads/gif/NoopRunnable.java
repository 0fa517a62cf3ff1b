/*
 * Runnable whose run does nothing; it only keeps a reference to its host.
 */
package ads.gif;

class NoopRunnable implements Runnable {
	final AdActivity host;

	NoopRunnable(AdActivity host) {
		this.host = host;
	}

	@Override
	public void run() {
	}
}
