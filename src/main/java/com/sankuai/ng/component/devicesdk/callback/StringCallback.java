package com.sankuai.ng.component.devicesdk.callback;

/**
 * 事件string回调
 */
public interface StringCallback {

    /**
     * 事件返回
     *
     * @param msg 回调参数
     */
    void onResult(String msg);

}
