/*
 * Contract for one attribute value: read access to every property, but write access only to the
 * four long amounts (actual, price, totalPrice, originalTotalPrice), plus a clone narrowed to this
 * type.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

public interface IGoodsAttrValue extends Cloneable {
    IGoodsAttrValue clone() throws CloneNotSupportedException;

    long getActual();

    int getChangeType();

    long getId();

    long getOriginalTotalPrice();

    long getPrice();

    long getTotalPrice();

    String getValue();

    boolean isComboChangePrice();

    void setActual(long actual);

    void setOriginalTotalPrice(long originalTotalPrice);

    void setPrice(long price);

    void setTotalPrice(long totalPrice);
}
