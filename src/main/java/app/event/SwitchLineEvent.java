package app.event;

/**
 * EventBus event asking the user to switch the server line; BaseActivity shows the switch-line
 * dialog for it while resumed.
 */
public class SwitchLineEvent {
}
