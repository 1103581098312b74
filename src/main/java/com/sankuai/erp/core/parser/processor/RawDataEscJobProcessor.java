/*
 * Passes prebuilt ESC data for RAW_DATA_ESC jobs straight to the printer, wrapped in the same pre
 * and post control bytes the ESC processors use. The job's print data goes through render with the
 * job's render type; no template is parsed and no plugin chain runs.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder.ByteCallback;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.ControlConverter;
import com.sankuai.erp.core.parser.generator.EscInstructionControlConverter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;

/**
 * 透传带指令数据
 */
public class RawDataEscJobProcessor<E extends ReceiptRenderer> extends EscInstructionJobProcessor {

    public RawDataEscJobProcessor(EscInstructionSet instruction, RenderContext context, ReceiptParser parser) {
        super(instruction, context, parser);
    }

    @Override
    public int printEscData(PrintJobWrapper job, Counter counter, ByteCallback byteWriter) throws Exception {
        int total = 0;
        byte[] printData = job.getPrintData();

        // 数据转换
        ControlConverter converter = new EscInstructionControlConverter((EscInstructionSet) instruction, counter,
                hasDoubleWidthChinese(job.fontWidthParameter));
        byte[] preData = (byte[]) converter.getPreControl(job);
        byteWriter.onBytes(preData);
        // Control bytes are always added here. RawDataJobProcessor, by contrast, skips them when
        // the job already contains instructions.
        total += preData.length;

        // 打印正文内容数据
        byteWriter.render(printData, ReceiptRenderType.getType(job));
        // Example: 3 pre bytes, 200 bytes of print data and 4 post bytes return 207.
        total += printData.length;

        // 写入打印结束后控制指令
        byte[] outData = (byte[]) converter.getPostControl(job);
        byteWriter.onBytes(outData);
        total += outData.length;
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
        // Matching is by job type only; the render type is not checked.
        return job.getType() == JobType.RAW_DATA_ESC;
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
        // Routes straight to the overriding printEscData, so the inherited printPayload is not
        // used for these jobs.
        return printEscData(job, counter, (ByteCallback) collector);
    }
}
