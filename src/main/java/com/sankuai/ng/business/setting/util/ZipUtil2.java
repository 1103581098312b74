/*
 * Extracts zip archives into a directory and finds files by name in a directory tree; closeQuietly
 * releases the streams that unzip opens. unzip returns silently when the zip is missing and logs
 * rather than throws on failure, so a partial extraction can be left behind.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip解压工具
 */
public final class ZipUtil2 {
    private ZipUtil2() {
    }

    public static void unzip(String zipPath, String targetPath) {
        File zipFile = new File(zipPath);
        if (!zipFile.exists()) {
            return;
        }
        ZipInputStream zin = null;
        BufferedOutputStream bos = null;
        try {
            zin = new ZipInputStream(new FileInputStream(zipFile));
            // The trailing separator stops a sibling with a shared prefix from passing the check:
            // with target /data/out, a file resolving to /data/outside/x does not start with
            // /data/out/.
            String targetCanonical = new File(targetPath).getCanonicalPath() + File.separator;
            ZipEntry entry;
            File tempFile;
            while ((entry = zin.getNextEntry()) != null) {
                tempFile = new File(targetPath, entry.getName());
                // skip entries that would resolve outside the target directory
                if (!tempFile.getCanonicalPath().startsWith(targetCanonical)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    if (!tempFile.exists()) {
                        tempFile.mkdirs();
                    }
                } else {
                    if (!tempFile.getParentFile().exists()) {
                        tempFile.getParentFile().mkdirs();
                    }
                    // A new stream is opened for each file entry and closed right after copying;
                    // the finally block closes whichever stream is still assigned.
                    bos = new BufferedOutputStream(new FileOutputStream(tempFile));
                    int len;
                    byte[] buff = new byte[10240];
                    // read returns -1 at the end of the current entry, not the archive, so this
                    // loop copies one entry's bytes in chunks of up to 10240 bytes.
                    while ((len = zin.read(buff, 0, buff.length)) != -1) {
                        bos.write(buff, 0, len);
                    }
                    bos.flush();
                    closeQuietly(bos);
                }
            }
            zin.closeEntry();
        } catch (Exception e) {
            LogHelper.error("unZip " + e.getLocalizedMessage());
        } finally {
            closeQuietly(zin, bos);
        }
    }

    /**
     * 关闭流
     *
     * @param closeable 流对象
     */
    public static void closeQuietly(Closeable... closeable) {
        try {
            // A null array and null elements are skipped; an IOException from close is swallowed.
            if (closeable != null && closeable.length > 0) {
                for (Closeable closeable1 : closeable) {
                    if (closeable1 != null) {
                        closeable1.close();
                    }
                }
            }
        } catch (IOException e) {
            // Ignore
        }
    }

    public static File findFileByName(File dir, String name) {
        List<File> dirs = new ArrayList();
        dirs.add(dir);
        // Breadth-first search that uses the list as a queue, so shallower matches are returned
        // first. Example: with dir/a/x.txt and dir/b/c/x.txt, dir/a/x.txt is found first. dir
        // itself is returned if it is not a directory and its name matches, and null means no
        // match.
        while (!dirs.isEmpty()) {
            File d = dirs.remove(0);
            if (d.isDirectory()) {
                for (File file : d.listFiles()) {
                    dirs.add(file);
                }
            } else {
                if (StringUtils.contentEquals(d.getName(), name)) {
                    return d;
                }
            }
        }
        return null;
    }
}
