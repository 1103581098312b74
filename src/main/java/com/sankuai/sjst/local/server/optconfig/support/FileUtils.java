/*
 * Small file helpers for the config cache: an existence check, whole-file read and write, and
 * creation of a file together with its missing parent directories. Errors are logged and reported
 * as null or false rather than thrown.
 */
package com.sankuai.sjst.local.server.optconfig.support;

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

    /**
     * Line terminators are dropped and lines are joined back to back, e.g. lines "{" and "}" read
     * as "{}". The method returns null when the file can't be opened or read.
     */
    public static String read(File file) {
        FileReader fr = null;
        BufferedReader br = null;
        String result = null;
        try {
            StringBuilder sb = new StringBuilder();
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (Exception e) {
            LogHelper.logError("read error", e);
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                LogHelper.logError("read error", e);
            }
        }
        return result;
    }

    /**
     * With append false the file is truncated first. The method returns true once the text was
     * handed to the writer, and false when opening or writing throws.
     */
    public static boolean write(File file, String content, boolean append) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(file, append);
            fw.write(content);
            return true;
        } catch (Exception e) {
            LogHelper.logError("write error", e);
        } finally {
            if (fw != null) {
                try {
                    fw.flush();
                    fw.close();
                } catch (IOException e) {
                    LogHelper.logError("write error", e);
                }
            }
        }
        return false;
    }

    /**
     * Returns true only if the path ends up as a regular file: an existing directory of that name
     * gives false, and a missing parent chain is created first.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        // A path with no parent component, such as a bare file name, skips directory creation.
        if (file.getParentFile() != null && !createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            return file.createNewFile();
        } catch (IOException e) {
            LogHelper.logError("createOrExistsFile error", e);
            return false;
        }
    }

    public static boolean createOrExistsDir(File file) {
        // True when the path is an existing directory or mkdirs created it with all missing
        // parents; an existing plain file gives false.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }
}
