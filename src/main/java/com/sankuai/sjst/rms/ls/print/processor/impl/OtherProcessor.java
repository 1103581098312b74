/*
 * Passes every non-order receipt through unchanged as a single template. For comment receipts it
 * first enables that receipt type in the printer's config.
 */
package com.sankuai.sjst.rms.ls.print.processor.impl;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.processor.Processor;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OtherProcessor extends Processor<Template>{

    /**
     * 其他类型不过滤；COMMENT_RECEIPT 时在打印配置中启用该小票类型
     *
     * @param context
     * @param receipt
     * @param printerConfig
     * @param template
     * @return
     */
    @Override
    public  List<Template> processTemplate(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, Template template) {
        Config config = printerConfig.getConfig();
        if (config != null && receipt==ReceiptEnum.COMMENT_RECEIPT){
            // Copies the existing receipt settings into a new map and sets the COMMENT_RECEIPT
            // type to 1. The result is installed as an unmodifiable map on the same Config object,
            // so later reads of this printer config see the type enabled.
            Map<Integer, Integer> receipts = Maps.newHashMap();
            //添加 COMMENT_RECEIPT 打印项配置
            receipts.putAll(config.getReceipts());
            receipts.put(ReceiptEnum.COMMENT_RECEIPT.getReceiptType(), 1);
            config.setReceipts(Collections.unmodifiableMap(receipts));
        }
        // Nothing is filtered or split here; the template always comes back as a one-element list.
        return Collections.singletonList(template);
    }
}
