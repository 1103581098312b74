/*
 * Sends the bytes of RAW_DATA jobs to the printer unchanged. ESC pre and post control bytes are
 * added only when the job reports that its data does not already contain instructions. The
 * converter is built from the instruction set, the counter and the font-width test, and the
 * payload is written with render under the job's render type.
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
 * 指令透传
 */
public class RawDataJobProcessor<E extends ReceiptRenderer> extends EscInstructionJobProcessor {

    public RawDataJobProcessor(EscInstructionSet instruction, RenderContext context, ReceiptParser parser) {
        super(instruction, context, parser);
    }

    /**
     * 执行任务
     *
     * @param job       打印作业
     * @param counter   计数
     * @param collector 数据收集流
     * @return 执行数据量
     * @throws Exception 处理异常
     */
    @Override
    public int processJob(PrintJobWrapper job, Counter counter, ReceiptRenderer collector) throws Exception {
        // Goes straight to the overriding printEscData below, bypassing template parsing.
        return printEscData(job, counter, (ByteCallback) collector);
    }

    /**
     * 透传数据输出，数据不含控制指令时前后追加控制指令
     *
     * @param job        打印任务
     * @param counter    计算器
     * @param byteWriter 数据输出流
     * @return 输出的数据量
     * @throws Exception 转换异常
     */
    @Override
    public int printEscData(PrintJobWrapper job, Counter counter, ByteCallback byteWriter) throws Exception {
        // The converter is built even when both control blocks end up being skipped.
        ControlConverter converter = new EscInstructionControlConverter((EscInstructionSet) instruction, counter,
                hasDoubleWidthChinese(job.fontWidthParameter));
        byte[] content = job.getPrintData();
        int total = 0;

        // 打印控制指令
        if (!job.isContainsInstructions()) {
            // Both control blocks test the same flag, so the data is either fully wrapped or sent
            // bare.
            byte[] preData = (byte[]) converter.getPreControl(job);
            byteWriter.onBytes(preData);
            total += preData.length;
        }

        byteWriter.render(content, ReceiptRenderType.getType(job));
        // Example: 300 bytes of content that already contain instructions return 300; without
        // them, with 3 pre and 4 post bytes, the result is 307.
        total += content.length;

        // 打印结束后控制指令
        if (!job.isContainsInstructions()) {
            byte[] postData = (byte[]) converter.getPostControl(job);
            byteWriter.onBytes(postData);
            total += postData.length;
        }

        return total;
    }

    @Override
    protected boolean accepts(PrintJobWrapper job) {
        // Selected only for JobType.RAW_DATA; RAW_DATA_ESC jobs are matched by
        // RawDataEscJobProcessor.
        return job.getType() == JobType.RAW_DATA;
    }
}
