/*
 * Result of validating an order and fetching seller invoice data: apply type, company name, a tips
 * error code, invoice settings, the raw invoice items, total fee and order info.
 * getDefaultPrintItemList converts the raw items into the library's InvoiceGoodsItem type, which
 * is the same type submitInvoice accepts. The settings decide whether it returns one item billed
 * at a given amount or every item at its own fee. isInvoiceError tells whether the error code is
 * one of the invoice failures declared below. All values are set in the constructor and then only
 * read.
 */
package com.sankuai.ng.business.order.common.checkout;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Keep
public class ValidAndFetchSellerInfoData {

    /**
     * These codes can arrive in tipsErrorCode. isInvoiceError repeats the same six values as
     * literals, so a code added here must also be added there.
     */
    public static final int ERROR_CODE_LACK_MESSAGE = 350116;

    public static final int ERROR_CODE_RATE_NOT_SAME = 350117;

    public static final int ERROR_CODE_INVOICE_AMOUNT_ZERO = 350118;

    public static final int ERROR_CODE_INVOICE_AMOUNT_ZERO_OTHER = 350119;

    public static final int ERROR_CODE_RATE_NEGATIVE = 350123;

    public static final int ERROR_CODE_INVOICE_DELIVERY_AMOUNT_ERROR = 350135;

    private int applyType;
    private String companyName;
    private int tipsErrorCode;
    private List<InvoiceItem> invoiceGoodsItems;
    /**
     * May be null. In that case getDefaultPrintItemList returns an empty list whatever the items
     * are.
     */
    private InvoiceSettingTO invoiceSettings;

    private long totalFee;
    private String orderInfo;

    public ValidAndFetchSellerInfoData(int applyType, String companyName, int tipsErrorCode, InvoiceSettingTO invoiceSettings,
                                       List<InvoiceItem> invoiceGoodsItems, long totalFee, String orderInfo) {
        this.applyType = applyType;
        this.companyName = companyName;
        this.tipsErrorCode = tipsErrorCode;
        this.invoiceSettings = invoiceSettings;
        this.invoiceGoodsItems = invoiceGoodsItems;
        this.totalFee = totalFee;
        this.orderInfo = orderInfo;
    }



