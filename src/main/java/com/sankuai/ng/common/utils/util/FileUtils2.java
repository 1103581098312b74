/*
 * Static helpers for moving bytes between files, arrays and streams, deleting trees, tracking
 * temporary files, computing relative paths and taking FileTree snapshots of a directory. The read
 * helpers size a byte array from the file length and fill it through readFileInto and
 * readFullyInto, so a file that shrinks mid-read raises an IOException. baseDir and tempFiles are
 * shared static state: setBaseDir must run before createTempFile, and each setBaseDir call deletes
 * every temp file handed out since the previous call.
 */
package com.sankuai.ng.common.utils.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.util.io.ByteBuf2;
import com.sankuai.ng.commonutils.IoUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Random;

public class FileUtils2 {

    private static final String TAG = "FileTool";

    /**
     * Time-seeded source for the numeric part of temp file names.
     */
    private static final Random RANDOM = new Random(System.currentTimeMillis());

    private static String baseDir;

    /**
     * Every path returned by createTempFile since the last setBaseDir; cleared there after the
     * files are deleted.
     */
    private static final ArrayList<File> tempFiles = new ArrayList<>(64);

    /**
     * Returns up to length bytes starting at offset, clamped to the file: an offset below zero
     * becomes zero, and a length of zero or less means the rest of the file. With a 100-byte file,
     * offset 90 and length 20 give 10 bytes; an offset past the end gives an empty array. Returns
     * null when file is not a regular file.
     */
    public static byte[] readRange(File file, long offset, int length) throws IOException {
        byte[] output = null;
        if (file.isFile()) {
            long fileLength = file.length();
            if (offset < 0L) offset = 0L;
            if (length <= 0) {
                length = (int) (fileLength - offset);
            } else {
                long endOffset = fileLength - offset;
                if (length > endOffset) {
                    length = (int) endOffset;
                }
            }
            if (length < 0) length = 0;
            output = new byte[length];
            if (length > 0) {
                // From the start, a plain stream read fills the array; otherwise RandomAccessFile
                // seeks first, and readFully throws if fewer bytes remain than requested.
                if (offset == 0L) {
                    readFileInto(output, file);
                } else {
                    RandomAccessFile stream = new RandomAccessFile(file, "r");
                    try {
                        stream.seek(offset);
                        stream.readFully(output);
                    } finally {
                        IoUtils.closeQuietly(stream);
                    }
                }
            }
        }
        return output;
    }

    /**
     * Reads the whole file into an array sized by its length; returns null when it is not a
     * regular file.
     */
    public static byte[] readBytes(File file) throws IOException {
        byte[] result = null;
        if (file.isFile()) {
            result = new byte[(int) file.length()];
            readFileInto(result, file);
        }
        return result;
    }

