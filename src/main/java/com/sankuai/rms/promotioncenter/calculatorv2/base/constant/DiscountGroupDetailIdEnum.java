/*
 * Holds fixed long ids, 1 through 5, for the discount group and group-relation entries of CRM
 * stored-value and third-party member discounts, read through getId().
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public enum DiscountGroupDetailIdEnum {
    /**
     * crm储值易折扣组id
     */
    CRM_STORE_MONEY_DISCOUNT_GROUP_ID(1L),
    /**
     * crm储值易折扣组关系id
     */
    CRM_STORE_MONEY_DISCOUNT_GROUP_RELATION_ID(2L),
    /**
     * crm储值类目组id
     */
    CRM_STORE_MONEY_CATEGORY_GROUP_ID(3L),
    /**
     * 第三方会员折扣组id
     */
    THIRD_MEMBER_GROUP_ID(4L),
    /**
     * 第三方会员折扣组关系id
     */
    THIRD_MEMBER_RELATION_GROUP_ID(5L),
;
    private long id;

    /**
     * A constant declared without arguments would keep the default id 0.
     */
    DiscountGroupDetailIdEnum() {
    }

    DiscountGroupDetailIdEnum(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
