/*
 * Represents one goods line on an invoice, either copied from a service InvoiceItem or built
 * blank, with a type that separates normal rows from a footer row. The display helpers build
 * goods-name and tax-label strings from the name, attribute, sku, tax-free flag and rate.
 * provideInvoiceGoodsItem copies the fields back into a service InvoiceGoodsItem. equals and
 * hashCode compare the ten data fields but ignore type, so a footer item and a blank item are
 * equal.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;
import com.sankuai.ng.business.order.common.checkout.ValidAndFetchSellerInfoData;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Description:发票相关的商品信息
 */


public class InvoiceItemVO implements Serializable {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Ignored by equals, hashCode, copyData and provideInvoiceGoodsItem, so it only marks the
     * row's role in a list.
     */
    private int type = TYPE_NORMAL;

    private String mGoodsName;

    /**
     * 商品属性名称
     */
    private String mItemName;

    /**
     * 商品对应的发票编码
     */
    private String mInvoiceCode;

    /**
     * 商品数量
     */
    private double mCount;

    /**
     * 计量单位
     */
    private String mUnit;

    /**
     * 单位价格
     */
    private long mUnitPrice;

    /**
     * 商品sku
     */
    private String mSku;

    /**
     * 可开票的合计金额
     */
    private long mFee;

    /**
     * 税率
     */
    private String mTaxRate;

    /**
     * 是否免税
     */
    private int mTaxFree;

    public InvoiceItemVO() {

    }

    /**
     * Same as the no-argument constructor: returns a TYPE_NORMAL item with every data field unset.
     */
    public static InvoiceItemVO newBlankInstance() {
        return new InvoiceItemVO();
    }

    /**
     * Each call returns a fresh instance with only type set to TYPE_FOOTER; all data fields keep
     * their defaults.
     */
    public static InvoiceItemVO getFooter() {
        InvoiceItemVO item = new InvoiceItemVO();
        item.type = TYPE_FOOTER;
        return item;
    }

    /**
     * Copies each field from the service item. A null item throws NullPointerException, which is
     * why convertToItemVO checks for null before calling this constructor.
     */
    public InvoiceItemVO(ValidAndFetchSellerInfoData.InvoiceItem item) {
        mGoodsName = item.getGoodsName();
        mItemName = item.getItemName();
        mInvoiceCode = item.getGoodsCode();
        mCount = item.getCount();
        mUnit = item.getUnit();
        mUnitPrice = item.getUnitPrice();
        mSku = item.getSku();
        mFee = item.getFee();
        mTaxRate = item.getRate();
        mTaxFree = item.getTaxFree();
    }

    //<editor-fold desc="Get Set">
    public String getGoodsName() {
        return mGoodsName;
    }

    public void setGoodsName(String mGoodsName) {
        this.mGoodsName = mGoodsName;
    }

    public String getItemName() {
        return mItemName;
    }

    public void setItemName(String mItemName) {
        this.mItemName = mItemName;
    }

    public String getInvoiceCode() {
        return mInvoiceCode;
    }

    public void setInvoiceCode(String mInvoiceCode) {
        this.mInvoiceCode = mInvoiceCode;
    }

    public double getCount() {
        return mCount;
    }

