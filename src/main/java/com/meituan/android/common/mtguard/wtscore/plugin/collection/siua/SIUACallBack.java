package com.meituan.android.common.mtguard.wtscore.plugin.collection.siua;

/**
 * SIUA回调接口定义
 *
 */
public interface SIUACallBack {

    /**
     * 信息采集成功
     * @param siua 生成的siua
     */
    void onSuccess(byte[] siua);

    /**
     * 信息采集失败
     * @param errcode 错误码
     * @param errmsg 错误信息
     */
    void onFailed(int errcode, String errmsg);
}
