package app.ui.betting;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface Action {
    // Interface with a single void action with no params and void return type
    void invoke();
}
