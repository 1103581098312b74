/*
 * File-system probes that turn every error into a value instead of an exception. getFileSize sums
 * the lengths of regular files under a directory tree, stopping a few levels below the starting
 * point. readFile returns a file's text, or a marker string for each failure. canRead and
 * fileExist act as readFile's early checks.
 */
package com.meituan.android.common.dfingerprint.collection.utils;

import com.meituan.android.common.dfingerprint.utils.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class FileUtils {
    /**
     * Holds the path-segment count of the root, set by the isRoot call and read by its recursive
     * calls; it is static, so it is shared across all scans.
     */
    private static long baseDepth;

    public static long getFileSize(File file, boolean isRoot) {
        if (file == null) {
            return 0L;
        } else {
            String[] parts = file.getAbsolutePath().split(File.separator);
            if (isRoot) {
                baseDepth = (long) parts.length;
            } else {
                // stop descending more than five levels below the root
                long depth = (long) parts.length - baseDepth;
                // Depth counts path segments: root /a/b splits into 3 parts, so /a/b/c/d/e/f/g (8
                // parts, depth 5) is still scanned, but anything one level deeper adds 0.
                if (depth > 5L) {
                    return 0L;
                }
            }

            long total = 0L;

            try {
                File[] files = file.listFiles();
                if (files != null && files.length != 0) {
                    int count = files.length;

                    for (int i = 0; i < count; ++i) {
                        try {
                            File child = files[i];
                            long size;
                            if (child.isDirectory()) {
                                size = getFileSize(child, false);
                            } else {
                                size = child.length();
                            }

                            total += size;
                        } catch (Throwable e) {
                            // An error on one child ends the loop but keeps the total summed so
                            // far.
                            break;
                        }
                    }

                    return total;
                } else {
                    // An empty directory, an unreadable directory or a plain file gives 0, so a
                    // plain file passed as the root counts as 0, not its length.
                    return 0L;
                }
            } catch (Throwable e) {
                return 0L;
            }
        }
    }

    /**
     * The checks run in order: an existing but unreadable path gives nopermission, a missing path
     * or a non-file gives ret_null, and a read error gives exception. Otherwise the lines are
     * joined with no separator and passed through StringUtils.change.
     */
    public static synchronized String readFile(String path) {
        if (!canRead(path)) {
            return "nopermission";
        } else if (!fileExist(path)) {
            return "ret_null";
        } else {
            File file = null;
            BufferedReader reader = null;
            StringBuilder builder = new StringBuilder();
            String line = null;

            String result;
            try {
                file = new File(path);
                if (!file.exists()) {
                    String missing = "ret_null";
                    return missing;
                }

                if (!file.isFile()) {
                    String notAFile = "ret_null";
                    return notAFile;
                }

                reader = new BufferedReader(new FileReader(file));

                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                result = StringUtils.change(builder.toString());
                return result;
            } catch (Throwable e) {
                result = "exception";
            } finally {
                com.meituan.android.common.dfingerprint.utils.CommonUtils.safeClose(reader);
            }

            return result;
        }
    }

    public static boolean fileExist(String path) {
        try {
            File file = new File(path);
            boolean exists = file.exists();
            if (!exists) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean canRead(String path) {
        try {
            File file = new File(path);
            // A missing file counts as readable, so readFile goes on to return ret_null rather
            // than nopermission.
            return !file.exists() || file.canRead();
        } catch (Exception e) {
        }
        return true;
    }
}
