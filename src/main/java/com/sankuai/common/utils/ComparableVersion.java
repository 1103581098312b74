package com.sankuai.common.utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Stack;

/**
 * Generic implementation of version comparison.
 * <p/>
 * <p/>Features:<br>
 * <ul>
 * <li>mixing of '<code>-</code>' (hyphen) and '<code>.</code>' (dot) separators,</li>
 * <li>transition between characters and digits also constitutes a separator:
 * <code>1.0alpha1 =&gt; [1, 0, alpha, 1]</code></li>
 * <li>unlimited number of version components,</li>
 * <li>version components in the text can be digits or strings,</li>
 * <li>strings are checked for well-known qualifiers and the qualifier ordering is used for version ordering.
 * Well-known qualifiers (case insensitive) are:<br>
 * <ul>
 * <li><code>alpha</code> or <code>a</code></li>
 * <li><code>beta</code> or <code>b</code></li>
 * <li><code>milestone</code> or <code>m</code></li>
 * <li><code>rc</code> or <code>cr</code></li>
 * <li><code>snapshot</code></li>
 * <li><code>(the empty string)</code> or <code>ga</code> or <code>final</code></li>
 * <li><code>sp</code></li>
 * </ul>
 * Unknown qualifiers are considered after known qualifiers, with lexical order (always case insensitive),
 * </li>
 * <li>a hyphen usually precedes a qualifier, and is always less important than something preceded with a dot.</li>
 * </ul></p>
 */
@SuppressWarnings("rawtypes")
public class ComparableVersion implements Comparable {
    /**
     * Used only by toString; equality and hashing go by canonical.
     */
    private String rawVersion;

    /**
     * Text of the normalized item list. For example, "1.0" and "1" both give "(1)", so they are
     * equal and hash alike.
     */
    private String canonical;

