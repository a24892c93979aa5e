package listener;

/**
 * Told the stream's download speed in Kb/s; 0 means no data is coming.
 */
public interface PlayerStateListener {
    void onNetworkSpeed(Integer netSpeed);
}
