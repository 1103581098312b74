/*
 * Works out a log file's creation time in epoch milliseconds from the name of its parent folder
 * and its own file name, so pulled logs can be dated. Each known folder has its own naming rule.
 * Anything that cannot be read yields 0 rather than an exception.
 */
package com.sankuai.sjst.rms.ls.common.pulllog;

import com.sankuai.ng.common.log.CreateTimeProvider;
import com.sankuai.ng.common.log.LogHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * LS 实现创建时间提取
 */
public class LSFileCreateTimeProvider implements CreateTimeProvider {

    @Override
    public long getCreateTime(final File file) {
        // A null file, an unknown folder and any parse or index failure all give 0, so 0 means the
        // time is unknown.
        if (file == null) {
            return 0L;
        }
        try {
            String folderName = file.getParentFile().getName();
            String fileName = file.getName();
            switch (folderName) {
                case "xm":
                    // The first ten characters must hold a yyyy-MM-dd date. A shorter name throws
                    // StringIndexOutOfBoundsException, which is logged and gives 0.
                    return new SimpleDateFormat("yyyy-MM-dd").parse(fileName.substring(0, 10)).getTime();
                case "jetty":
                    // The text between the first and second dots is parsed as yyyy_MM_dd. A name
                    // with no dot throws ArrayIndexOutOfBoundsException and gives 0.
                    return new SimpleDateFormat("yyyy_MM_dd").parse(fileName.split("\\.")[1]).getTime();
                case "dcb":
                case "logs":
                    return getLogbackFileDate(file, fileName);
                default:
                    return 0L;
            }
        } catch (ParseException | IndexOutOfBoundsException e) {
            LogHelper.logError("@pull-log parse ls log time error", e);
            return 0;
        }

    }

    private long getLogbackFileDate(final File file, final String fileName) throws ParseException {
        try {
            String[] fileNameList = fileName.split("\\.");
            // A name with at most one dot, e.g. "x.log", falls back to the file's last-modified
            // time.
            if (fileNameList.length <= 2) {
                return file.lastModified();
            }
            // A name with three or more dot-separated parts is dated from its second part. A parse
            // failure here gives 0 without the error log used by the caller.
            return new SimpleDateFormat("yyyy-MM-dd").parse(fileNameList[1]).getTime();
        } catch (ParseException e) {
            return 0L;
        }

    }
}
