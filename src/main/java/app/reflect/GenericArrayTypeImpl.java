/*
 * Minimal GenericArrayType built from a component type, so code can describe an array of a generic
 * type as a runtime Type. Equality, hash and text form all derive only from the component type.
 */
package app.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {

    private final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object o) {
        // Accepts any GenericArrayType, not only this class, and compares just the component
        // types.
        if (o instanceof GenericArrayType) {
            return this.componentType.equals(((GenericArrayType) o).getGenericComponentType());
        }

        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // A Class component prints by getName(), so a String component gives "java.lang.String[]".
        if (this.componentType instanceof Class) {
            builder.append(((Class) this.componentType).getName());
        } else {
            builder.append(this.componentType.toString());
        }
        builder.append("[]");
        return builder.toString();
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }
}
