/*
 * Carries everything needed to create one fulfillment plan: the order ID plus table, booking,
 * trade, order-acceptance, pickup and making details, and the goods list to fulfil, each in its
 * own transfer object. It only holds data, and nothing here checks or defaults a field, so any of
 * them may be null.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.rmstrade.center.fulfillment.to.AcceptOrderTO;
import com.sankuai.rmstrade.center.fulfillment.to.BookTO;
import com.sankuai.rmstrade.center.fulfillment.to.MakeTO;
import com.sankuai.rmstrade.center.fulfillment.to.PickupTO;
import com.sankuai.rmstrade.center.fulfillment.to.TableTO;
import com.sankuai.rmstrade.center.fulfillment.to.TradeTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all eight fields, so
 * equality also compares every nested object.
 */
@Data
public class CreateFulfillmentPlanTO {
    /**
     * 订单ID
     */
    @FieldDoc(description = "交易单ID")
    private String orderId;

    /**
     * 桌台信息
     */
    @FieldDoc(description = "桌台信息")
    private TableTO tableInfo;

    /**
     * 预定信息
     */
    @FieldDoc(description = "预定信息")
    private BookTO bookInfo;

    /**
     * 交易信息
     */
    @FieldDoc(description = "交易单信息")
    private TradeTO tradeInfo;

    /**
     * 接单信息
     */
    @FieldDoc(description = "接单信息")
    private AcceptOrderTO acceptOrderInfo;

    /**
     * 取餐信息
     */
    @FieldDoc(description = "取餐信息")
    private PickupTO pickupInfo;

    /**
     * 制作信息
     */
    @FieldDoc(description = "制作信息")
    private MakeTO makeInfo;

    /**
     * 履约商品信息
     */
    @FieldDoc(description = "履约商品")
    private List<CreateFulfillmentGoodsTO> createFulfillmentGoods;


}
