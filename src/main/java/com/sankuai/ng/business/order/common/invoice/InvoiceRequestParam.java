/*
 * Holds the parameters for one invoice request, with Lombok getters and setters for each field. A
 * few derived checks read these fields: the request source decides whether the call came from
 * checkout or strike, and together with autoIssue it decides whether automatic issuing is allowed.
 * Instances are usually made through builder(), whose Builder2 copies every field into a new
 * object through the setters. Outside code can set deadline only through the builder, because its
 * setter is private and only the nested builder can reach it.
 */
package com.sankuai.ng.business.order.common.invoice;

import com.sankuai.ng.business.order.common.checkout.ValidAndFetchSellerInfoData;
import com.sankuai.ng.permission.PermissionCode;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 开票请求参数
 *
 */
@Getter
@Setter
public class InvoiceRequestParam {

    /**
     * Reads nothing from this object and returns the total fee carried by the argument, so a null
     * argument throws a NullPointerException.
     */
    public long getSellerTotalFee(ValidAndFetchSellerInfoData validAndFetchSellerInfoData) {
        return validAndFetchSellerInfoData.getTotalFee();
    }

    private long discount;

    /**
     * 是否来自结账或一键开票的请求
     */
    public boolean isFromCheckoutOrStrike() {
        // Uses == on the enum, so a null source simply gives false instead of throwing. ORDER also
        // gives false.
        return RequestSource.CHECKOUT == getRequestSource() || RequestSource.STRIKE == getRequestSource();
    }

    /**
     * 来源为结账或一键开票且开启自动开票时允许自动开票
     */
    public boolean isAutoIssueAllowed() {
        // CHECKOUT with autoIssue true gives true. ORDER with autoIssue true gives false, because
        // the source check comes first.
        return isFromCheckoutOrStrike() && autoIssue == true;
    }

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    /**
     * 总金额
     */
    private long totalAmount;

    /**
     * 请求来源
     */
    private RequestSource requestSource;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 备注
     */
    private String remark;

    /**
     * 获取时间
     */
    private long fetchTime;

    /**
     * 自动开票
     */
    private boolean autoIssue;

    /**
     * 开票权限
     */
    private PermissionCode permission;

    /**
     * 是否含税
     */
    private boolean taxIncluded;

    /**
     * 开票份数
     */
    private int copies;

    /**
     * 重试次数
     */
    private int retryCount;

    /**
     * 限制数量
     */
    private int limit;
    /**
     * 截止时间
     */
    @Setter(AccessLevel.PRIVATE)
    private long deadline;

    /**
     * 税率
     */
    private int taxRate;

    /**
     * 是否已开票
     */
    private boolean issued;

    /**
     * This is not the negation of isFromCheckoutOrStrike. CHECKOUT, ORDER and a null source all
     * return true here.
     */
    public boolean isNotStrikeSource() {
        return RequestSource.STRIKE != requestSource;
    }

    /**
     * Per the javadoc on isFromCheckoutOrStrike, STRIKE is the one-click invoicing source and is
     * grouped with CHECKOUT.
     */
    public enum RequestSource {
        /**
         * POS结账
         */
        CHECKOUT,

        /**
         * 订单列表
         */
        ORDER,

        STRIKE;
    }

    /**
     * Each call returns a new, empty builder, so builders are never shared between requests.
     */
    public static Builder2 builder() {
        return new Builder2();
    }

    /**
     * Its fields mirror the outer class. Any field left unset reaches the built object as the Java
     * default: null, 0 or false.
     */
    public static final class Builder2 {
        private String invoiceTitle;
        private RequestSource requestSource;
        private int quantity;
        private String remark;
        private long fetchTime;
        private boolean autoIssue;
        private PermissionCode permission;
        private boolean taxIncluded;
        private int copies;
        private int retryCount;
        private int limit;
        private long discount;
        private long deadline;
        private int taxRate;
        private long totalAmount;
        private boolean issued;

        /**
         * Private, so builder() is the only way to get an instance.
         */
        private Builder2() {
        }

        public Builder2 invoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
            return this;
        }

        public Builder2 requestSource(RequestSource requestSource) {
            this.requestSource = requestSource;
            return this;
        }

        public Builder2 quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder2 remark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder2 fetchTime(long fetchTime) {
            this.fetchTime = fetchTime;
            return this;
        }

        public Builder2 discount(long discount) {
            this.discount = discount;
            return this;
        }

        public Builder2 deadline(long deadline) {
            this.deadline = deadline;
            return this;
        }

        public Builder2 autoIssue(boolean autoIssue) {
            this.autoIssue = autoIssue;
            return this;
        }

        public Builder2 permission(PermissionCode permission) {
            this.permission = permission;
            return this;
        }

        public Builder2 taxIncluded(boolean taxIncluded) {
            this.taxIncluded = taxIncluded;
            return this;
        }

        public Builder2 copies(int copies) {
            this.copies = copies;
            return this;
        }

        public Builder2 retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder2 limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder2 taxRate(int taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        public Builder2 totalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder2 issued(boolean issued) {
            this.issued = issued;
            return this;
        }

        /**
         * Creates a new object on each call, so one builder can produce several independent
         * requests. setDeadline is private but can be called here because this class is nested.
         */
        public InvoiceRequestParam build() {
            InvoiceRequestParam invoiceRequestParam = new InvoiceRequestParam();
            invoiceRequestParam.setInvoiceTitle(this.invoiceTitle);
            invoiceRequestParam.setRequestSource(this.requestSource);
            invoiceRequestParam.setQuantity(this.quantity);
            invoiceRequestParam.setRemark(this.remark);
            invoiceRequestParam.setFetchTime(this.fetchTime);
            invoiceRequestParam.setPermission(this.permission);
            invoiceRequestParam.setTaxIncluded(this.taxIncluded);
            invoiceRequestParam.setCopies(this.copies);
            invoiceRequestParam.setRetryCount(this.retryCount);
            invoiceRequestParam.setLimit(this.limit);
            invoiceRequestParam.setAutoIssue(this.autoIssue);
            invoiceRequestParam.setDiscount(this.discount);
            invoiceRequestParam.setDeadline(this.deadline);
            invoiceRequestParam.setTaxRate(this.taxRate);
            invoiceRequestParam.setTotalAmount(this.totalAmount);
            invoiceRequestParam.setIssued(this.issued);
            return invoiceRequestParam;
        }
    }
}
