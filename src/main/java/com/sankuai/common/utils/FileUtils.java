package com.sankuai.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文本文件读写与移动（UTF-8）
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return the file's text, or null when it cannot be read
     */
    public static String readFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(IoUtils.readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the text, creating parent folders as needed.
     *
     * @return whether it was written
     */
    public static boolean writeFile(File file, String content, boolean append) {
        if (file == null || content == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Moves the file, replacing the target; copies and deletes when a rename is not possible.
     *
     * @return whether the file is at the target afterwards
     */
    public static boolean moveFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile()) {
            return false;
        }
        if (dest.exists()) {
            dest.delete();
        }
        if (src.renameTo(dest)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            IoUtils.copy(in, out);
        } catch (IOException e) {
            return false;
        }
        return src.delete() || dest.exists();
    }
}
