/*
 * Builds the command lists placed before and after a job's content. getPreControl adds an optional
 * header text line formatted with the counter value, and getPostControl adds a cut command when
 * the job asks for one. A failure is logged and the list built so far is returned, so callers get
 * a list rather than null.
 */
package com.sankuai.erp.print.v2;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.generator.ControlConverter;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

public class EscControlConverter implements ControlConverter {
    private static final Logger2 LOG = LoggerFactory2.getLogger("EscInstructionControlConverter");
    /**
     * Supplies the running count printed in the job header.
     */
    private final Counter printerContext;

    @Override
    public Object getPreControl(PrintJobWrapper job) {
        return buildPreControl(job);
    }

    @Override
    public Object getPostControl(PrintJobWrapper job) {
        return buildPostControl(job);
    }

    public EscControlConverter(Counter printerContext) {
        this.printerContext = printerContext;
    }

    public List<Printer.c> buildPreControl(PrintJobWrapper job) {
        List<Printer.c> instructions = new ArrayList<>();
        try {
            if (job.isEnablePrintCode()) {
                // The job's start format is filled with printerContext.getCount(), and the
                // trailing newline ends the header line before the job body.
                String text = StringUtils2.formatToGbkString(job.getStartPrintCodeFormat(), printerContext.getCount());
                instructions.add(EscInstructionConverter.createTextCommand(text + "\n"));
            }
        } catch (Exception e) {
            LOG.error("buildPreControl -> ", e);
        }

        return instructions;
    }

    public List<Printer.c> buildPostControl(PrintJobWrapper job) {
        List<Printer.c> instructions = new ArrayList<>();
        try {
            if (job.isCutPaper()) {
                instructions.add(EscInstructionConverter.createCutCommand());
            }
        } catch (Exception e) {
            LOG.error("buildAfterControl -> ", e);
        }

        return instructions;
    }
}
