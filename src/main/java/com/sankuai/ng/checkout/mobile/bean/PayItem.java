/*
 * Describes one payment method by its name plus either a numeric type or a string code. Each
 * constructor leaves the other identifying field at its default.
 */
package com.sankuai.ng.checkout.mobile.bean;

/**
 * 某种支付方式
 */
public class PayItem {

    /**
     * 支付方式名称
     */
    public String name;
    /**
     * 支付类型，对应 #PayType
     */
    public int type;
    /**
     * 个数
     */
    public int num;
    /**
     * 支付方式code
     */
    public String code;

    public PayItem(String name, int type){
        this.name = name;
        this.type = type;
        this.num = 0;
    }

    /**
     * Here type is forced to 0, so an item built from a code carries type 0 and num 0.
     */
    public PayItem(String name, String code){
        this.name = name;
        this.code = code;
        this.type = 0;
    }


}
