/*
 * Declares the goods operations behind an order: adding, removing, weighing, transferring,
 * returning and cancelling dishes, temporary combo handling, stock and count checks, and kitchen
 * and wait-call queries. Each call returns an Observable of its result.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.bean.goods.ChangeWeightType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;
import com.sankuai.ng.deal.data.sdk.bean.goods.TempComboParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboReq;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;
import com.sankuai.sjst.rms.ls.order.to.TransferDishResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface GoodsApiService {
    Observable<TransferDishResult> transferDish(GoodsTransferParam goodsTransferParam);

    /**
     * Takes the goods to return as a list alongside the RetreatGoodsParams, the table name and the
     * operation type.
     */
    Observable<Integer> retreatGoods(RetreatGoodsParams retreatGoodsParams, String tableName, int operateType, List<Goods> returnGoodsList);

    /**
     * Same inputs as retreatGoods plus the existing goods of the order as IGoods.
     */
    Observable<Integer> retreatGoodsWithGoods(RetreatGoodsParams retreatGoodsParams, String tableName, int operateType, List<Goods> returnGoodsList, List<IGoods> oldGoodsList);

    Observable<Integer> addTempCombo(TempComboParam tempComboParam);

    /**
     * Returns one GoodsCountCheckResult per entry in a list for the given Order.
     */
    Observable<List<GoodsCountCheckResult>> checkGoodsCount(Order order);

    /**
     * 处理套餐相关操作
     *
     * @param request 操作请求参数
     */
    Observable<CartOperateTempComboResp> operateTempCombo(CartOperateTempComboReq request);

    Observable<Integer> addGoodsByName(String tableName, int operateType, List<Goods> goodsList);

    /**
     * changeWeightType and isPayGoods are passed next to the goods list to select the kind of
     * weight change.
     */
    Observable<Integer> changeGoodsWeight(String tableName, int operateType, List<Goods> goodsList, boolean isPayGoods, ChangeWeightType changeWeightType);

    /**
     * The stock map here is keyed by String, while removeGoodsStock keys its map by IGoods.
     */
    Observable<Boolean> checkGoodsStock(String tableName, int operateType, Map<String, Long> packageGoods);

    Observable<Integer> addGoodsToTable(String tableName, String batchNo, int operateType, List<Goods> goodsList);

    /**
     * Same as addGoodsToTable plus an isSubmit flag.
     */
    Observable<Integer> addGoodsToTableWithFlag(String tableName, String batchNo, int operateType, List<Goods> goodsList, boolean isSubmit);

    /**
     * 调用该接口 校验商品数量是否够的
     */
    Observable<Boolean> checkGoodsList(List<Goods> goodsList);

    /**
     * Bundles old and new goods, retreats, weight changes and a price change into one call;
     * isOrdering is a flag passed alongside them.
     */
    Observable<Integer> submitGoodsChanges(List<IGoods> oldGoodsList, List<Goods> goodsList, String tableName, int operateType,
                                  List<RetreatGoodsParams> retreatGoodsParams, List<GoodsWeightModifyTO> weightGoodsList,
                                  GoodsPriceModifyTO goodsPriceModifyTO, boolean isOrdering);

    /**
     * Like submitGoodsChanges but carries a batch number, an isSubmit flag and a printType.
     */
    Observable<Integer> submitGoodsOperation(List<IGoods> oldGoodsList, List<Goods> goodsList, String tableName, String batchNo, int operateType, boolean isSubmit, int printType);

    /**
     * The map groups table names under each key of a String type.
     */
    Observable<KdsKitchenOrderListResp> queryKitchenOrders(Map<String, List<String>> bType2TableName);

    /**
     * Takes the same request type as operateTempCombo and returns the same response type.
     */
    Observable<CartOperateTempComboResp> operateTempComboResult(CartOperateTempComboReq operateTempComboReq);

    /**
     * 根据名称移除商品
     *
     * @param tableName   桌台号
     * @param operateType 操作类型
     * @param goodsList   商品列表
     * @return 是否成功
     */
    Observable<Boolean> removeGoodsByName(String tableName, int operateType, List<Goods> goodsList);

    /**
     * 根据库存移除商品
     *
     * @param tableName   桌台号
     * @param operateType 操作类型
     * @param packageGoods 商品库存列表
     * @return 是否成功
     */
    Observable<Boolean> removeGoodsStock(String tableName, int operateType, Map<IGoods, Long> packageGoods);

    /**
     * 点单呼叫
     * @param oldGoodsList 商品
     * @param tableName 桌台号
     * @return 点单呼叫结果
     */
    Observable<OrderingWaitCallResult> queryWaitCall(String tableName, String operateType, int printFlag, List<Goods> oldGoodsList);

    /**
     * Looks kitchen orders up by a list of unique values instead of table names.
     */
    Observable<KdsKitchenOrderListResp> queryKitchenOrdersByIds(List<String> uniqueValues);

    /**
     * Takes the order id and the order version the change is made against.
     */
    Observable<Integer> returnGoodsToTable(String tableName, String orderId, int orderVersion, List<Goods> returnGoodsList);

    /**
     * Same parameters as returnGoodsToTable.
     */
    Observable<Integer> cancelGoodsOnTable(String tableName, String orderId, int orderVersion, List<Goods> returnGoodsList);

    /**
     * 取消退菜（释放退菜）
     */
    Observable<Integer> cancelRetreatGoods(String orderId, int orderVersion, List<Goods> goodsList);
}
