package scope;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * A scope given by a stream of events, and the mapping from each event to the one that ends it.
 */
public interface ScopeProvider {
    Observable asObservable();

    Function getEndMapper();
}
