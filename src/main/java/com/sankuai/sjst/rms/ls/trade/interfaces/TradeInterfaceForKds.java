/*
 * Declares two order-making steps, accepting pickup and finishing making, each taking a make
 * request and returning a boolean outcome.
 */
package com.sankuai.sjst.rms.ls.trade.interfaces;

import com.sankuai.sjst.rms.ls.common.cloud.request.TradeMakeOrderReq;

public interface TradeInterfaceForKds {

    boolean businessAcceptOrderPickup(TradeMakeOrderReq tradeMakeOrderReq);

    boolean businessFinishMakeOrder(TradeMakeOrderReq tradeMakeOrderReq);
}
