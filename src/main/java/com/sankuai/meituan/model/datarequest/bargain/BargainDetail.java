/*
 * Adds discount display fields, a category description, a logo URL and a nested tag object to the
 * fields inherited from Deal, each read and written only through a plain getter and setter.
 */
package com.sankuai.meituan.model.datarequest.bargain;

import com.sankuai.meituan.model.dao.Deal;
import com.sankuai.model.NoProguard;

import java.io.Serializable;

@NoProguard
public class BargainDetail extends Deal {

    /**
     * Candidate values for discountShowType; nothing in this class checks the stored value against
     * them, so the setter accepts any int.
     */
    public static final int DISCOUNT_TYPE_PRICE = 1;
    public static final int DISCOUNT_TYPE_DESC = 2;
    private String mdcLogoUrl;
    /**
     * Stays 0 until set, and 0 matches neither constant.
     */
    private int discountShowType;
    private String discountDesc;
    private String cateDesc;

    private RecTag recTag;

    public String getMdcLogoUrl() {
        return mdcLogoUrl;
    }

    public void setMdcLogoUrl(String mdcLogoUrl) {
        this.mdcLogoUrl = mdcLogoUrl;
    }

    public String getCateDesc() {
        return cateDesc;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public int getDiscountShowType() {
        return discountShowType;
    }

    public void setDiscountShowType(int discountShowType) {
        this.discountShowType = discountShowType;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setRecTag(RecTag recTag) {
        this.recTag = recTag;
    }
    public RecTag getRecTag() {
        return recTag;
    }

    /**
     * Implements Serializable itself, so a RecTag can be written by Java serialization
     * independently of the enclosing class.
     */
    @NoProguard
    public static class RecTag implements Serializable {
        public String showinfo;
    }
}
