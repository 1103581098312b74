package com.meituan.firefly.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.firefly.annotations.Field;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Base of the generated structs: a struct is parcelled as the values of its {@link Field}
 * annotated fields in id order (each with Parcel.writeValue, so strings, boxed numbers, lists,
 * maps and nested structs all travel), and read back into a new instance by the creator {@link a}
 * each struct class publishes as its CREATOR.
 */
public abstract class StructBase implements Parcelable {

    private static java.lang.reflect.Field[] structFields(Class<?> clazz) {
        List<java.lang.reflect.Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != StructBase.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Field.class) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        java.lang.reflect.Field[] result = fields.toArray(new java.lang.reflect.Field[0]);
        Arrays.sort(result, new Comparator<java.lang.reflect.Field>() {
            @Override
            public int compare(java.lang.reflect.Field l, java.lang.reflect.Field r) {
                return l.getAnnotation(Field.class).id() - r.getAnnotation(Field.class).id();
            }
        });
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            for (java.lang.reflect.Field f : structFields(getClass())) {
                dest.writeValue(f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('(');
        try {
            java.lang.reflect.Field[] fields = structFields(getClass());
            for (int i = 0; i < fields.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(fields[i].getAnnotation(Field.class).name()).append('=').append(fields[i].get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return sb.append(')').toString();
    }

    /**
     * The Parcelable.Creator of one struct class: a new instance (public no-argument constructor)
     * whose annotated fields are read back in the order writeToParcel wrote them.
     */
    public static class a<T extends StructBase> implements Parcelable.Creator<T> {
        private final Class<T> structClass;

        public a(Class<T> structClass) {
            this.structClass = structClass;
        }

        @Override
        public T createFromParcel(Parcel source) {
            try {
                T struct = structClass.getDeclaredConstructor().newInstance();
                for (java.lang.reflect.Field f : structFields(structClass)) {
                    f.set(struct, source.readValue(structClass.getClassLoader()));
                }
                return struct;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + structClass.getName(), e);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(int size) {
            return (T[]) java.lang.reflect.Array.newInstance(structClass, size);
        }
    }
}
