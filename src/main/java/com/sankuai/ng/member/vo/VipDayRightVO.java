/*
 * Plain serializable holder for one member-day benefit: discount flags, type, value, id and name,
 * plus discount entries. It has one getter and one setter per field and no logic. Every field is a
 * boxed type or a reference, so each one reads as null until it is set.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.DiscountDTO;

import java.io.Serializable;
import java.util.List;

@Keep
public class VipDayRightVO implements Serializable {
    private Boolean vipDayDiscount;

    private Byte discountType;

    private Integer discountValue;

    private Long discountId;

    private String discountName;

    private Boolean vipPriceDiscountTogether;

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter.
     */
    private List<DiscountDTO> discountDTOList;

    /**
     * Nothing here links this string to discountDTOList, so setting one never updates the other.
     */
    private String discountDTOStr;

    public Boolean getVipDayDiscount() {
        return vipDayDiscount;
    }

    public Byte getDiscountType() {
        return discountType;
    }

    public Integer getDiscountValue() {
        return discountValue;
    }

    public Long getDiscountId() {
        return discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public Boolean getVipPriceDiscountTogether() {
        return vipPriceDiscountTogether;
    }

    public List<DiscountDTO> getDiscountDTOList() {
        return discountDTOList;
    }

    public String getDiscountDTOStr() {
        return discountDTOStr;
    }

    public void setVipDayDiscount(Boolean vipDayDiscount) {
        this.vipDayDiscount = vipDayDiscount;
    }

    public void setDiscountType(Byte discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(Integer discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountId(Long discountId) {
        this.discountId = discountId;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setVipPriceDiscountTogether(Boolean vipPriceDiscountTogether) {
        this.vipPriceDiscountTogether = vipPriceDiscountTogether;
    }

    public void setDiscountDTOList(List<DiscountDTO> discountDTOList) {
        this.discountDTOList = discountDTOList;
    }

    public void setDiscountDTOStr(String discountDTOStr) {
        this.discountDTOStr = discountDTOStr;
    }
}
