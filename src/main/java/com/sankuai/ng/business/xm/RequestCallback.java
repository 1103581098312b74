package com.sankuai.ng.business.xm;

/**
 * At most one of these runs per tracked request, on the thread delivering the outcome.
 */
public interface RequestCallback {

    /**
     * 请求成功
     *
     * @param response 响应包
     */
    void onSuccess(XMResponse response);

    /**
     * 请求失败
     *
     * @param throwable 失败原因
     */
    void onFailure(Throwable throwable);
}
