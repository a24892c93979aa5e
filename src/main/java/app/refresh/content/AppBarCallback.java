package app.refresh.content;

/**
 * Content that an app bar's offset turns refresh and load-more on and off for (the nested scroll
 * handler, which the offset listener calls).
 */
public interface AppBarCallback {
}
