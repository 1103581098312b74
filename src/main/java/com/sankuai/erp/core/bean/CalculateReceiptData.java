/*
 * A container for a receipt that is being laid out. It holds a list of elements of type T, the
 * global PrintReceiptParams, a ReceiptInitParameter, and the relative width and height of the
 * elements. The elements list stays null until setElements or addElements is called, so
 * getElements can return null.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

import java.util.ArrayList;
import java.util.List;

/**
 * 要经过计算的打票数据
 *
 */
@KeepThis
public class CalculateReceiptData<T extends CalculateElement> {

    private List<T> elements; // 打印元素
    private PrintReceiptParams receiptParams; // 全局打印参数

    /**
     * width and height are read and written only through the get/setRelativeElements* methods.
     */
    private int width; // 相对宽度
    private int height; // 相对高度

    private ReceiptInitParameter initParameter;
    
    /**
     * Stores the caller's list itself, so later addElements calls append into that same list
     * object.
     */
    public void setElements(List<T> elements) {
        this.elements = elements;
    }

    public PrintReceiptParams getReceiptParams() {
        return receiptParams;
    }

    public void setReceiptParams(PrintReceiptParams receiptParams) {
        this.receiptParams = receiptParams;
    }
    // 相对宽度
    public int getRelativeElementsWidth() {
        return width;
    }

    public void setRelativeElementsWidth(int width) {
        this.width = width;
    }

    // 相对高度
    public int getRelativeElementsHeight() {
        return height;
    }

    public void setRelativeElementsHeight(int height) {
        this.height = height;
    }

    public List<T> getElements() {
        return elements;
    }

    public ReceiptInitParameter getInitParameter() {
        return initParameter;
    }

    public void setInitParameter(ReceiptInitParameter initParameter) {
        this.initParameter = initParameter;
    }

    /**
     * A null argument is ignored, and the list is created on first use. Items are appended in
     * order, and duplicates are kept.
     */
    public void addElements(List<T> data) {
        if (data == null) {
            return;
        }
        if (elements == null) {
            elements = new ArrayList<>();
        }
        elements.addAll(data);
    }
}
