/*
 * Forwards the print data of RAW_DATA_TSPL jobs unchanged to the ByteCallback. processJob casts
 * the collector and calls printTsplData, which renders the bytes under the job's render type and
 * returns their count. No control bytes are added and nothing is parsed.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder.ByteCallback;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;

/**
 * 透传 Tspl 指令数据
 */
public class TsplRawDataJobProcessor<E extends ReceiptRenderer> extends TsplInstructionJobProcessor {

    public TsplRawDataJobProcessor(PrintInstructionSet instruction, RenderContext context, ReceiptParser parser) {
        super(instruction, context, parser);
    }

    public int printTsplData(PrintJobWrapper job, Counter counter, ByteCallback byteWriter) throws Exception {
        int total = 0;
        byte[] printData = job.getPrintData();

        // 打印正文内容数据
        byteWriter.render(printData, ReceiptRenderType.getType(job));
        // The counter is not used, and the result is exactly the length of the print data.
        total += printData.length;

        return total;
    }

    /**
     * 判断处理器
     *
     * @param job 驱动任务
     * @return 处理类型一致
     */
    @Override
    protected boolean accepts(PrintJobWrapper job) {
        // Only the job type decides; the render type plays no part.
        return job.getType() == JobType.RAW_DATA_TSPL;
    }

    /**
     * 任务处理
     *
     * @param job 打印作业
     * @param counter 流量计数器
     * @param collector 数据收集流
     * @return 打印的数据量
     */
    @Override
    public int processJob(PrintJobWrapper job, Counter counter, ReceiptRenderer collector) throws Exception {
        return printTsplData(job, counter, (ByteCallback) collector);
    }
}
