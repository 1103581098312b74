/*
 * Pairs a list of discount strings marked as not available with a list of order goods that were
 * deleted.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Data;

import java.util.List;

@Data
public class DiffResult {
    private List<String> noAvailableDiscountList;
    private List<OrderGoods> deletedGoodsList;
}
