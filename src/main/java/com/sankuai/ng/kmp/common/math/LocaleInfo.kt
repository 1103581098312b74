/*
 * Keeps language, country and variant and builds a java.util.Locale from them at construction.
 */
package com.sankuai.ng.kmp.common.math

import java.util.Locale

/**
 * 关于语言环境的包装。
 *
 */
class LocaleInfo(val language: String, val country: String, val variant: String?) {
    companion object {
        val CHINA: LocaleInfo = LocaleInfo(java.util.Locale.CHINA.language, java.util.Locale.CHINA.country, "")

        /**
         * Captures the JVM default locale once, when the companion is initialized.
         */
        val DEFAULT: LocaleInfo? = LocaleInfo(
            java.util.Locale.getDefault().language,
            java.util.Locale.getDefault().country,
            java.util.Locale.getDefault().variant
        )
    }

    val locale: Locale = Locale(language, country, variant)
}
