/*
 * Null-tolerant emptiness checks for collections, plus a size function for maps, collections,
 * object and primitive arrays, iterators and enumerations.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection coll) {
        return coll == null || coll.isEmpty();
    }

    public static boolean isNotEmpty(Collection coll) {
        return !isEmpty(coll);
    }

    /**
     * Counting an Iterator or Enumeration walks it to the end, so the caller's iterator is
     * exhausted afterwards; null is rejected with IllegalArgumentException.
     */
    public static int size(Object object) {
        if (object instanceof Map) {
            return ((Map) object).size();
        } else if (object instanceof Collection) {
            return ((Collection) object).size();
        } else if (object instanceof Object[]) {
            return ((Object[]) object).length;
        } else if (object instanceof Iterator) {
            Iterator it = (Iterator) object;
            int total = 0;

            while (it.hasNext()) {
                ++total;
                it.next();
            }
            return total;
        } else if (object instanceof Enumeration) {
            Enumeration it = (Enumeration) object;
            int total = 0;

            while (it.hasMoreElements()) {
                ++total;
                it.nextElement();
            }

            return total;
        } else if (object == null) {
            throw new IllegalArgumentException("Unsupported object type: null");
        } else {
            // Reached for primitive arrays such as int[], whose length Array.getLength reads; for
            // any other non-array type it throws, and that is rethrown with the class name.
            try {
                return Array.getLength(object);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Unsupported object type: " + object.getClass().getName());
            }
        }
    }
}
