/*
 * Stores gzip payloads by appending them to files that a FileScanner reports, choosing the longest
 * file that still has room. save counts calls in a cycle of 30 and asks LocationCollector2 to try
 * a report at the start of each cycle, then saveData scans. The scan listener keeps a candidate
 * across onFile calls; onFinish hands ScanGuard a task that appends under the shared lock through
 * recordOneFile. Files are capped at 30720 bytes and writes need 6291456 bytes free under /data;
 * writeFile and readFile move whole byte arrays and share the class monitor with save.
 */
package com.meituan.mars.android.collector.utils;

import com.meituan.mars.android.collector.LocationCollector2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CollectorFileUtil {

    private static final String TAG = "CollectorFileUtil ";

    /**
     * Cycles through 0..29, so a report attempt happens on the first call and on every 30th after
     * it (calls 1, 31, 61 and so on).
     */
    private static int writeCount = 0;

    /**
     * Read by each write task when it runs, so a setLock call made before a queued task runs
     * changes which lock guards that write; a null lock makes the task skip the write.
     */
    private static Object lock = new Object();

    public static Object getLock() {
        return lock;
    }

    public static void setLock(Object lock) {
        CollectorFileUtil.lock = lock;
    }

    /**
     * Scan and write errors are logged here and never reach the caller.
     */
    public static synchronized void save(byte[] gzipData) {

        // The check comes before the increment so that the very first call, with writeCount still
        // 0, triggers the report.
        if (writeCount == 0) {
            LocationCollector2.tryReportResult();
        }

        writeCount = (writeCount + 1) % 30;
        try {
            saveData(gzipData);
        } catch (Throwable e) {
            LogUtils.log(CollectorFileUtil.class, e);
        }
    }

    /**
     * 判断文件是否可写
     */
    public static boolean isAbleToSave(final File file) {
        // Free space under /data is read on every call, even when the file then proves missing.
        long systemAvailableSize = StorageUtil.getDataAvailableSize();
        boolean ableToSave = false;
        if (file == null) {
            return false;
        }
        // A missing file is rejected here rather than created; only recordOneFile and the scan
        // listener create files.
        if (!file.exists()) {
            return false;
        }
        long fileLen = file.length();
        // The length test passes for 0..27648 bytes (at least 3072 bytes of room). The space test
        // requires at least 6M free.
        if ((fileLen < 30720L && 30720L - fileLen >= 3072L)
                && fileLen <= 30720L // 文件不超过 30K
                && (systemAvailableSize >= 6291456L) // 最小可用空间（6M）
                ) {
            // Example: a 20000-byte file has 10720 bytes of room and passes when 7 MB is free; a
            // 28000-byte file has only 2720 bytes left and fails.
            ableToSave = true;
        }

        LogUtils.d(TAG + " ableToSave file name " + file.getAbsolutePath() + " fileLen "
                + fileLen + " systemAvailableSize " + systemAvailableSize);

        return ableToSave;
    }

    /**
     * 将当前 payload 写入文件
     */
    private static boolean recordOneFile(byte[] currentGzipData, File currentFile) {
        if (currentFile == null) {
            return false;
        }
        // A missing file is created first; if creation fails, the exception is logged and the
        // check below returns false.
        if (!currentFile.exists()) {
            LogUtils.d(TAG + "recordOneFile " + currentFile.getAbsolutePath() + "is not exists");
            try {
                currentFile.createNewFile();
            } catch (IOException e) {
                LogUtils.log(CollectorFileUtil.class, e);
            }
        }

        if (!currentFile.exists()) {
            return false;
        }
        try {
            LogUtils.d(TAG + "recordOneFile currentFile " + currentFile.getAbsolutePath()
                    + " currentGzipData length " + currentGzipData.length);
            // Besides the size cap, this also rejects files with fewer than 3072 bytes left or too
            // little free space on the device.
            if (!isAbleToSave(currentFile)) { // 文件不可写
                LogUtils.d(TAG + "recordToFile infoFile.length() " + currentFile.length());
                return false;
            }
            // A payload larger than the room left in the file (at most 30720 bytes) is dropped.
            if (currentGzipData.length > 30720L - currentFile.length()) {// 单条数据就超大了，写不进
                LogUtils.d(TAG + "recordToFile r.length() " + currentGzipData.length);
                return false;
            }
            // Example: a 25000-byte file has 5720 bytes of room, so a 6000-byte payload is dropped
            // above and a 5000-byte payload reaches this point.
            LogUtils.d(TAG + "before writeFile " + currentFile.getAbsolutePath()
                    + " length " + currentFile.length());
            // Append mode places the payload after the earlier ones, so a file holds several gzip
            // payloads back to back.
            CollectorFileUtil.writeFile(currentFile, currentGzipData, true);// gzip 写文件
            LogUtils.d(TAG + "after writeFile " + currentFile.getAbsolutePath()
                    + " length " + currentFile.length());
        } catch (Exception e) {
            // On failure the whole file is deleted, discarding every payload already in it;
            // execution then falls through to the final return.
            LogUtils.log(CollectorFileUtil.class, e);
            if (currentFile == null) {
                return false;
            }
            if (currentFile.exists()) {
                LogUtils.d(TAG + "Exception recordToFile delete");
                currentFile.delete();
            }
        } catch (OutOfMemoryError e) {
            LogUtils.log(CollectorFileUtil.class, e);
            // Asks the VM to collect garbage after the memory error before the file is deleted.
            System.gc();
            if (currentFile == null) {
                return false;
            }
            if (currentFile.exists()) {
                LogUtils.d(TAG + "Error recordToFile delete");
                currentFile.delete();
            }
        }

        return true;
    }

    /**
     * 扫描找到可写的文件，并在线程池中写入数据
     */
    private static void saveData(final byte[] gzipData) {
        FileScanner scanner = new FileScanner();
        scanner.setListener(new FileScanner.FileScanListener() {
            // Carries the chosen file from the onFile calls to onFinish; each scan builds a new
            // listener, so the choice never outlives one save.
            File candidate = null;

            @Override
            public void onFile(final File target) {
                if (target == null) {
                    return;
                }

                // A missing file is created only while nothing has been chosen, so one scan
                // creates at most one file; a newly created file is chosen without the size
                // checks, while a later missing file fails isAbleToSave below.
                if (!target.exists() && candidate == null) {
                    // 1、都不存在的情况下创建第一个文件
                    try {
                        target.createNewFile();
                    } catch (IOException e) {
                        LogUtils.log(getClass(), e);
                    }
                    if (target.exists()) {
                        candidate = target;
                        return;
                    }
                }
                // 2、一般情况下比较两个文件
                if (!isAbleToSave(target)) {
                    return;
                }

                // Prefers the longest writable file so partly filled files fill up first; for
                // writable lengths 1000 and 20000 the 20000-byte file wins, and on a tie the
                // earlier file stays.
                if (candidate == null) {
                    candidate = target;
                } else if (target.length() > candidate.length()) {
                    candidate = target;
                }
            }

            @Override
            public void onFinish() {
                try {
                    if (candidate == null) {
                        LogUtils.d(TAG + "onFinish saveFile null");
                        return;
                    }
                    if (gzipData == null) {
                        LogUtils.d(TAG + "onFinish currentGzipData null");
                        return;
                    }
                    LogUtils.d(TAG + "onFinish saveFile " + candidate.getAbsolutePath());
                    ScanGuard scanGuard = ScanGuard.getInstance();
                    if (scanGuard == null) {
                        LogUtils.d(TAG + "collectorThreadPool null");
                        return;
                    }
                    // The task captures gzipData and candidate and writes only while holding the
                    // lock it fetches when it runs.
                    scanGuard.submit(new Runnable() {
                        @Override
                        public void run() {
                            Object lock = CollectorFileUtil.getLock();
                            if (lock == null) {
                                LogUtils.d(TAG + "lock null");
                                return;
                            }
                            synchronized (lock) {
                                CollectorFileUtil.recordOneFile(gzipData, candidate);
                            }
                        }
                    });

                } catch (Throwable e) {
                    LogUtils.log(getClass(), e);
                }
            }
        });
        scanner.scan();

    }

    /**
     * 写文件
     */
    public synchronized static boolean writeFile(File file, byte[] data, boolean append) {
        // Opens the file in append or overwrite mode and returns true only when the write and the
        // first close succeed; the close in finally covers the path where write threw before
        // closing.
        boolean result = false;
        FileOutputStream fins = null;
        DataOutputStream dins = null;
        try {
            fins = new FileOutputStream(file, append);
            dins = new DataOutputStream(fins);
            dins.write(data);
            dins.close();
            result = true;
        } catch (Throwable e) {
            LogUtils.log(LocationFileUtils.class, e);
        } finally {
            if (dins != null) {
                try {
                    dins.close();
                } catch (IOException e) {
                    LogUtils.log(LocationFileUtils.class, e);
                }
            }

            if (fins != null) {
                try {
                    fins.close();
                } catch (IOException e) {
                    LogUtils.log(CollectorFileUtil.class, e);
                }
            }
        }

        return result;
    }

    /**
     * 将当前文件读成 byte 数组
     */
    public synchronized static byte[] readFile(File file) {
        // Sizes the buffer from file.length() cast to int; if opening fails the result is null,
        // while an error after allocation returns the allocated array.
        byte[] data = null;
        FileInputStream fi = null;
        BufferedInputStream bin = null;
        DataInputStream din = null;
        try {
            fi = new FileInputStream(file);
            bin = new BufferedInputStream(fi);
            din = new DataInputStream(bin);
            data = new byte[(int) file.length()];
            din.read(data);
            din.close();
        } catch (Throwable e) {
            LogUtils.log(CollectorFileUtil.class, e);
        } finally {
            if (din != null) {
                try {
                    din.close();
                } catch (IOException e) {
                    LogUtils.log(CollectorFileUtil.class, e);
                }
            }

            if (bin != null) {
                try {
                    bin.close();
                } catch (IOException e) {
                    LogUtils.log(CollectorFileUtil.class, e);
                }
            }

            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e) {
                    LogUtils.log(CollectorFileUtil.class, e);
                }
            }
        }
        return data;
    }


}
