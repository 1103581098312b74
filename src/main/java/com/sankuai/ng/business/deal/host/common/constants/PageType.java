/*
 * Names the two page types, ordering and checkout, by numeric id and display name, with fromId for
 * reverse lookup.
 */
package com.sankuai.ng.business.deal.host.common.constants;

import lombok.Getter;

public enum PageType {
    ORDER(1, "点餐"),
    CHECKOUT(2, "结账");

    @Getter
    private int id;
    @Getter
    private String name;

    PageType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns null for any id other than 1 or 2, for example fromId(0).
     */
    public static PageType fromId(int id) {
        PageType[] types = PageType.values();
        for (PageType type : types) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "PageType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
