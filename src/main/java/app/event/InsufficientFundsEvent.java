package app.event;

/**
 * Notified through the application config observable when the balance is too low; BaseActivity
 * then offers the recharge dialog.
 */
public class InsufficientFundsEvent {
}
