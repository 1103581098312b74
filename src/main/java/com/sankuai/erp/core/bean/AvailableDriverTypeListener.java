package com.sankuai.erp.core.bean;

/**
 * 发现可用的连接方式监听器
 */
public interface AvailableDriverTypeListener {


    /**
     * 当检测到可用的连接方式时的回调
     * @param mac 该打印机mac
     * @param info 该打印机所有可用连接信息
     */
    void onAvailableDriverType(String mac,AvailableDriverTypeInfo info);

}
