/*
 * Declares an interface with no methods, constants or nested types.
 */
package display;

public interface DisplayUtils {
}
