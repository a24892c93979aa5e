package common;

/**
 * Ticks of a CountDownHelper, split into hours, minutes and seconds.
 */
public interface CountdownCallback {
    void onCountdownTick(long hour, long minute, long second);

    void onCountdownFinish();
}
