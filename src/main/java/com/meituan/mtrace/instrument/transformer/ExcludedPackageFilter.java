/*
 * Tells whether a package name starts with one of a fixed list of JDK and standard API prefixes.
 * The transformer checks it before inserting inner call tracing.
 */
package com.meituan.mtrace.instrument.transformer;

import java.util.HashSet;
import java.util.Set;

public class ExcludedPackageFilter {

    /**
     * Double-brace initialization creates an anonymous HashSet subclass. Iteration order is
     * unspecified, which does not matter because any match returns true.
     */
    private static final Set<String> EXCLUDED_PACKAGES = new HashSet<String>() {
        {
            add("java");
            add("javax");
            add("com.sun.corba");
            add("com.sun.image");
            add("com.sun.imageio");
            add("com.sun.java");
            add("com.sun.java_cup");
            add("com.sun.javadoc");
            add("com.sun.jmx");
            add("com.sun.naming");
            add("com.sun.org");
            add("com.sun.security");
            add("com.sun.source");
            add("org.ietf.jgss");
            add("org.omg");
            add("org.w3c.dom");
            add("org.xml.sax");
        }
    };

    private ExcludedPackageFilter() {
    }

    /**
     * A null packageName throws NullPointerException on the first startsWith.
     */
    public static boolean isExcludedPackage(String packageName) {
        for (String excludedPackage : EXCLUDED_PACKAGES) {
            // This is a plain prefix test, not a package-boundary check: "javax.swing" matches
            // "java" as well as "javax", and "com.sun.organic" matches "com.sun.org".
            if (packageName.startsWith(excludedPackage)) {
                return true;
            }
        }
        return false;
    }
}
