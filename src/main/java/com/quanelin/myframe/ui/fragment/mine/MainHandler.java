package com.quanelin.myframe.ui.fragment.mine;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the Mine tab on the given looper.
 */
final class MainHandler extends Handler {
    MainHandler(Looper looper) {
        super(looper);
    }
}
