package com.sankuai.sjst.rms.order.calculator.newcal.response;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import java.util.List;
import java.util.Map;

/**
 * Result of changing an order's discounts: the recalculated order, the goods split passed upward,
 * and goods whose discounts were fully or partly lost, kept both as name lists and as
 * change-result maps.
 */
public class UpdateOrderDiscountResponse {

    /**
     * 返回给调用方的订单
     */
    private CalculateOrderEntity calculateOrderEntity;

    /**
     * 切分商品需要返回给上层的信息
     */
    private GoodsSplitResult splitResult;

    /**
     * 完全失效商品名称列表
     */
    private List<String> unavailableDiscountList;

    /**
     * 救活商品名称列表
     */
    private List<String> partUnavailableDiscountList;

    /**
     * 重置hash保存返回给D端的商品列表
     */
    private List<OrderGoods> resetGoodsList;

    /**
     * 删除hash保存返回给D端的商品列表
     */
    private List<OrderGoods> deletedGoodsList;

    // 完全失效的商品
    private Map<String, GoodsChangeResult> unavailableDiscountMap;

    // 部分失效的商品
    private Map<String, GoodsChangeResult> partUnavailableDiscountMap;

    public CalculateOrderEntity getCalculateOrderEntity() { return calculateOrderEntity; }

    public void setCalculateOrderEntity(CalculateOrderEntity calculateOrderEntity) { this.calculateOrderEntity = calculateOrderEntity; }

    public GoodsSplitResult getSplitResult() { return splitResult; }

    public void setSplitResult(GoodsSplitResult splitResult) { this.splitResult = splitResult; }

    public List<String> getUnavailableDiscountList() { return unavailableDiscountList; }

    public void setUnavailableDiscountList(List<String> unavailableDiscountList) { this.unavailableDiscountList = unavailableDiscountList; }

    public List<String> getPartUnavailableDiscountList() { return partUnavailableDiscountList; }

    public void setPartUnavailableDiscountList(List<String> partUnavailableDiscountList) { this.partUnavailableDiscountList = partUnavailableDiscountList; }

    public List<OrderGoods> getResetGoodsList() { return resetGoodsList; }

    public void setResetGoodsList(List<OrderGoods> resetGoodsList) { this.resetGoodsList = resetGoodsList; }

    public List<OrderGoods> getDeletedGoodsList() { return deletedGoodsList; }

    public void setDeletedGoodsList(List<OrderGoods> deletedGoodsList) { this.deletedGoodsList = deletedGoodsList; }

    public Map<String, GoodsChangeResult> getUnavailableDiscountMap() { return unavailableDiscountMap; }

    public void setUnavailableDiscountMap(Map<String, GoodsChangeResult> unavailableDiscountMap) { this.unavailableDiscountMap = unavailableDiscountMap; }

    public Map<String, GoodsChangeResult> getPartUnavailableDiscountMap() { return partUnavailableDiscountMap; }

    public void setPartUnavailableDiscountMap(Map<String, GoodsChangeResult> partUnavailableDiscountMap) { this.partUnavailableDiscountMap = partUnavailableDiscountMap; }

}
