/*
 * A holder class with no members; its private constructor blocks anyone from creating one.
 */
package dianping.com.nvlinker;

public final class NVLinkerUtils {
    private NVLinkerUtils() {
    }
}
