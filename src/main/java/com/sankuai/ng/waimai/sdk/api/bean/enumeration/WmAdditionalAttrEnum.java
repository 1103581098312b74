/*
 * Lists the extra attributes that can mark a takeaway dish, each with an Integer code, a
 * description and a short display label that is empty for some entries. findShowName turns a code
 * back into that label.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 外卖商品附加属性定义
 */
@Keep
public enum WmAdditionalAttrEnum {

    /**
     * 连锁总部默认餐盒
     */
    CHAIN_STORE_DEFAULT_BOX(101, "连锁总部默认餐盒", ""),

    //美团属性
    /**
     * 美团买赠菜品
     */
    MT_BUY_GIFT_DISH(201, "美团买赠菜品", "买赠"),
    MT_FULFILL_GIFT_DISH(202, "美团满赠菜品", "满赠"),

    MT_WM_NEW_COMBO(301, "美团外卖新套餐", ""),
    ;

    private final Integer code;
    private final String desc;
    private final String showName;

    WmAdditionalAttrEnum(Integer code, String desc, String showName) {
        this.code = code;
        this.desc = desc;
        this.showName = showName;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * Scans every entry in turn and compares codes with equals on the boxed Integer. A null or
     * unmatched code returns an empty string, and so do codes 101 and 301, whose labels are empty.
     * Code 201 returns "买赠".
     */
    public static String findShowName(Integer code) {
        for (final WmAdditionalAttrEnum value : WmAdditionalAttrEnum.values()) {
            if (value.getCode().equals(code)) {
                return value.getShowName();
            }
        }
        return "";
    }

}
