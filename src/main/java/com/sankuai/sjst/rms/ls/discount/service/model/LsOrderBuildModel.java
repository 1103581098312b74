/*
 * Carries an order's shop id, order id, user identity, open and order times and its discount
 * entries, with accessors generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.discount.service.model;

import com.sankuai.sjst.rms.ls.discount.model.UserIdentify;
import lombok.Data;

import java.util.List;

@Data
public class LsOrderBuildModel {

    Integer poiId;
    String orderId;
    UserIdentify userIdentify;
    Long openTime;
    Long orderTime;
    List<LsOrderDiscount>  lsOrderDiscounts;
}
