/*
 * An empty marker interface with no methods, so implementing it adds no behaviour.
 */
package app.loader;

public interface Cacheable {}
