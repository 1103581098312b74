package com.sankuai.ng.component.devicesdk.callback;

/**
 *
 * 事件int回调
 */
public interface IntCallback {

    /**
     * 成功返回
     * @param code 事件结果码
     */
    void onResult(int code);

}
