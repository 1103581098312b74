/*
 * Holds one item's part of a split price: the target object, a whole-number quantity, a base unit
 * price, and the apportioned unit price set later. Each total is its unit value times the
 * quantity.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import java.math.BigDecimal;

public class ApportionItem2 {
    private Object target;


    private BigDecimal quantity;

    private BigDecimal basePrice;

    private BigDecimal apportioned;

    public ApportionItem2(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = new BigDecimal(quantity);
    }

    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(long basePrice) {
        this.basePrice = new BigDecimal(basePrice);
    }

    /**
     * Throws NullPointerException until both setApportioned and setQuantity have been called.
     */
    public BigDecimal getApportionedTotal() {
        return apportioned.multiply(quantity);
    }

    public void setApportioned(BigDecimal apportioned) {
        this.apportioned = apportioned;
    }

    public BigDecimal getApportioned() {
        return apportioned;
    }

    public BigDecimal getBaseTotal() {
        return basePrice.multiply(quantity);
    }

}
