/*
 * Collects the inputs of one table operation for the table service: the table, commission staff,
 * guest count, card and member order data, comment, deposit, approval and pickup values. Every
 * setter stores its argument and returns this same instance, so calls chain as new
 * TableReq().setTable(t).setCustomCount(4). Any field never set keeps its default of 0, false or
 * null. No argument is validated or copied.
 */
package com.sankuai.ng.tablemodel.bean;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

import java.util.List;

/**
 * @desc　桌位服务UI层的请求
 */
public class TableReq {
    // 要进行操作的桌位
    private TableTO table;

    // 要进行操作提成人员
    private List<DeductStaff> staffs;

    // 顾客数量
    private int customCount;

    // VipCardId
    private long vipCardId;

    // 桌位备注
    private String tableComment;

    // 押金信息
    private DepositInfo data;

    // 审批人工号
    private int approverId;

    // 临时授权码
    private int interimAuthCode;

    // 手动取餐号
    private String manualPickupNo;

    // 是否为默认提成
    private boolean defaultCommission;

    /**
     * orderVip is set through setOrderVip, which also returns this and can be chained in any
     * position.
     */
    private OrderVip orderVip;

    /**
     * The no-argument constructor leaves every field at its default, so a caller must chain the
     * setters it needs.
     */
    public TableReq(){
    }

    public TableReq setTable(TableTO table) {
        this.table = table;
        return this;
    }

    /**
     * The list is kept by reference, so changes the caller makes afterwards show through
     * getStaffs.
     */
    public TableReq setStaffs(List<DeductStaff> staffs) {
        this.staffs = staffs;
        return this;
    }

    /**
     * customCount has no range check, so 0 or a negative count is stored as given.
     */
    public TableReq setCustomCount(int customCount) {
        this.customCount = customCount;
        return this;
    }

    public TableReq setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        return this;
    }

    public TableReq setTableComment(String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    public TableReq setData(DepositInfo data) {
        this.data = data;
        return this;
    }

    public TableReq setApproverId(int approverId) {
        this.approverId = approverId;
        return this;
    }

    public TableReq setInterimAuthCode(int interimAuthCode) {
        this.interimAuthCode = interimAuthCode;
        return this;
    }

    public TableReq setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
        return this;
    }

    public TableReq setDefaultCommission(boolean defaultCommission) {
        this.defaultCommission = defaultCommission;
        return this;
    }

    public TableTO getTable() {
        return table;
    }

    public List<DeductStaff> getStaffs() {
        return staffs;
    }

    public int getCustomCount() {
        return customCount;
    }

    public long getVipCardId() {
        return vipCardId;
    }

    public String getTableComment() {
        return tableComment;
    }

    public DepositInfo getData() {
        return data;
    }

    public int getApproverId() {
        return approverId;
    }

    public int getInterimAuthCode() {
        return interimAuthCode;
    }

    public boolean isDefaultCommission() {
        return defaultCommission;
    }

    public OrderVip getOrderVip() {
        return orderVip;
    }

    public TableReq setOrderVip(OrderVip orderVip) {
        this.orderVip = orderVip;
        return this;
    }

    public String getManualPickupNo() {
        return manualPickupNo;
    }
}
