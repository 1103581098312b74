package com.meituan.msi.provider;

import android.text.TextUtils;

import com.meituan.msi.MsiEnvironment;
import com.meituan.msi.util.file.FileDirs;

import java.io.File;
import java.io.IOException;

/**
 * 默认的基于App沙盒的fileStorage的实现
 */
public class DefaultFileStorage implements FileStorage {

    private static final String MSI_FILE_SCHEME = "msifile://";
    private static final String WD_FILE_SCHEME = "wdfile://";
    private static final String WD_TMP_FILE_SCHEME = "tmp_";
    private static final String MSI_LOCAL_SCHEME = "file:";


    @Override
    public String resolveFilePath(String userId, String scene) {
        return null;
    }

    @Override
    public String resolveFileName(String fileName, int scene) {
        // scene为0时加上临时文件前缀
        if (scene == 0) {
            // Scene 0 marks a temporary file, so "a.png" becomes "tmp_a.png"; every other scene
            // returns the name unchanged.
            return WD_TMP_FILE_SCHEME + fileName;
        }
        return fileName;
    }

    @Override
    public boolean isTempFile(String wdPath) {
        return false;
    }

    @Override
    public String toLocalPath(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (uri.startsWith(MSI_LOCAL_SCHEME)) {
            // A file: URI only has its prefix removed and skips the directory check below, so
            // "file:/a/b" gives "/a/b".
            return uri.substring(MSI_LOCAL_SCHEME.length());
        }
        File file = FileDirs.getBaseDir(MsiEnvironment.getContext());
        String root = file.getAbsolutePath();
        //msifile://开头的路径转化为真实路径
        if (!TextUtils.isEmpty(uri)) {
            if (uri.startsWith(MSI_FILE_SCHEME)) {
                String path = FileDirs.normalizeDir(root) + File.separator + uri.substring(MSI_FILE_SCHEME.length());
                return isInsideDir(file, path) ? path : null;
            }
        }
        return null;
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links before the prefix test. The appended
     * separator keeps a sibling such as <base>2 from matching <base>. An IOException during
     * canonicalization counts as outside.
     */
    private static boolean isInsideDir(File dir, String path) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void moveFile(String fromPath, String toPath) {
        // 空实现
    }

    @Override
    public boolean deleteFile(String wdPath) {
        return false;
    }

    @Override
    public File getRootDir() {
        // Built from FileDirs.getRootDirPath, not from the getBaseDir used by getRootPath and
        // getCachePath. The mkdirs result is not checked.
        File folder = new File(FileDirs.getRootDirPath(MsiEnvironment.getContext()));

        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }

        return folder;
    }

    @Override
    public String getRootPath() {
        File folder = FileDirs.getBaseDir(MsiEnvironment.getContext());
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }


        // The trailing separator lets callers append a relative name directly.
        return folder.getAbsolutePath() + File.separator;
    }

    @Override
    public String toWdFileUrl(String uri) {
        // The scheme is prefixed without checking whether uri already has one.
        return WD_FILE_SCHEME + uri;
    }

    /**
     * 获取缓存目录路径
     */
    @Override
    public String getCachePath() {
        File folder = FileDirs.getBaseDir(MsiEnvironment.getContext());
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }


        // Returns the same directory in the same format as getRootPath.
        return folder.getAbsolutePath() + File.separator;
    }
}
