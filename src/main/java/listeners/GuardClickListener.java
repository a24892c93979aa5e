/*
 * Dialog click listener that forwards every click to the held fragment's requestPurchase,
 * whichever dialog or button fired it.
 */
package listeners;

import android.content.DialogInterface;

import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

public final class GuardClickListener implements DialogInterface.OnClickListener {
	public final FragmentOpenGuard fragment;

	public GuardClickListener( FragmentOpenGuard fragmentOpenGuard ) {
		this.fragment = fragmentOpenGuard;
	}

	@Override
	public final void onClick( DialogInterface dialogInterface, int i ) {
		this.fragment.requestPurchase();
	}
}
