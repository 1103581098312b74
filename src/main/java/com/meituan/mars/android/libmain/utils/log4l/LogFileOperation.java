/*
 * Manages daily log files in a mtlocator folder under a given root. Files are named
 * type_tag_keyword_date.log, and buildWriter hands out cached append-mode PrintWriters keyed by
 * path. archiveLog gzips a finished file beside the original, and cleanExpiredLogFile deletes
 * expired .gz archives. Every path is built from logDir, which the constructor must find or
 * create, or construction fails. Because the date is part of the path, a writer obtained on one
 * day keeps writing to that day's file; callers must call buildWriter again to get the current
 * day's file.
 */
package com.meituan.mars.android.libmain.utils.log4l;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日志文件操作 持有PrintWriter
 */
public class LogFileOperation {

    private static final String SEPARATOR = "_"; /* 文件命名 前缀 _ ： 间隔 */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final String LOG_SUFFIX = ".log";
    private static final String GZIP_SUFFIX = ".gz";

    private static final String LOG_DIR_NAME = "mtlocator";

    private String tag;
    private String subTag;
    /**
     * This is the allowed day-of-month gap before an archive expires. The three-argument
     * constructor passes Integer.MAX_VALUE, so only a change of year or month expires a file.
     */
    private int retainDays;

    private String logDir;

    /**
     * Writers are keyed by full file path, and entries for earlier dates stay in the map.
     */
    private ConcurrentHashMap<String, PrintWriter> writers = new ConcurrentHashMap<String, PrintWriter>(3);

    /**
     * @param tag  日志文件名中的标签
     * @param root 外部存储sdcard的根目录
     */
    LogFileOperation(String tag, String keyword, File root, int retainDays)
            throws IllegalArgumentException {
        this.tag = tag;
        subTag = keyword;
        this.retainDays = retainDays;

        ensureLogDir(root);
    }

    LogFileOperation(String tag, String keyword, File root) throws IllegalArgumentException {
        this(tag, keyword, root, Integer.MAX_VALUE);
    }

    /**
     * @param root 外部存储sdcard的根目录
     * @throws IllegalArgumentException
     */
    private void ensureLogDir(File root) throws IllegalArgumentException {

        // Only the mtlocator folder is created, with mkdir, so the root itself must already exist.
        if (root != null && root.exists()) {
            String rootPath = root.getAbsolutePath();
            File logDirFile = new File(rootPath
                    + (rootPath.endsWith(File.separator) ? "" : File.separator)
                    + LOG_DIR_NAME);
            if (!logDirFile.exists()) {
                if (!logDirFile.mkdir()) {
                    throw new IllegalArgumentException("Failed to create mtlocator folder ");
                }
            }
            logDir = logDirFile.getAbsolutePath();

        } else {
            throw new IllegalArgumentException("root path must be available");
        }
    }

    /**
     * Reports whether today's file for this type exists, so a caller can detect a deleted file or
     * a new day before writing.
     */
    public boolean checkExist(String type) throws IllegalArgumentException {

        String path = buildLogPath(type);

        if (path != null && !TextUtils.isEmpty(path)) {
            File file = new File(buildLogPath(type));
            return file.exists();
        } else {
            return false;
        }

    }

    private String buildLogPath(String type) throws IllegalArgumentException {
        if (TextUtils.isEmpty(type)) {
            throw new IllegalArgumentException("type is null");
        }

        // SimpleDateFormat is not thread-safe, so a fresh instance per call avoids sharing one
        // across threads. The date uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        // For type LOCATOR, tag t and keyword k, the result is logDir/LOCATOR_t_k_yyyy-MM-dd.log,
        // filled in with today's date.
        return logDir
                + (logDir.endsWith(File.separator) ? "" : File.separator)
                + type
                + SEPARATOR + tag + SEPARATOR
                + subTag
                + SEPARATOR
                + sdf.format(new Date())
                + LOG_SUFFIX;
    }

    public PrintWriter buildWriter(String type) throws IOException, IllegalArgumentException {

        String path = buildLogPath(type);

        PrintWriter writer;
        // 当不存在日志文件时，尝试创建它
        File file = new File(path);
        if (!file.exists()) {
            // A freshly created file means any cached writer for this path points at a removed
            // file, so that writer is dropped and a new one is opened below.
            if (file.createNewFile()) {
                if (writers.containsKey(path)) {
                    writers.remove(path);
                }
            } else {
                throw new IllegalArgumentException("Failed to create file " + path);
            }
        }

        // 当不存在writer时，尝试创建它
        if (!writers.containsKey(path)) {
            FileOutputStream fileOutputStream;
            OutputStreamWriter outputStreamWriter;
            BufferedWriter bufferedWriter;

            // Append mode keeps earlier lines of the same day. Autoflush on the PrintWriter pushes
            // each println through the buffer to the file, which is encoded in the platform
            // default charset.
            fileOutputStream = new FileOutputStream(file, true);
            outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            bufferedWriter = new BufferedWriter(outputStreamWriter);

            writer = new PrintWriter(bufferedWriter, true);

            writers.put(path, writer);
        } else {
            writer = writers.get(path);
        }

        return writer;
    }

