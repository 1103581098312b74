package com.sankuai.sjst.rms.ls.discount.controller.model;

import com.sankuai.sjst.rms.ls.discount.to.DiscountUsedLimitQueryTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the LS batch query for how much of each campaign's purchase limit a member has used on
 * an order: one DiscountUsedLimitQueryTO per limited campaign.
 */
@Data
@NoArgsConstructor
public class DiscountUsedLimitQueryReq {

    private String orderId;

    /**
     * Whether the member's card was loaded online; LS then also counts the online usage.
     */
    private boolean online;

    private List<DiscountUsedLimitQueryTO> usedlimitQueryTO;
}
