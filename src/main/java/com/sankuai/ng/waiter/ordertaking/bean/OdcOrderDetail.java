/*
 * Groups everything known about one order-taking task: the task id, the base record, the extra
 * record, and lists of goods, payments and discounts. Fields are public, and the getters and
 * setters just read or replace them. A list passed to a setter or returned by a getter is the same
 * object this detail holds, so changes to it show through.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.util.ArrayList;

public class OdcOrderDetail {

    /**
     * Kept apart from orderBase.taskId, and nothing here keeps the two in step.
     */
    public long taskId;//处理任务id
    public OdcOrderDetailBase orderBase;//订单基础信息，数据库保存
    public OdcOrderDetailExtra orderExtra;//订单补充信息
    public ArrayList<OdcOrderDetailGoods> orderGoods;//商品信息
    public ArrayList<OdcOrderDetailPay> orderPays;//支付信息
    public ArrayList<OdcOrderDetailDiscount> orderDiscounts;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public OdcOrderDetailBase getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(OdcOrderDetailBase orderBase) {
        this.orderBase = orderBase;
    }

    public OdcOrderDetailExtra getOrderExtra() {
        return orderExtra;
    }

    public void setOrderExtra(OdcOrderDetailExtra orderExtra) {
        this.orderExtra = orderExtra;
    }

    public ArrayList<OdcOrderDetailGoods> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(ArrayList<OdcOrderDetailGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public ArrayList<OdcOrderDetailPay> getOrderPays() {
        return orderPays;
    }

    public void setOrderPays(ArrayList<OdcOrderDetailPay> orderPays) {
        this.orderPays = orderPays;
    }

    public ArrayList<OdcOrderDetailDiscount> getOrderDiscounts() {
        return orderDiscounts;
    }

    public void setOrderDiscounts(ArrayList<OdcOrderDetailDiscount> orderDiscounts) {
        this.orderDiscounts = orderDiscounts;
    }
}
