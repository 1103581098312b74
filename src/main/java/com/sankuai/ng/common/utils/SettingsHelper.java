/*
 * Reads typed configuration values from SettingManager with a fallback. Each getter starts from
 * the parameter's default and replaces it with the stored value if the read succeeds. When the
 * read throws, the default is kept. HornParam carries the key, the default and, for integers, an
 * optional inclusive range that getIntSetting enforces.
 */
package com.sankuai.ng.common.utils;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 获取配置项参数
 */
public final class SettingsHelper {

    private static final String TAG = "Utils_SettingsHelper";

    private SettingsHelper() {
    }

    /**
     * 获取Int型配置项
     */
    public static int getIntSetting(@NonNull HornParam<Integer> param) {
        // defaultValue is unboxed here, outside the try, so it must be non-null.
        int result = param.getDefaultValue();
        try {
            result = SettingManager.getInstance().getInt(param.getKey(), param.getDefaultValue());
            LogHelper.info(TAG, param.getKey() + " = " + result);
        } catch (Exception e) {
            LogHelper.error(TAG, "get " + param.getKey() + " failed, e = " + e.getMessage());
        }

        // When limits are on, both bounds are unboxed and must be non-null, and the range is
        // inclusive. Example: with default 10 and limits 1 to 100, a stored 200 gives 10 and a
        // stored 100 is kept.
        if (param.isUseLimit()) {
            //如果有限制配置，则使用限制配置
            if (result < param.getLowerLimit() || result > param.getUpperLimit()) {
                result = param.getDefaultValue();
            }
        }

        //如果配置<0，则使用代码默认值
        if (result < 0) {
            // Negative values fall back to the default even when no limits are set: a stored -5
            // with default 10 returns 10.
            result = param.getDefaultValue();
        }
        return result;
    }

    /**
     * 获取Boolean型配置项
     */
    public static boolean getBooleanSetting(@NonNull HornParam<Boolean> param) {
        // Unlike the int getter, there is no range or sign check; only a failed read yields the
        // default.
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
     * 获取String型配置项
     */
    public static String getStringSetting(@NonNull HornParam<String> param) {
        String result = param.getDefaultValue();
        try {
            // The stored value is returned without any check on its content.
            result = SettingManager.getInstance().getString(param.getKey(), param.getDefaultValue());
            LogHelper.info(TAG, param.getKey() + " = " + result);
        } catch (Exception e) {
            LogHelper.error(TAG, "get " + param.getKey() + " failed, e = " + e.getMessage());
        }
        return result;
    }

    public static class HornParam<T> {
        private String key;
        private T defaultValue;
        private boolean useLimit;
        private T lowerLimit;
        private T upperLimit;

        /**
         * 只配置默认值
         */
        public HornParam(String key, T defaultValue) {
            // useLimit stays false and both limits stay null, so getIntSetting applies only the
            // negative check.
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /**
         * 配置默认值和上下限
         */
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
