package safebox;

/**
 * The transformation of the home banner images.
 */
public final class SafeBoxRequest {
}
