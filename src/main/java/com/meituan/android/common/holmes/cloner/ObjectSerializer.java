/*
 * Converts arbitrary objects into HolmesObject trees by reflection. serializeAll runs serialize on
 * each original object of a Data message and stores the result, any error and the time taken.
 * serializeObject first tries fillValue, which turns simple values, strings, throwables and
 * containers into a single value. When that yields nothing, it falls back to fillContent, which
 * records instance fields. Both share an identity map of objects already seen, so a repeated or
 * cyclic reference becomes a stub carrying the first object's hash code, and a per-call cache of
 * each class's field list.
 */
package com.meituan.android.common.holmes.cloner;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.bean.HolmesObject;
import com.meituan.android.common.holmes.util.ThrowableUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectSerializer {

    /**
     * Fields with either modifier are left out of the output.
     */
    private static final int IGNORED_MODIFIERS = Modifier.STATIC | Modifier.TRANSIENT;

    /**
     * Each entry gets its own serialize call, so repeated references are only linked within one
     * entry, not across entries. A failing entry is recorded as an error and stored as null, and
     * the loop goes on to the next entry.
     */
    public static void serializeAll(@NonNull Data message) {
        for (Map.Entry<String, Object> entry : message.getOriginalObjects().entrySet()) {

            long start_time = System.currentTimeMillis();

            HolmesObject serializeObject = null;
            try {
                serializeObject = serialize(entry.getValue());
            } catch (Throwable t) {
                message.addError(t);
            }

            String key = entry.getKey();
            message.getObjects().put(key, serializeObject);

            long end_time = System.currentTimeMillis();
            // Elapsed milliseconds, stored under "serial_" plus the key, e.g. "serial_args[0]".
            message.addTime("serial_" + key, end_time - start_time);
        }
    }

    @Nullable
    public static HolmesObject serialize(@Nullable Object obj) throws IllegalAccessException {

        if (obj == null) return null;

        // IdentityHashMap compares by reference, so two distinct but equal objects are both
        // serialized in full, and only the very same instance becomes a stub.
        final Map<Object, HolmesObject> objectMap = new IdentityHashMap<>(16);
        final Map<Class<?>, List<Field>> classToFields = new HashMap<>();

        // The wrapper itself is not serialized; its value is, and the stored name replaces the
        // value's own class name as the type.
        if (obj instanceof ClonerFacade.NamedValue) {

            ClonerFacade.NamedValue namedValue = (ClonerFacade.NamedValue) obj;
            String type = namedValue.getName();

            HolmesObject holmesObject = serializeObject(namedValue.getValue(), objectMap, classToFields);
            holmesObject.setType(type);

            return holmesObject;
        } else {
            HolmesObject holmesObject = serializeObject(obj, objectMap, classToFields);

            return holmesObject;
        }
    }

    /**
     * A hit in the identity map returns a fresh stub. Otherwise fillValue is tried, and when it
     * leaves no value or throws, fillContent lists the fields instead. One errors list collects
     * the stack traces from both attempts.
     */
    private static HolmesObject serializeObject(@Nullable Object obj,
                                                Map<Object, HolmesObject> objectMap,
                                                Map<Class<?>, List<Field>> classToFields) throws IllegalAccessException {
        if (obj == null) {
            return null;
        }
        HolmesObject object = objectMap == null ? null : objectMap.get(obj);
        if (object != null) {
            HolmesObject referenceObj = new HolmesObject();
            referenceObj.setType(object.getType());
            // The first object is marked with its hashCode as origin and the stub gets the same
            // number as reference, so a reader can link the two. Further stubs for that object set
            // the same origin again.
            int hashCode = object.hashCode();
            object.setOriginHashCode(hashCode);
            referenceObj.setReferenceHashCode(hashCode);
            return referenceObj;
        }
        object = new HolmesObject();
        object.setType(obj.getClass().getName());

        final List<String> errors = new ArrayList<>();
        try {
            fillValue(obj, object, objectMap, classToFields);
            // An empty container still gets an empty list or map as its value, so it returns here
            // too.
            if (object.getValue() != null) return object;
        } catch (Throwable e) {
            errors.add(ThrowableUtils.getStackTraceString(e));
            object.setErrors(errors);
        }
        try {
            fillContent(obj, object, objectMap, classToFields);
        } catch (Throwable t) {
            errors.add(ThrowableUtils.getStackTraceString(t));
            object.setErrors(errors);
        }
        return object;
    }

    /**
     * Registers src before visiting fields so a field leading back to src becomes a stub. Fields
     * whose value is null are omitted. Each entry copies the serialized value's content, or
     * failing that its value, plus any reference hash code. The entry's type is the field's
     * declared type, so the value's runtime class and errors are not kept.
     */
    private static void fillContent(@NonNull Object src, HolmesObject object,
                                    Map<Object, HolmesObject> objectMap,
                                    Map<Class<?>, List<Field>> classToFields)
            throws IllegalAccessException {
        objectMap.put(src, object);
        final List<Field> fields = getAllFields(src.getClass(), classToFields);
        final List<HolmesObject.HolmesField> holmesFields = new ArrayList<>(fields.size());
        for (Field field : fields) {
            if ((field.getModifiers() & IGNORED_MODIFIERS) != 0) {
                // Skip static and transient fields.
                continue;
            }

            if (field.isSynthetic()) {
                // Fields added to top level classes by the Java Compiler for accessing private members of
                // inner classes are marked as synthetic.
                continue;
            }

            // Fields named this$... hold the enclosing instance of an inner class, and following
            // them would serialize the outer object as well.
            if (isOuterReference(field)) {
                continue;
            }

            String className = field.getType().getName();
            String fieldName = field.getName();

            final HolmesObject.HolmesField holmesField = new HolmesObject.HolmesField();
            holmesField.setDeclaringClass(field.getDeclaringClass().getName());
            holmesField.setType(className);
            holmesField.setName(fieldName);
            final Object fieldObj = field.get(src);
            final HolmesObject holmesFieldObj = serializeObject(fieldObj, objectMap, classToFields);
            if (holmesFieldObj != null) {
                List<HolmesObject.HolmesField> objectContent = null;
                Object objectValue = null;
                if ((objectContent = holmesFieldObj.getContent()) != null) {
                    holmesField.setContent(objectContent);
                } else if ((objectValue = holmesFieldObj.getValue()) != null) {
                    holmesField.setValue(objectValue);
                }

                Integer referenceHashCode = holmesFieldObj.getReferenceHashCode();
                if (referenceHashCode != null) {
                    holmesField.setReferenceHashCode(referenceHashCode);
                }
                holmesFields.add(holmesField);
            }

        }
        object.setContent(holmesFields);
    }

    private static boolean isOuterReference(Field field) {
        return field.getName().startsWith("this$");
    }

    /**
     * Lists the class's own declared fields first, then each superclass's up to but not including
     * Object, so a shadowed name appears once per declaring class. The list is cached per class
     * for the rest of one serialize call.
     */
    private static List<Field> getAllFields(Class<?> clazz, Map<Class<?>, List<Field>> classToFields) {
        List<Field> fields = classToFields.get(clazz);
        if (fields == null) {
            fields = new LinkedList<>();

            addAccessibleFields(fields, clazz.getDeclaredFields());
            Class<?> curr = clazz;
            while ((curr = curr.getSuperclass()) != Object.class && curr != null) {
                addAccessibleFields(fields, curr.getDeclaredFields());
            }

            classToFields.put(clazz, fields);
        }
        return fields;
    }

    /**
     * Fields are made accessible here once so that later field.get calls can read private members.
     */
    private static void addAccessibleFields(List<Field> fields, Field[] allFields) {
        for (Field field : allFields) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            fields.add(field);
        }
    }

    private static final Set<Class<?>> SIMPLE_TYPES = new HashSet<>();

    static {
        SIMPLE_TYPES.add(Number.class);
        SIMPLE_TYPES.add(Boolean.class);
        SIMPLE_TYPES.add(Character.class);
    }

    /**
     * A value reaching here is always an object class, so the Number, Boolean and Character checks
     * do the work. Any Number subclass, e.g. BigDecimal or AtomicInteger, is kept as the object
     * itself.
     */
    private static boolean isSimpleType(Class<?> type) {
        if (type.isPrimitive()) {
            return true;
        }
        for (Class<?> clazz : SIMPLE_TYPES) {
            if (clazz.isAssignableFrom(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a value only for the types handled below. Anything else, e.g. a plain data class,
     * returns with no value, so the caller falls back to fillContent.
     */
    private static void fillValue(Object src, HolmesObject target,
                                  Map<Object, HolmesObject> objectMap,
                                  Map<Class<?>, List<Field>> classToFields) throws IllegalAccessException {
        Class<?> type = src.getClass();

        if (type == Class.class) {
            target.setValue(((Class<?>)src).getName());
            return;
        }

        if (isSimpleType(type)) {
            target.setValue(src);
            return;
        }
        // An enum constant with its own body has an anonymous subclass for which isEnum() is
        // false, so it skips this branch and is serialized by its fields. SparseLongArray exists
        // only from API 18, hence the version test before the instanceof.
        if (type.isEnum()
                || (src instanceof SparseIntArray)
                || (src instanceof SparseBooleanArray)
                || ((Build.VERSION.SDK_INT >= 18) && (src instanceof SparseLongArray))
                || (src instanceof CharSequence)
                ) {
            target.setValue(src.toString());
            return;
        }
        if (src instanceof Throwable) {
            StringWriter sWriter = new StringWriter();
            PrintWriter pWriter = new PrintWriter(sWriter);
            Throwable throwable = (Throwable) src;
            // The value becomes the full printed stack trace text, causes included.
            throwable.printStackTrace(pWriter);

            target.setValue(sWriter.toString());
            return;
        }


        // Registered before the elements, so a container that contains itself ends in a reference
        // stub.
        objectMap.put(src, target);
        // Keys are serialized as HolmesObjects too, and LinkedHashMap keeps the source iteration
        // order.
        if (src instanceof Map) {
            Map<Object, Object> data = (Map<Object, Object>) src;
            Map<Object, Object> values = new LinkedHashMap<>(data.size());
            for (Object key : data.keySet()) {
                values.put(serializeObject(key, objectMap, classToFields),
                        serializeObject(data.get(key), objectMap, classToFields));
            }
            target.setValue(values);
        } else if (src instanceof Collection) {
            final Collection<Object> srcCollection = (Collection<Object>) src;
            List<HolmesObject> objects = new ArrayList<>(srcCollection.size());
            for (Object item : srcCollection) {
                objects.add(serializeObject(item, objectMap, classToFields));
            }
            target.setValue(objects);
        } else if (src instanceof SparseArray) {
            Map<Object, HolmesObject> objectHashMap = new HashMap<>();
            SparseArray<Object> srcCollection = (SparseArray<Object>) src;
            for (int i = 0; i < srcCollection.size(); ++i) {
                objectHashMap.put(srcCollection.keyAt(i), serializeObject(srcCollection.valueAt(i), objectMap, classToFields));
            }
            target.setValue(objectHashMap);
        } else if (src instanceof SparseArrayCompat) {
            Map<Object, HolmesObject> objectHashMap = new HashMap<>();
            SparseArrayCompat<Object> srcCollection = (SparseArrayCompat<Object>) src;
            for (int i = 0; i < srcCollection.size(); ++i) {
                objectHashMap.put(srcCollection.keyAt(i), serializeObject(srcCollection.valueAt(i), objectMap, classToFields));
            }
            target.setValue(objectHashMap);
        } else if ((Build.VERSION.SDK_INT >= 16) && (src instanceof LongSparseArray)) {
            Map<Object, HolmesObject> objectHashMap = new HashMap<>();
            LongSparseArray<Object> srcCollection = (LongSparseArray<Object>) src;
            for (int i = 0; i < srcCollection.size(); ++i) {
                objectHashMap.put(srcCollection.keyAt(i), serializeObject(srcCollection.valueAt(i), objectMap, classToFields));
            }
            target.setValue(objectHashMap);
        } else if (type.isArray()) {
            objectMap.put(src, target);
            // Primitive arrays are stored as the array object itself, leaving Gson to write the
            // numbers. Object arrays are serialized element by element, with null elements as null
            // entries.
            if (type.getComponentType().isPrimitive()) {
                target.setValue(src);
            } else {
                int length = Array.getLength(src);
                List<HolmesObject> objects = new ArrayList<>(length);
                for (int i = 0; i < length; ++i) {
                    objects.add(serializeObject(Array.get(src, i), objectMap, classToFields));
                }
                target.setValue(objects);
            }
        }
    }
}
