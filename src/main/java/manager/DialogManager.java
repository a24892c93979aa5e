package manager;

/**
 * The manager of a dialog's controller; the controller only makes sure it exists.
 */
public class DialogManager {
}
