/*
 * Writes any Java array, primitive or object, as a JSON array and reads a JSON array back into an
 * array of the component type. Each element is delegated to the converter that TurboJson resolves
 * for that component type.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.GenericTypes;
import com.meituan.android.turbo.TurboJson;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayConverter extends Converter2 {

    public static final Converter2 INSTANCE = new ArrayConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException, JsonParseException {

        if (object == null) {
            out.nullValue();
            return;
        }

        // The element converter is fixed by the declared component class rather than by each
        // element's runtime class, so all elements of an Object[] go through the converter found
        // for Object; for int[], Array.get boxes each value for IntegerConverter.
        Converter2 converter2 = TurboJson.findConverter(object.getClass().getComponentType());

        out.beginArray();
        int length = Array.getLength(object);
        for (int i = 0; i < length; i++) {
            Object element = Array.get(object, i);
            if (element == null) {
                out.nullValue();
            } else {
                converter2.toJson(element, out);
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

        Type componentType = GenericTypes.getComponentType2(typeOfT);
        Converter2 converter2 = TurboJson.getConverter(componentType);

        // Elements are buffered in a list because the array's length is unknown until the closing
        // bracket is read.
        List list = new ArrayList();

        in.beginArray();
        while (in.hasNext()) {
            Object item = converter2.fromJson(componentType, in);
            list.add(item);
        }
        in.endArray();

        int length = list.size();
        // Array.set unboxes values into primitive arrays, e.g. an int[] from [1,2]; a JSON null
        // element there makes it throw IllegalArgumentException.
        Object array = Array.newInstance(GenericTypes.getRawType(componentType), length);
        for (int i = 0; i < length; i++) {
            Array.set(array, i, list.get(i));
        }

        return (T) array;
    }
}
