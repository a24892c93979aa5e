package network;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.event.SwitchLineEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Observer of one request: the answer goes to onSuccess, any failure to onFailure with a text for
 * the user. Subclasses call requestChangeLine after a failure, so that a line that can't be
 * reached makes the app offer another one.
 */
public abstract class BaseCallback<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMessage);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, isLineFailure(e) ? "网络请求超时" : "请求失败");
    }

    @Override
    public void onComplete() {
    }

    /**
     * Only an unknown host, a refused connection or a timeout counts: the server's own errors keep
     * the line.
     */
    protected final void requestChangeLine(Throwable e) {
        if (isLineFailure(e)) {
            onUnknownHost();
        }
    }

    /**
     * The resumed screen shows the switch-line dialog for this event.
     */
    public void onUnknownHost() {
        EventBus.getDefault().post(new SwitchLineEvent());
    }

    private static boolean isLineFailure(Throwable e) {
        return e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException;
    }
}
