/*
 * Allowed page sizes for order lists; getBySize turns a raw size back into its constant.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum OrderPageSize {
    PAGE_SIZE_10(10, "每页10条"),
    PAGE_SIZE_20(20, "每页20条"),
    PAGE_SIZE_50(50, "每页50条"),
    PAGE_SIZE_100(100, "每页100条")
    ;

    private int size;
    private String name;

    OrderPageSize(int size, String name) {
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
     * Exact matches only: 20 gives PAGE_SIZE_20, while 30 or 0 returns null, so callers must
     * handle null.
     */
    public static OrderPageSize getBySize(int size) {
        if (size == 10) {
            return PAGE_SIZE_10;
        }

        if (size == 20) {
            return PAGE_SIZE_20;
        }

        if (size == 50) {
            return PAGE_SIZE_50;
        }

        if (size == 100) {
            return PAGE_SIZE_100;
        }
        return null;
    }
}
