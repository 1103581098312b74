package com.sankuai.ng.business.shoppingcart.vo;

/**
 * 名称与内容的一对：如订单差异提示的标题（name）和菜品明细（code）
 */
public class NameCodePair {

    private String name;

    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
