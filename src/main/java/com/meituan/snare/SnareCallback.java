package com.meituan.snare;

/**
 * @deprecated 已弃用
 */
@Deprecated
public interface SnareCallback {

    /**
     * @param item 具体 Item 的结构
     */
    void onResult(SnareItem item);
}
