/*
 * Contract for receiving a SavedStateOwner to register.
 */
package app.lifecycle;

public interface RegistryOwner {
    void registerOwner(SavedStateOwner owner);
}
