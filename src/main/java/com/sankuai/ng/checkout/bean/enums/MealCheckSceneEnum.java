package com.sankuai.ng.checkout.bean.enums;

/**
 * 开餐弹框场景: which meal checks run before checkout (see MealCheckSceneResolver).
 */
public enum MealCheckSceneEnum {
    NONE,               /*不弹框*/
    TABLE_NO,           /*桌台号*/
    TABLE_CUSTOMER_NO,  /*桌台号+就餐人数*/
    CUSTOM_NO,          /*自定义编号*/
    CUSTOM_CUSTOMER_NO, /*自定义编号+就餐人数*/
    CUSTOMER_COUNT      /*仅就餐人数*/
}
