package com.sankuai.erp.core.bean;

/**
 * 字体的形式
 */
public enum FontType {
    /**
     * 默认
     */
    DEFAULT,     /* 默认 */
    /**
     * 设置字体大小
     */
    SIZE,        /* 设置字体大小 */
    /**
     * 设置字体的比例（放大或者缩小）
     */
    SCALE        /* 设置字体的比例（放大或者缩小） */
}
