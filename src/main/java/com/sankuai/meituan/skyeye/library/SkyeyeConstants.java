/*
 * Shared strings for the monitors: a log tag that prefixes console lines, the SDK name passed
 * first to every report, and for each module a name plus type strings. The monitors pass a module
 * name both to RuleManager.check and to report, then pick a type by outcome: success, big for
 * images, timeout for network, or other.
 */
package com.sankuai.meituan.skyeye.library;

public interface SkyeyeConstants {

    public static final String LOG_TAG = "Bussiness-Monitor";
    public static final String SDK_NAME = "sdk_skyeye";

    /*Image*/
    public static final String IMAGE_DOWNLOAD_MODULE = "image_download";
    public static final String IMAGE_DOWNLOAD_SUCCESS_TYPE = "skyeye_image_download_success";
    /**
     * Used when a non-gif image's data size is above the large-image threshold.
     */
    public static final String IMAGE_DOWNLOAD_BIG_TYPE = "skyeye_image_download_big";
    public static final String IMAGE_DOWNLOAD_OTHER_TYPE = "skyeye_image_download_other";

    /*NetWork*/
    public static final String NETWORK_REQUEST_MODULE = "network_request";
    public static final String NETWORK_REQUEST_SUCCESS_TYPE = "skyeye_network_request_success";
    /**
     * 代表HTTPTimeout
     */
    public static final String NETWORK_REQUEST_TIMEOUT_TYPE = "skyeye_network_request_timeout";
    /**
     * Used for non-timeout exceptions, null responses and status codes outside 200–299.
     */
    public static final String NETWORK_REQUEST_OTHER_TYPE = "skyeye_network_request_other";

    /*DataConvert*/
    public static final String DATA_CONVERT_MODULE = "data_convert";
    public static final String DATA_CONVERT_SUCCESS_TYPE = "skyeye_data_convert_success";
    /**
     * Used for conversion failures.
     */
    public static final String DATA_CONVERT_OTHER_TYPE = "skyeye_data_convert_other";

    /*ProtocolJump*/
    public static final String PROTOCOL_JUMP_MODULE = "protocol_jump";
    public static final String PROTOCOL_JUMP_SUCCESS_TYPE = "skyeye_protocol_jump_success";
    //该模块下else情况均属于other
    public static final String PROTOCOL_JUMP_OTHER_TYPE = "skyeye_protocol_jump_other";

}
