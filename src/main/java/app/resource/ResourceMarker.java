/*
 * An empty marker interface with no members to implement.
 */
package app.resource;

public interface ResourceMarker {}