    public void setCount(double mCount) {
        this.mCount = mCount;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public long getUnitPrice() {
        return mUnitPrice;
    }

    public void setUnitPrice(long mUnitPrice) {
        this.mUnitPrice = mUnitPrice;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String mSku) {
        this.mSku = mSku;
    }

    public long getFee() {
        return mFee;
    }

    public void setFee(long mFee) {
        this.mFee = mFee;
    }

    public String getTaxRate() {
        return mTaxRate;
    }

    public void setTaxRate(String mTaxRate) {
        this.mTaxRate = mTaxRate;
    }

    public int getTaxFree() {
        return mTaxFree;
    }

    public void setTaxFree(int mTaxFree) {
        this.mTaxFree = mTaxFree;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    //</editor-fold>

    /**
     * 税务信息的格式：(sku)(税率x%) 或 (sku)(免税)
     *
     * @return 拼接后的字符串
     */
    public String getInvoiceTaxName() {
        // Returns an empty string when both names are empty, even if sku and rate are set; the
        // names decide only whether anything is built and are not themselves included. For
        // example, sku A1 with mTaxFree 0 and mTaxRate 6 gives "(A1)(税率6%)", and without a sku
        // only the rate group remains.
        StringBuilder taxName = new StringBuilder();
        if (StringUtils.isEmpty(mItemName) && StringUtils.isEmpty(mGoodsName)) {
            return "";
        }
        if (!StringUtils.isEmpty(mSku)) {
            taxName.append("(");
            taxName.append(mSku);
            taxName.append(")");
        }
        taxName.append("(");
        // Any mTaxFree value other than 1 counts as taxable, and a null rate prints literally as
        // "税率null%".
        taxName.append(mTaxFree == 1 ? "免税" : "税率" + mTaxRate + "%");
        taxName.append(")");
        return taxName.toString();
    }

    /**
     * 发票显示的商品名称，格式为：*商品名称*属性名称
     *
     * @return 拼接后的字符串
     */
    public String getInvoiceGoodsName() {
        StringBuilder itemName = new StringBuilder();
        // With no attribute name the plain goods name is used. With an attribute name both are
        // wrapped as *goods*attribute, for example *Rice*Large, even when mGoodsName is empty,
        // which gives **Large.
        if (StringUtils.isEmpty(mItemName)) {
            if (StringUtils.isEmpty(mGoodsName)) {
                return "";
            }
            itemName.append(mGoodsName);
        } else {
            itemName.append("*");
            itemName.append(mGoodsName);
            itemName.append("*");
            itemName.append(mItemName);
        }
        return itemName.toString();
    }

    /**
     * 商品名称后拼接税率和sku
     *
     * @return 拼接后的字符串
     */
    @Deprecated
    public String getInvoiceTitle() {
        // Unlike getInvoiceTaxName, the sku group comes after the rate group, so Rice with rate 6
        // and sku A1 gives "Rice(税率6%)(A1)".
        StringBuilder title = new StringBuilder();
        if (StringUtils.isEmpty(mItemName)) {
            if (StringUtils.isEmpty(mGoodsName)) {
                return "";
            }
            title.append(mGoodsName);
            title.append("(");
            title.append(mTaxFree == 1 ? "免税" : "税率" + mTaxRate + "%");
            title.append(")");
        } else {
            title.append("*");
            title.append(mGoodsName);
            title.append("*");
            title.append(mItemName);
            title.append("(");
            title.append(mTaxFree == 1 ? "免税" : "税率" + mTaxRate + "%");
            title.append(")");
        }
        if (!StringUtils.isEmpty(mSku)) {
            title.append("(");
            title.append(mSku);
            title.append(")");
        }
        return title.toString();
    }

    /**
     * Copies the descriptive fields from vo but leaves this instance's mFee and type unchanged, so
     * the two objects are equal only if their fees already match.
     */
    public void copyData(InvoiceItemVO vo) {
        this.mGoodsName = vo.mGoodsName;
        this.mItemName = vo.mItemName;
        this.mInvoiceCode = vo.mInvoiceCode;
        this.mCount = vo.mCount;
        this.mUnit = vo.mUnit;
        this.mUnitPrice = vo.mUnitPrice;
        this.mSku = vo.mSku;
        this.mTaxRate = vo.mTaxRate;
        this.mTaxFree = vo.mTaxFree;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvoiceItemVO)) return false;
        InvoiceItemVO that = (InvoiceItemVO) o;
        // mCount is compared with ==, so counts must be exactly the same double value to be equal.
        return java.util.Objects.equals(mGoodsName, that.mGoodsName) &&
                java.util.Objects.equals(mItemName, that.mItemName) &&
                java.util.Objects.equals(mInvoiceCode, that.mInvoiceCode) &&
                mCount == that.mCount &&
                java.util.Objects.equals(mUnit, that.mUnit) &&
                mUnitPrice == that.mUnitPrice &&
                java.util.Objects.equals(mSku, that.mSku) &&
                java.util.Objects.equals(mTaxRate, that.mTaxRate) &&
                mTaxFree == that.mTaxFree &&
                mFee == that.mFee;
    }


    /**
     * Builds a new service item on each call from every data field except type. Values pass
     * through unchanged, so null fields stay null.
     */
    public InvoiceGoodsItem provideInvoiceGoodsItem() {
        InvoiceGoodsItem invoiceGoodsItem = new InvoiceGoodsItem();
        //商品数量
        invoiceGoodsItem.setCount(mCount);
        //商品合计金额
        invoiceGoodsItem.setFee(mFee);
        //商品发票code
        invoiceGoodsItem.setGoodsCode(mInvoiceCode);
        //商品名
        invoiceGoodsItem.setGoodsName(mGoodsName);
        //商品属性
        invoiceGoodsItem.setItemName(mItemName);
        //商品税率
        invoiceGoodsItem.setRate(mTaxRate);
        //商品单位
        invoiceGoodsItem.setUnit(mUnit);
        //商品单价
        invoiceGoodsItem.setUnitPrice(mUnitPrice);
        //商品是否免税
        invoiceGoodsItem.setTaxFree(mTaxFree);
        //商品sku
        invoiceGoodsItem.setSku(mSku);
        return invoiceGoodsItem;
    }


    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so items that are equal always produce
        // the same hash.
        return java.util.Objects.hash(mGoodsName, mItemName, mInvoiceCode, mCount, mUnit, mUnitPrice, mSku, mFee, mTaxRate, mTaxFree);
    }

    @Override
    public String toString() {
        // mTaxFree prints in single quotes even though it is an int, for example mTaxFree='1'.
        return "InvoiceItemVO{" +
                "mGoodsName='" + mGoodsName + '\'' +
                ", mItemName='" + mItemName + '\'' +
                ", mInvoiceCode='" + mInvoiceCode + '\'' +
                ", mCount=" + mCount +
                ", mUnit='" + mUnit + '\'' +
                ", mUnitPrice=" + mUnitPrice +
                ", mSku='" + mSku + '\'' +
                ", mFee=" + mFee +
                ", mTaxRate='" + mTaxRate + '\'' +
                ", mTaxFree='" + mTaxFree + '\'' +
                '}';
    }
}
