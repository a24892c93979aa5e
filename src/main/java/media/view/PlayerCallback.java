/*
 * Empty interface that declares no methods.
 */
package media.view;

public interface PlayerCallback {
}
