/*
 * Declares no members, so implementing it requires no methods.
 */
package app.tag;

public interface Tag {

}
