package media.view;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * InvocationHandler: delegates interface dispatches to reflection-invoked methods
 */
public final class PlayerViewHandler implements InvocationHandler {

    public final PlayerView playerView;

    public PlayerViewHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Delegates interface method calls to the PlayerView
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Every call is forwarded to PlayerView.䃂 with the view, the method and its arguments.
        PlayerView.䃂(playerView, method, args);
        // Always null, so proxied methods must return void or an object; a primitive return type
        // makes the proxy throw.
        return null;
    }
}
