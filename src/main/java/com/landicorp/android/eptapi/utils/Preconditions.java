package com.landicorp.android.eptapi.utils;

import java.util.Locale;

/**
 * 前置条件检查工具。
 */
public final class Preconditions {
    /**
     * Static helpers only; never instantiated.
     */
    private Preconditions() {
    }

    /**
     * 检查参数。
     * <p />
     * 达到某些逻辑条件，但不是由状态引起的。
     *
     * @param expression
     *            表达式。
     * @see #checkArgument(boolean, String)
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 检查参数。
     * <p />
     * 达到某些逻辑条件，但不是由状态引起的。
     *
     * @param expression
     *            表达式。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            // A null message becomes "", so the exception message is never null.
            throw new IllegalArgumentException(nullToEmpty(errorMessage));
        }
    }

    /**
     * 检查状态。
     *
     * @param expression
     *            表达式。
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * 检查状态。
     *
     * @param expression
     *            表达式。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(nullToEmpty(errorMessage));
        }
    }

    /**
     * 检查状态。
     *
     * @param expression
     *            表达式。
     */
    public static void checkNotState(boolean expression) {
        // Throws IllegalStateException when expression is true.
        Preconditions.checkState(!expression);
    }

    /**
     * 检查状态。
     *
     * @param expression
     *            表达式。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static void checkNotState(boolean expression, String errorMessage) {
        Preconditions.checkState(!expression, errorMessage);
    }

    /**
     * 检查变量。
     *
     * @param reference
     *            变量引用。
     */
    public static <T> void checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    /**
     * 检查变量。
     * <p />
     *
     * @param reference
     *            变量引用。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static <T> void checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(nullToEmpty(errorMessage));
        }
    }

    /**
     * 检查数组。
     * <p />
     *
     * @param array
     *            数组引用。
     */
    public static <T> void checkNotEmpty(T[] array) {
        // A null array counts as empty and throws IllegalArgumentException, not
        // NullPointerException.
        if (array == null || array.length == 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 检查数组。
     * <p />
     *
     * @param array
     *            数组引用。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static <T> void checkNotEmpty(T[] array, String errorMessage) {
        if (array == null || array.length == 0) {
            throw new IllegalArgumentException(nullToEmpty(errorMessage));
        }
    }

    /**
     * 检查字节数组。
     * <p />
     *
     * @param data
     *            数据引用。
     * @param expectLength
     *            期望长度。
     */
    public static void checkSize(byte[] data, int expectLength) {
        // Passes a null message, so the size message has no prefix.
        Preconditions.checkSize(data, expectLength, null);
    }

    /**
     * 检查字节数组。
     * <p />
     *
     * @param data
     *            数据引用。
     * @param expectLength
     *            期望长度。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static void checkSize(byte[] data, int expectLength, String errorMessage) {
        // Null throws NullPointerException; a wrong length throws IllegalArgumentException.
        if (data == null) {
            throw new NullPointerException(nullToEmpty(errorMessage));
        }
        if (data.length != expectLength) {
            throw new IllegalArgumentException(sizeMessage(data, expectLength, errorMessage));
        }
    }

    private static String sizeMessage(byte[] data, int expectLength, String errorMessage) {
        // No separator is added. Example: "key", 16 and a length of 8 give "keyexpected size:<16>
        // but real size:<8>".
        String message = (errorMessage != null ? errorMessage + "" : "") + "expected size:<" + expectLength
                + "> but real size:<" + data.length + ">";
        return message;
    }


    /**
     * 检查字节数组。
     * <p />
     *
     * @param data
     *            字节数组。
     */
    public static void checkNotEmpty(byte[] data) {
        Preconditions.checkNotEmpty(data, null);
    }

    /**
     * 检查字节数组。
     * <p />
     *
     * @param data
     *            字节数组。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static void checkNotEmpty(byte[] data, String errorMessage) {
        // Null and zero-length arrays both throw IllegalArgumentException.
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException(nullToEmpty(errorMessage));
        }
    }

    /**
     * 检查字符串。
     * <p />
     *
     * @param str
     *            字符串引用。
     */
    public static void checkNotEmpty(String str) {
        Preconditions.checkNotEmpty(str, null);
    }

    /**
     * 检查字符串。
     * <p />
     *
     * @param str
     *            字符串引用。
     * @param errorMessage
     *            抛出异常是的错误消息。
     */
    public static void checkNotEmpty(String str, String errorMessage) {
        // Only null and length 0 fail; a string of spaces passes.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException(nullToEmpty(errorMessage));
        }
    }

    /**
     * 检查范围。
     * <p />
     * 数字在一个范围内。
     *
     * @param number
     *            数字。
     * @param lower
     *            范围下界。
     * @param upper
     *            范围上界。
     * @see #checkInRange(long, long, long, String)
     */
    public static void checkInRange(long number, long lower, long upper) {
        // Both bounds are inclusive. Example: range 1 to 8 lets 8 pass, while 9 fails with
        // "actual:<9> but range:[1, 8]".
        if (!isInRange(number,lower,upper)) {
            throw new IllegalArgumentException(rangeMessage(number, lower, upper, null));
        }
    }

    /**
     * 检查范围。
     * <p />
     * 数字在一个范围内。
     *
     * @param number
     *            数字。
     * @param lower
     *            范围下界。
     * @param upper
     *            范围上界。
     * @param description
     *            当抛异常时中包含的关键字。
     */
    public static void checkInRange(long number, long lower, long upper, String description) {
        if (!isInRange(number,lower,upper)) {
            throw new IllegalArgumentException(rangeMessage(number, lower, upper, description));
        }
    }

    static String rangeMessage(long number, long lower, long upper, String description) {
        // The description is followed by one space; null leaves it out.
        return (description != null ? description + " " : "") + "actual:<" + number + "> but range:" + "[" + lower + ", " + upper
                + "]";
    }

    /**
     * 检查索引。
     * <p />
     * 保证了一个开区间 [0, size) 内。
     *
     * @param index
     *            索引。
     * @param size
     *            该区间上界。
     *
     * @see #checkElementIndex(int, int, String)
     */
    public static void checkElementIndex(int index, int size) {
        checkElementIndex(index, size, null);
    }

    /**
     * 基本检查索引。
     * <p />
     * 保证了一个开区间 [0, size) 内。
     *
     * @param index
     *            索引。
     * @param size
     *            该区间上界。
     * @param desc
     *            当抛异常时中包含的关键字。
     *
     * @see #checkElementIndex(int, int)
     */
    public static void checkElementIndex(final int index, final int size, final String desc) {
        // Half-open range [0, size), so a size of 0 or less rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexMessage(index, size, desc));
        }
    }

