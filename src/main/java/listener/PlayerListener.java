package listener;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * Player events of the room's stream: a playback error reports no incoming data.
 */
public final class PlayerListener implements Player.Listener {
    final PlayerStateListener owner;

    public PlayerListener(PlayerStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        owner.onNetworkSpeed(0);
    }
}
