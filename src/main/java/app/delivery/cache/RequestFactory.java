/*
 * Builds requests that carry the current token and 8000 timeouts, all sharing one default-mode
 * ObserverHub.
 */
package app.delivery.cache;

public final class RequestFactory implements RequestProvider {
    private int connectTimeout = 8000;
    private int readTimeout = 8000;
    private final ObserverHub store = new ObserverHub(0);
    private String token;

    public final void clearToken() {
        this.token = null;
    }

    public final Request createRequest() {
        return new ApiResult(this.token, this.connectTimeout, this.readTimeout, this.store);
    }
}
