/*
 * Static helpers to read whole or partial files, write files, copy between streams and files,
 * clear or delete directories, name temp files, compute relative paths and snapshot directories as
 * FileTree nodes. Most whole-file reads size an array first, then fill it via readInto and
 * readFully. These throw IOException if the file ends early. Byte and text writes go through
 * writeBytes, which marks the file writable, then overwrites it. setBaseDir must run before
 * createTempFile, and it also deletes every temp file recorded so far. Error handling differs by
 * method: some throw, others log and return null, false or an empty string.
 */
package com.sankuai.win.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Random;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 文件操作工具类
 * 定义了许多常用的文件操作
 */
public class FileUtil {

    private static final String TAG = "FileTool";
    private static String baseDir;
    /**
     * Seeded from the clock and used only to vary temp-file names.
     */
    private static final Random random = new Random(System.currentTimeMillis());
    /**
     * Every File returned by createTempFile since the last setBaseDir; only setBaseDir deletes and
     * clears them.
     */
    private static final ArrayList<File> tempFiles = new ArrayList<>(64);

    public static byte[] readRange(File file, long offset, int len) throws IOException {
        // Returns null when the path is missing or is a directory, before any clamping.
        if (!file.isFile()) {
            return null;
        }

        long totalLen = file.length();
        if (offset < 0) {
            offset = 0;
        }
        // len is cut to the bytes left after offset, e.g. a 100-byte file with offset 90 and len
        // 50 reads 10 bytes; len <= 0 means "to the end".
        if (len <= 0) {
            len = (int) (totalLen - offset);
        } else if (len > totalLen - offset) {
            len = (int) (totalLen - offset);
        }

        // An offset beyond the end, e.g. 120 on a 100-byte file, gives -20, clamped here to an
        // empty array.
        if (len < 0) {
            len = 0;
        }
        byte[] data = new byte[len];
        if (len > 0) {
            // A zero offset reads through a plain stream; any other offset needs RandomAccessFile
            // to seek first.
            if (offset == 0) {
                readInto(data, file);
            } else {
                RandomAccessFile raf = new RandomAccessFile(file, "r");
                try {
                    raf.seek(offset);
                    raf.readFully(data);
                } catch (Throwable e) {
                    throw e;
                } finally {
                    IOTool2.closeQuietly(raf);
                }
            }
        }
        return data;
    }

    /**
     * 读取文件全部数据并返回
     *
     * @param file 文件
     * @throws IOException 读取失败抛出异常
     */
    public static byte[] readFileBytes(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        // Sized from the length at call time: if the file shrinks before reading, readInto throws,
        // and bytes added later are not read.
        byte[] data = new byte[(int) file.length()];
        readInto(data, file);
        return data;
    }

    /**
     * Throws IOException when the stream ends before data is full, and closes the stream on every
     * path.
     */
    private static void readInto(byte[] data, File file) throws IOException {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            if (!readFully(is, data)) {
                throw new IOException("read " + file + " fail");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            IOTool2.closeQuietly(is);
        }
    }

