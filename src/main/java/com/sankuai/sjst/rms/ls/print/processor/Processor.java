/*
 * Clones the source template, lets a subclass turn the copy into zero or more templates through
 * processTemplate, then repeats each resulting template as many times as the printer configuration
 * sets for this receipt type. Each repeat is the same object added again, not a separate copy.
 */
package com.sankuai.sjst.rms.ls.print.processor;

import com.sankuai.sjst.rms.ls.print.common.util.CloneUtil;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银单据处理逻辑抽象
 */

public abstract class Processor<T extends Template> {

    /**
     * 单据处理
     */
    public List<T> process(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        // 模板处理(克隆一份)
        List<T> dstDataList = processTemplate(context, receiptEnum, printerConfig, CloneUtil.clone(srcData));
        // 数量处理
        Integer count = printerConfig.getConfig().getReceipts().get(receiptEnum.getReceiptType());
        // A receipt type missing from the configured count map gets a count of zero, so the method
        // returns an empty list.
        int receiptCount = count == null ? 0 : count;
        List<T> expandList = new ArrayList<>(dstDataList.size() * receiptCount);
        for (T data : dstDataList) {
            for (int i = 0; i < receiptCount; i ++) {
                expandList.add(data);
            }
        }

        return expandList;
    }

    /**
     * 单据模板处理
     */
    protected abstract List<T> processTemplate(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData);
}
