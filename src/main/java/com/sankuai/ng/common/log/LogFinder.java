/*
 * Gathers the log files under base/relative whose lifetime overlaps a requested window and zips
 * them. A file's lifetime runs from the first provider's creation time to its last-modified time.
 * Matches are copied into a temp-<millis> directory under base while filtering, that directory's
 * top-level entries go into log-<millis>.zip under base, and the temp directory is then deleted.
 * Null means the path left base, the directory was missing, nothing matched, or zipping failed.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.ZipUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * @Description 日志查找类
 * 
 **/
final class LogFinder {
    private static final String TAG = "LogFinder";

    private LogFinder() {
        throw new UnsupportedOperationException();
    }

    /**
     * 查找并打包相关日志
     * 
     * @param base 基目录
     * @param relative 相对于基目录长度，查找的目录
     * @param startTime 开始日期 yyyy-MM-dd HH:mm:ss
     * @param endTime 结束日期 yyyy-MM-dd HH:mm:ss
     * @param providers 创建时间获取器
     * @return 返回压缩文件，空时表示没有找到文件
     */
    public static File findAndZipLogs(String base, String relative,
            final String startTime, final String endTime, List<CreateTimeProvider> providers) {
        File aim = new File(base, relative);
        // Canonical paths are compared, so a relative such as ../other that resolves outside base
        // is rejected. A null base is checked against the working directory, which new File("")
        // resolves to.
        if (!isWithinBase(base == null ? new File("") : new File(base), aim)) {
            LogHelper.warn(TAG, "log dir out of base, relative = " + relative);
            return null;
        }
        if (!FileUtils.isDir(aim)) {
            // no logs
            return null;
        }

        long baseExtra = System.currentTimeMillis();
        File temp = new File(base, String.format("temp-%d", baseExtra));

        final File finalAim = aim;
        final File tempDir = temp;
        final List<CreateTimeProvider> providerList = providers;

        // 查找包含的文件
        List<File> files = FileUtils.listFilesInDirWithFilter(aim, new FileFilter() {
            @Override
            public boolean accept(File item) {
                if (FileUtils.isDir(item)) {
                    return false;
                }
                long startTimeLong = parseStartTime(startTime);
                long endTimeLong = parseEndTime(endTime);
                // A file that no provider can date gets 0, so its lifetime starts at the epoch and
                // only its last-modified time limits it.
                long itemCreateTime = resolveCreateTime(item, providerList);

                long itemLastModified = lastModified(item);

                // For a window of 10:00 to 12:00, a file created at 09:00 and last modified at
                // 11:00 ends inside the window and is kept. One last modified at 09:30 is dropped.
                if (!overlaps(startTimeLong, endTimeLong, itemCreateTime, itemLastModified)) {
                    // 不符合条件
                    return false;
                }

                // 复制到temp下
                FileUtils.copyFile(item, new File(item.getPath().replace(finalAim.getPath(), tempDir.getPath())));
                // By now the file has been copied to the same relative spot under temp, because
                // its path had the aim prefix swapped for the temp path.
                return true;
            }
        }, true);

        File result = null;
        // 压缩文件
        if (!files.isEmpty()) {
            try {
                result = new File(base, String.format("log-%d.zip", baseExtra));
                FileUtils.deleteFile(result);

                ZipUtils.compressFiles(Arrays.asList(temp.listFiles()), result);
            } catch (IOException e) {
                LogHelper.error(TAG, "zip log error ", e);
                // A partly written zip is removed and null is returned, but the temp directory is
                // still deleted below.
                FileUtils.deleteFile(result);
                result = null;
            }
        }

        // 删除temp目录
        FileUtils.deleteDir(temp);

        return result;
    }

