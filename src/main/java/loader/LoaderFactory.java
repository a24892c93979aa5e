/*
 * Builds a DataLoader from a LoaderRegistry; cleanup is a separate call.
 */
package loader;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);

    void cleanup();
}
