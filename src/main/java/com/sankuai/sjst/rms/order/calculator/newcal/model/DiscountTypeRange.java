/*
 * Lists which discount kinds a range covers: two member-pricing flags, and campaign and template
 * ID lists that start empty.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

@Data
public class DiscountTypeRange {

    private boolean hasMemberPrice;

    private boolean hasOldMemberDiscount;

    private List<Long> campaignIds = Lists.newArrayList();

    private List<Long> templateIds = Lists.newArrayList();
}
