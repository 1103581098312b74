/*
 * Two category styles, basic and display, each holding a Chinese display name.
 */
package com.sankuai.ng.business.goods.common.constant;

public enum CategoryStyle {
    BASIC("基础分类"),
    DISPLAY("展示分类");
    private String name;

    CategoryStyle(String name) {
        this.name = name;
    }
}
