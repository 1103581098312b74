package com.sankuai.erp.core.bean;

import java.io.Serializable;

/**
 * 纸张规格，单位毫米。小票纸只有宽度（高度为 0，连续纸），标签纸有宽和高。
 */
public class Paper implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 纸宽（mm）
     */
    private int width;
    /**
     * 纸高（mm），连续纸为 0
     */
    private int height;

    public Paper(int width) {
        this(width, 0);
    }

    public Paper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Paper)) {
            return false;
        }
        Paper paper = (Paper) o;
        return width == paper.width && height == paper.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "Paper{width=" + width + ", height=" + height + '}';
    }
}
