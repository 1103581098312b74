/*
 * Maps cashier order data into the order record and per-item records used for stock trades.
 * convert(OrderInfoDTO) works out the trade channel code. The three item overloads then copy that
 * channel, the online sales id and the over-sold flag from the resulting OrderInfo onto a
 * StockTradeItem, built for a main goods line, a sub-goods line or a goods attribute.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.support.convert;

import com.sankuai.sjst.rms.basedict.sdk.enums.BaseChannel;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.GoodsAttrDTO;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderGoodsInfoDTO;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfoDTO;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderSubGoodsInfoDTO;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.ChannelCodeUtil;

import org.apache.commons.lang3.math.NumberUtils;

public class StockTradeConverter {

    public static OrderInfo convert(OrderInfoDTO orderInfo) {
        if (orderInfo == null) {
            return null;
        }
        OrderInfo invoke = new OrderInfo();
        invoke.setOrderId(orderInfo.getOrderId());
        invoke.setOrderFlowId(orderInfo.getOrderFlowId());
        invoke.setMealTime(orderInfo.getMealTime());
        invoke.setAllowOverSold(orderInfo.getAllowOverSold());
        invoke.setAdvanceOrder(orderInfo.getAdvanceOrder());
        invoke.setOnlineSalesId(orderInfo.getOnlineSalesId());
        invoke.setStockStatus(orderInfo.getStockStatus());
        invoke.setGoodsWeightModify(orderInfo.getGoodsWeightModify());
        // An order whose channel group code equals the TikTok takeaway base channel code is
        // recorded on the store channel. Any other group code is mapped through ChannelCodeUtil,
        // null included, since equals is called on the constant. The raw group code is kept either
        // way.
        if (BaseChannel.TIKTOK_TAKEAWAY.getBaseChannelCode().equals(orderInfo.getTradeChannelGroupCode())) {
            invoke.setTradeChannelCode(ChannelCodeEnum.STORE.getCode());
        } else {
            invoke.setTradeChannelCode(ChannelCodeUtil.toChannelCode(orderInfo.getTradeChannelGroupCode()));
        }
        invoke.setChannelGroupCode(orderInfo.getTradeChannelGroupCode());
        return invoke;
    }

    public static StockTradeItem convert(OrderInfo orderInfo, OrderGoodsInfoDTO orderGoodsInfo) {
        // Only the goods line is null-checked; orderInfo must be non-null.
        if (orderGoodsInfo == null) {
            return null;
        }
        StockTradeItem processorItem = new StockTradeItem();
        processorItem.setItemId(orderGoodsInfo.getSkuId());
        processorItem.setItemNo(orderGoodsInfo.getItemNo());
        processorItem.setChannelCode(orderInfo.getTradeChannelCode());
        processorItem.setOnlineSalesId(orderInfo.getOnlineSalesId());
        processorItem.setOperateType(TradeOperateTypeEnum.getByCode(orderGoodsInfo.getOperateType()));
        // Main goods lines are typed NORMAL and take the line count as the operate number.
        processorItem.setItemType(ItemTypeEnum.NORMAL.getCode());
        processorItem.setOperateNum(orderGoodsInfo.getCount());
        processorItem.setOrderAllowOverSold(orderInfo.isAllowOverSold());
        return processorItem;
    }

    public static StockTradeItem convert(OrderInfo orderInfo, OrderGoodsInfoDTO orderGoodsInfo, OrderSubGoodsInfoDTO subItem) {
        if (subItem == null) {
            return null;
        }
        StockTradeItem processorItem = new StockTradeItem();
        processorItem.setItemId(subItem.getSkuId());
        processorItem.setItemNo(subItem.getItemNo());
        processorItem.setChannelCode(orderInfo.getTradeChannelCode());
        processorItem.setOnlineSalesId(orderInfo.getOnlineSalesId());
        processorItem.setOperateType(TradeOperateTypeEnum.getByCode(orderGoodsInfo.getOperateType()));
        // Sub-goods carry no item type and take the operate type from the parent goods line.
        processorItem.setItemType(null);
        //子项商品数量*主项商品数量
        processorItem.setOperateNum(subItem.getCount() * orderGoodsInfo.getCount());
        processorItem.setOrderAllowOverSold(orderInfo.isAllowOverSold());
        return processorItem;
    }

    /**
     * Attribute records take the operate type as an argument, count as exactly one (1.0) each and
     * are typed METHOD. This is the only overload that also sets the channel group code, and the
     * order over-sold flag is not set here.
     */
    public static StockTradeItem convert(OrderInfo orderInfo, GoodsAttrDTO goodsAttr, TradeOperateTypeEnum operateType) {
        if (goodsAttr == null) {
            return null;
        }
        StockTradeItem processorItem = new StockTradeItem();
        processorItem.setItemId(goodsAttr.getAttrId());
        processorItem.setChannelGroupCode(orderInfo.getChannelGroupCode());
        processorItem.setChannelCode(orderInfo.getTradeChannelCode());
        processorItem.setOnlineSalesId(orderInfo.getOnlineSalesId());
        processorItem.setOperateType(operateType);
        processorItem.setItemType(ItemTypeEnum.METHOD.getCode());
        processorItem.setOperateNum(NumberUtils.DOUBLE_ONE);
        return processorItem;
    }

}
