/*
 * Null-tolerant string helpers built around toStringOrDefault, which turns streams, readers,
 * arrays and collections into text. join, the blank checks, the equality checks and capitalize all
 * go through it. Readers are drained by copyToLong, which wraps IOException in RuntimeException so
 * that callers declare no checked exceptions. The class also provides MD5 hex digests,
 * fixed-length splitting and "$key" template substitution.
 */
package com.sankuai.model.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StringUtils2 {

    private static final int BUFFER_SIZE = 4096;

    /**
     * The first element is always appended (a null becomes ""), while later null or
     * whitespace-only elements are skipped. The final separator is used when the count of appended
     * elements reaches values.size(); for example, ["a","b","c"] with ", " and " and " gives "a, b
     * and c".
     */
    public static <T> String joinWithFinalSeparator(String separator, String finalSeparator, Collection<T> values) {
        if (values == null || values.isEmpty()) {
            return "";
        } else {
            Iterator<T> iterator = values.iterator();
            StringBuilder result = new StringBuilder(toStringOrEmpty(iterator.next()));
            int count = 1;
            while (iterator.hasNext()) {
                T t = iterator.next();
                if (isNotBlank(t)) {
                    count++;
                    result.append(count == values.size() ? finalSeparator : separator).append(toStringOrEmpty(t));
                }
            }
            return result.toString();
        }
    }

    /**
     * Varargs form: the array is wrapped as a fixed-size list view and handed to the Collection
     * overload.
     */
    public static <T> String joinWithFinalSeparator(String separator, String finalSeparator, T... values) {
        return joinWithFinalSeparator(separator, finalSeparator, Arrays.asList(values));
    }

    /**
     * Same rules as joinWithFinalSeparator without the last-separator case: the first element is
     * kept even if blank, and later blanks are dropped, so join("-", "a", "", "b") gives "a-b".
     */
    public static <T> String join(String separator, Collection<T> values) {
        if (values == null || values.isEmpty()) {
            return "";
        } else {
            Iterator<T> iterator = values.iterator();
            StringBuilder result = new StringBuilder(toStringOrEmpty(iterator.next()));
            while (iterator.hasNext()) {
                T t = iterator.next();
                if (isNotBlank(t)) {
                    result.append(separator).append(toStringOrEmpty(t));
                }
            }
            return result.toString();
        }
    }

    public static <T> String join(String separator, T... values) {
        return join(separator, Arrays.asList(values));
    }

    public static String readStream(InputStream in) {
        StringWriter writer = new StringWriter();
        // InputStreamReader without a charset decodes with the platform default; the stream is
        // read to its end but not closed.
        copyToInt(new InputStreamReader(in), writer);
        return writer.toString();
    }

    public static String readReader(Reader in) {
        StringWriter writer = new StringWriter();
        copyToInt(in, writer);
        return writer.toString();
    }

    /**
     * Returns -1 when more than Integer.MAX_VALUE chars were copied.
     */
    public static int copyToInt(Reader reader, Writer writer) {
        long count = copyToLong(reader, writer);
        return count > Integer.MAX_VALUE ? -1 : (int) count;
    }

    public static long copyToLong(Reader reader, Writer writer) {
        try {
            long count = 0L;
            char[] buffer = new char[BUFFER_SIZE];
            int n = 0;
            // Stops only at end of stream (-1); a zero-length read just loops again.
            while (-1 != (n = reader.read(buffer))) {
                writer.write(buffer, 0, n);
                count += n;
            }
            return count;
        } catch (IOException e) {
            // Rethrown unchecked, so readStream, readReader and toStringOrDefault declare no
            // checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public static String toStringOrEmpty(Object o) {
        return toStringOrDefault(o, "");
    }

    /**
     * defaultValue is returned only for null. Arrays and collections are joined with ", ", and
     * streams or readers are consumed to their end, so calling this on one drains it. Nested
     * arrays recurse through join.
     */
    public static String toStringOrDefault(Object o, String defaultValue) {
        String result = defaultValue;
        if (o != null) {
            if (o instanceof InputStream) {
                result = readStream((InputStream) o);
            } else if (o instanceof Reader) {
                result = readReader((Reader) o);
            } else if (o instanceof Object[]) {
                // Only object arrays match here; a primitive array such as int[] falls through to
                // toString().
                result = join(", ", (Object[]) o);
            } else if (o instanceof Collection) {
                result = join(", ", (Collection) o);
            } else {
                result = o.toString();
            }
        }
        return result;
    }

    public static boolean isBlank(Object o) {
        // True for null, "", whitespace-only text, and empty arrays or collections, since those
        // all render as "".
        return toStringOrEmpty(o).trim().length() == 0;
    }

    public static boolean isNotBlank(Object o) {
        return toStringOrEmpty(o).trim().length() != 0;
    }

    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes; the loop below turns the 16-byte digest into 32 lowercase
            // hex digits.
            byte[] bytes = digest.digest(s.getBytes("UTF-8"));
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(0xFF & b);
                // Integer.toHexString drops leading zeros, so the byte 0x0A yields "a" and is
                // padded to "0a"; masking with 0xFF keeps a negative byte to two digits.
                if (hex.length() == 1) {
                    result.append('0').append(hex.charAt(hex.length() - 1));
                } else {
                    result.append(hex.substring(hex.length() - 2));
                }
            }
            return result.toString();
        } catch (Exception e) {
            // Checked exceptions from the digest lookup and from encoding are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static String capitalize(String s) {
        String result = toStringOrEmpty(s);
        // Only the first character is upper-cased; a null input returns "".
        if (result.length() >= 2) {
            result = result.substring(0, 1).toUpperCase() + result.substring(1);
        } else if (result.length() >= 1) {
            result = result.toUpperCase();
        }
        return result;
    }

    public static boolean equalsAsString(Object a, Object b) {
        return toStringOrEmpty(a).equals(toStringOrEmpty(b));
    }

    public static boolean equalsIgnoreCaseAsString(Object a, Object b) {
        // Both sides are lower-cased with the default locale before they are compared.
        return toStringOrEmpty(a).toLowerCase().equals(toStringOrEmpty(b).toLowerCase());
    }

    /**
     * Cuts s into chunks of partLen characters, and the last chunk holds the remainder.
     */
    public static String[] split(String s, int partLen) {
        // Blank input, including whitespace-only text, or a partLen of zero gives an empty array.
        if (isBlank(s) || partLen == 0) {
            return new String[0];
        } else {
            int len = s.length();
            // Ceiling division: for "abcdefg" and partLen 3, count is (7-1)/3+1 = 3, giving "abc",
            // "def" and "g".
            int count = (len - 1) / partLen + 1;
            String[] parts = new String[count];
            for (int i = 0; i < count; i++) {
                int start = i * partLen;
                int end = start + partLen;
                // Clamps the last chunk's end to the string length.
                if (end >= len) {
                    end = len;
                }
                parts[i] = s.substring(start, end);
            }
            return parts;
        }
    }

    public static String replacePlaceholders(String template, Map<String, String> map) {
        for (String key : map.keySet()) {
            // Each key is matched with a leading "$", so key "name" replaces every "$name"; keys
            // are applied in the map's iteration order.
            template = template.replace("$" + key, map.get(key));
        }
        return template;
    }

    public static String formatTemplate(String template, Object... args) {
        // Arguments alternate key and value, so an odd count cannot be paired.
        if (args.length % 2 != 0) {
            throw new InvalidParameterException("You must include one value for each parameter");
        }
        Map<String, String> map = new HashMap<String, String>(args.length / 2);
        for (int i = 0; i < args.length; i += 2) {
            // Keys and values pass through toStringOrEmpty, so null becomes ""; for example,
            // formatTemplate("Hi $n", "n", 5) gives "Hi 5".
            map.put(toStringOrEmpty(args[i]), toStringOrEmpty(args[i + 1]));
        }
        return replacePlaceholders(template, map);
    }

}
