/*
 * Derives a file's creation time from its name: the second-to-last underscore-separated part is
 * parsed as yyyyMMddHHmmss into epoch milliseconds. It returns 0 when there is no such part or
 * parsing fails.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.FileUtils;

import java.io.File;

public final class FileNameCreateTimeResolver implements CreateTimeProvider {
    @Override
    public long getCreateTime(File file) {
        String fileName = FileUtils.getFileName(file);

        String datetime = "";
        if (fileName.length() > 0) {
            String[] split = fileName.split("_");
            if (split != null && split.length > 1) {
                datetime = split[split.length - 2];
            }
        }

        try {
            return DateUtils.parseDate(datetime, "yyyyMMddHHmmss").getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
