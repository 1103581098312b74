/*
 * Holds the discount data for one card grade: a byte discount and discount value, its id and name,
 * a list of discount entries with a string form of them, and gift points text. The class has plain
 * accessors only, so the list, the string and the single discount fields are each set
 * independently.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.DiscountDTO;

import java.io.Serializable;
import java.util.List;

@Keep
public class CardGradeDTO implements Serializable {
    /**
     * 折扣值 80 为8折
     */
    private Byte discount;

    /**
     * Kept as a separate field next to discount; both are boxed Byte, so either can be null.
     */
    private Byte discountValue;

    private Long discountId;

    private String discountName;

    private List<DiscountDTO> discountDTOList;

    private String discountDTOStr;

    private String giftPointsTxt;

    /**
     * Byte covers -128 to 127, so a percentage such as 80 (8折 in the note above) or 100 fits; the
     * boxed value is null when unset.
     */
    public Byte getDiscount() {
        return discount;
    }

    public Byte getDiscountValue() {
        return discountValue;
    }

    public Long getDiscountId() {
        return discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public List<DiscountDTO> getDiscountDTOList() {
        return discountDTOList;
    }

    public String getDiscountDTOStr() {
        return discountDTOStr;
    }

    public void setDiscount(Byte discount) {
        this.discount = discount;
    }

    public void setDiscountValue(Byte discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountId(Long discountId) {
        this.discountId = discountId;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setDiscountDTOList(List<DiscountDTO> discountDTOList) {
        this.discountDTOList = discountDTOList;
    }

    public void setDiscountDTOStr(String discountDTOStr) {
        this.discountDTOStr = discountDTOStr;
    }

    public String getGiftPointsTxt() {
        return giftPointsTxt;
    }

    public void setGiftPointsTxt(String giftPointsTxt) {
        this.giftPointsTxt = giftPointsTxt;
    }
}
