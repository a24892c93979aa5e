/*
 * Value-style ParameterizedType that stores the owner, raw type and type arguments as given and
 * returns them unchanged. Equality requires the other object to be this exact class and compares
 * the arguments element by element. Owner and raw type may be null in both equals and hashCode.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {

    private final Type[] typeArguments;
    private final Type ownerType;
    private final Type rawType;

    public ParameterizedTypeImpl(Type ownType, Type rawType, Type[] types) {
        // The array is kept as passed and handed back by getActualTypeArguments, so a change made
        // to it by either side shows in this object's equality and hash.
        this.typeArguments = types;
        this.ownerType = ownType;
        this.rawType = rawType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means any other ParameterizedType implementation with the same
        // parts is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParameterizedTypeImpl other = (ParameterizedTypeImpl) o;
        if (!Arrays.equals(typeArguments, other.typeArguments)) {
            return false;
        }
        if (ownerType != null ? !ownerType.equals(other.ownerType) : other.ownerType != null) {
            return false;
        }
        return rawType != null ? rawType.equals(other.rawType) : other.rawType == null;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as ((argsHash * 31) + ownerHash) * 31 + rawHash, counting null as 0.
        int hash = typeArguments != null ? Arrays.hashCode(typeArguments) : 0;
        hash *= 31;
        hash += ownerType != null ? ownerType.hashCode() : 0;
        hash *= 31;
        hash += rawType != null ? rawType.hashCode() : 0;
        return hash;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }
}
