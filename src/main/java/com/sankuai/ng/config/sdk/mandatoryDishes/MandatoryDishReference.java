/*
 * Points a dish detail at one referenced item by id with a quantity, as an entry of
 * MandatoryDishDetail's references list. Both fields are primitive longs, so a Builder that never
 * sets them yields id 0 and quantity 0 rather than null. referenceId carries a ConvertField
 * annotation naming it id.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.annotation.ConvertField;

public final class MandatoryDishReference {

    /**
     * 商品 SKUID 货架ID(POI级别)
     */
    @ConvertField("id")
    long referenceId;

    /**
     * 数量
     */
    long quantity;

    public MandatoryDishReference() {
    }

    public MandatoryDishReference(MandatoryDishReference other) {
        referenceId = other.referenceId;
        quantity = other.quantity;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public long getQuantity() {
        return quantity;
    }

    public static class Builder {
        private MandatoryDishReference target = new MandatoryDishReference();

        public Builder setReferenceId(long referenceId) {
            target.referenceId = referenceId;
            return this;
        }

        public Builder setQuantity(long quantity) {
            target.quantity = quantity;
            return this;
        }

        public MandatoryDishReference build() {
            return new MandatoryDishReference(target);
        }
    }
}
