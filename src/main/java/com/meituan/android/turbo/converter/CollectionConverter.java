/*
 * Serializes any Collection as a JSON array and parses a JSON array into a new collection whose
 * class follows the requested raw type. Writing picks each element's converter from its runtime
 * class. Reading uses one converter derived from the first type argument, so parsing needs a
 * parameterized type from GenericTypes. Common List and Set types map to standard implementations,
 * and other concrete classes are built through their no-argument constructor.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.GenericTypes;
import com.meituan.android.turbo.TurboJson;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class CollectionConverter extends Converter2 {

    public static final Converter2 INSTANCE = new CollectionConverter();

    @Override
    public <T> void toJson(T collection, JsonWriter out) throws IOException, JsonParseException {

        if (collection == null) {
            out.nullValue();
            return;
        }

        Collection object = (Collection) collection;

        out.beginArray();
        for (Object element : object) {
            if (element == null) {
                out.nullValue();
            } else {
                // Resolved per element, so a mixed list such as [1, "a"] writes each element with
                // its own converter.
                TurboJson.findConverter(element.getClass()).toJson(element, out);
            }
        }
        out.endArray();
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException, JsonParseException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        Class rawType = GenericTypes.getRawType(typeOfT);
        // Only the first type argument is used; a bare Class has no arguments, so the index here
        // throws a NullPointerException, which the entry point wraps.
        Type componentType = GenericTypes.getActualTypeArguments(typeOfT)[0];
        Converter2 converter2 = TurboJson.getConverter(componentType);

        Collection list = newCollection(rawType);
        in.beginArray();
        while (in.hasNext()) {
            Object item = converter2.fromJson(componentType, in);
            list.add(item);
        }
        in.endArray();

        return (T) list;
    }

    /**
     * List, ArrayList and Collection become ArrayList, Set and HashSet become HashSet, and
     * LinkedList and LinkedHashSet become new instances of their own class, so each call returns a
     * fresh, empty, mutable collection.
     */
    private Collection newCollection(Class rawType) throws JsonParseException {
        Collection list;
        if (rawType == List.class || rawType == ArrayList.class || rawType == Collection.class) {
            list = new ArrayList();
        } else if (rawType == Set.class || rawType == HashSet.class) {
            list = new HashSet();
        } else if (rawType == LinkedList.class) {
            list = new LinkedList();
        } else if (rawType == LinkedHashSet.class) {
            list = new LinkedHashSet();
        } else {
            //尝试利用默认构造函数
            if (rawType.isInterface()) {
                // Any other interface, e.g. SortedSet, has no constructor to call, so it is
                // rejected before trying reflection.
                throw new JsonParseException("Can't create instance for: " + rawType.getSimpleName());
            }
            try {
                // A concrete class without an accessible no-argument constructor fails here, and
                // the cause is wrapped in JsonParseException.
                list = (Collection) rawType.newInstance();
            } catch (Exception e) {
                throw new JsonParseException(e);
            }
        }
        return list;
    }
}
