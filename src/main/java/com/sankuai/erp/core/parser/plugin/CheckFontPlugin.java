/*
 * Applies the typeface from the receipt's init parameter to every text element, walking the
 * element tree depth first. process throws NullPointerException when the data or its element list
 * is missing, and leaves the elements unchanged when no typeface is configured; otherwise
 * applyTypeface recurses through childElements.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.utils.StringUtils2;

import java.util.List;

/**
 * 打印字体处理
 * 1、将初始化参数中的字体应用到所有文本元素
 */
public class CheckFontPlugin implements ReceiptPlugin<PrintReceiptData<PrintElement>> {

    @Override
    public void process(PrintReceiptData<PrintElement> printReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (printReceiptData == null) {
            throw new NullPointerException("CheckFontPlugin -> receiptData is null");
        }
        List<PrintElement> printElements = printReceiptData.getElements();
        if (printElements == null) {
            throw new NullPointerException("CheckFontPlugin -> No element");
        }
        //获取打印初始化参数
        ReceiptInitParameter receiptInitParameter = printReceiptData.getReceiptInitParameter();
        // A null parameter or an empty typeface means there is nothing to apply, so the parsed
        // fonts stay as they are.
        if (receiptInitParameter == null || StringUtils2.isEmpty(receiptInitParameter.typeface)) {
            //没有指定字体时不去动原始数据
            return;
        }

        applyTypeface(printElements, receiptInitParameter);
    }

    /**
     * 递归转化所有的打印元素的字体
     */
    private void applyTypeface(List<PrintElement> printElements, ReceiptInitParameter receiptInitParameter) {
        for (PrintElement element : printElements) {
            //先对文本字体转化
            if (element == null) {
                continue;
            }
            if (element.receiptText != null) {
                PrintFont printFont = element.receiptText.printFont;
                if (StringUtils2.isEmpty(printFont.typeface)) {
                    printFont.typeface = receiptInitParameter.typeface;
                }

                printFont.rootTypefaceName = receiptInitParameter.typeface;
            }

            //递归处理子元素
            if (element.childElements != null) {
                applyTypeface(element.childElements, receiptInitParameter);
            }
        }
    }
}
