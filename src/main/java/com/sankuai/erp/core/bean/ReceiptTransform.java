/*
 * Immutable pair of x and y scale factors; the no-argument constructor sets both to 1.0.
 */
package com.sankuai.erp.core.bean;

public class ReceiptTransform {
    public final float scaleX;

    public final float scaleY;

    public ReceiptTransform() {
        this(1.0f, 1.0f);
    }

    public ReceiptTransform(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
