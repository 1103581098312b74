package com.sankuai.ng.common.posui.adapter.scan;

/**
 * 扫码器改变的监听
 */
public interface ProcessorChangeListener {

    /**
     * 当扫码器注册或解注册改变时回调
     */
    void onProcessorChanged();
}
