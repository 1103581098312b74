package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * Invoice data of a takeaway order. The detail holds one of these whose invoiceInfos list carries
 * the single invoice records: type is an OrderInvoiceStatusEnum type, invoiceMethod a
 * WaiMaiInvoiceMethodEnum status, applySource an InvoiceMethodEnum code and status an
 * InvoiceStatusEnum status. Amounts are in fen.
 */
@Keep
public class OrderWaiMaiInvoiceInfo {

    private List<OrderWaiMaiInvoiceInfo> invoiceInfos;
    private int type;
    private int invoiceMethod;
    private String invoiceMethodName;
    private Integer applySource;
    private String status;
    private String failureReason;
    private String title;
    private Long amount;
    private String operatorName;
    private String operatorNo;
    private List<WaimaiInvoiceDetail> goodsDetailVos;

    public List<OrderWaiMaiInvoiceInfo> getInvoiceInfos() {
        return invoiceInfos;
    }

    public void setInvoiceInfos(List<OrderWaiMaiInvoiceInfo> invoiceInfos) {
        this.invoiceInfos = invoiceInfos;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInvoiceMethod() {
        return invoiceMethod;
    }

    public void setInvoiceMethod(int invoiceMethod) {
        this.invoiceMethod = invoiceMethod;
    }

    public String getInvoiceMethodName() {
        return invoiceMethodName;
    }

    public void setInvoiceMethodName(String invoiceMethodName) {
        this.invoiceMethodName = invoiceMethodName;
    }

    public Integer getApplySource() {
        return applySource;
    }

    public void setApplySource(Integer applySource) {
        this.applySource = applySource;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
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
