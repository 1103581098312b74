/*
 * Base for ESC byte processors. printEscData writes pre-job control bytes, then the payload from
 * the subclass's two-argument processJob, then post-job control bytes, all to one ByteCallback,
 * and returns their sum. The control bytes come from an EscInstructionControlConverter built on
 * each call from the instruction set, the counter and the font-width test below.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.ByteJobBuilder.ByteCallback;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.ControlConverter;
import com.sankuai.erp.core.parser.generator.EscInstructionControlConverter;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;

import java.util.Map;

/**
 * Esc 指令任务处理器
 */
public abstract class EscJobProcessor<E extends EscInstructionSet, G extends ReceiptGenerator<byte[]>> extends BaseReceiptProcessor {

    public EscJobProcessor(E instruction, RenderContext context, ReceiptParser<PrintElement> receiptParser) {
        super(instruction, context, receiptParser);
    }

    /**
     * 创建控件生成器
     *
     * @return 控件生成器
     */
    @Override
    protected Map<String, ElementHandler<CalculateElement>> createElementGenerators() {
        // Element handlers are taken from the RenderContext for every ESC processor built on this
        // class.
        return context.getGenerators();
    }

    /**
     * 使用之前和之后的打印控制指令进行打印
     *
     * @param job         打印作业
     * @param counter     计数器
     * @param byteWriter 数据输出流
     * @return 打印的数据量
     */
    public int printEscData(PrintJobWrapper job, Counter counter, ByteCallback byteWriter) throws Exception {
        // 字节流数据量
        int total = 0;
        // 数据转换
        ControlConverter converter = new EscInstructionControlConverter((EscInstructionSet) instruction, counter,
                hasDoubleWidthChinese(job.fontWidthParameter));
        // The pre-control bytes are written with onBytes before any payload. The payload then
        // comes from the two-argument processJob, which each subclass implements.
        byte[] preData = (byte[]) converter.getPreControl(job);
        byteWriter.onBytes(preData);

        // 打印正文内容数据
        total += preData.length + processJob(job, byteWriter);

        // 写入打印结束后控制指令
        byte[] outData = (byte[]) converter.getPostControl(job);
        byteWriter.onBytes(outData);
        // Example: 3 pre bytes, a 500-byte payload and 4 post bytes give 507.
        total += outData.length;
        return total;
    }

    /**
     * 中文宽度是否为英文字体 A 宽度的两倍
     *
     * @param parameter 字体信息
     * @return true 中文宽度为英文宽度的两倍
     */
    protected boolean hasDoubleWidthChinese(FontWidthParameter parameter) {
        // Only exact equality counts: font A 12 with Chinese 24 gives true, while 12 with 23 gives
        // false.
        return (parameter.getFontA() * 2 == parameter.getChinese());
    }

    /**
     * 任务执行
     *
     * @param job 打印作业
     * @return 打印的总数据量
     */
    @Override
    public int processJob(PrintJobWrapper job, Counter counter, ReceiptRenderer collector) throws Exception {
        // The counter reaches only the control converter; the payload step does not receive it.
        return printEscData(job, counter, (ByteCallback) collector);
    }

}
