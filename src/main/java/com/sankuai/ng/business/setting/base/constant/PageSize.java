/*
 * Closed set of supported page sizes, 10, 20, 50 and 100 items per page, each paired with a
 * display label.
 */
package com.sankuai.ng.business.setting.base.constant;

/**
 * 分页配置
 *
 */
public enum PageSize {
    /**
     * 每页10条
     */
    PAGE_SIZE_10(10, "每页10条"),
    /**
     * 每页20条
     */
    PAGE_SIZE_20(20, "每页20条"),
    /**
     * 每页50条
     */
    PAGE_SIZE_50(50, "每页50条"),
    /**
     * 每页100条
     */
    PAGE_SIZE_100(100, "每页100条");

    /**
     * Both are set only by the constructor and have no setters, so each constant keeps its values
     * for its whole life.
     */
    private int size;
    private String name;

    PageSize(int size, String name) {
        this.size = size;
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    /**
     * 获取分页大小，不支持的大小返回 null
     */
    public static PageSize getBySize(int pageSize) {
        // Matches only the exact values 10, 20, 50 or 100. Any other number, such as 30, 0 or a
        // negative value, gets null, so callers must check for it.
        if (pageSize == 10) {
            return PAGE_SIZE_10;
        } else if (pageSize == 20) {
            return PAGE_SIZE_20;
        } else if (pageSize == 50) {
            return PAGE_SIZE_50;
        } else if (pageSize == 100) {
            return PAGE_SIZE_100;
        }
        return null;
    }
}
