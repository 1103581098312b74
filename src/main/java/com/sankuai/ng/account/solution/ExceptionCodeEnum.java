/*
 * Maps each login, network-check and local-service failure to a numeric code and a user-facing
 * message. Callers either use a constant directly or resolve one from a code with getByCode, then
 * read getCode and getMsg for display. setErrMsg rewrites the message stored on the constant
 * itself, so the text returned by getMsg can differ from the one declared here.
 */
package com.sankuai.ng.account.solution;

public enum ExceptionCodeEnum {

    /**
     * 全局服务异常
     */
    HTTP_EXCEPTION(10, "系统异常，请连接网络后重试"),
    SSL_EXCEPTION(11, "网络连接失败，请检查系统日期、时间是否正确"),
    SOCKET_EXCEPTION(12, "网络连接失败，请检查设置"),
    TIMEOUT_EXCEPTION(13, "网络请求超时，请稍后重试"),
    /**
     * Shares code 13 with TIMEOUT_EXCEPTION. Because getByCode returns the first match in
     * declaration order, getByCode(13) yields TIMEOUT_EXCEPTION and never this constant.
     */
    JSON_EXCEPTION(13, "数据解析错误，请重启系统后重新登录"),

    /**
     * 检查网络异常
     */
    NETWORK_CHECK_NOT_CONNECTED(20, "网络未连接，请检查网络设置"),
    NETWORK_CHECK_PING_FAIL(21, "连接服务器异常，请检查网络设置"),
    NETWORK_CHECK_REQUEST_MEITUAN_FAIL(22, "连接收银服务器异常，请检查网络设置"),
    NETWORK_REQUEST_HTTPS_FAIL(23, "系统证书异常"),

    /**
     * 检查LS异常
     */
    NETWORK_CHECK_LS_NOT_MATCH(24, "主副收银不在同一局域网"),
    NETWORK_CHECK_LS_PING_FAIL(25, "局域网连接主收银失败"),
    NETWORK_CHECK_LS_NOT_ACTIVE(26, "主收银不在线"),
    /**
     * Carries the same message as NETWORK_CHECK_LS_PING_FAIL, so only the code, 25 versus 27,
     * tells the two cases apart.
     */
    NETWORK_CHECK_LS_REQUEST_FAIL(27, "局域网连接主收银失败"),
    NETWORK_CHECK_LS_SIGNATURE_TOKEN_ERROR(28, "LS签名验证失败"),


