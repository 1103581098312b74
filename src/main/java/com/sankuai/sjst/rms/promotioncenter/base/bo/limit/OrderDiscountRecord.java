/*
 * Holds a record of one discount applied to one bill or dish target: how many times it was applied
 * and the time of the last application; Lombok @Data adds accessors alongside the public fields.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import lombok.Data;

@Data
public class OrderDiscountRecord {
    /**
     * 优惠方式
     */
    public int discountType;
    /**
     * 优惠方式唯一ID
     */
    public String discountUniqueNo;
    /**
     * 限制对象类型，0账单，1菜品
     */
    public int targetType;
    /**
     * 限制对象 id
     */
    public String targetId;
    /**
     * 应用次数
     */
    public int limitCount;
    /**
     * 最后应用时间
     */
    public long limitApplyTime;
}
