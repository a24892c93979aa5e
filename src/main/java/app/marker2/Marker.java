/*
 * Declares no members, so implementing it requires no methods.
 */
package app.marker2;

public interface Marker {

}
