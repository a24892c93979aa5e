/*
 * Set of class keys backed by a map. The copy constructor snapshots another set into an
 * unmodifiable map, and the no-argument form starts empty.
 */
package app.converter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TypeSet {
    private final Map entries;

    public TypeSet(TypeSet source) {
        entries = Collections.unmodifiableMap(new HashMap(source.entries));
    }

    public TypeSet() {
        entries = new HashMap();
    }

    public final boolean contains(Class clazz) {
        return entries.containsKey(clazz);
    }
}
