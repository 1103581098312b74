/*
 * Represents a parameterized type as a raw class plus its type arguments, and reads the raw class,
 * the type arguments and the array component type back from either a plain Class or that
 * representation. The converters use these helpers to walk nested generic types while parsing. Any
 * other Type implementation, including the JDK's own ParameterizedType, is rejected with
 * IllegalArgumentException.
 */
package com.meituan.android.turbo;

import java.lang.reflect.Type;

public class GenericTypes {

    private GenericTypes() {
    }

    /**
     * Copies the varargs into a new array, so later changes to the caller's array don't reach the
     * result; for example, newParameterizedType(List.class, String.class) describes List<String>.
     */
    public static Type newParameterizedType(Class clazz, Type... types) {

        if (clazz == null) {
            throw new NullPointerException("clazz can not be null");
        }

        Type[] temp = new Type[types.length];

        int i = 0;
        for (Type type : types) {
            if (clazz == null) {
                throw new NullPointerException("type can not be null");
            }
            temp[i++] = type;
        }
        return new ParameterizedTypeImpl(clazz, temp);
    }

    public static Class getRawType(Type type) {

        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedTypeImpl) {
            return ((ParameterizedTypeImpl) type).rawType;
        }

        throw new IllegalArgumentException("Not supported type: " + type);
    }

    public static Type[] getActualTypeArguments(Type type) {

        if (type instanceof Class) {
            // A plain Class yields null rather than an empty array, so callers that index into the
            // result must be given a parameterized type.
            return null;
        } else if (type instanceof ParameterizedTypeImpl) {
            return ((ParameterizedTypeImpl) type).typeArguments;
        }

        throw new IllegalArgumentException("Not supported type: " + type);
    }

    public static Type getComponentType2(Type type) {

        if (type instanceof Class) {
            return ((Class) type).getComponentType();
        } else if (type instanceof ParameterizedTypeImpl) {
            // Keeps the type arguments and swaps the raw array class for its component class, e.g.
            // raw List[] with argument String becomes raw List with argument String.
            return new ParameterizedTypeImpl(((ParameterizedTypeImpl) type).rawType.getComponentType(), ((ParameterizedTypeImpl) type).typeArguments);
        }

        throw new IllegalArgumentException("Not supported type: " + type);
    }


    /**
     * Stores the raw class and the argument array exactly as given, in public fields that
     * GenericTypes reads directly.
     */
    private static class ParameterizedTypeImpl implements Type {

        public Class  rawType;
        public Type[] typeArguments;

        public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
            this.rawType = rawType;
            this.typeArguments = typeArguments;
        }

    }

}
