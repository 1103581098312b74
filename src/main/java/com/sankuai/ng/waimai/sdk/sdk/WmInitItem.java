/*
 * Hook that WmSdk.init looks up through ServiceLocator and calls during each init.
 */
package com.sankuai.ng.waimai.sdk.sdk;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 在外卖初始化时回调 {@link #init()}，其他模块可在这里实现模块初始化。
 */
@Keep
public interface WmInitItem {
    String SUBKEY = "wmInitItem";

    /**
     * 外卖推单初始化过程中的扩展
     *
     */
    void init();
}
