package com.sankuai.erp.core.nsd;

/**
 * NSD协议回复信息监听器
 *
 */
public interface PrintInfoListener {

    /**
     * 解析到打印机信息
     *
     * @param info 具体的NSD打印机信息
     */
    void onPrintInfo(NetworkPrintInfo info);

    /**
     * 收到打印机地址
     *
     * @param address ip地址
     */
    void onAddress(String address);
}
