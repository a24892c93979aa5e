/*
 * Returns the agent's current state through Callable, so the query can be submitted to an executor
 * and its result awaited.
 */
package media.agent;

import java.util.concurrent.Callable;

final class StateCallable implements Callable {

    StateCallable(MediaPlayerAgent agent) {
        super();
        this.agent = agent;
    }

    final MediaPlayerAgent agent;

    @Override
    public final Object call() {
        return agent.getState();
    }
}
