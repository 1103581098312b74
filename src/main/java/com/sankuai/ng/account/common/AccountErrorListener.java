package com.sankuai.ng.account.common;

import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;

/**
 * 错误监听器接口
 */
public interface AccountErrorListener {

    /**
     * 记录结果 - 记录操作执行结果
     * @param action 操作类型
     * @param details 详细信息
     * @param success 是否成功
     */
    void onResult(String action, String details, boolean success);

    /**
     * 记录错误 - 记录错误信息
     * @param errorType 错误类型
     * @param exception 异常对象
     */
    void onError(String errorType, AccountException exception);

    /**
     * 记录警告 - 记录警告信息
     * @param message 警告消息
     */
    void onWarning(String message);

    /** The device has no network. */
    void onNetworkError(ExceptionCodeEnum error);

    /** The master POS at connectedIP could not be reached. */
    void onConnectError(String connectedIP, AccountException exception);

}
