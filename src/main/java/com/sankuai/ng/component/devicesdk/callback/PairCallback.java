package com.sankuai.ng.component.devicesdk.callback;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 设备配置事件回调
 */
public interface PairCallback {

    /**
     * 设备配置完成
     */
    void onComplete();

    /**
     * 消息推送
     *
     * @param tag 结果码
     * @param msg 消息内容
     */
    void onResult(String tag, String msg);

    /**
     * 设备配置异常
     *
     * @param error 自定义异常
     */
    void onError(ApiException error);
}
