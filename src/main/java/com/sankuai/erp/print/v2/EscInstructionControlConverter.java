/*
 * Adds an optional print code before a job. When the job enables it, the counter's current value
 * is formatted with the job's start format into GBK text and passed to
 * CentermPrinterService.addText2. The post step does nothing, and both steps return null because
 * the type parameter is Void.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.generator.ControlConverter;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * ESC指令处理转换
 */
public class EscInstructionControlConverter implements ControlConverter<Void> {

    private static final Logger2 log = LoggerFactory2.getLogger("EscInstructionControlConverter");

    private final Counter driver;

    public EscInstructionControlConverter(Counter driver) {
        this.driver = driver;
    }

    @Override
    public Void buildPreControl(PrintJobWrapper job) {
        try {
            if (job.isEnablePrintCode()) {
                // The count is only read here, never advanced.
                long code = driver.getCount();
                String p = StringUtils2.formatToGbkString(job.getStartPrintCodeFormat(), code);
                CentermPrinterService.addText2(0, 1, p);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failing print code never aborts the job
            // itself.
            log.error("buildPreControl -> ", e);
        }
        return null;
    }

    @Override
    public Void buildPostControl(PrintJobWrapper job) {
        return null;
    }
}
