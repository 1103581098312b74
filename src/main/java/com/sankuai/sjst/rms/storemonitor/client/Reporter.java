/*
 * Single static entry point that initializes the reporter named by the config's type and forwards
 * report calls to CodeLogReporter or LinkReporter. Each report method returns false until its own
 * reporter has been initialized.
 */
package com.sankuai.sjst.rms.storemonitor.client;

import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkEvent;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkExtra;
import com.sankuai.sjst.rms.storemonitor.client.entity.ReporterConfig;
import com.sankuai.sjst.rms.storemonitor.client.entity.ReporterType;
import com.sankuai.sjst.rms.storemonitor.client.exception.CodeLogConfigException;
import com.sankuai.sjst.rms.storemonitor.client.exception.LinkConfigException;
import com.sankuai.sjst.rms.storemonitor.client.exception.ReporterConfigException;

public class Reporter {

    public static void initialize(ReporterConfig reporterConfig)
        throws ReporterConfigException, CodeLogConfigException, LinkConfigException {
        // A null config or a null type is rejected before either reporter is touched.
        if (reporterConfig == null || reporterConfig.getReporterType() == null) {
            throw new ReporterConfigException("Reporter initialize error, reporterConfig is invalid");
        }

        // Only the reporter that matches the type is initialized; the other stays uninitialized,
        // so its report calls return false.
        if (ReporterType.CODE_LOG == reporterConfig.getReporterType()) {
            CodeLogReporter.initialize(reporterConfig.getCodeLogConfig());
        }

        if (ReporterType.LINK == reporterConfig.getReporterType()) {
            // LinkReporter signals failure with an unchecked RuntimeException, not the checked
            // exceptions declared here.
            LinkReporter.initialize(reporterConfig.getLinkConfig());
        }
    }

    /**
     * Returns the delegate's result unchanged, so false covers an uninitialized reporter as well
     * as a null or invalid log.
     */
    public static boolean reportCodeLog(CodeLog codeLog) {
        return CodeLogReporter.report(codeLog);
    }

    public static boolean reportLink(LinkEvent rmsLinkEvent, LinkExtra rmsLinkExtra) {
        return LinkReporter.report(rmsLinkEvent, rmsLinkExtra);
    }
}
