/*
 * Formats strings with the JVM String.format, so %d and %s follow java.util.Formatter rules.
 */
package com.sankuai.ng.kmp.common.utils

public class KtStringUtils {

    /**
     * 使用 `%d`、`%s`等格式符拼装
     *
     * jvm相同方法 - [String.format]
     */
    public fun format(format: String, vararg args: Any): String {
        return String.format(format, *args)
    }
}
