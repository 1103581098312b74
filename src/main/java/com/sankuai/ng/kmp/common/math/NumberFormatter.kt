/*
 * Wraps one java.text.NumberFormat, picked by a factory method, and exposes its digit, grouping
 * and rounding settings plus double and long formatting. The constructor is private, so instances
 * come only from Factory, which assigns formatter inside apply before returning. That order is
 * what keeps the lateinit field set before any setter or format call. Setters change the wrapped
 * format in place and so affect every later call on the instance. NumberFormat is not thread-safe,
 * so one instance should not be shared across threads without synchronization.
 */
package com.sankuai.ng.kmp.common.math

/**
 * java中[java.text.NumberFormat]提供的对数字文本的格式化的对外封装。
 *
 */
class NumberFormatter private constructor() {

    /**
     * Named companion: callers write NumberFormatter.createX(). Each kind comes as a
     * default-locale method and a LocaleInfo variant.
     */
    companion object Factory {

        /**
         * 创建默认配置的格式化类，跟随系统语言环境。
         */
        fun createDefault(): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getInstance()
            }
        }

        /**
         * 创建默认配置的格式化类，制定语言环境。
         */
        fun createForLocale(local: LocaleInfo): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getInstance(local.locale)
            }
        }

        /**
         * 创建数字格式化类[java.text.NumberFormat.getNumberInstance]，根据当前系统语言环境。
         */
        fun createNumber(): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getNumberInstance()
            }
        }

        /**
         * 创建数字格式化类[java.text.NumberFormat.getNumberInstance]，指定语言环境。
         */
        fun createNumberForLocale(local: LocaleInfo): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getNumberInstance(local.locale)
            }
        }

        /**
         * 创建获取整数实例[java.text.NumberFormat.getIntegerInstance]，根据当前系统语言环境。
         */
        fun createInteger(): NumberFormatter {
            return NumberFormatter().apply {
                // The integer format allows no fraction digits and rounds HALF_EVEN, so 2.5
                // formats as "2" and 3.5 as "4".
                formatter = java.text.NumberFormat.getIntegerInstance()
            }
        }

        /**
         * 创建获取整数实例[java.text.NumberFormat.getIntegerInstance]，指定语言环境。
         */
        fun createIntegerForLocale(local: LocaleInfo): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getIntegerInstance(local.locale)
            }
        }

        /**
         * 创建获取货币格式化实例[java.text.NumberFormat.getCurrencyInstance]，根据当前系统语言环境。
         */
        fun createCurrency(): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getCurrencyInstance()
            }
        }

        /**
         * 创建获取货币格式化实例[java.text.NumberFormat.getCurrencyInstance]，指定语言环境。
         */
        fun createCurrencyForLocale(local: LocaleInfo): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getCurrencyInstance(local.locale)
            }
        }

        /**
         * 创建获取百分比实例[java.text.NumberFormat.getPercentInstance]，根据当前系统语言环境。
         */
        fun createPercent(): NumberFormatter {
            return NumberFormatter().apply {
                // The percent format multiplies by 100, so formatDouble(0.25) gives "25%" in
                // common locales.
                formatter = java.text.NumberFormat.getPercentInstance()
            }
        }

        /**
         * 创建获取百分比实例[java.text.NumberFormat.getPercentInstance]，指定语言环境。
         */
        fun createPercentForLocale(local: LocaleInfo): NumberFormatter {
            return NumberFormatter().apply {
                formatter = java.text.NumberFormat.getPercentInstance(local.locale)
            }
        }

    }

    /**
     * Assigned only by the factories; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formatter: java.text.NumberFormat

    /**
     * 对应[java.text.NumberFormat.setMaximumFractionDigits]。
     */
    fun setMaxFractionDigits(digits: Int) {
        // If digits is below the current minimum, NumberFormat lowers the minimum to match.
        formatter.maximumFractionDigits = digits
    }

    /**
     * 对应[java.text.NumberFormat.setMinimumFractionDigits]。
     */
    fun setMinFractionDigits(digits: Int) {
        // If digits is above the current maximum, NumberFormat raises the maximum to match.
        formatter.minimumFractionDigits = digits
    }

    /**
     * 对应[java.text.NumberFormat.setGroupingUsed]。
     */
    fun setGroupingUsed(used: Boolean) {
        formatter.isGroupingUsed = used
    }

    /**
     * 设置对应的舍入模式，对应[java.text.NumberFormat.setRoundingMode]。
     */
    fun setRoundingMode(mode: KtFormatRoundingMode) {
        // Converted through toRoundingMode, since NumberFormat takes java.math.RoundingMode.
        formatter.roundingMode = mode.toRoundingMode()
    }

    /**
     * 将小数点对应的数字格式化为文本。[java.text.NumberFormat.format(double)]。
     */
    fun formatDouble(doubleNumber: Double): String {
        // With the default three maximum fraction digits, 1234.5678 becomes "1,234.568" in an
        // English or Chinese locale.
        return formatter.format(doubleNumber)
    }

    /**
     * 将整型数字格式化为文本。[java.text.NumberFormat.format(long)]。
     */
    fun formatLong(longNumber: Long): String {
        return formatter.format(longNumber)
    }

    /**
     * 获取[formatter]的货币信息。
     */
    fun getCurrencyInfo(): CurrencyInfo {
        // Copies the format's currency code and its symbol as shown in the default display locale
        // into a new CurrencyInfo.
        return formatter.currency.run {
            CurrencyInfo(
                currencyCode,
                symbol
            )
        }
    }
}
