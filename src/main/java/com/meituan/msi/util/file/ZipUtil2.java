/*
 * Extracts zip archives from a file path or an input stream into a target directory, can write a
 * marker file after a successful extraction, and checks whether a directory already holds
 * extracted output. unzipFile opens the file and hands the stream to unzipStream, and the marker
 * variants run the extraction first and touch the marker only if it returned true. During
 * extraction, each entry's canonical path is compared against the canonical target, and entries
 * that would land outside it are skipped rather than failing the run.
 */
package com.meituan.msi.util.file;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.msi.util.CloseUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil2 {
    private static final String TAG = "ZipUtil";

    private ZipUtil2() {
    }

    /**
     * Returns false for an empty path or directory, or when the file cannot be opened; otherwise
     * it returns whatever unzipStream returns for the opened stream.
     */
    public static boolean unzipFile(String zipFile, String targetDir) {
        if (TextUtils.isEmpty(zipFile) || TextUtils.isEmpty(targetDir)) {
            return false;
        }
        try {
            InputStream inputStream = new FileInputStream(zipFile);
            return unzipStream(inputStream, targetDir);
        } catch (FileNotFoundException e) {
            Log.e("Hera", "unzip from file exception, " + e.getMessage());
        }
        return false;
    }

    /**
     * Returns false on empty input or on any IOException, leaving files already written in place;
     * skipped entries do not make it return false.
     */
    public static boolean unzipStream(InputStream inputStream, String targetDirPath) {
        if (null == inputStream || TextUtils.isEmpty(targetDirPath)) {
            return false;
        }
        DirectoryUtils.prepareDirectory(targetDirPath);
        File targetDir = new File(targetDirPath);
        // The mkdirs result is ignored; a directory that still cannot be written to shows up later
        // as an IOException when an entry file is opened.
        if (!targetDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            targetDir.mkdirs();
        }
        ZipInputStream zipInputStream = null;
        FileOutputStream fos = null;
        try {
            zipInputStream = new ZipInputStream(inputStream);
            // Resolved once so every entry's canonical path is compared against the same base.
            String canonicalTargetPath = targetDir.getCanonicalPath();
            ZipEntry zipEntry;
            String fileName;
            byte[] buffer = new byte[4096];
            int len;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                fileName = zipEntry.getName();
                // Names containing "../" are dropped before any path is built.
                if (fileName == null || fileName.contains("../")) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    File temp = new File(targetDirPath, fileName);
                    if (!isWithinDirectory(canonicalTargetPath, temp)) {
                        continue;
                    }
                    //noinspection ResultOfMethodCallIgnored
                    temp.mkdirs();
                } else {
                    long compressSize = zipEntry.getCompressedSize();
                    File f = new File(targetDirPath, fileName);
                    if (!isWithinDirectory(canonicalTargetPath, f)) {
                        continue;
                    }
                    if (f.getParentFile() != null && !f.getParentFile().exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        f.getParentFile().mkdirs();
                    }
                    // The stream is closed right after the entry is copied; the variable keeps the
                    // last stream so the finally block also covers a failure mid-copy.
                    fos = new FileOutputStream(f);
                    // read returns -1 at the end of the current entry, so this loop stops at the
                    // entry boundary, not at the end of the archive.
                    while ((len = zipInputStream.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    fos.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtil.closeQuietly(zipInputStream, fos);
        }
        return true;
    }

    private static boolean isWithinDirectory(String canonicalBasePath, File file) throws IOException {
        String path = file.getCanonicalPath();
        // The separator is appended so a sibling sharing a prefix is rejected, e.g. base "/data/x"
        // gives prefix "/data/x/", and "/data/xy/f" fails.
        String prefix = canonicalBasePath.endsWith(File.separator)
                ? canonicalBasePath : canonicalBasePath + File.separator;
        return path.equals(canonicalBasePath) || path.startsWith(prefix);
    }

    /**
     * An empty markFile skips the marker and returns true. createNewFile returns false when the
     * marker already exists, so the call then returns false even though extraction succeeded; only
     * the IOException path accepts an existing marker.
     */
    public static boolean unzipFileWithMarker(String zipFileName, String targetDir, String markFile) {
        boolean unzipResult = unzipFile(zipFileName, targetDir);
        if (!unzipResult) {
            return false;
        }
        try {
            //标记文件创建不成功也会被认为解压缩失败
            return TextUtils.isEmpty(markFile) || new File(targetDir, markFile).createNewFile();
        } catch (IOException e) {
            //可能上一次已经创建了
            return new File(targetDir, markFile).exists();
        }
    }

    /**
     * Same marker rules as unzipFileWithMarker, applied after unzipStream.
     */
    public static boolean unzipStreamWithMarker(InputStream inputStream, String targetDir, String markFile) {
        boolean unzipResult = unzipStream(inputStream, targetDir);
        if (!unzipResult) {
            return false;
        }
        try {
            //标记文件创建不成功也会被认为解压缩失败
            return TextUtils.isEmpty(markFile) || new File(targetDir, markFile).createNewFile();
        } catch (IOException e) {
            //可能上一次已经创建了
            return new File(targetDir, markFile).exists();
        }
    }

    /**
     * True only if the directory exists and has at least one child, and, when markFile is given,
     * the marker exists; list() returns null for a non-directory, giving false.
     */
    public static boolean isDirectoryNotEmpty(String directoryPath, String markFile) {
        if (TextUtils.isEmpty(directoryPath)) {
            return false;
        }
        File dir = new File(directoryPath);
        if (!dir.exists()) {
            return false;
        }
        String[] children = dir.list();
        return children != null && children.length > 0 && (TextUtils.isEmpty(markFile) || new File(directoryPath, markFile).exists());
    }
}
