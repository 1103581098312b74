package com.meituan.android.common.mtguard;

/**
 * Error codes are negative and command codes positive, so the two sets never collide; command
 * codes group by hundreds: 1xx encryption and init, 2xx signature, 3xx detection, 4xx storage, 5xx
 * additional data.
 */
public final class Code {
    /**
     * 未定义的code
     */
    public static final int UNKNOWN = -1;

    /**
     * 生成签名未知错误
     */
    public final static int EXCEPTION_SIG_GEN_UNKONW = -1001;


    /**
     * MTGuardSDK未初始化
     */
    public final static int EXCEPTION_NOT_INIT_ERROR = -2001;
    /**
     * Message text for the not-initialized case, kept next to EXCEPTION_NOT_INIT_ERROR.
     */
    public static final String MSG_SDK_NO_INIT = "mtg no init";

    /**
     * sig data字段为空
     */
    public final static int EXCEPTION_SIG_DATA_EMPTY = -2003;


    /**
     * 加密算法: 加密
     */
    public static final int CMD_CODE_ENCRYPTION_ENC = 101;
    /**
     * 加密算法: 解密
     */
    public static final int CMD_CODE_ENCRYPTION_DEC = 102;
    /**
     * 初始化SDK: init
     */
    public static final int CMD_CODE_INIT_SDK = 111;
    /**
     * 签名: Make Header
     */
    public static final int CMD_CODE_SIGNATURE_MAKE_HEADER = 203;
    /**
     * DE: Detection Environment 检测环境
     */
    public static final int CMD_CODE_DETECTION_ENV = 301;
    /**
     * 附加数据: AdditionalData
     */
    public static final int CMD_CODE_ADDITIONAL_DATA = 501;
    /**
     * Storage: 存储
     */
    public static final int CMD_CODE_STORE_SAVE = 401;
    /**
     * Storage: 加载
     */
    public static final int CMD_CODE_STORE_LOAD = 402;
}
