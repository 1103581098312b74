/*
 * Lombok data holder pairing two lists of order goods; neither list is initialised, so both are
 * null until set.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Data;

import java.util.List;

@Data
public class GoodsChangeResult {

    private List<OrderGoods> deletedGoodsList;

    private List<OrderGoods> resetGoodsList;

}
