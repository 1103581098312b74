/*
 * Three poster card sizes, each tagged with a Chinese display label.
 */
package com.sankuai.ng.business.goods.common.bean;

public enum PostCardType {

    SMALL("小图"),
    MEDIUM("中图"),
    LARGE("大图");

    private String name;
    PostCardType(String name) {
        this.name = name;
    }
}
