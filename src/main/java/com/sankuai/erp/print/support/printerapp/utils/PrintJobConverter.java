/*
 * Copies the fields of a PrintJobWrapper into three request shapes: a PrintJobTO, a NewPrintJobTO
 * that wraps that same PrintJobTO plus three flags, and a PrintJobParameter that carries the print
 * bytes as Base64 text. Each converter returns null for a null wrapper. Each one also fills an
 * empty source with the app package name taken from AndroidEnvironment.
 */
package com.sankuai.erp.print.support.printerapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.sankuai.data.request.PrintJobParameter;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.print.aidl.NewPrintJobTO;
import com.sankuai.erp.print.aidl.PrintJobTO;
import com.sankuai.erp.print.v2.AndroidEnvironment;

public class PrintJobConverter {
    /**
     * The job type is stored as its code, and the print bytes and template are passed across
     * unchanged. When the wrapper has no source and the app context is null, the source stays
     * unset.
     */
    public static PrintJobTO toPrintJobTO(PrintJobWrapper jobWrapper) {
        if (jobWrapper == null) {
            return null;
        }
        PrintJobTO printJobTO = new PrintJobTO();
        printJobTO.setPuid(jobWrapper.getPuid());
        printJobTO.setJobId(jobWrapper.getJobId());
        printJobTO.setBizz(jobWrapper.isBizz());
        printJobTO.setPrintData(jobWrapper.getPrintData());
        if (TextUtils.isEmpty(jobWrapper.getSource())) {
            Context context = AndroidEnvironment.getAppContext();
            if (context != null) {
                printJobTO.setSource(context.getPackageName());
            }
        } else {
            printJobTO.setSource(jobWrapper.getSource());
        }
        printJobTO.setTemplatetData(jobWrapper.getTemplate());
        printJobTO.setType(jobWrapper.getType().getCode());
        printJobTO.setWidth(jobWrapper.getWidth());
        return printJobTO;
    }

    /**
     * The inner job is built through toPrintJobTO, so the source fallback applies here too.
     * optionOne, optionTwo and optionThree carry the contains-instructions, bitmap and open-box
     * flags, in that order.
     */
    public static NewPrintJobTO toNewPrintJobTO(PrintJobWrapper jobWrapper) {
        if (jobWrapper == null) {
            return null;
        }
        NewPrintJobTO printJobTO = new NewPrintJobTO();
        printJobTO.setPrintJob(toPrintJobTO(jobWrapper));
        printJobTO.setOptionOne(jobWrapper.isContainsInstructions());
        printJobTO.setOptionTwo(jobWrapper.isBitmap());
        printJobTO.setOptionThree(jobWrapper.isOpenBox());
        return printJobTO;
    }

    public static PrintJobParameter toPrintJobParameter(PrintJobWrapper jobWrapper) {
        if (jobWrapper == null) {
            return null;
        }
        PrintJobParameter jobParameter = new PrintJobParameter();
        jobParameter.setBizz(jobWrapper.isBizz());
        jobParameter.setJobId(jobWrapper.getJobId());
        jobParameter.setJobType(jobWrapper.getType().getCode());
        // Null print data leaves the encoded field unset. Base64.DEFAULT inserts line breaks into
        // long output, so readers must accept wrapped Base64. The encoding time is logged under
        // the tag encoding_data.
        if (jobWrapper.getPrintData() != null) {
            TimeLogger.start("encoding_data");
            jobParameter.setEncodingData(Base64.encodeToString(jobWrapper.getPrintData(), Base64.DEFAULT));
            TimeLogger.stop("encoding_data", "数据编码:jobd=" + jobWrapper.getJobId());
        }
        jobParameter.setTemplate(jobWrapper.getTemplate());
        jobParameter.setPuid(jobWrapper.getPuid());
        jobParameter.setBitmap(jobWrapper.isBitmap());
        if (TextUtils.isEmpty(jobWrapper.getSource())) {
            Context appContext = AndroidEnvironment.getAppContext();
            if (appContext != null) {
                jobParameter.setSource(appContext.getPackageName());
            }
        } else {
            jobParameter.setSource(jobWrapper.getSource());
        }
        jobParameter.setContainsInstructions(jobWrapper.isContainsInstructions());
        jobParameter.setOpenBox(jobWrapper.isOpenBox());
        return jobParameter;
    }
}
