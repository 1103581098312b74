/*
 * Shared constant values: a path separator, a retry count, and the keys and values used to build
 * result maps for read, write and tag-count results.
 */
package com.sankuai.erp.hid.constants;

public class DeviceConstants {

    /**
     * 驱动搜索产品的时候的分隔符
     */
    public static final String pathSeparator = "/";
    /**
     * 匹配id 信息表时，需要用的 retry count
     */
    public static final int retryCount = 4;

    /**
     * Keys for a result map and their allowed values: operateType takes operateTypeRead (0) or
     * operateTypeWrite (1), and resultType takes resultTypeOk (0) or resultTypeCard (1).
     */
    public static class ResultKeys {
        /**
         * 0读系列操作，1发卡操作
         */
        public static final String operateTypeKey = "operateType";
        public static final String errorMessageKey = "errorMessage";
        public static final String puidKey = "puid";
        public static final String nameKey = "name";
        public static final String brandKey = "brand";
        public static final String modelKey = "model";
        public static final String deviceTypeKey = "deviceType";
        public static final String manufacturerKey = "manufacturer";
        public static final String productKey = "product";
        /**
         * 结果类型 0表示结果，1表示卡片数量
         */
        public static final String resultTypeKey = "resultType";
        /**
         * 标签数量的key
         */
        public static final String tagNumKey = "tagNum";
        public static final int resultTypeOk = 0;
        public static final int resultTypeCard = 1;
        public static final int operateTypeRead = 0;
        public static final int operateTypeWrite = 1;
        /**
         * Upper limit on tag count, kept as a plain constant beside the tagNum key.
         */
        public static final int maxTagCount = 100;
    }
}
