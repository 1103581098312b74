package com.sankuai.ng.business.shoppingcart.common.bean;

import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.sjst.rms.ls.order.to.InterimAuthInfo;

import java.util.List;

/**
 * 账单信息上送请求参数实体类
 *
 */
public class AdjustRequestParams {

    /**
     * Unset fields keep Java defaults: 0 for ids and counts, null for strings, lists and the
     * adjust type.
     */
    private long areaId;
    private int businessType;
    private int customerCount;
    /**
     * 餐桌id
     */
    private long tableId;
    private String tableComment;
    /**
     * The caller's list is stored by reference, so later changes to it show through this getter.
     */
    private List<OrderStaff> orderStaffList;
    /**
     * 临时授权信息
     */
    private InterimAuthInfo interimAuthInfo;
    /**
     * 是否是载入显示 菜品或其他信息
     */
    private boolean isLoad;
    /**
     * 订单号
     */
    private String originOrderNo;
    /**
     * 调账原因
     */
    private String adjustReason;
    /**
     * 调账类型
     */
    private AdjustTypeEnum adjustType;


    /**
     * 获取区域id
     *
     * @return areaId 区域id
     */
    public long getAreaId() {
        return areaId;
    }

    /**
     * 设置区域id
     *
     * @param areaId 区域id
     */
    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    /**
     * 获取营业类型
     *
     * @return businessType 营业类型
     */
    public int getBusinessType() {
        return businessType;
    }

    /**
     * 设置营业类型
     *
     * @param businessType 营业类型
     */
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * 获取用餐人数
     *
     * @return customerCount 用餐人数
     */
    public int getCustomerCount() {
        return customerCount;
    }

    /**
     * 设置用餐人数
     *
     * @param customerCount 用餐人数
     */
    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    /**
     * 获取餐桌id
     *
     * @return tableId 餐桌id
     */
    public long getTableId() {
        return tableId;
    }

    /**
     * 设置餐桌id
     *
     * @param tableId 餐桌id
     */
    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    /**
     * 获取餐桌的备注
     *
     * @return tableComment 餐桌备注
     */
    public String getTableComment() {
        return tableComment;
    }

    /**
     * 设置餐桌备注
     *
     * @param tableComment 餐桌备注
     */
    public void setTableComment(String tableComment) {
        this.tableComment = tableComment;
    }

    /**
     * 获取订单经手人列表
     *
     * @return orderStaffList 订单经手人列表
     */
    public List<OrderStaff> getOrderStaffList() {
        return orderStaffList;
    }

    /**
     * 设置订单经手人列表
     *
     * @param orderStaffList 订单经手人列表
     */
    public void setOrderStaffList(List<OrderStaff> orderStaffList) {
        // The reference is kept as given, without a copy.
        this.orderStaffList = orderStaffList;
    }

    /**
     * 获取临时授权信息对象
     *
     * @return interimAuthInfo 临时授权信息对象
     */
    public InterimAuthInfo getInterimAuthInfo() {
        return interimAuthInfo;
    }

    /**
     * 设置临时授权信息对象
     *
     * @param interimAuthInfo 临时授权信息对象
     */
    public void setInterimAuthInfo(InterimAuthInfo interimAuthInfo) {
        this.interimAuthInfo = interimAuthInfo;
    }

    /**
     * 获取是否是载入显示菜品或其他信息
     *
     * @return isLoad
     */
    public boolean isLoad() {
        return isLoad;
    }

    /**
     * 设置是否为初始化菜品或其他信息
     *
     * @param load boolean
     */
    public void setLoad(boolean load) {
        isLoad = load;
    }

    public String getOriginOrderNo() {
        return originOrderNo;
    }

    public void setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
    }

    public String getAdjustReason() {
        return adjustReason;
    }

    public void setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
    }

    public AdjustTypeEnum getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(AdjustTypeEnum adjustType) {
        this.adjustType = adjustType;
    }
}
