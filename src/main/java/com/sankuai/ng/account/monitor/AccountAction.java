/*
 * Names each step of the login, unlock, unbind, permission and forced-logout flows that monitoring
 * reports, each with a description, a map of extra values and a cancel flag. Enum constants are
 * single shared instances, so callers fill a constant with put, may mark it with cancel, read it
 * through getMap and isCancel, and clear it for reuse. These values persist between calls and are
 * seen by every user of the same constant.
 */
package com.sankuai.ng.account.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 登陆模块埋点的action
 */
public enum AccountAction {
    // 第一次登陆
    APP_START_UP("程序启动"),
    START_LOGIN("开始登录"),
    START_LS("拉活LS"),
    TEST_RESTART_LS("训练模式重启LS"),
    CHECK_LOGIN_STATUS("判断在线登录/首次登陆"),
    CHECK_MASTER_POS("副收银二次登录查询主收银信息"),
    EP_LOGIN("ep登陆"),
    EP_MOBILE_LOGIN("ep短信验证码登陆"),
    SHORT_ACCOUNT_LOGIN("短帐号登录"),
    GET_SIGN_FROM_CRAD("校验卡信息获得sign"),
    GET_TOKEN_BY_CARD("sign信息从ep请求token"),
    CHECK_POI_INFO("校验门店编号"),
    CHECK_MAIN_CASHIER_DUE("获取主收银到期信息"),
    CHECK_PERMISSION("权限检查"),
    GET_ACCOUNT_INFO("获取帐号信息"),
    GET_POI_INFO("获取门店信息"),
    GET_POI_LIST("获取门店列表"),
    CHECK_FIRST_BIND("判断首次绑定"),
    BIND_POI("绑定设备"),
    CHECK_UNION_ID("检查 UNION_ID 冲突"),
    FORCE_BIND_POI("强制绑定设备"),
    SLAVE_FORCE_BIND_POI("副收银强制绑定"),
    SLAVE_FORCE_BIND_POI_CANCEL("副收银强制绑定"),
    BIND_DEVICE_RULE("绑定设备规则"),
    SAVE_USER_INFO_LS("LS保存/更新用户"),
    LS_LOGIN_OFFLINE("LS离线登陆接口"),
    OFFLINE_LOGIN_BIND_POI("离线登录绑定设备"),
    LOGIN_RESULT("登陆结果"),
    SYNC_CONFIG("拉取配置"),
    SYNC_CONFIG_CANCEL("手动取消拉取配置"),
    FINAL_RESULT("登录和拉取配置最终结果"),
    //自动登录
    AUTO_START_LOGIN("开始自动登录"),
    AUTO_LOGIN_START_LS("自动登录拉活LS"),
    AUTO_LOGIN_RESULT("自动登录结果"),
    AUTO_LOGIN_SYNC_CONFIG("自动登录拉取配置"),
    AUTO_LOGIN_FINAL_RESULT("自动登录和拉取配置最终结果"),
    FIND_MASTER_POS_RESULT("连接主收银结果"),
    INPUT_IP_MANUAL("手动输入ip链接"),
    GET_ACCOUNT_FROM_LS("获取员工帐号信息"),

    //退出登录
    START_UNBIND_LOGIN("开始解绑登录"),
    UNBIND_CHECK_NETWORK_STATUS("解绑检查网络状态"),
    UNBIND_DEVICE("设备sdk解绑操作"),
    UNBIND_DEVICE_RULE("解绑设备规则"),
    UNBIND_LS("LS解绑操作"),
    UNBIND_RESULT("解绑结果"),

    //解锁登陆
    START_UNLOCK_LOGIN("开始解锁登录"),
    UNLOCK_LOGIN_START_LS("解锁登录拉活LS"),
    UNLOCK_LOGIN_RESULT("解锁登录登录"),
    UNLOCK_CHANGE_ACCOUNT("锁屏解锁是否切换帐号"),

    //提权
    START_PERMISSION_LOGIN("开始提权登录"),
    PERMISSION_LOGIN_RESULT("提权登录结果"),

    //设置密码
    SEND_SMS("发送短信"),
    VERIFY_SMS("验证短信"),
    RESET_PASSWORD("重置密码"),

    GET_BACK_MERCHANTNO("找回门店号"),

    // 强踢流程埋点
    FORCE_OFF_LOGIN("触发强踢"),
    SHOW_FORCE_OFF("show强踢弹窗"),
    RETURN_LOGIN_PAGE("返回登录页"),
    SHOW_LOGOUT_DIALOG("show退出登录弹窗"),
    ;

    /**
     * 动作描述
     */
    private String desc;

    /**
     * Created on the first put, so getMap returns null before then; every stored value is the
     * String from toString.
     */
    private Map<String, Object> mMap;

    // 是否取消
    private boolean isCancel;

    AccountAction(String desc) {
        this.desc = desc;
    }

    public synchronized AccountAction put(String key, Object value) {
        if (mMap == null) {
            mMap = new ConcurrentHashMap<>();
        }

        // A null value is skipped, leaving any earlier value under the same key in place; a null
        // key makes ConcurrentHashMap throw NullPointerException.
        if (value != null) {
            mMap.put(key, value.toString());
        }
        return this;
    }

    /**
     * Nothing here resets the flag, and clear leaves it set.
     */
    public AccountAction cancel() {
        isCancel = true;
        return this;
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * Returns the live map, not a copy, so later puts and clears by any caller show through.
     */
    public Map<String, Object> getMap() {
        return mMap;
    }

    public String getDesc() {
        return desc;
    }

    public AccountAction clear() {
        if (mMap != null) {
            mMap.clear();
        }

        return this;
    }
}
