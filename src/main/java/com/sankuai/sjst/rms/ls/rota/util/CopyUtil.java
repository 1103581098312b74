/*
 * Copies property values from one object to another by reflection. Each getX method declared on
 * the source's class is paired with a setX method of the same suffix declared on the target's
 * class. copyProperties delegates to copyPropertiesExclude with no exclusions, and
 * copyPropertiesInclude is the allow-list counterpart; both find the setter with findMethodByName.
 * Only methods declared directly on each class are seen, so inherited getters and setters are not
 * copied, and null values and empty collections are never written, which leaves the target's
 * current value in place.
 */
package com.sankuai.sjst.rms.ls.rota.util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CopyUtil {

    public static void copyProperties(Object source, Object target) throws Exception {
        copyPropertiesExclude(source, target, null);
    }

    public static void copyPropertiesExclude(Object source, Object target, String[] ignoreProperties)
            throws Exception {
        List<String> ignoreList = null;
        if (ignoreProperties != null && ignoreProperties.length > 0) {
            // A null or zero-length array leaves ignoreList null, which the check below treats as
            // "exclude nothing".
            ignoreList = Arrays.asList(ignoreProperties);
        }
        Method[] sourceGetMethods = source.getClass().getDeclaredMethods();
        Method[] targetSetMethods = target.getClass().getDeclaredMethods();
        for (int i = 0; i < sourceGetMethods.length; i++) {
            Method sourceMeth = sourceGetMethods[i];
            String sourceMethName = sourceMeth.getName();
            if (sourceMethName.startsWith("get")) {
                // Exclusion compares the whole suffix lowercased, so getUserName is skipped only
                // when "username" is listed; "userName" does not match here.
                if (ignoreList == null || !ignoreList.contains(sourceMethName.substring(3).toLowerCase())) {
                    // The setter is matched by name only. If the target declares several setX
                    // overloads, whichever appears first in the unordered getDeclaredMethods array
                    // is used, and invoke throws if the value's type does not fit it.
                    Method targetMeth = findMethodByName(targetSetMethods, "set" + sourceMethName.substring(3));
                    if (targetMeth != null) {
                        Object value = sourceMeth.invoke(source);
                        if (value != null) {
                            // An empty collection is handled like null and not copied.
                            if (value instanceof Collection<?> && ((Collection<?>) value).size() <= 0) {
                            } else {
                                targetMeth.invoke(target, value);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void copyPropertiesInclude(Object source, Object target, String[] properties) throws Exception {
        // A null or empty allow-list copies nothing.
        if (properties == null || properties.length <= 0) {
            return;
        }
        List<String> list = Arrays.asList(properties);
        Method[] sourceGetMethods = source.getClass().getDeclaredMethods();
        Method[] targetSetMethods = target.getClass().getDeclaredMethods();
        for (int i = 0; i < sourceGetMethods.length; i++) {
            Method sourceMeth = sourceGetMethods[i];
            String sourceMethName = sourceMeth.getName();
            if (sourceMethName.startsWith("get")) {
                String key = sourceMethName.substring(3);
                // Only the first letter of the suffix is lowercased here, for example getUserName
                // gives "userName", so includes must be written in that form.
                key = key.substring(0, 1).toLowerCase() + key.substring(1);
                if (list.contains(key)) {
                    Method targetMeth = findMethodByName(targetSetMethods, "set" + sourceMethName.substring(3));
                    if (targetMeth != null) {
                        Object value = sourceMeth.invoke(source);
                        if (value != null) {
                            if (value instanceof Collection<?> && ((Collection<?>) value).size() <= 0) {
                            } else {
                                targetMeth.invoke(target, value);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first method whose name equals the given one exactly, or null
     * when none does; parameter types are not compared.
     */
    public static Method findMethodByName(Method[] methods, String name) {
        for (int j = 0; j < methods.length; j++) {
            if (methods[j].getName().equals(name)) {
                return methods[j];
            }
        }
        return null;
    }

}
