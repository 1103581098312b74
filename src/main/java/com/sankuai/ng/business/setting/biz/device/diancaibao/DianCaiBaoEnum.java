/*
 * Maps the two DianCaiBao brands between numeric ids and display names. Both lookups fall back to
 * the id-0 brand. id2Name returns that brand's name for any id other than 0 or 1. name2Id returns
 * 0 for any name, null included, that is not the id-1 brand's name.
 */
package com.sankuai.ng.business.setting.biz.device.diancaibao;

public enum DianCaiBaoEnum {
    MEITUAN(0, "美团"),
    BOLI(1, "博立");
    private int id;
    private String brandName;

    DianCaiBaoEnum(int id, String brandName) {
        this.id = id;
        this.brandName = brandName;
    }

    public static String id2Name(int id) {
        if (id == MEITUAN.id) {
            return MEITUAN.brandName;
        } else if (id == BOLI.id) {
            return BOLI.brandName;
        }
        return MEITUAN.brandName;
    }

    public static int name2Id(String name) {
        if (BOLI.brandName.equals(name)) {
            return BOLI.id;
        }
        return MEITUAN.id;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandId() {
        return id;
    }
}
