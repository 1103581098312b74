/*
 * Common getter-only view of a discount: title, mode used for mutual-exclusion checks, value and
 * amount, counts, use state and sub-mode. ICampaign and ICustom both extend it, so code that
 * handles either kind can work through this type.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;

public interface IDiscount {

    /**
     * 优惠展示标题
     */
    String getDiscountTitle();


    /**
     * 涉及到互斥判断时 依赖该字段
     *
     * @return
     */
    DiscountMode getDiscountMode();

    @Deprecated
    DiscountType getDiscountType();

    /**
     * 营销活动 匹配成功多少次，可能会有部分失败的
     *
     * @return
     */
    int getDiscountCount();

    String getReason();


    @Deprecated
    String getDisCountNo();

    long getDiscountValue();

    long getDiscountAmount();

    int getUsedDiscountCount();

    /**
     * 优惠使用状态
     *
     * @return
     */
    DiscountUseStateEnum getState();

    int getSubModeValue();

}
