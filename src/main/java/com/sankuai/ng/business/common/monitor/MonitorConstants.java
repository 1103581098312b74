/*
 * Groups the monitoring code's string and integer constants into nested holder classes. Each
 * holder has a private constructor, so none of them can be instantiated. In the manager shown
 * here, the debug flag picks the report channel and its tags, DEFAULT_RESULT marks success in the
 * over-length check, and EMPTY_STRING fills the cat report's second argument.
 */
package com.sankuai.ng.business.common.monitor;

/**
 * 该类主要用于sdk内的常量
 */
public final class MonitorConstants {
    /**
     * 版本号
     */
    public static final String SDK_VERSION = "1.0.0";

    /**
     * 网络类型
     */
    public static final class NetworkType2 {
        /**
         * This private constructor, like those in the sibling holders, blocks instantiation, so
         * the class only carries static constants.
         */
        private NetworkType2() {
        }

        public static final String UNKNOWN = "UNKNOWN";
        public static final String WIFI = "WIFI";
        public static final String NET_2G = "2G";
        public static final String NET_3G = "3G";
        public static final String NET_4G = "4G";
        public static final String NET_5G = "5G";
    }

    /**
     * 平台类型
     */
    public static final class PlatformType2 {
        private PlatformType2() {
        }

        public static final String ANDROID = "android";
        public static final String WINDOWS = "windows";
    }

    /**
     * 上报格式类型
     */
    public static final class ReportMode {
        private ReportMode() {

        }

        /**
         * 单个任务独立上报
         */
        public static final int MODE_SINGLE = 1;
        /**
         * 合并上报
         */
        public static final int MODE_BATCH = 2;
    }

    /**
     * 上报渠道
     */
    public static final class ReportChannel {
        /**
         * A channel name and its mc and cat tags go together: the manager picks the techportal
         * trio when debug is on and the eco trio otherwise, and never mixes the two sets.
         */
        private ReportChannel() {
        }

        /**
         * eco渠道
         */
        public static final String ECO_CHANNEL = "eco";
        /**
         * techportal渠道
         */
        public static final String TECHPORTAL_CHANNEL = "techportal";
        /**
         * eco mc tag
         */
        public static final String ECO_MC_TAG = "b_eco_9asjiykl_mc";
        /**
         * eco cat tag
         */
        public static final String ECO_CAT_TAG = "c_eco_t6z90mfn";
        /**
         * techportal mc tag
         */
        public static final String TECHPORTAL_MC_TAG = "b_techportal_1juom9p4_mc";
        /**
         * techportal cat tag
         */
        public static final String TECHPORTAL_CAT_TAG = "c_techportal_5ec85pjm";
    }

    /**
     * 默认参数
     */
    public static final class DefaultValues {
        private DefaultValues() {
        }

        /**
         * Used where an argument is required but no value exists, such as the second argument
         * passed to reporter.reportCat.
         */
        public static final String EMPTY_STRING = "";
    }

    /**
     * 默认的context key.
     */
    public static final String KEY_BIZ_ID = "key_biz_id";

    /**
     * 操作成功的默认码
     */
    public static final int DEFAULT_RESULT = 0;
    /**
     * 非法码
     */
    public static final int INVALID_CODE = -1000;

    /**
     * The outer holder is also non-instantiable; only its static members are used.
     */
    private MonitorConstants() {
    }
}