    /**
     * Adding the separator to the prefix keeps a sibling such as logs2 from passing as inside
     * logs. The base itself counts as inside, and an IOException counts as outside.
     */
    private static boolean isWithinBase(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Providers are tried in list order and the first positive value wins. Null entries are
     * skipped, and a non-file or a null list yields 0.
     */
    private static long resolveCreateTime(File file, List<CreateTimeProvider> providers) {
        if (!FileUtils.isFile(file)) {
            return 0L;
        }

        if (providers == null) {
            return 0L;
        }

        for (CreateTimeProvider item : providers) {
            if (item == null) {
                continue;
            }
            long createTime = item.getCreateTime(file);
            if (createTime > 0) {
                return createTime;
            }
        }
        return 0L;
    }

    private static long lastModified(File file) {
        return FileUtils.getFileLastModified(file);
    }

    /**
     * A time of exactly midnight, as a date-only string gives, is widened to the start of that
     * day. An unparseable or null string gives 0, so no lower bound applies.
     */
    private static long parseStartTime(String startTime) {
        try {
            Date date = DateUtils.parseDate(startTime, datePattern(startTime));

            int hour = DateUtils.getHourOfDay(date.getTime());
            int min = DateUtils.getMinute(date.getTime());
            int sec = DateUtils.getSecond(date.getTime());

            if (hour == 0 && min == 0 && sec == 0) {
                return DateUtils.getStartOfDay(date.getTime());
            }

            return date.getTime();
        } catch (Exception e) {
            // 解析失败相当于从0点开始
            return 0;
        }
    }

    /**
     * Midnight is widened to the end of that day, so a date-only end includes the whole day; an
     * unparseable string falls back to now.
     */
    private static long parseEndTime(String endTime) {
        try {
            Date date = DateUtils.parseDate(endTime, datePattern(endTime));

            int hour = DateUtils.getHourOfDay(date.getTime());
            int min = DateUtils.getMinute(date.getTime());
            int sec = DateUtils.getSecond(date.getTime());

            if (hour == 0 && min == 0 && sec == 0) {
                return DateUtils.getEndOfDay(date.getTime());
            }

            return date.getTime();
        } catch (Exception e) {
            // 解析失败相当于截止到当前
            return DateUtils.now();
        }
    }

    /**
     * Picks the pattern by length: 10 characters means date only, 16 means date with minutes, and
     * any other length the full seconds form. A null string throws here, and the callers' catch
     * supplies the fallback.
     */
    private static String datePattern(String timestr) {
        String format = "yyyy-MM-dd HH:mm:ss";

        if (timestr.length() == "yyyy-MM-dd".length()) {
            format = "yyyy-MM-dd";
        } else if (timestr.length() == "yyyy-MM-dd HH:mm".length()) {
            format = "yyyy-MM-dd HH:mm";
        }

        return format;
    }

    /**
     * 判断两段时间轴是否有重叠
     * 
     * @param source1Start 时间轴1开始
     * @param source1End 时间轴1结束
     * @param source2Start 时间轴2开始
     * @param source2End 时间轴2结束
     * @return 有重叠返回true，否则返回false
     */
    private static boolean overlaps(long source1Start, long source1End, long source2Start, long source2End) {
        /*
         * 两条时间有如下几种相互关系 A: a1-a2, B: b1-b2 1) 完全覆盖 a1 - b1 - b2 - a2 2) 前覆盖 a1 - b1 - a2 - b2 3) 左包含
         * a1 - b1 - b2 4) 右覆盖 a1 - a2 - b2 5) 后包含 a1 - a2 - b1 6) 不覆盖
         */

        if (source2Start <= source1Start && source2End >= source1End) {
            // 1 完全覆盖
            return true;
        } else if (source2End >= source1Start && source2End <= source1End) {
            // 2 前覆盖
            return true;
        } else if (source2Start >= source1Start && source2End <= source1End) {
            // 3 左包含
            return true;
        } else if (source2Start >= source1Start && source2Start <= source1End) {
            // 4 右覆盖
            return true;
        } else if (source2Start >= source1End) {
            // 5 后包含
            return false;
        } else {
            // 6 不覆盖
            return false;
        }
    }
}
