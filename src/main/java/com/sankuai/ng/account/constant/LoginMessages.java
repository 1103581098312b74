/*
 * Holds the fixed Chinese texts for login failures, connection results, staff-record management
 * and startup progress. All are literal compile-time constants, so the compiler copies them into
 * any class that uses them.
 */
package com.sankuai.ng.account.constant;

public final class LoginMessages {

    public static final String firstLoginNetworkRequired = "首次登录，必须联网";
    public static final String initFailedMessage = "初始化失败";
    public static final String loginPasswordEmpty = "登录失败，帐号密码不能为空";
    public static final String loadAccountInfoFailed = "获取帐号信息失败";
    public static final String deviceBindFailed = "设备绑定失败";
    public static final String storeNumberError = "登录失败，门店号错误";
    public static final String loginFailed = "登录失败";
    public static final String loadConfigFailed = "获取配置失败";
    /**
     * Three numbered hints joined by \n, so the view that shows them must render line breaks for
     * each hint to get its own line.
     */
    public static final String networkCheckTips = "1.请检查本机网络是否正常\n2.请再次核对收银台的IP地址\n3.请保证主收银台处于开机和登录状态";

    public static final String connectSuccess = "连接成功";

    public static final String unbindFailed = "解绑失败";

    public static final String loadStaffAccountFailed = "获取员工帐号失败";
    public static final String deleteStaffFailed = "删除员工失败";
    public static final String keepOneStaffRecord = "需至少保留一个员工的登录记录";

    public static final String invalidIpAddress = "输入的IP地址不合法";

    /**
     * This and the next two strings label steps 1/3, 2/3 and 3/3 of one sequence, so adding a step
     * means renumbering all three.
     */
    public static final String downloadHistoryProgress = "1/3 正在下载历史数据";

    public static final String updateConfigProgress = "2/3 正在更新配置信息";

    public static final String initProgress = "3/3 正在初始化";

    private LoginMessages() {
        //prevent new LoginMessages
    }


}
