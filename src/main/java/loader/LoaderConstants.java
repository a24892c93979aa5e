package loader;

/**
 * Declares no members, and is visible only inside loader.
 */
final class LoaderConstants {
}
