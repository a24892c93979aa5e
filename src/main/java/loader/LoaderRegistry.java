/*
 * Empty class passed to LoaderFactory.build as its registry argument.
 */
package loader;

public class LoaderRegistry {
}
