/*
 * Extracts zip archives from a file or a stream into a target File, and can retry extraction from
 * a file. unzipWithRetry calls unzipFile repeatedly; unzipFile and unzipStream each wrap their
 * input in a ZipInputStream and pass it to unzipEntries, which returns true on completion and
 * false on any Throwable.
 */
package com.sankuai.meituan.bundle.service.util;

import android.text.TextUtils;


import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    /**
     * With retryCount 3 and two failed runs followed by a success, the loop stops after the third
     * run and returns true; a retryCount of zero or less never tries and returns false.
     */
    public static boolean unzipWithRetry(File patchFile, File unzipTargetFile, int retryCount) {
        boolean unzipResult = false;
        for (int i=0; i<retryCount; i++) {
            unzipResult = unzipFile(patchFile, unzipTargetFile);
            if (unzipResult) {
                break;
            }
        }
        return unzipResult;
    }

    public static boolean unzipFile(File sourceFile, File destFile) {
        try {
            // A failure to open the file, such as when it is missing, is caught and returned as
            // false.
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(sourceFile));
            return unzipEntries(zipInputStream, destFile);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean unzipStream(InputStream inputStream, File destFile) {
        // Closing the ZipInputStream inside unzipEntries also closes the caller's stream.
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        return unzipEntries(zipInputStream, destFile);
    }

    // Every file entry is written to destFile; entries with empty or escaping names are skipped.
    public static boolean unzipEntries(ZipInputStream zipInputStream, File destFile) {
    	if (zipInputStream == null || destFile == null) {
    		return false;
    	}

        BufferedOutputStream fos = null;
        ZipInputStream zin = zipInputStream;
        ZipEntry entry;
        
        try {
            while(true) {
                entry = zin.getNextEntry();

                if(entry == null) {
                    break;
                }

                if(TextUtils.isEmpty(entry.getName()) || entry.getName().contains("../") || entry.getName().startsWith("/")){
                    continue;
                }

                // A directory entry creates no subfolder; mkdirs is applied to destFile itself.
                if(entry.isDirectory()) {
                    if(!destFile.exists()) {
                        destFile.mkdirs();
                    }
                    continue;
                }

                if(destFile.getParentFile() != null && !destFile.getParentFile().exists()){
                    destFile.getParentFile().mkdirs();
                }

                // Each file entry deletes and recreates destFile, so with several file entries
                // only the bytes of the last one remain.
                if(destFile.exists()) {
                    destFile.delete();
                }

                destFile.createNewFile();

                fos = new BufferedOutputStream(new FileOutputStream(destFile));
                byte[] buffer = new byte[4096];

                int len;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // the outer loop then goes on to the next entry.
                while((len = zin.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                fos.close();
            }
        } catch (Throwable e) {
            // Any failure, including an IOException while writing, closes both streams and returns
            // false, and a partly written destFile stays on disk.
            if(fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    BundleLogger.log("ZipUtils", "unzip IOException:" + e1.toString());
                }
            }
            if(zin != null) {
                try {
                    zin.close();
                } catch (IOException e1) {
                    BundleLogger.log("ZipUtils", "zin unzip IOException:" + e1.toString());
                }
            }
        	return false;
        }
        // fos still refers to the stream of the last entry, which was already closed inside the
        // loop.
        if(fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                BundleLogger.log("ZipUtils", "unzip IOException:" + e.toString());
            }
        }
        if(zin != null) {
            try {
                zin.close();
            } catch (IOException e) {
                BundleLogger.log("ZipUtils", "zin unzip IOException:" + e.toString());
            }
        }
        return true;
    }
}
