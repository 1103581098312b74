/*
 * Reads typed configuration values by key through the SettingManager singleton. Each value is
 * described by a HornParam that holds the key, a default and an optional inclusive range. Each
 * getter starts from the default, replaces it with the fetched value and logs it, and keeps the
 * default if the fetch throws. Only the int getter applies the range, and it also rejects negative
 * values.
 */
package com.sankuai.ng.member.verification.biz.impl.helper;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

/**
 * description: Horn 配置工具类
 *
 */

public final class SettingsHelper {
    private static final String TAG = "SettingsHelper";
    public static final String ENABLE_NEW_COUPON_CONVERT = "enableNewCouponConvert";

    private SettingsHelper() {}

    /**
     * description: 获取参数为int的Horn配置，value格式支持正整数、0
     */
    public static int getIntSetting(HornParam<Integer> param) {
        // Starting from the default means that an exception in the fetch below leaves the default
        // as the result.
        int result = param.getDefaultValue();
        try {
            result = SettingManager.getInstance().getInt(param.getKey(), param.getDefaultValue());
            LogHelper.info(TAG, param.getKey() + " = " + result);
        } catch (Exception e) {
            LogHelper.error(TAG, "get " + param.getKey() + " failed, e = " + e.getMessage());
        }

        // 范围限制, 非法时使用兜底值
        if (param.isUseLimit()) {
            // Bounds are inclusive: with limits 1 and 10, a fetched 10 is kept, but 0 or 11
            // becomes the default; the default itself is never checked against the range.
            if (result < param.getLowerLimit() || result > param.getUpperLimit()) {
                result = param.getDefaultValue();
            }
        }

        // Applies whether or not limits are used: a fetched -3 becomes the default, while a
        // negative default is still returned as it is.
        return result < 0 ? param.getDefaultValue() : result;
    }

    /**
     * description: 获取参数为Boolean的Horn配置
     */
    public static boolean getBooleanSetting(HornParam<Boolean> param) {
        // No range or sign check is made here: the fetched value is returned, or the default if
        // the fetch throws.
        boolean result = param.getDefaultValue();
        try {
            result = SettingManager.getInstance().getBoolean(param.getKey(), param.getDefaultValue());
            LogHelper.info(TAG, param.getKey() + " = " + result);
        } catch (Exception e) {
            LogHelper.error(TAG, "get " + param.getKey() + " failed, e = " + e.getMessage());
        }
        return result;
    }

    /**
     * description: 获取参数为String的Horn配置
     */
    public static String getStringSetting(HornParam<String> param) {
        // The result is whatever the lookup returns for the key, or the default if it throws; no
        // further checks are made.
        String result = param.getDefaultValue();
        try {
            result = SettingManager.getInstance().getString(param.getKey(), param.getDefaultValue());
            LogHelper.info(TAG, param.getKey() + " = " + result);
        } catch (Exception e) {
            LogHelper.error(TAG, "get " + param.getKey() + " failed, e = " + e.getMessage());
        }
        return result;
    }

    /**
     * description: Horn配置的参数对象, 除了key、defaultValue的属于必填
     * 格外可选范围限制, 通常在数值型的配置中使用, 参照getIntSetting方法的用法
     */
    public static class HornParam<T> {
        /**
         * Horn参数的key
         */
        private String key;
        /**
         * Horn参数的默认值
         */
        private T defaultValue;
        /**
         * 是否使用参数限制
         */
        private boolean useLimit;
        /**
         * 参数下限, 包括自身
         */
        private T lowerLimit;
        /**
         * 参数上限, 包括自身
         */
        private T upperLimit;

        /**
         * Leaves useLimit false and both limits null, so getIntSetting skips the range check for
         * such a param.
         */
        public HornParam(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public HornParam(String key, T defaultValue, boolean useLimit, T lowerLimit, T upperLimit) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.useLimit = useLimit;
            this.lowerLimit = lowerLimit;
            this.upperLimit = upperLimit;
        }

        public String getKey() {
            return key;
        }

        public T getDefaultValue() {
            return defaultValue;
        }

        public boolean isUseLimit() {
            return useLimit;
        }

        public T getLowerLimit() {
            return lowerLimit;
        }

        public T getUpperLimit() {
            return upperLimit;
        }

        @Override
        public String toString() {
            return "HornParam{" +
                    "mKey='" + key + '\'' +
                    ", mDefaultValue=" + defaultValue +
                    ", mUseLimit=" + useLimit +
                    ", mLowerLimit=" + lowerLimit +
                    ", mUpperLimit=" + upperLimit +
                    '}';
        }
    }
}
