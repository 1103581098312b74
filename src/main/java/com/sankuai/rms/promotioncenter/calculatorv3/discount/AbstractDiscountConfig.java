/*
 * Holds the inclusion flags for a discount calculation, one boolean per kind of goods or fee:
 * sides, attributes, packing boxes, delivery and service fees, combos, weighed, price-changeable,
 * virtual and normal goods, and zero-priced items. Lombok generates the accessors, equals,
 * hashCode and toString. The field initializers set the defaults that a no-arg instance keeps. The
 * 15-argument constructor overwrites every flag from its arguments, and clone produces an
 * independent copy for per-use adjustment.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.discount;

import java.beans.ConstructorProperties;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AbstractDiscountConfig implements Cloneable {

    /**
     * Field initializers run before either constructor body, so these values are the defaults only
     * for the no-arg constructor.
     */
    private boolean sideContains = true;
    private boolean attrContains = true;
    private boolean packingBoxContains = true;
    private boolean deliveryFeeContains = false;
    private boolean serviceFeeContains = false;

    private boolean comboContains = true;
    private boolean weightGoodsContains = true;
    private boolean priceChangeGoodsContains = true;
    private boolean virtualGoodsContains = false;
    private boolean normalGoodsContains = true;
    private boolean onlySide = false;

    private boolean actualPriceZeroContains = true;
    private boolean unitPriceZeroContains = true;


    /**
     * These two flags have no initializer, so they start as false like the other false flags.
     */
    private boolean couponSideContains;
    private boolean couponPackageBoxContains;

    @Override
    public AbstractDiscountConfig clone() {
        try {
            return (AbstractDiscountConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            // This path cannot be reached because the class implements Cloneable. The error only
            // satisfies the checked exception.
            throw new AssertionError();
        }
    }

    /**
     * The names map one to one, in order, onto the parameters below so that bean-aware libraries
     * can bind properties by name. Reordering parameters without updating this list would silently
     * swap flags.
     */
    @ConstructorProperties({"sideContains", "attrContains", "packingBoxContains", "deliveryFeeContains", "serviceFeeContains", "comboContains", "weightGoodsContains", "priceChangeGoodsContains", "virtualGoodsContains", "normalGoodsContains", "onlySide", "actualPriceZeroContains", "unitPriceZeroContains", "couponSideContains", "couponPackageBoxContains"})
    public AbstractDiscountConfig(boolean sideContains, boolean attrContains, boolean packingBoxContains, boolean deliveryFeeContains, boolean serviceFeeContains, boolean comboContains, boolean weightGoodsContains, boolean priceChangeGoodsContains, boolean virtualGoodsContains, boolean normalGoodsContains, boolean onlySide, boolean actualPriceZeroContains, boolean unitPriceZeroContains, boolean couponSideContains, boolean couponPackageBoxContains) {
        this.sideContains = sideContains;
        this.attrContains = attrContains;
        this.packingBoxContains = packingBoxContains;
        this.deliveryFeeContains = deliveryFeeContains;
        this.serviceFeeContains = serviceFeeContains;
        this.comboContains = comboContains;
        this.weightGoodsContains = weightGoodsContains;
        this.priceChangeGoodsContains = priceChangeGoodsContains;
        this.virtualGoodsContains = virtualGoodsContains;
        this.normalGoodsContains = normalGoodsContains;
        this.onlySide = onlySide;
        this.actualPriceZeroContains = actualPriceZeroContains;
        this.unitPriceZeroContains = unitPriceZeroContains;
        this.couponSideContains = couponSideContains;
        this.couponPackageBoxContains = couponPackageBoxContains;
    }

    /**
     * Leaves every flag at its field-initializer default.
     */
    public AbstractDiscountConfig() {
    }
}
