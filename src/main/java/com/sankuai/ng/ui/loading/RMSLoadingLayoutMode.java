package com.sankuai.ng.ui.loading;

/**
 * Description: RMSLoadingView 布局方式
 *
 */
public enum RMSLoadingLayoutMode {

    /**
     * 不显示描述
     */
    NONE,
    /**
     * icon和描述水平排布
     */
    LOADING_LAYOUT_MODE_HORIZONTAL,
    /**
     * icon和描述垂直排布
     */
    LOADING_LAYOUT_MODE_VERTICAL

}
