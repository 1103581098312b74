package com.sankuai.sjst.rms.ls.print.service;

import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintResp;
import com.sankuai.sjst.rms.ls.print.service.bo.ConfigBO;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

/**
 * Entry points used by the cashier: print a receipt, run a test print and read the receipt's
 * printer configuration.
 */
public interface PrintService {

    /**
     * 提供给收银系统的打印接口
     *
     * @param requestId 参数
     * @param receipt   小票类型
     * @param template  单据数据
     * @return 结果
     */
    PrintResp print(PrintContext requestId, ReceiptEnum receipt, final Template template);

    /**
     * 打印测试
     *
     * @param context 参数
     * @param printer     打印机
     * @return 结果
     */
    String printTest(PrintContext context, Printer printer);

    /**
     * 查询所有单据类型配置信息
     *
     * @param context 参数
     * @param receipt 小票类型
     * @return 结果
     */
    ConfigBO queryConfig(PrintContext context, ReceiptEnum receipt);
}
