// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TBaseHelper.
package org.apache.thrift;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Field comparisons used by the generated compareTo methods. The generated code calls them both
 * by the library names (compareTo) and by the shortened name a; each a overload is the
 * compareTo overload with the same parameter types.
 */
public final class TBaseHelper {
    private static final Comparator<Object> NESTED = new Comparator<Object>() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareObjects(o1, o2);
        }
    };

    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        return Boolean.valueOf(a).compareTo(b);
    }

    public static int compareTo(byte a, byte b) {
        return a < b ? -1 : (b < a ? 1 : 0);
    }

    public static int compareTo(short a, short b) {
        return a < b ? -1 : (b < a ? 1 : 0);
    }

    public static int compareTo(int a, int b) {
        return a < b ? -1 : (b < a ? 1 : 0);
    }

    public static int compareTo(long a, long b) {
        return a < b ? -1 : (b < a ? 1 : 0);
    }

    public static int compareTo(double a, double b) {
        return a < b ? -1 : (b < a ? 1 : 0);
    }

    public static int compareTo(String a, String b) {
        return a.compareTo(b);
    }

    /** Shorter arrays sort first; equal lengths compare byte by byte (signed). */
    public static int compareTo(byte[] a, byte[] b) {
        int sizeCompare = compareTo(a.length, b.length);
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        for (int i = 0; i < a.length; i++) {
            int byteCompare = compareTo(a[i], b[i]);
            if (byteCompare != 0) {
                return byteCompare;
            }
        }
        return 0;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareTo(Comparable a, Comparable b) {
        return a.compareTo(b);
    }

    /** Shorter lists sort first; equal sizes compare element by element. */
    public static int compareTo(List a, List b) {
        int lastComparison = compareTo(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        for (int i = 0; i < a.size(); i++) {
            lastComparison = NESTED.compare(a.get(i), b.get(i));
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /** Smaller sets sort first; equal sizes compare the sorted elements in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareTo(Set a, Set b) {
        int lastComparison = compareTo(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        SortedSet sortedA = new TreeSet(NESTED);
        sortedA.addAll(a);
        SortedSet sortedB = new TreeSet(NESTED);
        sortedB.addAll(b);
        Iterator iterA = sortedA.iterator();
        Iterator iterB = sortedB.iterator();
        while (iterA.hasNext() && iterB.hasNext()) {
            lastComparison = NESTED.compare(iterA.next(), iterB.next());
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /** Smaller maps sort first; equal sizes compare the entries sorted by key, key then value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareTo(Map a, Map b) {
        int lastComparison = compareTo(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        SortedMap sortedA = new TreeMap(NESTED);
        sortedA.putAll(a);
        SortedMap sortedB = new TreeMap(NESTED);
        sortedB.putAll(b);
        Iterator<Map.Entry> iterA = sortedA.entrySet().iterator();
        Iterator<Map.Entry> iterB = sortedB.entrySet().iterator();
        while (iterA.hasNext() && iterB.hasNext()) {
            Map.Entry entryA = iterA.next();
            Map.Entry entryB = iterB.next();
            lastComparison = NESTED.compare(entryA.getKey(), entryB.getKey());
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = NESTED.compare(entryA.getValue(), entryB.getValue());
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public static int a(boolean a, boolean b) {
        return compareTo(a, b);
    }

    public static int a(byte a, byte b) {
        return compareTo(a, b);
    }

    public static int a(short a, short b) {
        return compareTo(a, b);
    }

    public static int a(int a, int b) {
        return compareTo(a, b);
    }

    public static int a(long a, long b) {
        return compareTo(a, b);
    }

    public static int a(double a, double b) {
        return compareTo(a, b);
    }

    public static int a(String a, String b) {
        return compareTo(a, b);
    }

    public static int a(byte[] a, byte[] b) {
        return compareTo(a, b);
    }

    @SuppressWarnings("rawtypes")
    public static int a(Comparable a, Comparable b) {
        return compareTo(a, b);
    }

    @SuppressWarnings("rawtypes")
    public static int a(List a, List b) {
        return compareTo(a, b);
    }

    @SuppressWarnings("rawtypes")
    public static int a(Set a, Set b) {
        return compareTo(a, b);
    }

    @SuppressWarnings("rawtypes")
    public static int a(Map a, Map b) {
        return compareTo(a, b);
    }

    /** Orders the elements of nested containers: by their own kind, as the overloads above do. */
    @SuppressWarnings("rawtypes")
    private static int compareObjects(Object o1, Object o2) {
        if (o1 instanceof Comparable) {
            return compareTo((Comparable) o1, (Comparable) o2);
        } else if (o1 instanceof List) {
            return compareTo((List) o1, (List) o2);
        } else if (o1 instanceof Set) {
            return compareTo((Set) o1, (Set) o2);
        } else if (o1 instanceof Map) {
            return compareTo((Map) o1, (Map) o2);
        } else if (o1 instanceof byte[]) {
            return compareTo((byte[]) o1, (byte[]) o2);
        } else {
            throw new IllegalArgumentException("Cannot compare objects of type " + o1.getClass());
        }
    }
}