    private ListItem items;

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for anything other than a ComparableVersion.
        return compareVersion((ComparableVersion) o);
    }

    /**
     * Version item interface. A version is constructed from a list of items.
     */
    private interface Item2 {
        int INT_TYPE = 0;

        int STRING_TYPE = 1;

        int LIST_TYPE = 2;

        boolean isNull();

        int getType();

        int compareTo(Item2 item);

    }

    /**
     * Represents a string in the version item list, usually a qualifier.
     */
    private static class StringItem implements Item2 {
        /**
         * Position in this array is the sort order, so "" (release) sorts after snapshot and
         * before sp.
         */
        private static final String[] QUALIFIERS = {"alpha", "beta", "milestone", "rc", "snapshot", "", "sp"};

        private static final List<String> QUALIFIER_LIST = Arrays.asList(QUALIFIERS);

        private static final Properties ALIASES = new Properties();

        static {
            ALIASES.put("ga", "");
            ALIASES.put("final", "");
            ALIASES.put("cr", "rc");
        }

        /**
         * A comparable value for the empty-String version in the QUALIFIER_LIST.
         */
        private static final String RELEASE_KEY = String.valueOf(QUALIFIER_LIST.indexOf(""));

        private String value;

        public StringItem(String value, boolean followedByDigit) {
            // Single letters expand only when a digit follows. "a1" means alpha-1, while a bare
            // trailing "a" stays an unknown qualifier.
            if (followedByDigit && value.length() == 1) {
                // a1 = alpha-1, b1 = beta-1, m1 = milestone-1
                switch (value.charAt(0)) {
                    case 'a':
                        value = "alpha";
                        break;
                    case 'b':
                        value = "beta";
                        break;
                    case 'm':
                        value = "milestone";
                        break;
                    default:
                        break;
                }
            }
            // Aliases apply after expansion: "ga" and "final" become the release qualifier, and
            // "cr" becomes "rc".
            this.value = ALIASES.getProperty(value, value);
        }

        @Override
        public boolean isNull() {
            return (getQualifierOrder(value).compareTo(RELEASE_KEY) == 0);
        }

        /**
         * Returns a comparable for a qualifier.
         * <p/>
         * This method both takes into account the ordering of known qualifiers as well as lexical ordering for unknown
         * qualifiers.
         *
         * @param qualifier the qualifier to order
         * @return an equivalent value that can be used with lexical comparison
         */
        public static String getQualifierOrder(String qualifier) {
            int index = QUALIFIER_LIST.indexOf(qualifier);
            // Known qualifiers map to their index ("0".."6"), unknown ones to "7-name". That sorts
            // them after all known ones and then by name, which holds only while the list has
            // fewer than ten entries.
            return index == -1 ? (QUALIFIER_LIST.size() + "-" + qualifier) : String.valueOf(index);
        }

        @Override
        public int compareTo(Item2 item) {
            // A missing counterpart counts as release, so qualifiers listed before "" compare
            // negative, and sp and unknown ones compare positive.
            if (item == null) {
                // qualifiers ordered before the release are smaller, e.g. "alpha-snapshot" < "release"
                return (getQualifierOrder(this.value)).compareTo(RELEASE_KEY);
            }
            switch (item.getType()) {
                // a qualifier is smaller than a number
                case INT_TYPE:
                    return -1;
                case STRING_TYPE:
                    return getQualifierOrder(value).compareTo(getQualifierOrder(((StringItem) item).value));
                case LIST_TYPE:
                    return -1; // 1.any < 1-1
                default:
                    throw new RuntimeException("invalid item: " + item.getClass());
            }
        }

        @Override
        public String toString() {
            return value;
        }

        @Override
        public int getType() {
            return STRING_TYPE;
        }
    }

    /**
     * Represents a number in the version item list.
     */
    private static class IntItem implements Item2 {
        private static final BigInteger ZERO = new BigInteger("0");

        public static final IntItem ZERO_ITEM = new IntItem();

        private final BigInteger value;

        private IntItem() {
            this.value = ZERO;
        }

        public IntItem(String str) {
            // BigInteger keeps components of any length exact; parseItem passes only runs of
            // digits here.
            this.value = new BigInteger(str);
        }

        @Override
        public boolean isNull() {
            return ZERO.equals(value);
        }

        @Override
        public int compareTo(Item2 item) {
            if (item == null) {
                // Against a missing item only zero is equal, so 1.0 equals 1 but 1.1 is greater.
                return ZERO.equals(value) ? 0 : 1;
            }
            switch (item.getType()) {
                case INT_TYPE:
                    BigInteger itemValue = ((IntItem) item).value;
                    return value.compareTo(itemValue);
                case STRING_TYPE:
                    return 1; // 1.1 > 1-sp
                case LIST_TYPE:
                    return 1; // 1.1 > 1-1
                default:
                    throw new RuntimeException("invalid item: " + item.getClass());
            }
        }

        @Override
        public String toString() {
            return value.toString();
        }

        @Override
        public int getType() {
            return INT_TYPE;
        }
    }

    /**
     * Represents a version list item. This class is used both for the global item list and for sub-lists (which start
     * with '-(number)' in the version specification).
     */

    private static class ListItem extends ArrayList<Item2> implements Item2 {
        @Override
        public boolean isNull() {
            return (size() == 0);
        }

        void normalize() {
            for (ListIterator<Item2> iterator = listIterator(size()); iterator.hasPrevious(); ) {
                Item2 item = iterator.previous();
                if (item.isNull()) {
                    iterator.remove(); // remove null trailing items: 0, "", empty list
                } else {
                    break;
                }
            }
        }

        @Override
        public int compareTo(Item2 item) {
            if (item == null) {
                if (size() == 0) {
                    return 0; // 1-0 = 1- (normalize) = 1
                }
                // A non-empty sub-list compares against nothing the same way its first item does.
                Item2 first = get(0);
                return first.compareTo(null);
            }
            switch (item.getType()) {
                case INT_TYPE:
                    return -1; // 1.any < 1.1 ?

                case STRING_TYPE:
                    return 1; // 1.any > 1-sp

                case LIST_TYPE:
                    Iterator<Item2> left = iterator();
                    Iterator<Item2> right = ((ListItem) item).iterator();

                    // Pads the shorter side with null. When the left is null, the comparison is
                    // made from the right and negated, because only a non-null item can compare.
                    while (left.hasNext() || right.hasNext()) {
                        Item2 l = left.hasNext() ? left.next() : null;
                        Item2 r = right.hasNext() ? right.next() : null;

                        // if this is shorter, then invert the compare and mul with -1
                        int result = l == null ? (r == null ? 0 : -1 * r.compareTo(l)) : l.compareTo(r);

                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                default:
                    throw new RuntimeException("invalid item: " + item.getClass());
            }
        }

        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder("(");
            for (Iterator<Item2> iter = iterator(); iter.hasNext(); ) {
                buffer.append(iter.next());
                if (iter.hasNext()) {
                    buffer.append(',');
                }
            }
            buffer.append(')');
            return buffer.toString();
        }

        @Override
        public int getType() {
            return (LIST_TYPE);
        }
    }

    public ComparableVersion(String version) {
        parse(version);
    }

    public final void parse(String version) {
        this.rawVersion = version;

        items = new ListItem();

        // A fixed locale keeps qualifier matching case insensitive whatever the device locale, for
        // example under Turkish dotless-i rules.
        version = version.toLowerCase(Locale.ENGLISH);

        ListItem list = items;

        // Holds every list opened, so each one can be normalized at the end, innermost first.
        Stack<Item2> stack = new Stack<Item2>();
        stack.push(list);

        boolean isDigit = false;

        int startIndex = 0;

        for (int i = 0; i < version.length(); i++) {
            char c = version.charAt(i);

            if (c == '.') {
                // An empty component, as in "1..2" or a leading ".", counts as 0.
                if (i == startIndex) {
                    list.add(IntItem.ZERO_ITEM);
                } else {
                    list.add(parseItem(isDigit, version.substring(startIndex, i)));
                }
                startIndex = i + 1;
            } else if (c == '-') {
                if (i == startIndex) {
                    list.add(IntItem.ZERO_ITEM);
                } else {
                    list.add(parseItem(isDigit, version.substring(startIndex, i)));
                }
                startIndex = i + 1;

                // Only a hyphen after digits normalizes the current list and may open a sub-list;
                // after letters it is a plain separator.
                if (isDigit) {
                    list.normalize(); // 1.0-* = 1-*

                    if ((i + 1 < version.length()) && Character.isDigit(version.charAt(i + 1))) {
                        // new ListItem only if previous were digits and new char is a digit,
                        // ie need to differentiate only 1.1 from 1-1
                        list.add(list = new ListItem());

                        stack.push(list);
                    }
                }
            } else if (Character.isDigit(c)) {
                // A switch from letters to digits ends a string item, flagged as followed by a
                // digit so single letters expand.
                if (!isDigit && i > startIndex) {
                    list.add(new StringItem(version.substring(startIndex, i), true));
                    startIndex = i;
                }

                isDigit = true;
            } else {
                // A switch from digits to letters ends a numeric item: "1.0alpha1" gives 1, 0,
                // alpha, 1.
                if (isDigit && i > startIndex) {
                    list.add(parseItem(true, version.substring(startIndex, i)));
                    startIndex = i;
                }

                isDigit = false;
            }
        }

        // Adds the last component; a trailing separator leaves nothing to add here.
        if (version.length() > startIndex) {
            list.add(parseItem(isDigit, version.substring(startIndex)));
        }

        // Pops the innermost list first, so a sub-list emptied by normalize can then be dropped
        // from its parent.
        while (!stack.isEmpty()) {
            list = (ListItem) stack.pop();
            list.normalize();
        }

        // Taken after normalization, so versions that compare alike by content get identical text.
        canonical = items.toString();
    }

    private static Item2 parseItem(boolean isDigit, String buf) {
        return isDigit ? (Item2) new IntItem(buf) : (Item2) new StringItem(buf, false);
    }

    public int compareVersion(ComparableVersion o) {
        return items.compareTo(o.items);
    }

    @Override
    public String toString() {
        return rawVersion;
    }

    @Override
    public boolean equals(Object o) {
        // "1.0", "1-final" and "1" all normalize to "(1)" and are equal.
        return (o instanceof ComparableVersion) && canonical.equals(((ComparableVersion) o).canonical);
    }

    @Override
    public int hashCode() {
        return canonical.hashCode();
    }
}
