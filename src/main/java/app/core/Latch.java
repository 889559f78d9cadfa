/*
 * Blocking handle for a task: a one-count CountDownLatch released by the first success, failure or
 * cancellation callback, so a waiter wakes on any outcome. Both mode branches act the same in
 * every method.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class Latch  implements SuccessListener, FailureListener, CancelListener {


	@Override
	public void onCanceled() {
		switch (this.mode) {
			case 0:
				latch.countDown();
				return;
			default:
			this.latch.countDown();
				return;
		}
	}
	@Override
	public void onSuccess(Object obj) {
		switch (this.mode) {
			case 0:
				latch.countDown();
				return;
			default:
				this.latch.countDown();
				return;
		}
	}
	@Override
	public void onFailure(Exception exc) {
		switch (this.mode) {
			case 0:
				latch.countDown();
				return;
			default:
				this.latch.countDown();
				return;
		}
	}



    public final int mode;
	public final CountDownLatch latch;
	public Latch(int mode) {
		this.mode = mode;
		switch (mode){
			case 0:
				// After the first callback the count is zero, and later countDown calls have no
				// effect.
				this.latch = new CountDownLatch(1);
				return;
			default:
			this.latch = new CountDownLatch(1);
				return;
		}
	}
}
