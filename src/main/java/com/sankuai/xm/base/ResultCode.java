/*
 * Holds result code constants, grouped by the header's scheme into connection, login and general
 * codes. Two success values coexist: CODE_SUCCESS is 0 and CODE_OK is 10000. Callers must compare
 * against the one that the producing API returns. All other codes lie between 10001 and 12008,
 * except CODE_UNKNOWN.
 */
package com.sankuai.xm.base;

/**
 * 错误码统一标准：
 * 0：代表操作成功
 * 大于0：保留
 * 小于0：代表底层返回
 * *00XX：代表通用错误
 * *01XX：代表网络连接
 * *02XX：代表登录信息
 */
public class ResultCode {
    // *01XX：代表网络连接
    public static final int CODE_LVS_TIMEOUT = 10024;                       //lvs超时
    public static final int CODE_CONNECT_FAILED = 10100;                    //连接失败
    public static final int CODE_NETWORK_ERROR = 11000;                     //网络连接状态错误码
	/**
	 * These three are short, not int, so they can be passed where a short is expected. When
	 * compared with int codes they widen without a cast.
	 */
	public static final short CODE_SERVER_BUSY = 10029;                       //服务端繁忙
    public static final short CODE_SERVER_REJECT = 10030;                     //服务端拒绝访问
    public static final short CODE_SERVER_UNAVAILABLE = 10031;                //服务不可用

    // *02XX：代表登录信息
    public static final int CODE_LOGIN_STARTED = 12001;                     //SDK登录流程开始
    /**
     * 12001 to 12008 form a contiguous run of login lifecycle codes. Some are events rather than
     * failures, such as login success and reconnected.
     */
    public static final int CODE_LOGIN_SUCCESS = 12002;                     //SDK登录成功，登录状态从非Connected变成Connected 
    public static final int CODE_LOGIN_FAILED = 12003;                      //SDK登录失败
    public static final int CODE_LOGOUT = 12004;                            //SDK登出到未登录状态
    public static final int CODE_RECONNECTING = 12005;                      //SDK开始重连
    public static final int CODE_RECONNECTED = 12006;                       //SDK重连成功 
    public static final int CODE_KICKED = 12007;                            //被同一平台其他设备顶出
    public static final int CODE_TOKEN_EXPIRED = 12008;                     //登陆token过期

    // *00XX：代表通用错误
    public static final int CODE_OK = 10000;                                //操作成功
    /**
     * -1 is the only negative code, in line with the header's rule that negatives come from lower
     * layers.
     */
    public static final int CODE_UNKNOWN = -1;                              //未知错误
    /**
     * Both this and CODE_OK mean success. Checking a result against only one of them misreads the
     * other as a failure.
     */
    public static final int CODE_SUCCESS = 0;                               //操作成功
    /**
     * The general codes run contiguously from 10001 to 10023. CODE_LVS_TIMEOUT at 10024 continues
     * the same sequence.
     */
    public static final int CODE_PARAM_ERROR = 10001;                       //参数错误
    public static final int CODE_NOT_LOGIN = 10002;                         //未登录
    public static final int CODE_NO_PERMISSION = 10003;                     //权限不足
    public static final int CODE_NOT_FOUND = 10004;                         //数据未找到
    public static final int CODE_TIMEOUT = 10005;                           //超时
    public static final int CODE_BUSY = 10006;                              //正忙
    public static final int CODE_CLOSED = 10007;                            //已关闭
    public static final int CODE_CANCELLED = 10008;                         //已取消
    public static final int CODE_INVALID_STATE = 10009;                     //错误的状态
    public static final int CODE_DUPLICATE = 10010;                         //重复的
    public static final int CODE_LIMIT = 10011;                             //超过限制
    public static final int CODE_NOT_SUPPORTED = 10012;                     //不支持
    public static final int CODE_VERSION = 10013;                           //版本错误
    public static final int CODE_FORMAT = 10014;                            //格式错误
    public static final int CODE_AUTH = 10015;                              //认证失败
    public static final int CODE_SIGN = 10016;                              //签名错误
    public static final int CODE_KEY = 10017;                               //密钥错误
    public static final int CODE_ROOM = 10018;                              //聊天室相关错误
    public static final int CODE_GROUP = 10019;                             //群相关错误
    public static final int CODE_USER = 10020;                              //用户相关错误
    public static final int CODE_MESSAGE = 10021;                           //消息相关错误
    public static final int CODE_FILE = 10022;                              //文件相关错误
    public static final int CODE_MEDIA = 10023;                             //媒体相关错误
}
