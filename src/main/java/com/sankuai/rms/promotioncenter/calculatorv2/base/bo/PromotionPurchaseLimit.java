/*
 * Purchase limit variant carrying its own serializeName, which defaults to a fixed label.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.beans.ConstructorProperties;

/**
 * With callSuper false, the generated equals and hashCode compare only serializeName and ignore
 * all inherited state.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PromotionPurchaseLimit extends AbstractPurchaseLimit {

    private String serializeName;

    {
        // The initializer runs before each constructor body, so only the String constructor
        // replaces this default.
        this.serializeName = "PromotionPurchaseLimit";
    }

    public PromotionPurchaseLimit(){
        super();
    }

    public PromotionPurchaseLimit(Integer goodsCountForOrder, Integer goodsCountForSame) {
        super(goodsCountForOrder, goodsCountForSame);
    }

    @ConstructorProperties("serializeName")
    public PromotionPurchaseLimit(String serializeName) {
        this.serializeName = serializeName;
    }

    @Override
    public boolean isSetDiscountLimit() {
        return super.isSetDiscountLimit();
    }

    @Override
    public String getSerializeName() {
        return this.serializeName;
    }

    @Override
    public PurchaseLimit clone() throws CloneNotSupportedException {
        return (PromotionPurchaseLimit)super.clone();
    }
}
