/*
 * Decides whether a file lies anywhere below a directory, at any depth. It canonicalizes the path,
 * then walks its parent chain upward until a parent equals the directory or the chain runs out.
 * The String overloads treat network URLs as inside any directory, and a failure to canonicalize
 * gives false.
 */
package com.meituan.msi.util.file;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.meituan.dio.easy.DioFile;

import java.io.File;
import java.io.IOException;

public class FilePathUtils {

    public static boolean isChildOf(final File file, final File directory) {

        if (file == null) {
            return false;
        }
        try {
            // Canonical forms resolve .. and symlinks, so /a/../b/x.txt is checked as /b/x.txt and
            // fails against /a.
            return isAncestor(file.getCanonicalFile(), directory.getCanonicalFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isChildOf(final String filePath, final File directory) {

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        //网络链接直接返回true
        if (URLUtil.isNetworkUrl(filePath)) {
            return true;
        }

        try {
            return isAncestor(new File(filePath).getCanonicalFile(), directory.getCanonicalFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isChildOf(final String filePath, String directoryPath) {

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        //网络链接直接返回true
        if (URLUtil.isNetworkUrl(filePath)) {
            return true;
        }

        try {
            return isAncestor(new File(filePath).getCanonicalFile(), new File(directoryPath).getCanonicalFile());
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * Example with /a/b/c.txt and /a: parent /a/b does not match, so the walk moves to /a/b, whose
     * parent /a matches, giving true. A file equal to the directory gives false, since only strict
     * parents are compared.
     */
    private static boolean isAncestor(File file, File directory) {
        if (file == null) {
            return false;
        }
        if (directory.equals(file.getParentFile())) {
            return true;
        }
        return isAncestor(file.getParentFile(), directory);
    }

    public static boolean isChildOf(DioFile file, File directory) {
        if (file == null) {
            return false;
        }
        // Only the DioFile is canonicalized; the directory is compared as passed against each
        // parent's local file.
        return isAncestorDio(file.getCanonicalFile(), directory);
    }

    private static boolean isAncestorDio(DioFile file, File directory) {
        if (file == null || TextUtils.equals(file.getPath(), "")) {
            return false;
        }
        if (directory.equals(file.getParentFile().getLocalFile())) {
            return true;
        }
        return isAncestorDio(file.getParentFile(), directory);
    }

}
