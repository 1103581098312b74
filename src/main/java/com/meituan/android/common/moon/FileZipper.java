package com.meituan.android.common.moon;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file, or a folder with everything under it, into one archive.
 */
public final class FileZipper {

    private FileZipper() {
    }

    /** True when {@code zipPath} was written; false when the source is missing or writing failed. */
    public static boolean zipFile(String srcPath, String zipPath) {
        File src = srcPath == null ? null : new File(srcPath);
        if (src == null || !src.exists() || zipPath == null) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            add(out, src, src.getName());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void add(ZipOutputStream out, File file, String entryName) throws Exception {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            out.putNextEntry(new ZipEntry(entryName + "/"));
            out.closeEntry();
            if (children != null) {
                for (File child : children) {
                    add(out, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        byte[] buffer = new byte[8192];
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
