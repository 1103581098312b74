package com.sankuai.erp.core.bean;

/**
 * 样式类型
 *
 */
public enum LayoutType {
    /**
     * 绝对布局
     */
    ABSOLUTE,
    /**
     * 相对布局
     */
    RELATIVE;


    /**
     * 判断是否是自定义布局
     * @param context 样式
     * @param withoutContext 默认
     * @return 是否自定义布局
     */
    public static boolean isCustomLayout(ReceiptLayout context, PrintReceiptParams withoutContext) {
        // The layout is custom when either argument carries beyondPrint. Both arguments must be
        // non-null.
        return context.beyondPrint != null || withoutContext.getBeyondPrint() != null;
    }
}