    /**
     * Throws IOException if the stream ends before buffer is full, and closes the stream in every
     * case.
     */
    private static void readFileInto(byte[] buffer, File file) throws IOException {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            if (!readFullyInto(stream, buffer)) {
                throw new IOException("readFully failed: " + file);
            }
        } finally {
            IoUtils.closeQuietly((Closeable) stream);
        }
    }

    /**
     * Reads the first min(file length, maxSize) bytes, e.g. 4 bytes from a 10-byte file with
     * maxSize 4. Lengths above Integer.MAX_VALUE skip the min because the int cast would overflow,
     * and maxSize is used directly.
     */
    public static byte[] readBytesUpTo(File file, int maxSize) throws IOException {
        byte[] output = null;
        if (file.isFile()) {
            if (file.length() > Integer.MAX_VALUE) {
                output = new byte[maxSize];
            } else {
                output = new byte[Math.min((int) file.length(), maxSize)];
            }
            readFileInto(output, file);
            return output;
        }
        return null;
    }

    public static byte[] readBytes(String filePath) throws IOException {
        return readBytes(new File(filePath));
    }

    /**
     * Returns null both for a missing file and after logging a read error.
     */
    public static ByteBuf2 readAsBuffer(String filePath) {
        try {
            byte[] data = readBytes(new File(filePath));
            if (data != null) {
                return new ByteBuf2(data);
            }
        } catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }
        return null;
    }

    /**
     * Copies at most maxLength bytes of file into stream in 1 KB chunks and returns how many were
     * not copied: a 2500-byte file with maxLength 3000 is read as 1024, 1024 and 452 bytes and
     * returns 500. The file stream is closed here; stream is left open for the caller.
     */
    public static int copyStream(File file, OutputStream stream, int maxLength) throws IOException {
        InputStream input = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        int read, read2;
        int remaining = maxLength;
        try {
            while (remaining > 0) {
                read = Math.min(1024, remaining);
                if ((read2 = input.read(buffer, 0, read)) > 0) {
                    stream.write(buffer, 0, read2);
                    remaining -= read2;
                } else {
                    break;
                }
            }
        } catch (IOException ex) {
            throw ex;
        } finally {
            IoUtils.closeQuietly((Closeable) input);
        }
        return remaining;
    }

    /**
     * Creates or truncates file and writes the given slice; setWritable runs first so an existing
     * read-only file can be opened. Errors are logged and rethrown.
     */
    public static void writeBytes(File file, byte[] data, int offset, int length) throws IOException {
        file.setWritable(true);
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(data, offset, length);
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
            throw ex;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /**
     * Same write as writeBytes, but every error, including a failed open, is logged and swallowed.
     */
    public static void writeBytesSafely(File file, byte[] data, int offset, int length) {
        FileOutputStream stream = null;
        try {
            file.setWritable(true);
            stream = new FileOutputStream(file);
            stream.write(data, offset, length);
        } catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /**
     * Loops because read may return fewer bytes than asked; returns false when the stream ends
     * early or throws, leaving data partly filled.
     */
    public static boolean readFullyInto(InputStream input, byte[] data) {
        int readOffset = 0;
        int needRead = data.length;
        while (needRead > 0) {
            try {
                int numRead = input.read(data, readOffset, needRead);
                if (numRead == -1) {
                    LogHelper.info(TAG, "readFully size=" + needRead);
                    return false;
                }
                readOffset += numRead;
                needRead -= numRead;
            } catch (Exception ex) {
                LogHelper.logError(TAG, ex);
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a trailing slash so createTempFile can append names directly, creates the directory,
     * then deletes and forgets every tracked temp file. The list is walked from the end so
     * remove(i) never shifts an entry not yet visited.
     */
    public static void setBaseDir(String value) {
        if (!value.endsWith("/")) {
            value = value + "/";
        }
        new File(value).mkdirs();
        baseDir = value;
        for (int i = tempFiles.size() - 1; i >= 0; --i) {
            try {
                tempFiles.get(i).delete();
            } catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
            tempFiles.remove(i);
        }
    }

    /**
     * Only builds and records a path; nothing is created on disk. The prefix is the sum of the
     * current millis and a random 0 to 99999, so with baseDir "/tmp/x/", a sum of 1005 and name
     * "a.txt" the path is "/tmp/x/1005a.txt".
     */
    public static File createTempFile(String fileName) {
        File file = new File(baseDir + (System.currentTimeMillis() + RANDOM.nextInt(100000)) + fileName);
        tempFiles.add(file);
        return file;
    }

    /**
     * Copies input to file until read returns zero or less, then closes both streams; returns
     * false without touching either when an argument is null.
     */
    public static boolean writeStream(File file, InputStream input) throws IOException {
        if (input != null) {
            if (file != null) {
                FileOutputStream output = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int num;
                try {
                    while ((num = input.read(buffer)) > 0) {
                        output.write(buffer, 0, num);
                    }
                    return true;
                } catch (IOException ex) {
                    throw ex;
                } finally {
                    IoUtils.closeQuietly((Closeable) input);
                    IoUtils.closeQuietly(output);
                }
            }
        }
        return false;
    }

    /**
     * Writes at most length bytes from input to target and returns the count not written; the file
     * descriptor is synced to storage before the output is closed, while input stays open for the
     * caller.
     */
    public static int writeStreamLimited(File target, InputStream input, int length) throws IOException {
        FileOutputStream output = new FileOutputStream(target);
        byte[] buffer = new byte[1024];
        int read;
        int remaining = length;
        try {
            while (remaining > 0) {
                read = Math.min(buffer.length, remaining);
                if ((read = input.read(buffer, 0, read)) > 0) {
                    output.write(buffer, 0, read);
                    remaining -= read;
                } else {
                    break;
                }
            }
        } catch (IOException ex) {
            throw ex;
        } finally {
            try {
                output.getFD().sync();
                IoUtils.closeQuietly(output);
            } catch (Exception ex) {
            }
        }
        return remaining;
    }

    /**
     * Deletes every child of dir but keeps dir itself; ensureDirectory then makes sure dir exists
     * as a directory, so a plain file passed in is deleted and replaced by an empty directory.
     * Returns false if any child could not be removed.
     */
    public static boolean deleteContents(File dir) {
        boolean result = true;
        if (dir != null) {
            if (dir.isDirectory()) {
                File[] list = dir.listFiles();
                int index;
                File f;
                if (list != null) {
                    for (index = list.length - 1; index >= 0; --index) {
                        f = list[index];
                        if (f.isFile()) {
                            if (!f.delete()) {
                                result = false;
                            }
                        } else if (f.isDirectory() && !deleteRecursively(f)) {
                            result = false;
                        }
                    }
                }
            }
        }
        if (dir != null) ensureDirectory(dir);
        return result;
    }

    /**
     * Deletes children depth first, then dir itself. The result reflects only the children,
     * because the final delete of dir is not checked; null or non-directory input returns true
     * without deleting anything.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null) {
            if (dir.isDirectory()) {
                File[] list = dir.listFiles();
                boolean result = true;
                int index;
                File f;
                if (list != null) {
                    for (index = list.length - 1; index >= 0; --index) {
                        f = list[index];
                        if (f.isFile()) {
                            if (!f.delete()) {
                                result = false;
                            }
                        } else if (f.isDirectory() && !deleteRecursively(f)) {
                            result = false;
                        }
                    }
                }
                dir.delete();
                return result;
            }
        }
        return true;
    }

    /**
     * Returns false when nothing exists at filePath.
     */
    public static boolean deletePath(String filePath) {
        boolean result = false;
        File file = new File(filePath);
        if (file.isFile()) {
            result = file.delete();
        } else if (file.isDirectory()) {
            result = deleteRecursively(file);
        }
        return result;
    }

    public static boolean writeString(String filePath, String value) {
        return writeString(filePath, value, "UTF-8");
    }

    /**
     * Encodes value with charset and overwrites the file; returns false after logging on any
     * failure, including an unknown charset name.
     */
    public static boolean writeString(String filePath, String value, String charset) {
        File file = new File(filePath);
        boolean result = false;
        try {
            byte[] data = value.getBytes(charset);
            writeBytes(file, data, 0, data.length);
            result = true;
        } catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }
        return result;
    }

    public static String readString(File file) {
        return readString(file, "UTF-8");
    }

    /**
     * Returns an empty string when file is not a regular file or reading fails.
     */
    public static String readString(File file, String charset) {
        String result = "";
        try {
            byte[] data = readBytes(file);
            if (data != null) {
                result = new String(data, charset);
            }
        } catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }
        return result;
    }

    /**
     * Copies by reading the whole source into memory; skips the copy when the two path strings are
     * equal, and logs instead of throwing when the source is not a regular file.
     */
    public static void copyFile(String srcPath, String destPath) throws IOException {
        if (srcPath != null) {
            if (destPath != null) {
                if (!srcPath.equals(destPath)) {
                    byte[] data = readBytes(new File(srcPath));
                    if (data != null) {
                        writeBytes(new File(destPath), data, 0, data.length);
                    } else {
                        LogHelper.error(TAG, "readFile " + srcPath + " fail");
                    }
                }
            }
        }
    }

    public static byte[] readBytesSafely(String filePath) {
        try {
            return readBytes(filePath);
        } catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
            return null;
        }
    }

    public static void writeBuffer(File file, ByteBuf2 buffer) throws IOException {
        writeBytes(file, buffer.getBytes(), 0, buffer.size());
    }

    /**
     * Returns true if dir is already a directory; otherwise a plain file at that path is deleted
     * first and the mkdirs result is returned.
     */
    public static boolean ensureDirectory(File dir) {
        if (!dir.isDirectory()) {
            if (dir.isFile()) {
                dir.delete();
            }
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * Builds the path of source relative to directory target by cutting their common prefix at a
     * '/' and adding one ../ per folder left in target. For source "/a/b/c.txt" and target "/a/d"
     * the result is "../b/c.txt"; with target "/a" it is "./b/c.txt".
     */
    public static String relativePath(String source, String target) {
        int compareLength = Math.min(source.length(), target.length());
        int index = 0;
        while (index < compareLength) {
            if (source.charAt(index) != target.charAt(index)) {
                break;
            }
            index++;
        }
        // Runs only when the paths differ inside the compared range: for "/a/b/c.txt" against
        // "/a/d" the mismatch at index 3 steps back to the '/' at 2, and index becomes 3.
        if (index < compareLength) {
            // find the common folder start-point
            while (index > 0) {
                if (target.charAt(index) == '/') {
                    break;
                }
                index--;
            }
            index++;
        }
        // When the cut lands on a '/' in source and source does not start with target, index moves
        // back to just after the previous '/': source "/ab/c" and target "/a/x" cut at 3, move to
        // 1, and give "../../ab/c".
        if (source.substring(index).startsWith("/")) {
            // remove the '/'
            if (index > 0 && !source.startsWith(target)) {
                index = source.lastIndexOf('/', index - 1) + 1;
            }
        }
        source = source.substring(index);
        String common = target.substring(index);
        // An empty remainder means target was fully matched, so the leftover source, which starts
        // with '/', gets a '.' in front.
        if (common.isEmpty()) {
            return "." + source;
        } else {
            StringBuilder builder = new StringBuilder(256);
            builder.append("../");
            index = 0;
            while (index < common.length()) {
                if (common.charAt(index) == '/') {
                    builder.append("../");
                }
                index++;
            }
            builder.append(source);
            return builder.toString();
        }
    }

    /**
     * Recursively snapshots name, length, modified time and directory flag; children are set only
     * for a directory with at least one listable entry.
     */
    public static FileTree scanTree(File root) {
        FileTree folder = new FileTree();
        folder.setName(root.getName());
        folder.setSize(root.length());
        folder.setLastTime(root.lastModified());
        folder.setDir(root.isDirectory());
        if (root.isDirectory()) {
            File[] list = root.listFiles();
            if (list != null) {
                int c = list.length;
                if (c > 0) {
                    FileTree[] trees = new FileTree[c];
                    for (int i = 0; i < c; i++) {
                        trees[i] = scanTree(list[i]);
                    }
                    folder.setFiles(trees);
                }
            }
        }
        return folder;
    }

    /**
     * Like scanTree, but keeps files whose names end with one of suffixes and returns null for the
     * rest. Directories are always kept, even when nothing inside matches, in which case their
     * files stay unset.
     */
    public static FileTree scanFilteredTree(File root, String[] suffixes) {
        String name = root.getName();
        boolean find = root.isDirectory();
        if (!root.isDirectory()) {
            for (int i = 0; i < suffixes.length; i++) {
                if (name.endsWith(suffixes[i])) {
                    find = true;
                    break;
                }
            }
        }
        if (!find) return null;
        FileTree folder = new FileTree();
        folder.setName(root.getName());
        folder.setSize(root.length());
        folder.setLastTime(root.lastModified());
        folder.setDir(root.isDirectory());
        if (root.isDirectory()) {
            File[] list = root.listFiles();
            if (list != null) {
                int c = list.length;
                if (c > 0) {
                    ArrayList<FileTree> output = new ArrayList<FileTree>(c);
                    for (int i = 0; i < c; i++) {
                        FileTree ft = scanFilteredTree(list[i], suffixes);
                        if (null != ft)
                            output.add(ft);
                    }
                    if (output.size() > 0)
                        folder.setFiles(output.toArray(new FileTree[output.size()]));
                }
            }
        }
        return folder;
    }

    /**
     * Literal text replacement that turns "/./" into "/" and "\.\" into "\", e.g. "a/./b" becomes
     * "a/b".
     */
    public static String normalizePath(String path) {
        final String charToChange = "/./", charTarget = "/", charToChange2 = "\\.\\", charTarget2 = "\\";
        path = path.replace(charToChange, charTarget);
        path = path.replace(charToChange2, charTarget2);
        return path;
    }

}
