/*
 * Declares the order-level fulfillment steps: urging, starting and finishing preparation, waiting
 * for and performing pickup, serving and delivery, calling a number, and confirming or rejecting
 * fulfillment. Each of the twelve methods takes its own request type. Four of them (finishMake,
 * pickUp, cancelPickUp and callOrder) hand back a response object, and the other eight return
 * nothing. cancelPickUp and cancelServedGoods take the request types that reverse pickUp and
 * servedGoods. The interface itself fixes no order of calls, so any required sequence of steps is
 * left to implementations.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.interfaces;

import com.sankuai.sjst.rms.ls.fulfillment.client.request.CallOrderRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.CancelPickupRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.CancelServedGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.ConfirmFulfillmentRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.FinishMakeRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.PickupRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.RejectFulfillmentRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.ServedGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.ServingGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.StartMakeRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.UrgeGoodsRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.request.WaitCallRequest;
import com.sankuai.sjst.rms.ls.fulfillment.client.response.CallOrderResponse;
import com.sankuai.sjst.rms.ls.fulfillment.client.response.CancelPickUpResponse;
import com.sankuai.sjst.rms.ls.fulfillment.client.response.FinishMakeResponse;
import com.sankuai.sjst.rms.ls.fulfillment.client.response.PickUpResponse;

/**
 * No method declares a checked exception, so an implementation can only report a failed step by
 * throwing an unchecked one. For the void methods, that is the only way a caller learns the
 * operation did not take effect.
 */
public interface FulfillmentAbilityInterface {
    /**
     * 催菜
     *
     * @param request
     */
    void urgeGoods(UrgeGoodsRequest request);

    /**
     * 开始制作
     *
     * @param request
     */
    void startMake(StartMakeRequest request);

    /**
     * 完成制作
     *
     * @param request
     * @return
     */
    FinishMakeResponse finishMake(FinishMakeRequest request);


    /**
     * 待取餐
     *
     * @param request 待取餐请求
     */
    void waitCall(WaitCallRequest request);


    /**
     * 取餐
     *
     * @param request
     * @return
     */
    PickUpResponse pickUp(PickupRequest request);

    /**
     * 取餐撤销
     *
     * @param request
     * @return
     */
    CancelPickUpResponse cancelPickUp(CancelPickupRequest request);

    /**
     * 开始配送
     *
     * @param request
     */
    void servingGoods(ServingGoodsRequest request);

    /**
     * 送达
     *
     * @param request
     */
    void servedGoods(ServedGoodsRequest request);

    /**
     * 撤销送达
     *
     * @param request
     */
    void cancelServedGoods(CancelServedGoodsRequest request);

    /**
     * 叫号接口
     * @param request
     */
    CallOrderResponse callOrder(CallOrderRequest request);

    /**
     * 确认履约
     *
     * @param confirmFulfillmentRequest 确认履约请求参数
     */
    void confirmFulfillment(ConfirmFulfillmentRequest confirmFulfillmentRequest);

    /**
     * 拒绝履约
     *
     * @param rejectFulfillmentRequest 拒绝履约请求参数
     */
    void rejectFulfillment(RejectFulfillmentRequest rejectFulfillmentRequest);
}
