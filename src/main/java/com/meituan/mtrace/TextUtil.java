/*
 * Emptiness check that only delegates to TagValidator.isEmpty.
 */
package com.meituan.mtrace;

/**
 * 文本处理
 */
@Deprecated
public class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence string){
        return TagValidator.isEmpty(string);
    }
}
