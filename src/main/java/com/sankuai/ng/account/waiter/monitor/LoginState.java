/*
 * Holds the state of the current login attempt as one shared instance: client ID, attempt count,
 * error code, status, merchant number, device ID, wait time, retry limit and the last login
 * request. Like LoginSession, it uses a nested holder class and creates the client ID on demand
 * when it is empty. reset puts every field back to its initial value except loginRequest, and
 * setClientId lets a caller install a specific ID instead of a generated one. Access is not
 * synchronized.
 */
package com.sankuai.ng.account.waiter.monitor;

import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.UUID;

/**
 * 登陆状态
 */
public final class LoginState {
    /**
     * 客户端ID，用于唯一标识一次登录会话
     */
    private String clientId = "";
    
    /**
     * 尝试登录次数
     */
    private int attempts = 0;
    
    /**
     * 当前的错误码
     */
    private int errorCode = 0;
    
    /**
     * 当前的状态
     */
    private int status = 0;
    
    /**
     * 当前商户号
     */
    private String merchantNo = "";
    /**
     * 当前设备号
     */
    private String deviceId = "";
    
    /**
     * 当前状态需要等待的时间
     */
    private int waitSeconds = 0;
    
    /**
     * 当前状态支持的最大重试次数
     */
    private int maxRetries = 0;
    
    /**
     * 单例模式 - 持有者实例
     */
    private static class StateHolder {
        /**
         * Created once, on the first getInstance call, when StateHolder is initialized.
         */
        private static final LoginState INSTANCE = new LoginState();
    }

    /**
     * Not cleared by reset, so a request stored before a reset is still returned afterwards until
     * setLoginRequest replaces it.
     */
    private LoginReqTO loginRequest;
    
    /**
     * 获取单例实例
     *
     * @return 状态实例
     */
    public static LoginState getInstance() {
        return StateHolder.INSTANCE;
    }
    
    /**
     * 私有构造函数
     */
    private LoginState() {}
    
    /**
     * 获取当前客户端ID
     *
     * @return 客户端ID
     */
    public String getClientId() {
        // 为空时生成新的客户端ID
        if (StringUtils.isEmpty(clientId)) {
            // Keeps the same ID across calls until reset or setClientId empties it.
            this.clientId = generateClientId();
        }
        return clientId;
    }
    
    /**
     * 重置所有状态
     */
    public void reset() {
        // The empty string, not null, matches the field initializers; because it is empty, the
        // next getClientId generates a fresh ID.
        this.clientId = "";
        this.attempts = 0;
        this.errorCode = 0;
        this.status = 0;
        this.merchantNo = "";
        this.deviceId = "";
        this.waitSeconds = 0;
        this.maxRetries = 0;
    }
    
    /**
     * 获取当前尝试请求次数
     *
     * @return 尝试次数
     */
    public int getAttempts() {
        return attempts;
    }

    /**
     * 设置当前尝试请求次数
     *
     * @param attempts 尝试次数
     */
    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }
    
    /**
     * 获取当前的错误码
     *
     * @return 当前的错误码
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 设置当前的错误码
     *
     * @param errorCode 当前的错误码
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
    /**
     * 获取当前的状态码
     *
     * @return 当前的状态码
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置当前的状态码
     *
     * @param status 当前的状态码
     */
    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * 获取当前状态需要等待的时间
     *
     * @return 当前状态需要等待的时间
     */
    public int getWaitSeconds() {
        return waitSeconds;
    }

    /**
     * 设置当前状态需要等待的时间
     *
     * @param waitSeconds 当前状态需要等待的时间
     */
    public void setWaitSeconds(int waitSeconds) {
        this.waitSeconds = waitSeconds;
    }

    /**
     * 获取当前状态支持的最大重试次数
     *
     * @return 当前状态支持的最大重试次数
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * 设置当前状态支持的最大重试次数
     *
     * @param maxRetries 当前状态支持的最大重试次数
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public LoginReqTO getLoginRequest() {
        return loginRequest;
    }

    public void setLoginRequest(LoginReqTO loginRequest) {
        this.loginRequest = loginRequest;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    /**
     * 生成新的客户端ID
     *
     * @return 新的客户端ID
     */
    private String generateClientId() {
        // Same scheme as LoginSession: a random UUID plus current millis, converted to
        // default-charset bytes and hashed to hex by Md5Utils2.
        return Md5Utils2.md5Hex((UUID.randomUUID().toString() + System.currentTimeMillis()).getBytes());
    }

    /**
     * An empty value here makes the next getClientId generate a new ID; any other value is
     * returned as is.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