    /**
     * 读取文件 limit长度的数据
     *
     * @param file
     * @param limit
     */
    public static byte[] readFileLimited(File file, int limit) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        byte[] data;
        // The int cast cannot hold lengths above Integer.MAX_VALUE, so limit alone sizes the array
        // there. Otherwise the smaller value wins, e.g. a 10-byte file with limit 4 returns the
        // first 4 bytes. A negative limit throws NegativeArraySizeException.
        if (file.length() > Integer.MAX_VALUE) {//能否读取大文件
            data = new byte[limit];
        } else {
            data = new byte[Math.min((int) file.length(), limit)];
        }
        readInto(data, file);
        return data;
    }

    /**
     * 读取文件内容
     *
     * @param path 文件路径
     * @return 文件的内容字节数组
     */
    public static byte[] readPathBytes(String path) throws IOException {
        return readFileBytes(new File(path));
    }

    /**
     * 一次性读取文件
     *
     * @param path 文件路径
     * @return 文件内容
     */
    public static ByteBuffer2 readBuffer(String path) {
        byte[] res;//读取文件 将内容返回出去
        try {
            // A missing file and any read error both end in null; only errors are logged.
            res = readFileBytes(new File(path));
            if (res != null) {
                return new ByteBuffer2(res);
            }
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        }
        return null;
    }

    /**
     * 复制文件内容到流，非缓存流
     * <p>
     * 已关闭输入流。
     *
     * @param input  文件输入流
     * @param length 流的数据长度
     * @return 剩余数据长度，0表示成功复制所有数据
     * @throws IOException 流错误
     */
    public static int copyToStream(File input, OutputStream output, int length) throws IOException {
        // Copies at most length bytes in 1 KB chunks and stops early at end of file. It returns
        // what was not copied, e.g. length 3000 on a 2500-byte file returns 500. The input is
        // always closed; output is left open.
        InputStream in = new FileInputStream(input);
        byte[] buff = new byte[1024];
        int pos = length;
        int r;
        try {
            while (pos > 0) {
                r = in.read(buff, 0, Math.min(buff.length, pos));
                if (r > 0) {
                    output.write(buff, 0, r);
                    pos -= r;
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            IOTool2.closeQuietly(in);
        }
        return pos;
    }

    /**
     * 写入文件
     * 副作用，会设置文件可写
     *
     * @param file
     * @param b
     * @param pos
     * @param len
     */
    public static void writeBytes(File file, byte[] b, int pos, int len) throws IOException {
        // The file is made writable before opening so an existing read-only file can be
        // overwritten; FileOutputStream truncates old content. Opening sits outside the try, so an
        // open failure propagates unlogged.
        file.setWritable(true);
        FileOutputStream fout = new FileOutputStream(file);
        try {
            fout.write(b, pos, len);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            throw e;
        } finally {
            IOTool2.closeQuietly(fout);
        }
    }

    /**
     * 安全的写入文件
     * 副作用，会设置文件可写
     *
     * @param file
     * @param b
     * @param pos
     * @param len
     */
    public static void writeBytesSafely(File file, byte[] b, int pos, int len) {
        // Same as writeBytes, but every Throwable, including failure to open, is logged and
        // swallowed, so the caller gets no success signal.
        FileOutputStream fout = null;
        try {
            file.setWritable(true);
            fout = new FileOutputStream(file);
            fout.write(b, pos, len);
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        } finally {
            IOTool2.closeQuietly(fout);
        }
    }

    /**
     * 读入流全部数据到字节数组
     *
     * @param in   输入流
     * @param data 字节数组
     */
    public static boolean readFully(InputStream in, byte[] data) {
        // Loops because one read may deliver fewer bytes than asked for. Returns true only when
        // the array is full; an empty array is true at once. The stream is never closed here.
        int total = data.length;
        int pos = 0;
        int r;
        while (total > 0) {
            try {
                r = in.read(data, pos, total);
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
                return false;
            }
            // End of stream before the array is full; logs how many bytes were still missing and
            // reports false.
            if (r == -1) {
                LogHelper.info(TAG, "readFully size=" + total);
                break;
            }
            pos += r;
            total -= r;
        }
        return total == 0;
    }

    /**
     * 设置工作路径，此方法非必要，仅创建临时文件时需要
     * 调用本函数会  删除tempFiles  并创建本文件夹
     */
    public static void setBaseDir(String baseDir) {
        // The trailing slash lets createTempFile concatenate names directly, e.g. "/data/tmp"
        // becomes "/data/tmp/". A null argument throws before any state changes.
        if (!baseDir.endsWith("/"))
            baseDir += "/";
        new File(baseDir).mkdirs();
        FileUtil.baseDir = baseDir;
        // Walking from the end keeps remove(i) from shifting entries not yet visited. Each entry
        // is dropped from the list even if its delete failed.
        for (int i = tempFiles.size() - 1; i >= 0; i--) {
            try {
                tempFiles.get(i).delete();//删除所有临时文件
            } catch (Throwable e) {
                LogHelper.logError(TAG, e);
            }
            tempFiles.remove(i);//删除内存中的所有临时文件 防止内存泄露
        }
    }

    /**
     * 创建一个临时文件
     * 后缀名
     */
    public static File createTempFile(String suffix) {
        // Name is current millis plus a random 0..99999, then the suffix, e.g. 1000 + 42 with
        // ".tmp" gives "1042.tmp" under baseDir. Only a File object is made; nothing is created on
        // disk.
        File file = new File(baseDir + (System.currentTimeMillis() + random.nextInt(100000)) + suffix);
        tempFiles.add(file);
        return file;
    }

    /**
     * 将输入流数据复制到文件
     *
     * @param file 输出文件
     * @param in   输入流
     * @return 是否成功
     * @throws IOException 读写错误
     */
    public static boolean writeStream(File file, InputStream in) throws IOException {
        // False only for null arguments; otherwise it returns true or throws. Both streams are
        // closed afterwards, including the caller's input.
        if (in == null || file == null) {
            return false;
        }
        FileOutputStream out = new FileOutputStream(file);
        byte[] buff = new byte[1024];
        int w;
        try {
            // Copying stops at the first read returning -1, i.e. end of stream.
            while ((w = in.read(buff)) > 0) {
                out.write(buff, 0, w);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            IOTool2.closeQuietly(in);
            IOTool2.closeQuietly(out);
        }
        return true;
    }

    /**
     * 将流数据写入文件，限定长度。
     * 成功后自动关闭流！
     *
     * @return 剩余数据，0表示写入所有数据
     */
    public static int writeStreamLimited(File file, InputStream in, int length) throws IOException {
        // Writes at most length bytes and returns the shortfall, e.g. length 5000 on a stream that
        // ends after 4096 returns 904. Only the output file is closed here; in stays open.
        FileOutputStream out = new FileOutputStream(file);
        byte[] buff = new byte[1024];
        int w;
        int pos = length;
        try {
            while (pos > 0) {
                w = in.read(buff, 0, Math.min(buff.length, pos));
                if (w > 0) {
                    out.write(buff, 0, w);
                    pos -= w;
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                // Forces the written bytes to the device before closing; a sync failure is ignored
                // so close still happens.
                out.getFD().sync();
            } catch (Exception e) {
            }
            IOTool2.closeQuietly(out);
        }
        return pos;
    }

    /**
     * 清空一个目录，删除目录下的所有文件
     *
     * @param dir 目录
     * @return 成功true 失败false
     */
    public static boolean clearDirectory(File dir) {
        // Deletes every entry of dir, files directly and subdirectories through deleteRecursively.
        // Any failed deletion makes the result false, while entries that are neither file nor
        // directory are skipped.
        boolean rc = true;
        if (dir != null && dir.isDirectory()) {
            File[] fs = dir.listFiles();
            if (fs != null && fs.length > 0) {
                for (int i = fs.length - 1; i >= 0; i--) {
                    File f = fs[i];
                    if (f.isFile()) {
                        if (!f.delete()) {
                            rc = false;
                        }
                    } else if (f.isDirectory()) {
                        if (!deleteRecursively(f)) {
                            rc = false;
                        }
                    }
                }
            }
        }
        // Recreates the directory afterwards. A plain file passed as dir skips the loop, then
        // ensureDirectory deletes it and makes a directory there, and the result is still true.
        if (dir != null) ensureDirectory(dir);
        return rc;
    }

    /**
     * 递归删除文件夹及其子文件
     *
     * @param dir
     */
    public static boolean deleteRecursively(File dir) {
        // Depth-first: contents go before their parent, because File.delete cannot remove a
        // non-empty directory. A null argument or a plain file returns true and nothing is
        // deleted.
        boolean rc = true;
        if (dir != null && dir.isDirectory()) {
            File[] fs = dir.listFiles();
            if (fs != null && fs.length > 0) {
                for (int i = fs.length - 1; i >= 0; i--) {
                    File f = fs[i];
                    if (f.isFile()) {
                        if (!f.delete()) {
                            rc = false;
                        }
                    } else if (f.isDirectory()) {
                        if (!deleteRecursively(f)) {
                            rc = false;
                        }
                    }
                }
            }
            // Fails whenever any child above could not be removed, leaving the directory
            // non-empty.
            if (!dir.delete()) {
                rc = false;
            }
        }
        return rc;
    }

    /**
     * 删除文件或目录
     *
     * @param path
     */
    public static boolean deleteFile(String path) {
        // Handles both kinds of path; a path that does not exist returns false.
        File file = new File(path);
        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            return deleteRecursively(file);
        }
        return false;
    }

    /**
     * 写文本到指定路径
     *
     * @param path 目标文件
     * @param str  文本消息
     * @return 是否成功
     */
    public static boolean writeText(String path, String str) {
        // Encodes as UTF-8 and overwrites the file through writeBytes.
        return writeTextWithCharset(path, str, "UTF-8");
    }

    /**
     * 写文本到指定路径
     *
     * @param path    目标文件
     * @param str     文本消息
     * @param charset 文本消息的编码
     * @return 是否成功
     */
    public static boolean writeTextWithCharset(String path, String str, String charset) {
        File f = new File(path);
        try {
            // Any failure, e.g. an unknown charset, null text or an I/O error, is logged and
            // reported as false.
            byte[] buff = str.getBytes(charset);
            FileUtil.writeBytes(f, buff, 0, buff.length);
            return true;
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
            return false;
        }
    }

    /**
     * 读取文件内容为文本。
     *
     * @param file 文件
     * @return 文件内容
     */
    public static String readText(File file) {
        // Decodes as UTF-8 via readTextWithCharset.
        return readTextWithCharset(file, "UTF-8");
    }

    /**
     * 读取文本
     *
     * @param file
     * @param charset
     */
    public static String readTextWithCharset(File file, String charset) {
        try {
            // A missing file and a read or decode error both end in "", so the caller cannot tell
            // them apart from an empty file.
            byte[] data = readFileBytes(file);
            if (data != null) {
                return new String(data, charset);
            }
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        }
        return "";
    }

    /**
     * 复制文件
     *
     * @param f1 要复制的文件
     * @param f2 生成的新文件
     */
    public static void copyFile(String f1, String f2) throws IOException {
        // Skips when either path is null or both strings are equal. The whole source is loaded
        // into memory. A missing source is only logged, but write errors are thrown.
        if (f1 != null && f2 != null && !f1.equals(f2)) {
            File file1 = new File(f1);
            byte[] buff = readFileBytes(file1);
            if (buff != null) {
                writeBytes(new File(f2), buff, 0, buff.length);
            } else {
                LogHelper.error(TAG, "readFile " + f1 + " fail");
            }
        }
    }

    /**
     * 读取字节 并安全处理 异常信息
     *
     * @param filepath 文件路径
     * @return bytes
     */
    public static byte[] readBytesSafely(String filepath) {
        byte[] value;
        try {
            // Null both for a missing file, without logging, and for an exception, which is
            // logged.
            value = readPathBytes(filepath);
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
            value = null;
        }
        return value;
    }

    /**
     * 从缓冲区写文件
     *
     * @param file   目标文件
     * @param buffer 缓冲区
     * @throws IOException 文件写异常或缓冲区异常
     */
    public static void writeBuffer(File file, ByteBuffer2 buffer) throws IOException {
        // Writes getLength() bytes of getBuffer() from index 0 through writeBytes, so it also
        // makes the file writable and overwrites it.
        writeBytes(file, buffer.getBuffer(), 0, buffer.getLength());
    }

    /**
     * 确保dir目录为一个有效目录
     * 如果不存在，则创建目录。如果存在只是个文件，则删除文件，并创建目录
     *
     * @param dir dir 要创建的文件夹
     * @return 路径是否为是目录，这表示初始调用成功
     */
    public static boolean ensureDirectory(File dir) {
        // A plain file at the path is deleted first so mkdirs can create the directory. The result
        // is mkdirs' answer, false if that delete failed.
        if (dir.isDirectory())
            return true;
        if (dir.isFile())
            dir.delete();
        return dir.mkdirs();
    }

    /**
     * 返回绝对路径相对 basePath 的相对路径
     *
     * @param absPath  绝对路径
     * @param basePath 基础路径
     * @return 返回绝对路径相对 basePath 的相对路径
     */
    public static String relativePath(String absPath, String basePath) {
        // Finds the longest common leading text of both paths, then backs up to a '/' boundary.
        int length = Math.min(absPath.length(), basePath.length());
        int pos = 0;
        //找到相同部分结束的地方
        while (pos < length && absPath.charAt(pos) == basePath.charAt(pos)) {
            pos++;
        }
        //如果在同位上遇到不同，则返回父亲
        boolean absEnd = pos == absPath.length() || absPath.charAt(pos) == '/';
        boolean baseEnd = pos == basePath.length() || basePath.charAt(pos) == '/';
        if (pos > 0 && !(absEnd && baseEnd)) {
            pos = absPath.lastIndexOf('/', pos - 1) + 1;
        }
        // base2 holds the rest of absPath and path2 the rest of basePath.
        String base2 = absPath.substring(pos);
        String path2 = basePath.substring(pos);
        if (path2.isEmpty()) {
            // basePath is fully matched, so absPath lies below it, e.g. "/a/b/c" against "/a/b"
            // gives pos 4, base2 "/c" and the result "./c".
            return "." + base2;
        }
        StringBuilder str = new StringBuilder(256);
        // One "../" for the last segment of path2, plus one per '/' in it, e.g. "/a/b/c.txt"
        // against "/a/d" gives "../b/c.txt".
        str.append("../");
        for (int i = 0; i < path2.length(); i++) {
            if (path2.charAt(i) == '/') {
                str.append("../");
            }
        }
        str.append(base2);
        return str.toString();
    }

    /**
     * 构建文件树
     *
     * @param f
     */
    public static FileTree buildFileTree(File f) {
        // Snapshots f recursively, with children in listFiles order. children stays null for files
        // and for empty or unlistable directories. The local tempFiles array is unrelated to the
        // static temp-file list.
        FileTree entry = new FileTree();
        entry.setName(f.getName());
        entry.setSize(f.length());
        entry.setLastModified(f.lastModified());
        entry.setDirectory(f.isDirectory());
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null) {
                int length = files.length;
                if (length > 0) {
                    FileTree[] tempFiles = new FileTree[length];
                    for (int i = 0; i < length; i++) {
                        tempFiles[i] = buildFileTree(files[i]);
                    }
                    entry.setChildren(tempFiles);
                }
            }
        }
        return entry;
    }

    /**
     * 构建指定后缀名的子文件树
     *
     * @param f         所有子文件的总父文件
     * @param prefixArr 文件的后缀名
     */
    public static FileTree buildFileTreeFiltered(File f, String[] prefixArr) {
        // Directories are always kept; a file is kept only if its name ends with an entry of
        // prefixArr. For example, {".txt"} keeps "a.txt", drops "a.log", and then returns null.
        String name = f.getName();
        boolean right;
        if (f.isDirectory()) {
            right = true;
        } else {
            right = false;
            int length = prefixArr.length;
            for (int i = 0; i < length; i++) {//直接看后缀？
                if (name.endsWith(prefixArr[i])) {
                    right = true;
                    break;
                }
            }
        }
        if (!right) {
            return null;
        }
        FileTree entry = new FileTree();
        entry.setName(f.getName());
        entry.setSize(f.length());
        entry.setLastModified(f.lastModified());
        entry.setDirectory(f.isDirectory());
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null) {
                int length = files.length;
                if (length > 0) {
                    ArrayList<FileTree> tempFiles = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        FileTree temp = buildFileTreeFiltered(files[i], prefixArr);
                        if (temp != null) {
                            tempFiles.add(temp);
                        }
                    }
                    // children is set only if some entry survived, so a directory with no matches
                    // looks like an empty one, with children null.
                    if (tempFiles.size() > 0) {
                        FileTree[] entryChildren = new FileTree[tempFiles.size()];
                        tempFiles.toArray(entryChildren);
                        entry.setChildren(entryChildren);
                    }
                }
            }
        }
        return entry;
    }

    /**
     * 得到格式化好的路径
     *
     * @param path 文件路径
     * @return 去除多余的"/./"后的路径
     */
    public static String normalizePath(String path) {
        // Collapses "/./" to "/" and "\.\" to "\", e.g. "a/./b" becomes "a/b" and "a\.\b" becomes
        // "a\b".
        return path.replace("/./", "/").replace("\\.\\", "\\");
    }
}
