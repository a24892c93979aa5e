package u52b;

/**
 * Declares no members, and is visible only inside u52b.
 */
final class LoaderConstants {
}
