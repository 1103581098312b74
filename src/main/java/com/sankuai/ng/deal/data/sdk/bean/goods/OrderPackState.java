/*
 * Order pack state with the int codes NONE 0, PART_PACK 1 and ALL_PACK 2.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

public enum OrderPackState {
    NONE(0),

    /**
     * 部分商品打包
     */
    PART_PACK(1),

    /**
     * 全部商品打包
     */
    ALL_PACK(2);

    private int value;

    OrderPackState(int value) {
        this.value = value;
    }

    /**
     * Unknown codes such as 5 fall back to NONE rather than throwing, as the built-in
     * valueOf(String) does for an unknown name.
     */
    public static OrderPackState valueOf(int value) {
        for (OrderPackState packState : OrderPackState.values()) {
            if (packState.value == value) {
                return packState;
            }
        }
        return NONE;
    }

    public int value() {
        return value;
    }
}
