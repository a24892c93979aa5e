package network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and answer on the main thread, where the callbacks touch views.
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Same as applySchedulers; TargetInstallManager calls it by this name. */
    public static <T> ObservableTransformer<T, T> schedulers() {
        return applySchedulers();
    }
}
