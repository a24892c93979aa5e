/*
 * Empty interface with no methods to implement.
 */
package media.view;

    public interface EventListener {
    }