    NETWORK_CHECK_ERROR(98, "网络检查失败"),
    FIRST_NO_SHORT_ACCOUNT(99, "首次登录，不能使用短帐号登录"),
    LOGIN_PARMS_ERROR(100, "参数错误，请重启系统后重新登录"),
    LOGIN_PARMS_EMPTY(101, "参数为空，请重启系统后重新登录"),
    LS_START_FAILURE(102, "本地服务初始化失败，请重启系统后再尝试登录"),
    FIRST_NO_NET_FAIL(103, "首次登录需连接网络，请连接网络后重试"),
    CARD_LOGIN_EMPTY(104, "卡号为空，请重启系统后重新登录"),
    GET_CARD_LOGIN_SIGN_ERROR(105, "校验卡信息失败，请重启系统后重新登录"),
    VERIFY_CARD_ERROR(106, "校验卡签名失败，请联网后重试"),
    CARD_LOGIN_TOKEN_EMPTY(107, "刷卡登录失败，请重启系统后重新登录"),
    ACCOUNT_LOGIN_FAIL(108, "系统异常，请重新登录"),
    VERIFY_ACCOUNT_ERROR(109, "登录失败，门店号校验失败，请联网后重试"),
    VERIFY_ACCOUNT_RESULT_FALSE(110, "门店号校验不通过，请联网后重试"),
    GET_POI_INFO_ERROR(111, "获取门店信息失败，请联网后重试"),
    GET_ACCOUNT_INFO_ERROR(112, "获取帐号信息失败，请联网后重试"),
    LOGIN_CONTROL_ERROR(114, "保存帐号信息异常，请重启系统后重新登录"),
    LOGIN_CONTROL_EMPTY(115, "保存帐号信息为空，请重启系统后重新登录"),
    SYNC_CONFIG_EMPTY(116, "获取配置Service为空，请重启系统后重新登录"),
    SYNC_CONFIG_ERROR(117, "获取配置失败，请联网后重试"),
    MASTER_POS_IS_EMPTY(118, "登录失败，主POS信息有误，请重启系统后重新登录"),
    OFFLINE_LOGIN_FAIL(119, "离线登录失败，请检查网络后重试"),
    UNBIND_NO_NET_FAIL(120, "解绑需联网操作"),
    IPROVIDELOGIN_IS_NULL(121, "在线登录参数为空，请重启系统后重新登录"),
    VERIFY_SMS_ERROR(122, "短信验证失败，请检查网络后重试"),
    RESET_PASSWORD(123, "重置密码失败，请检查网络后重试"),
    SEND_SMS_ERROR(124, "发送短信失败，请检查网络后重试"),
    BIND_DEVICE_ERROR(125, "设备绑定失败，请检查网络后重试"),
    FORCE_BIND_DEVICE_ERROR(126, "设备强绑失败，请检查网络后重试"),
    UNBIND_FAIL(127, "解绑失败，请检查网络后重试"),
    PERMISSION_LOGIN(128, "提权登录失败，请检查网络后重试"),
    UNLOCK_LOGIN_FAIL(129, "解锁登录失败，请检查网络后重试"),
    GET_ACCOUNT_LIST_ERROR(130, "获取帐号列表失败，请重启系统后重试"),
    CHECK_PERMISSION_ERROR(140, "权限检查失败，请检查网络后重试"),
    CHECK_PERMISSION_DENIED(141, "您没有操作权限，请联系管理员开通"),
    SHORT_ACCOUNT_LOGIN_FAIL(142, "短帐号登录失败，请检查网络后重试"),
    SHORT_ACCOUNT_LOGIN_EMPTY(143, "短帐号登录信息为空，请重启系统后重新登录"),
    UNBIND_PARMS_ERROR(144, "参数错误，请重启系统后重新登录"),
    UNBIND_DEVICE_ERROR(145, "解绑设备失败，请检查网络后重试"),
    UNBIND_LS_ERROR(146, "解绑LS失败，请重启系统后重新登录"),
    LS_START_TIMEOUT(147, "本地服务初始化超时，请重启系统后再尝试登录"),
    BIND_DEVICE_NEED_AUTH(148, "账号权限异常，请稍后重试"),
    GET_POI_LIST_EMPTY(149, "该帐号未绑定任何门店"),
    BIND_DEVICE_RULE_ERROR(150, "登录失败，查询设备关联规则失败，请联网后重试"),
    UNBIND_DEVICE_RULE_ERROR(151, "解绑设备关联规则失败，请检查网络后重试"),
    POS_INIT_CHECK_ERROR(152,"检查门店信息失败，请检查网络后重试"),

    MASTERPOS_CONNECT_FAIL(201, "连接主收银失败，请检查网络后重试"),


    LS_START_FAILURE_WITH_SUCCESS(202, "软件服务启动失败，请重启应用。如已安装杀毒软件，请检查杀毒软件设置后重试"),
    LS_START_FAILURE_WITH_OTHER(203, "软件服务启动失败，请重启电脑"),
    NOT_BUY_MAIN_CASHIER_PRODUCT(204, "您还未购买该商品，请联系星河销售去购买。"),
    CASHIER_IS_AVAILABLE(205, "登录失败，门店信息校验失败，请联网后重试"),
    TEST_PERMISSION_LOGIN_CANCEL(206, "测试环境提权已取消"),
    DEVICE_RULE_DISABLED(207, "当前设备所绑定的规则已被停用，无法登陆"),
    VERIFY_DEVICE_ERROR(208, "非星河认证设备，请使用星河认证设备再登录"),
    DEVICE_ID_CHECK_FAILURE(209, "检测到此设备存在拷贝安装风险，请确认是否将本设备用于当前门店？若登录不成功，请尝试重启收银机"),

    NO_PERMISSION_ERROR_CODE(402, "当前帐号无自动创建设备规则权限，请联系管理员至管家后台电脑端【组织机构及帐号】-【员工管理】-【角色管理】中进行授权"),
    ;

    private int code;
    /**
     * Unlike code, this field can change after construction through setErrMsg.
     */
    private String errMsg;

    ExceptionCodeEnum(int code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return errMsg;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. It
     * returns null for a code no constant uses, such as 113 or 0, so callers must check for null
     * before calling getMsg.
     */
    public static ExceptionCodeEnum getByCode(int code) {
        for (ExceptionCodeEnum ece : ExceptionCodeEnum.values()) {
            if (ece.getCode() == code) {
                return ece;
            }
        }
        return null;
    }

    /**
     * Each enum constant is a single instance shared across the program, so the new text replaces
     * what every later getMsg call returns for this constant, not only the caller's copy. It
     * returns this so calls can be chained, for example SYNC_CONFIG_ERROR.setErrMsg(msg).getMsg().
     * Passing null makes getMsg return null.
     */
    public ExceptionCodeEnum setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

}
