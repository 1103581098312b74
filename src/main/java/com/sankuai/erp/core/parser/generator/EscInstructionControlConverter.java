/*
 * Builds the ESC control bytes that wrap a print job: a prefix written before its content and a
 * suffix written after it. Each call writes to a fresh local stream, so the two methods share only
 * the instruction set, the counter and the spacing flag fixed at construction. On an exception the
 * error is logged and whatever was written before it is still returned.
 */
package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EscInstructionControlConverter implements ControlConverter<byte[]> {
    private static final Logger2 log = LoggerFactory2.getLogger("EscInstructionControlConverter");
    private final EscInstructionSet commandBuilder;
    private final Counter driver;
    /**
     * When false, print codes of non-bitmap jobs get a leading space; see formatPrintCode.
     */
    private final boolean spacingEnabled;

    @Override
    public byte[] getPreControl(PrintJobWrapper data) {
        return buildPreControl(data);
    }

    @Override
    public byte[] getPostControl(PrintJobWrapper data) {
        return buildPostControl(data);
    }

    public EscInstructionControlConverter(EscInstructionSet builder, Counter driver, boolean spacingEnabled) {
        this.commandBuilder = builder;
        this.driver = driver;
        this.spacingEnabled = spacingEnabled;
    }

    public byte[] buildPreControl(PrintJobWrapper jobData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            if (commandBuilder.isRotated()) {
                out.write(commandBuilder.setRotation());
            }
            if (commandBuilder.supportsColor()) {
                out.write(commandBuilder.setBold2(false)); // 重置彩色控制，防止影响打印内容
            }
            // With a print code, a line feed comes before initialization and the code is written
            // after a style reset and followed by another feed; without one, only initialization
            // is sent.
            if (jobData.isEnablePrintCode()) {
                out.write(commandBuilder.lineFeed());
                out.write(commandBuilder.initPrinter()); // 初始化机器
                out.write(commandBuilder.setTextStyle(false, false, false)); //重置字体样式
                // The start format text and the counter's current count are both passed to
                // formatToGbkBytes.
                out.write(StringUtils2.formatToGbkBytes(formatPrintCode(jobData, jobData.getStartPrintCodeFormat()), driver.getCount()));
                out.write(commandBuilder.lineFeed());
            } else {
                out.write(commandBuilder.initPrinter()); // 初始化机器
            }

        } catch (Exception e) {
            log.error("buildPreControl -> {} ", e);
        }
        return out.toByteArray();
    }

    public byte[] buildPostControl(PrintJobWrapper jobData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            if (commandBuilder.supportsColor()) {
                out.write(commandBuilder.setBold2(false)); // 重置彩色控制，防止影响打印内容
            }

            // A feed count of -1 selects the instruction set's default; any other negative value
            // makes the loop below run zero times.
            int linesToFeed = jobData.getFeedLine() == -1 ? commandBuilder.getDefaultFeedLine() : jobData.getFeedLine();

            for (int i = 0; i < linesToFeed; i++) {
                out.write(commandBuilder.lineFeed());
            }

            // Cutting and the buzzer each need both printer support and the job's request.
            if (commandBuilder.supportsCut() && jobData.isCutPaper()) {
                out.write(commandBuilder.cutPaper());
            }
            if (commandBuilder.supportsBuzzer() && jobData.isBizz()) {
                out.write(commandBuilder.setBuzzer(jobData.getBeepCount(), jobData.getBeepTime()));// 蜂鸣
            }

            // Initialization and the style reset come after the cut and the buzzer, so the printer
            // returns to default settings before the end print code is written.
            out.write(commandBuilder.initPrinter());
            out.write(commandBuilder.setTextStyle(false, false, false));

            if (jobData.isEnablePrintCode()) {
                out.write(StringUtils2.formatToGbkBytes(formatPrintCode(jobData, jobData.getEndPrintCodeFormat()), driver.getCount()));
            }

        }
        catch (IOException e)
        {
            log.error("buildAfterControl -> {} ", e);
        }

        return out.toByteArray();
    }

    private String formatPrintCode(PrintJobWrapper data, String text) {
        // Bitmap jobs, or enabled spacing, keep the text as is; otherwise a space is prefixed, so
        // "#12" becomes " #12".
        return spacingEnabled || data.isBitmap() ? text : (" " + text);
    }
}
