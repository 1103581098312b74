/*
 * Bundles the inputs for drawing a receipt: the element list, receipt params and initialisation
 * parameters. Each is set and read independently with no defaults, so any may be null until set.
 */
package com.sankuai.erp.core.bean;

import java.util.List;

/**
 * 绘图参数
 *
 */
public class PrintReceiptData<T extends PrintElement> {

    /**
     * Typed by T so callers can hold a list of a PrintElement subclass; the list is stored and
     * returned by reference.
     */
    private List<T> elements;
    /**
     * @see PrintReceiptParams
     */
    private PrintReceiptParams printReceiptParams;
    /**
     * 绘图初始化参数
     */
    private ReceiptInitParameter receiptInitParameter;

    public ReceiptInitParameter getReceiptInitParameter() {
        return receiptInitParameter;
    }

    public void setReceiptInitParameter(ReceiptInitParameter receiptInitParameter) {
        this.receiptInitParameter = receiptInitParameter;
    }

    public PrintReceiptParams getPrintReceiptParams() {
        return printReceiptParams;
    }

    public void setPrintReceiptParams(PrintReceiptParams printReceiptParams) {
        this.printReceiptParams = printReceiptParams;
    }

    public List<T> getElements() {
        return elements;
    }

    public void setElements(List<T> elements) {
        this.elements = elements;
    }

}
