/*
 * A printable element node holding text or image content plus layout, with optional children that
 * form a tree; setColor walks that tree depth-first, applying one colour flag everywhere.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.List;

/**
 * 打印元素数据
 *
 */
@KeepThis
public class PrintElement {
    /**
     * 元素id
     */
    public String elementId;

    /**
     * 元素为文字元素是存储的信息
     */
    public ReceiptText receiptText;

    /**
     * 元素为图片是类型时存贮的数据
     */
    public ReceiptImage receiptImage;

    public ReceiptLayout receiptLayout;


    /**
     * May be null or empty, and setColor then treats the element as a leaf.
     */
    public List<PrintElement> childElements;

    /**
     * 设置文字和图片的颜色，并递归设置到所有子元素
     *
     * @param c 颜色标记
     */
    public void setColor(boolean c) {
        // Text and image are each updated only when present, so an element can carry either, both
        // or neither.
        if (null != receiptText) {
            receiptText.color = c;
        }
        if (null != receiptImage) {
            receiptImage.color = c;
        }

        if (CollectionUtils2.isNotEmpty(childElements)) {
            for (PrintElement element : childElements) {
                // Recurses once per level, so the children must form a tree without cycles.
                element.setColor(c);
            }
        }
    }

    @Override
    public String toString() {
        return "PrintElement{" +
                "elementId='" + elementId + '\'' +
                ", receiptText=" + receiptText +
                ", receiptImage=" + receiptImage +
                ", receiptLayout=" + receiptLayout +
                ", childElements=" + childElements +
                '}';
    }
}
