/*
 * Lombok data holder for a card grade's discount settings and gift-points text.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class CardGradeDTO {

    private long id;
    /**
     * Stored as byte, so only values from -128 to 127 fit.
     */
    private byte discount;
    private byte discountValue;
    private long discountId;
    private String discountName;
    private List<DiscountDTO> discountDTOList;
    private String discountDTOStr;
    private String giftPointsTxt;
}
