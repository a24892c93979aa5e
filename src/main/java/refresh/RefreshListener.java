package refresh;

/**
 * The room list came back empty.
 */
public interface RefreshListener {
    void onEmpty();
}
