/*
 * Holds a ChipSpacingDecoration toast and a delay, both fixed at construction.
 */
package toast;

final class ToastDelayed extends ToastCallback {
	ToastDelayed(ChipSpacingDecoration toast, int delay) {
		this.toast = toast;
		this.delay = delay;
	}
	final ChipSpacingDecoration toast;
	final int delay;
}
