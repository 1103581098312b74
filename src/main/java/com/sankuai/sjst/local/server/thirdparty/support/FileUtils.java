/*
 * Small file helpers for the JSON cache: read returns a whole file as one string, write replaces
 * or appends text, and the createOrExists methods make sure a file or directory is there. Errors
 * are logged through LogHelper and turned into null or false instead of being thrown.
 */
package com.sankuai.sjst.local.server.thirdparty.support;

import com.sankuai.ng.common.log.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    public static boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public static String read(final File file) {
        String value = null;
        BufferedReader reader = null;
        FileReader fis = null;
        try {
            StringBuilder sb = new StringBuilder();
            fis = new FileReader(file);
            reader = new BufferedReader(fis);
            // readLine strips line terminators and none are added back, so a file with lines "a"
            // and "b" reads as "ab".
            for (String text; (text = reader.readLine()) != null; ) {
                sb.append(text);
            }
            value = sb.toString();
        } catch (Exception e) {
            LogHelper.logError("read error", e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                LogHelper.logError("read error", e);
            }
        }
        // Null on any read failure, such as a missing file; an empty file gives an empty string.
        return value;
    }

    public static boolean write(final File file, final String content, boolean isAppend) {

        boolean ret = true;
        FileWriter fos = null;
        try {
            fos = new FileWriter(file, isAppend);
            fos.write(content);
        } catch (Exception e) {
            ret = false;
            LogHelper.logError("write error", e);
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    LogHelper.logError("write error", e);
                }
            }
        }
        // False only when opening or writing failed; an error during flush or close is logged but
        // the method still returns true.
        return ret;
    }

    public static boolean createOrExistsFile(final File file) {
        if (file == null) {
            return false;
        }
        // An existing directory at this path gives false; it is not replaced.
        if (file.exists()) {
            return file.isFile();
        }
        // A path with no parent, such as a bare file name, skips directory creation and resolves
        // against the working directory.
        if (file.getParentFile() != null && !createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared after the exists check.
            return file.createNewFile();
        } catch (IOException e) {
            LogHelper.logError("createOrExistsFile error", e);
            return false;
        }
    }

    public static boolean createOrExistsDir(final File file) {
        // mkdirs also creates missing ancestors; an existing non-directory at the path gives
        // false.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }
}
