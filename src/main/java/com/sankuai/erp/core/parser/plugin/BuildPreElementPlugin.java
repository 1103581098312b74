/*
 * Inserts header elements at the front of the print element list. TSPL jobs get none. When the
 * environment is offline, it adds a job id line and a driver type line, and repeated jobs get a
 * reprint row. Every insert goes to index 0, so the final order is reprint row, jobId, driver
 * type, then the original elements. Subclasses may override addHeaderElements.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.erp.core.utils.PuidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 为小票头部提供元素的插件
 *
 */
public class BuildPreElementPlugin implements ReceiptPlugin<PrintReceiptData<PrintElement>> {

    /**
     * Every header insert uses this index, so each later insert lands ahead of the earlier ones.
     */
    protected final static int START_INDEX = 0;

    /**
     * Supplies the puid, job id and repeat flag that decide the header content.
     */
    protected final PrintJobWrapper jobWrapper;

    public BuildPreElementPlugin(PrintJobWrapper jobWrapper) {
        this.jobWrapper = jobWrapper;
    }

    @Override
    public void process(PrintReceiptData<PrintElement> printElementPrintReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (printElementPrintReceiptData == null) {
            throw new NullPointerException("BuildPreElementPlugin -> receiptData is null");
        }
        List<PrintElement> printElements = printElementPrintReceiptData.getElements();
        if (printElements == null) {
            throw new NullPointerException("BuildPreElementPlugin -> No element");
        }
        //参数校验
        if (printReceiptParams == null || printReceiptParams.getPrintReceiptConfig() == null) {
            throw new NullPointerException("BuildPreElementPlugin -> printReceiptParams or printReceiptParams.getPrintReceiptConfig() is null");
        }
        // The element list is changed in place, so the headers appear in the receipt data without
        // a setElements call.
        addHeaderElements(printElements, printReceiptParams.getJobType(), printReceiptParams.getPrintReceiptConfig());
    }

    /**
     * 为小票头部提供默认打印项，子类可以实现该方法自定义签名信息
     *
     * @param printElements    元素集合
     * @param jobType          小票类型
     * @param printReceiptConfig 小票配置
     * @throws PrinterException 异常
     */
    protected void addHeaderElements(List<PrintElement> printElements, JobType jobType, PrintReceiptConfig printReceiptConfig) throws PrinterException {
        //TSPL小票不打印header
        if (JobType.TSPL_XML == jobType) {
            return;
        }
        // Derived from the puid; when it is null, the offline label reads as an unknown type.
        DriverType driverType = PuidUtils.getDriverType(this.jobWrapper.getPuid());
        if (Environment.CONFIG.isOffLine()) {
            String name = "驱动类型:未知类型";
            if (driverType != null) {
                name = "驱动类型:" + driverType.getPrefix();
            }
            // The driver line goes in first, so the jobId line inserted next ends up above it.
            printElements.add(START_INDEX, PrintElementUtils.createPrintElement(name, printReceiptConfig.getChineseSize()));
            printElements.add(START_INDEX, PrintElementUtils.createPrintElement("jobId:" + jobWrapper.getJobId(), printReceiptConfig.getChineseSize()));
        }
        if (jobWrapper.isRepeat()) {
            // The reprint row is inserted last, so it becomes the first element of the receipt.
            printElements.add(START_INDEX, buildRepeatElement(printReceiptConfig));
        }
    }

    /**
     * Builds a flex-layout parent holding two flex-item children, in order: the reprint marker,
     * then the text asking to check against the previous slip.
     */
    private PrintElement buildRepeatElement(PrintReceiptConfig printReceiptConfig) {

        PrintElement content = PrintElementUtils.createPrintElement("请与上一张单据核对是否重复", printReceiptConfig.getChineseSize());
        content.elementId = "flex-item";
        PrintElement reminder = PrintElementUtils.createTextPrintElement("*补打*", true, true, printReceiptConfig.getChineseSize());
        reminder.elementId = "flex-item";
        List<PrintElement> childElements = new ArrayList<>();
        childElements.add(reminder);
        childElements.add(content);
        PrintElement parentElement = new PrintElement();
        parentElement.childElements = childElements;
        parentElement.elementId = "flex-layout";
        // Only the parent gets the default layout; the children keep whatever layout
        // PrintElementUtils assigned.
        parentElement.receiptLayout = ReceiptLayout.defaultLayout();

        return parentElement;
    }
}
