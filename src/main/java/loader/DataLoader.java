/*
 * Class with no members; LoaderFactory.build returns an instance of it.
 */
package loader;

public class DataLoader {
}
