package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.business.order.common.data.to.waimai.WaimaiInvoiceDetail;
import java.util.List;

/**
 * 挂账订单详情中的发票信息。详情上的这一份只带invoiceInfos，其中每一条是一张发票：type为发票类型，
 * applySource为开票方式，goodsDetailVos为开票明细
 */
@Keep
public class OrderInvoiceVO {

    private List<OrderInvoiceVO> invoiceInfos;
    private String orderId;
    private int type;
    private String title;
    private String status;
    private String failureReason;
    private Integer applySource;
    private String operatorName;
    private String operatorNo;
    private List<WaimaiInvoiceDetail> goodsDetailVos;

    public List<OrderInvoiceVO> getInvoiceInfos() {
        return invoiceInfos;
    }

    public void setInvoiceInfos(List<OrderInvoiceVO> invoiceInfos) {
        this.invoiceInfos = invoiceInfos;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public Integer getApplySource() {
        return applySource;
    }

    public void setApplySource(Integer applySource) {
        this.applySource = applySource;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorNo() {
        return operatorNo;
    }

    public void setOperatorNo(String operatorNo) {
        this.operatorNo = operatorNo;
    }

    public List<WaimaiInvoiceDetail> getGoodsDetailVos() {
        return goodsDetailVos;
    }

    public void setGoodsDetailVos(List<WaimaiInvoiceDetail> goodsDetailVos) {
        this.goodsDetailVos = goodsDetailVos;
    }
}
