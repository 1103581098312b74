package com.sankuai.ng.commonutils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具，文本按UTF-8读写。出错时不抛异常，以返回值表示结果（读失败为null）。
 */
public final class FileUtils {

    private FileUtils() {
    }

    // ---- 判断 ----

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(File file) {
        return exists(file);
    }

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    public static boolean isDir(File file) {
        return file != null && file.isDirectory();
    }

    public static boolean isDirectory(File file) {
        return isDir(file);
    }

    public static boolean isDirectory(String path) {
        return path != null && isDir(new File(path));
    }

    // ---- 属性 ----

    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    /**
     * 扩展名（不含"."），没有时为""
     */
    public static String getExtension(File file) {
        String name = getFileName(file);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * 最后修改时间，文件不存在时为0
     */
    public static long getFileLastModified(File file) {
        return file == null ? 0 : file.lastModified();
    }

    // ---- 创建和删除 ----

    /**
     * 目录存在或创建成功
     */
    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createOrExistsDir(String dirPath) {
        return dirPath != null && createOrExistsDir(new File(dirPath));
    }

    /**
     * 文件已存在，或连同上级目录创建成功
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createFile(File file) {
        return createOrExistsFile(file);
    }

    /**
     * 删除文件；不存在也算成功
     */
    public static boolean deleteFile(File file) {
        return file == null || !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * 删除目录及其全部内容；不存在也算成功
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                boolean ok = child.isDirectory() ? deleteDir(child) : child.delete();
                if (!ok) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 删除文件或目录
     */
    public static boolean delete(File file) {
        return file != null && file.isDirectory() ? deleteDir(file) : deleteFile(file);
    }

    /**
     * 复制文件，目标所在目录不存在时创建，已存在的目标被覆盖
     */
    public static boolean copyFile(File src, File dest) {
        if (!isFile(src) || dest == null || !createOrExistsDir(dest.getParentFile())) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 目录下符合条件的文件
     *
     * @param recursive 是否包含子目录中的
     */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter filter, boolean recursive) {
        List<File> result = new ArrayList<>();
        if (!isDir(dir)) {
            return result;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return result;
        }
        for (File child : children) {
            if (filter == null || filter.accept(child)) {
                result.add(child);
            }
            if (recursive && child.isDirectory()) {
                result.addAll(listFilesInDirWithFilter(child, filter, true));
            }
        }
        return result;
    }

    // ---- 读写 ----

    /**
     * 读出全部文本，失败时为null
     */
    public static String readFileToString(File file) {
        if (!isFile(file)) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(IoUtils.toByteArray(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static String readFile(File file) {
        return readFileToString(file);
    }

    public static String readString(File file) {
        return readFileToString(file);
    }

    public static String readText(File file) {
        return readFileToString(file);
    }

    /**
     * 写入文本，文件不存在时创建
     *
     * @param append true为追加，false为覆盖
     */
    public static boolean writeFileFromString(File file, String content, boolean append) {
        if (file == null || content == null || !createOrExistsFile(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeString(File file, String content, boolean append) {
        return writeFileFromString(file, content, append);
    }

    public static boolean writeText(File file, String content, boolean append) {
        return writeFileFromString(file, content, append);
    }
}