    /**
     * 删除过期日志
     *
     * @param file 过期日志文件
     */
    public boolean cleanExpiredLogFile(File file) throws IllegalArgumentException {
        boolean deleteResult = false;

        Date curDate = new Date();

        String fileName = file.getName();

        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is null");
        }

        // Only gzip archives are candidates; plain .log files are rejected with an exception
        // rather than skipped.
        if (!fileName.endsWith(GZIP_SUFFIX)) {
            throw new IllegalArgumentException(fileName + " suffix is incorrect");
        }
        // split by _
        String[] fileNameArray = fileName.split(SEPARATOR);

        // The name must split into exactly four underscore-separated parts, e.g.
        // LOCATOR_t_k_<date>.log.gz. A tag or keyword that contains '_' makes the name illegal.
        if (fileNameArray.length < 0 || fileNameArray.length != 4) {
            throw new IllegalArgumentException(fileName + " is illegal ");
        }

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);

        Date fileDate;

        try {
            // parse reads the date from the start of the last part and ignores the trailing
            // .log.gz.
            fileDate = sdf.parse(fileNameArray[3]);
        } catch (ParseException e) {
            throw new IllegalArgumentException(fileName + "date segment is illegal");
        }

        if (isDifferentDay(fileDate, curDate)) {
            // 如果已过期，则删除之
            deleteResult = file.delete();
        }
        return deleteResult;
    }

    /**
     * 压缩日志文件，压缩包与原文件位于同一目录
     *
     * @param fileCompress 需要压缩的文件
     * @throws IOException
     * @throws IllegalArgumentException
     */
    public void archiveLog(File fileCompress) throws IOException,
            IllegalArgumentException {

        if (fileCompress == null) {
            throw new IllegalArgumentException("file is null");
        }

        // The archive is written next to the source as name.gz, e.g. a.log becomes a.log.gz, and
        // the source file is left in place. An existing archive is never overwritten.
        String filepath = fileCompress.getAbsoluteFile().getParent();
        String zippath = filepath
                + (filepath.endsWith(File.separator) ? "" : File.separator)
                + fileCompress.getName() + GZIP_SUFFIX;
        File zipfile = new File(zippath);
        if (zipfile.exists()) {

            throw new IllegalArgumentException("duplicate archive file for " + fileCompress.getName());
        }

        int BUFFER_SIZE = 1024;

        FileInputStream fis = null;
        FileOutputStream fos = null;
        GzipCompresstream gzos = null;
        try {
            fis = new FileInputStream(fileCompress);
            fos = new FileOutputStream(zipfile, false);
            gzos = new GzipCompresstream(fos);
            int count;
            byte data[] = new byte[BUFFER_SIZE];
            while ((count = fis.read(data)) != -1) {
                gzos.write(data, 0, count);
            }
            // Closing gzos writes the gzip trailer. Each reference is set to null after a
            // successful close, so the finally block, which is meant for the error path, does not
            // close it again.
            gzos.close();
            gzos = null;
            fos.close();
            fos = null;
            fis.close();
            fis = null;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fis != null) {
                fis.close();
            }
            if (fos != null) {
                fos.close();
            }
            if (gzos != null) {
                gzos.close();
            }
        }
    }

    /**
     * returns true if the year or month differ, or if the day gap exceeds retainDays
     */
    private boolean isDifferentDay(Date fileDate, Date compareDate) {

        // Example with retainDays 3 in the same month: a file from day 2 checked on day 6 gives 6
        // - 2 = 4 > 3, so it expires. With the default Integer.MAX_VALUE, no day gap can exceed
        // the limit. A null date never expires.
        if (fileDate != null && compareDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(fileDate);
            int fileY = cal.get(Calendar.YEAR);
            int fileM = cal.get(Calendar.MONTH);
            int fileD = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTime(compareDate);
            int compareY = cal.get(Calendar.YEAR);
            int compareM = cal.get(Calendar.MONTH);
            int compareD = cal.get(Calendar.DAY_OF_MONTH);

            return (fileY != compareY) || (fileM != compareM) || ((compareD - fileD) > retainDays);

        }
        return false;
    }

}