    public int getApplyType() {
        return this.applyType;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public int getTipsErrorCode() {
        return this.tipsErrorCode;
    }

    public List<InvoiceItem> getInvoiceGoodsItems() {
        return this.invoiceGoodsItems;
    }

    public InvoiceSettingTO getInvoiceSettings() {
        return this.invoiceSettings;
    }

    public boolean isEnableElectron() {
        // Only applyType 0 counts as electronic-enabled. Any other value, including a negative
        // one, returns false.
        return this.applyType == 0;
    }

    public long getTotalFee() {
        return this.totalFee;
    }

    public String getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * 获取默认开票项目列表
     */
    public List<InvoiceGoodsItem> getDefaultPrintItemList(long totalMonetary) {

        // A new list is returned on every path and is never null. It stays empty when the settings
        // are null or the item list is null or empty.
        List<InvoiceGoodsItem> newItemList = new ArrayList<>();
        if (invoiceSettings != null && !CollectionUtils.isEmpty((Collection) invoiceGoodsItems)) {
            // When the item type can change, only the first raw item is used and its fee is
            // replaced by totalMonetary. For example, a first item with fee 800 and totalMonetary
            // 1500 gives one item with fee 1500, while totalMonetary 0 keeps 800. All other items
            // are dropped.
            if (invoiceSettings.canModifyType()) {
                // 可以修改直接取第一个
                InvoiceGoodsItem itemHolder = transfer(invoiceGoodsItems.get(0), totalMonetary);
                // A null first item gives an empty list. Later items are not tried in its place.
                if (itemHolder != null) {
                    newItemList.add(itemHolder);
                }
            } else {
                // 不可修改使用后台类型
                for (InvoiceItem item : invoiceGoodsItems) {
                    // In the fixed-type branch every item keeps its own fee and null entries are
                    // skipped. Three items with one null give two results.
                    InvoiceGoodsItem itemHolder = transfer(item);
                    if (itemHolder != null) {
                        newItemList.add(itemHolder);
                    }
                }
            }
        }



        return newItemList;
    }

    private InvoiceGoodsItem transfer(ValidAndFetchSellerInfoData.InvoiceItem item) {
        return transfer(item, 0);
    }

    /**
     * Copies each field one to one into a new InvoiceGoodsItem. A null item returns null, which
     * the callers check for and skip.
     */
    private InvoiceGoodsItem transfer(ValidAndFetchSellerInfoData.InvoiceItem item, long fee) {
        if (item == null) {
            return null;
        }

        InvoiceGoodsItem itemHolder = new InvoiceGoodsItem();
        itemHolder.setGoodsName(item.getGoodsName());
        itemHolder.setItemName(item.getItemName());
        itemHolder.setGoodsCode(item.getGoodsCode());
        itemHolder.setCount(item.getCount());
        itemHolder.setUnit(item.getUnit());
        itemHolder.setUnitPrice(item.getUnitPrice());
        itemHolder.setSku(item.getSku());
        // The given fee replaces the item fee only when it is positive. Zero, which the
        // one-argument overload passes, or a negative amount keeps the item's own fee.
        itemHolder.setFee(fee <= 0 ? item.getFee() : fee);
        itemHolder.setRate(item.getRate());
        itemHolder.setTaxFree(item.getTaxFree());
        return itemHolder;
    }

    public boolean isInvoiceError() {
        // Matches exactly the six ERROR_CODE constants. Zero or any other code is not treated as
        // an invoice error.
        return tipsErrorCode == 350116 || tipsErrorCode == 350117 || tipsErrorCode == 350118
            || tipsErrorCode == 350119  || tipsErrorCode == 350123 || tipsErrorCode == 350135;
    }

    @Override
    public String toString() {
        return "ValidAndFetchSellerInfoData{" + "applyType=" + applyType + ", companyName='" + companyName + '\'' + ", tipsErrorCode=" + tipsErrorCode
            + ", invoiceSettings=" + invoiceSettings + ", invoiceGoodsItems=" + invoiceGoodsItems + ", totalFee=" + totalFee + '}';
    }

    /**
     * One raw invoice line, readable through getters, with taxFree as its only setter. Amounts are
     * longs and the count is a double. As an inner class, each instance belongs to an enclosing
     * ValidAndFetchSellerInfoData object.
     */
    @Keep
    public class InvoiceItem {

        /**
         * 商品名称
         */
        private String goodsName;
        /**
         * 开票项目名称
         */
        private String itemName;
        /**
         * 开票项目编码
         */
        private String goodsCode;
        /**
         * 数量
         */
        private double count;
        /**
         * 单位
         */
        private String unit;
        /**
         * 单价
         */
        private long unitPrice;
        /**
         * 规格
         */
        private String sku;
        /**
         * 总金额
         */
        private long fee;
        /**
         * 税收分类编码
         */
        private String rate;

        private int taxFree;

        public String getGoodsName() {
            return this.goodsName;
        }

        public String getItemName() {
            return this.itemName;
        }

        public String getGoodsCode() {
            return this.goodsCode;
        }

        public double getCount() {
            return this.count;
        }

        public String getUnit() {
            return this.unit;
        }

        public long getUnitPrice() {
            return this.unitPrice;
        }

        public String getSku() {
            return this.sku;
        }

        public long getFee() {
            return this.fee;
        }

        public String getRate() {
            return this.rate;
        }

        public int getTaxFree() {
            return this.taxFree;
        }

        public void setTaxFree(int taxFree) {
            this.taxFree = taxFree;
        }

        @Override
        public String toString() {
            return "InvoiceItem{" + "goodsName='" + goodsName + '\'' + ", itemName='" + itemName + '\'' + ", goodsCode='" + goodsCode + '\'' + ", count="
                + count + ", unit='" + unit + '\'' + ", unitPrice=" + unitPrice + ", sku='" + sku + '\'' + ", fee=" + fee + ", rate='" + rate + '\''
                + ", taxFree=" + taxFree + '}';
        }
    }
}
