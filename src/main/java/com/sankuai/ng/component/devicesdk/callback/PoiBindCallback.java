package com.sankuai.ng.component.devicesdk.callback;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 应用与门店绑定的结果。
 */
public interface PoiBindCallback {

    /**
     * 绑定并同步成功
     */
    void onSuccess();

    /**
     * 门店已被占用，需要强制绑定；msg 为服务端的提示
     */
    void onForceBindPoi(String msg);

    void onFailure(ApiException e);
}
