package com.sankuai.sjst.local.server.utils;

import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.slf4j.Logger;

/**
 * 文件工具. The write methods create missing parent folders and report failure as false.
 */
public class FileUtils {

    private static final Logger log = LoggerFactory.getLogger(FileUtils.class);

    /**
     * The parts joined with the file separator.
     */
    public static String getPath(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != File.separatorChar) {
                sb.append(File.separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static boolean exist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * Moves from to to, replacing an existing file at to.
     */
    public static boolean rename(String from, String to) {
        File src = new File(from);
        File dest = new File(to);
        if (dest.exists() && !dest.delete()) {
            return false;
        }
        return src.renameTo(dest);
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /**
     * The files directly in dir whose names end with suffix; null when dir is not a folder.
     */
    public static File[] findFiles(String dir, final String suffix) {
        return new File(dir).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File parent, String name) {
                return name.endsWith(suffix);
            }
        });
    }

    public static boolean write(File file, String content) {
        return write(file, content.getBytes(StandardCharsets.UTF_8), false);
    }

    public static boolean write(File file, byte[] data) {
        return write(file, data, false);
    }

    public static boolean append(File file, byte[] data) {
        return write(file, data, true);
    }

    /**
     * Copies the stream into the file; the stream is not closed.
     */
    public static boolean write(File file, InputStream in) {
        if (!createParent(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            log.error("write file {} fail", file, e);
            return false;
        }
    }

    private static boolean write(File file, byte[] data, boolean append) {
        if (!createParent(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            log.error("write file {} fail", file, e);
            return false;
        }
    }

    private static boolean createParent(File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }
}