    /**
     * A negative index is reported first, then a negative size. Example: index 5, size 3 and "pos"
     * give "pos (5) must be less than size: 3." Locale.US keeps the digits ASCII on any device
     * locale.
     */
    private static String indexMessage(int index, int size, String desc) {
        if (desc == null) {
            desc = "";
        }
        if (index < 0) {
            return String.format(Locale.US, "%s (%d) must not be negative.", desc, index);
        }
        if (size < 0) {
            return String.format(Locale.US, "%s negative size: %d.", desc, size);
        }
        return String.format(Locale.US, "%s (%d) must be less than size: %d.", desc, index, size);
    }

    /**
     * 检查范围。
     * <p />
     * 数字在一个范围内。
     *
     * @param number
     *            数字。
     * @param lower
     *            范围下界。
     * @param upper
     *            范围上界。
     */
    public static boolean isInRange(long number, long lower, long upper) {
        // When lower is greater than upper, every number is out of range.
        return !isOutOfRange(number, lower, upper);
    }

    private static String nullToEmpty(String str) {
        return (str == null) ? "" : str;
    }


    /**
     * 检查范围。
     * <p />
     * 数字超出一个范围。
     *
     * @param number
     *            数字。
     * @param lower
     *            范围下界。
     * @param upper
     *            范围上界。
     */
    public static boolean isOutOfRange(long number, long lower, long upper) {
        return (number < lower || number > upper);
    }
}
