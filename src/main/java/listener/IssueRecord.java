package listener;

/**
 * Callback handed to a prompt's host dialog; the prompt has nothing to report back through it.
 */
public final class IssueRecord {
}
