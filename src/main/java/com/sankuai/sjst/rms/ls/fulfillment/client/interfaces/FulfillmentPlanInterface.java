/*
 * Declares the operations that create, reshape and read fulfillment plans as orders change. These
 * cover table transfer and merge, dish swaps, combo sub-dish changes, quantity edits, returns and
 * their reversal, order splitting, status sync, package cancellation and compensation for missing
 * plans. Of the thirteen methods, only queryFulfillmentPlan returns data, wrapped in
 * FulfillmentPlanQueryResponse. The other twelve are void and act only through side effects in the
 * implementation. Each method takes a single request type of its own.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.interfaces;

import com.sankuai.sjst.rms.ls.fulfillment.client.request.CancelPackageRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.CancelRetreatGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.ChangeComboSubDishRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.CreateFulfillmentPlanRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.DiffMissingFulfillmentRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.FulfillmentPlanQueryRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.MergeTableRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.RetreatGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.SplitGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.SyncFulfillmentPlanRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.TransferGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.TransferTableRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.UpdateGoodsQuantityRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.response.FulfillmentPlanQueryResponse;

/**
 * No checked exceptions are declared, so a rejected or failed change can reach callers only as an
 * unchecked exception. The void methods give no other signal of success.
 */
public interface FulfillmentPlanInterface {

    /**
     * 生成履约计划
     *
     * @param request 创建履约计划请求
     */
    void createFulfillmentPlan(CreateFulfillmentPlanRequest request);

    /**
     * 转台
     *
     * @param request
     */
    void transferTable(TransferTableRequest request);

    /**
     * 并台
     *
     * @param request
     */
    void mergeTable(MergeTableRequest request);

    /**
     * 换菜
     *
     * @param request
     */
    void transferGoods(TransferGoodsRequest request);

    /**
     * 换套餐
     *
     * @param request
     */
    void changeComboSubDish(ChangeComboSubDishRequest request);

    /**
     * 菜品改量
     *
     * @param request
     */
    void updateGoodsQuantity(UpdateGoodsQuantityRequest request);

    /**
     * 退货
     *
     * @param request
     */
    void retreatGoods(RetreatGoodsRequest request);

    /**
     * 撤销退货
     *
     * @param request
     */
    void cancelRetreatGoods(CancelRetreatGoodsRequest request);

    /**
     * 查询履约计划
     * @param request
     */
    FulfillmentPlanQueryResponse queryFulfillmentPlan(FulfillmentPlanQueryRequest request);

    /**
     * 拆单
     * @param request
     */
    void splitGoods(SplitGoodsRequest request);

    /**
     * 同步订单履约状态
     * @param request
     */
    void syncFulfillmentPlan(SyncFulfillmentPlanRequest request);

    /** 撤销打包
     * @param request
     */
    void cancelPackage(CancelPackageRequest request);

    /**
     * 履约差异补偿
     * @param request
     */
    void diffMissingFulfillmentPlan(DiffMissingFulfillmentRequest request);
}
