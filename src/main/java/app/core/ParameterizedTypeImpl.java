/*
 * Implements ParameterizedType at runtime from an owner, a raw type and an argument list. The
 * constructor validates the arguments and keeps its own copy of them, and the accessor hands out
 * copies. Equality, hashing and naming rely partly on LiveUiUtils helpers, so instances can
 * compare equal to other ParameterizedType implementations.
 */
package app.core;

import java.util.Objects;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A nested raw type needs an owner type; a top-level one must have none.
        if ((rawType instanceof Class) && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        // Every argument must be non-null and must pass LiveUiUtils.requireNonPrimitive; an empty
        // argument list is accepted.
        for (Type type : typeArguments) {
            Objects.requireNonNull(type, "typeArgument == null");
            LiveUiUtils.requireNonPrimitive(type);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloning stops later changes to the caller's varargs array from altering this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType ? LiveUiUtils.typesEqual(this, (ParameterizedType) other) : false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change the stored arguments.
        return this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the raw type hash with the argument array hash and adds the owner hash only when an
        // owner exists; a null owner contributes nothing.
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Type type = this.ownerType;
        if (type != null) {
            return hashCode ^ type.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int length = this.typeArguments.length;
        Type type = this.rawType;
        if (length == 0) {
            return LiveUiUtils.typeName(type);
        }
        Type[] typeArr = this.typeArguments;
        // The capacity assumes about 30 characters per type name. A List raw type with one String
        // argument renders as the raw name, '<', the argument name and '>'.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(LiveUiUtils.typeName(type));
        sb.append("<");
        sb.append(LiveUiUtils.typeName(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(LiveUiUtils.typeName(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
