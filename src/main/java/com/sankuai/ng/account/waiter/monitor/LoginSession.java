/*
 * Holds the state of the current connection and login as one shared instance: service key, login
 * flag, account, shop, device name, client ID, retry count, status, level and device info. The
 * instance comes from a nested holder class, and two getters fill their value on demand:
 * getClientId makes a random hashed ID and getSessionKey falls back to the master IP from
 * DeviceDiscoverManager. reset clears only the client ID and retry count, so the next getClientId
 * yields a new ID while every other field is kept. None of the fields are volatile or guarded by a
 * lock.
 */
package com.sankuai.ng.account.waiter.monitor;

import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import java.util.UUID;

/**
 * 登陆会话
 */
public final class LoginSession {
    /**
     * 当前服务key
     */
    private String sessionKey;
    
    /**
     * 当前是否已登录
     */
    private boolean loggedIn;
    
    /**
     * 登录账号
     */
    private String accountId;

    /**
     * 登录人bsid
     */
    private String shopId;

    /**
     * 当前连接pos机设备名
     */
    private String deviceName;

    
    /**
     * 当前登录的clientId
     */
    private String clientId = "";
    
    /**
     * 当前请求次数
     */
    private int retryCount = 0;
    
    /**
     * 当前客户端的状态
     */
    private int status = 0;
    
    /**
     * 当前等级
     */
    private int level = 0;
    /**
     * Null until setDeviceInfo is called; reset does not touch it.
     */
    private DeviceInfoTO deviceInfo;
    
    /**
     * 单例模式 - 持有者实例
     */
    private static class SessionHolder {
        /**
         * Built when SessionHolder is first loaded, which happens on the first getInstance call;
         * JVM class initialization runs this once.
         */
        private static final LoginSession INSTANCE = new LoginSession();
    }
    
    /**
     * 获取单例实例
     *
     * @return 会话实例
     */
    public static LoginSession getInstance() {
        return SessionHolder.INSTANCE;
    }
    
    /**
     * 私有构造函数
     */
    private LoginSession() {}
    
    /**
     * 获取当前客户端ID
     *
     * @return 客户端ID
     */
    public String getClientId() {
        // 为空时生成新的客户端ID
        if (StringUtils.isEmpty(clientId)) {
            // Once generated, the same ID is returned on every call until reset empties it.
            this.clientId = generateClientId();
        }
        return clientId;
    }
    
    /**
     * 重置客户端ID和尝试次数
     */
    public void reset() {
        this.clientId = "";
        this.retryCount = 0;
    }

    /**
     * 获取当前尝试连接服务次数
     *
     * @return 尝试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 设置当前尝试连接服务次数
     *
     * @param retryCount 尝试次数
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
    
    /**
     * 获取状态
     *
     * @return 状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取等级
     *
     * @return 等级
     */
    public int getLevel() {
        return level;
    }

    /**
     * 设置等级
     *
     * @param level 等级
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public DeviceInfoTO getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * 获取当前连接的服务key，为空时取主机ip
     *
     * @return 服务key
     */
    public String getSessionKey() {
        if (StringUtils.isEmpty(sessionKey)) {
            // If the master IP is itself empty, the key stays empty and the lookup runs again on
            // the next call; once a non-empty key is cached, later master IP changes are not
            // picked up until setSessionKey replaces or empties it.
            this.sessionKey = DeviceDiscoverManager.getInstance().getMasterIp();
        }
        return sessionKey;
    }

    /**
     * 设置当前连接的服务key
     *
     * @param sessionKey 服务key
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * 获取登录账号
     *
     * @return 账号
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * 设置登录账号
     *
     * @param accountId 账号
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * 获取当前登录人bsid
     *
     * @return bsid
     */
    public String getShopId() {
        return shopId;
    }

    /**
     * 设置当前登录人bsid
     *
     * @param shopId bsid
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * 获取当前连接设备名
     *
     * @return 设备名
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 设置当前连接设备名
     *
     * @param deviceName 设备名
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 获取当前登录状态
     *
     * @return 当前登录状态
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 设置当前登录状态
     *
     * @param loggedIn 当前登录状态
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
    
    /**
     * 生成新的客户端ID
     *
     * @return 新的客户端ID
     */
    private String generateClientId() {
        // A random UUID joined with the current millisecond time, turned into bytes with the
        // platform default charset and hashed to hex by Md5Utils2.
        return Md5Utils2.md5Hex((UUID.randomUUID().toString() + System.currentTimeMillis()).getBytes());
    }
}
