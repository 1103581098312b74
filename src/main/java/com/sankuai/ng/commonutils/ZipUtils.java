package com.sankuai.ng.commonutils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zip tools.
 */
public final class ZipUtils {

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private ZipUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Size of the copy buffer used for both compressing and extracting.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Compress a collection of files into a zip file.
     *
     * @param srcFilePaths The paths of source files.
     * @param destZipFile  The zip file.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressPaths(Collection<String> srcFilePaths, String destZipFile)
            throws IOException {
        return compressPathsWithComment(srcFilePaths, destZipFile, null);
    }

    /**
     * Compress a collection of files into a zip file.
     *
     * @param srcFilePaths The paths of source files.
     * @param destZipFile  The zip file.
     * @param comment      The comment of each zip entry.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressPathsWithComment(Collection<String> srcFilePaths,
                                                   String destZipFile,
                                                   String comment) throws IOException {
        // Null or empty input returns false before the destination file is created or truncated.
        if (srcFilePaths == null || srcFilePaths.size() == 0 || destZipFile == null) return false;
        ZipOutputStream zos = null;
        try {
            // This creates the destination or truncates an existing one, so a failed run leaves a
            // partial archive behind.
            zos = new ZipOutputStream(new FileOutputStream(destZipFile));
            for (String srcFilePath : srcFilePaths) {
                // Each source goes in at the top level of the archive under its own name. The loop
                // stops at the first source that is not written.
                File srcFile = toFileOrNull(srcFilePath);
                if (srcFile == null || !addToZip(srcFile, "", zos, comment)) {
                    return false;
                }
            }
            return true;
        } finally {
            // This also runs on the early return, so whatever was written is still finished and
            // closed as a readable archive.
            if (zos != null) {
                zos.finish();
                zos.close();
            }
        }
    }

    /**
     * Compress a collection of files into a zip file.
     *
     * @param srcFiles The source of files.
     * @param destZip  The zip file.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressFiles(Collection<File> srcFiles, File destZip)
            throws IOException {
        return compressFilesWithComment(srcFiles, destZip, null);
    }

    /**
     * Compress a collection of files into a zip file.
     *
     * @param srcFiles The source of files.
     * @param destZip  The zip file.
     * @param comment  The comment of each zip entry.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressFilesWithComment(Collection<File> srcFiles,
                                                   File destZip,
                                                   String comment) throws IOException {
        if (srcFiles == null || srcFiles.size() == 0 || destZip == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(destZip));
            for (File srcFile : srcFiles) {
                if (!addToZip(srcFile, "", zos, comment)) {
                    return false;
                }
            }
            return true;
        } finally {
            if (zos != null) {
                zos.finish();
                zos.close();
            }
        }
    }

    /**
     * Compress the file or dir to a zip file.
     *
     * @param srcFilePath The path of file or dir.
     * @param destZipFile The zip file.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressPath(String srcFilePath, String destZipFile)
            throws IOException {
        // A null or whitespace-only path becomes null, which makes the call return false.
        return compressFileWithComment(toFileOrNull(srcFilePath), toFileOrNull(destZipFile), null);
    }

    /**
     * Compress the file or dir to a zip file.
     *
     * @param srcFilePath The path of file or dir.
     * @param destZipFile The zip file.
     * @param comment     The comment of each zip entry.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressPathWithComment(String srcFilePath,
                                                  String destZipFile,
                                                  String comment) throws IOException {
        return compressFileWithComment(toFileOrNull(srcFilePath), toFileOrNull(destZipFile), comment);
    }

    /**
     * Compress the file or dir to a zip file.
     *
     * @param srcFile The source of file or dir.
     * @param destZip The zip file.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressFile(File srcFile, File destZip)
            throws IOException {
        return compressFileWithComment(srcFile, destZip, null);
    }

    /**
     * Compress the file or dir to a zip file.
     *
     * @param srcFile The source of file or dir.
     * @param destZip The zip file.
     * @param comment The comment of each zip entry.
     * @return {@code true} if compress successfully, {@code false} otherwise.
     * @throws IOException if an I/O error has occurred
     */
    public static boolean compressFileWithComment(File srcFile,
                                                  File destZip,
                                                  String comment) throws IOException {
        // Returns false without touching the destination. ZipOutputStream.close() finishes the
        // archive itself, so no separate finish() call is needed here.
        if (srcFile == null || destZip == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(destZip));
            return addToZip(srcFile, "", zos, comment);
        } finally {
            if (zos != null) {
                zos.close();
            }
        }
    }

    /**
     * Writes srcFile, or every file under it if it is a directory, with entry names prefixed by
     * rootPath. I/O failures are thrown, not turned into false.
     */
    private static boolean addToZip(File srcFile,
                                    String rootPath,
                                    ZipOutputStream zos,
                                    String comment) throws IOException {
        // Top-level calls pass "", so names carry no leading separator. For example, rootPath
        // "docs" and file "a.txt" give "docs" + File.separator + "a.txt".
        String rootPostfix = isBlank(rootPath) ? "" : File.separator;
        String newRootPath = rootPath + rootPostfix + srcFile.getName();
        if (srcFile.isDirectory()) {
            File[] fileList = srcFile.listFiles();
            // An empty or unlistable directory gets an entry ending in "/", which
            // ZipEntry.isDirectory() reports as a directory. A non-empty directory gets no entry
            // of its own, only entries for its children.
            if (fileList == null || fileList.length == 0) {
                ZipEntry entry = new ZipEntry(newRootPath + "/");
                entry.setComment(comment);
                zos.putNextEntry(entry);
                zos.closeEntry();
            } else {
                for (File file : fileList) {
                    if (!addToZip(file, newRootPath, zos, comment)) {
                        return false;
                    }
                }
            }
        } else {
            InputStream is = null;
            try {
                is = new BufferedInputStream(new FileInputStream(srcFile));
                ZipEntry entry = new ZipEntry(newRootPath);
                entry.setComment(comment);
                zos.putNextEntry(entry);
                byte buffer[] = new byte[BUFFER_SIZE];
                int len;
                // read() returns -1 only at end of file. Any other count, including a short one,
                // is written out as is.
                while ((len = is.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    zos.write(buffer, 0, len);
                }
                // Closing the entry records its size and CRC before the next entry starts.
                zos.closeEntry();
            } finally {
                // The source stream is closed even when writing the entry throws.
                if (is != null) {
                    is.close();
                }
            }
        }
        return true;
    }

    /**
     * Extract the zip.
     *
     * @param zipFilePath The path of zip.
     * @param destDirPath The path of destination directory.
     * @return The files in zip.
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> extractZip(String zipFilePath, String destDirPath)
            throws IOException {
        return extractZipFiltered(zipFilePath, destDirPath, null);
    }

    /**
     * Extract the zip.
     *
     * @param zipFile The zip.
     * @param destDir The destination directory.
     * @return The files in zip.
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> extractZip(File zipFile, File destDir) throws IOException {
        return extractZipFiltered(zipFile, destDir, null);
    }

    /**
     * Extract the zip.
     *
     * @param zipFilePath The path of zip.
     * @param destDirPath The path of destination directory.
     * @param nameFilter  The name with filter
     * @return The files in zip.
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> extractZipFiltered(String zipFilePath, String destDirPath, String nameFilter)
            throws IOException {
        return extractZipFiltered(toFileOrNull(zipFilePath), toFileOrNull(destDirPath), nameFilter);
    }

    /**
     * Extract the zip.
     *
     * @param zipFile    The zip.
     * @param destDir    The destination directory.
     * @param nameFilter The name with filter
     * @return The files in zip.
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> extractZipFiltered(File zipFile, File destDir, String nameFilter)
            throws IOException {
        // Null arguments give null, not an empty list. Blank paths from the String overloads end
        // up here as null.
        if (zipFile == null || destDir == null) return null;
        List<File> files = new ArrayList<>();
        // An unreadable or missing zip throws IOException here, before anything is extracted.
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        try {
            // A blank filter extracts every entry.
            if (isBlank(nameFilter)) {
                while (entries.hasMoreElements()) {
                    final ZipEntry entry = (ZipEntry) entries.nextElement();
                    final String name = entry.getName();
                    // Names containing "../" are skipped without notice. extractEntry also checks
                    // each canonical path, which covers other ways of leaving destDir.
                    if (name.contains("../")) {
                        continue;
                    }
                    // The first file or directory that cannot be created stops extraction. The
                    // list returned then includes that failed path.
                    if (!extractEntry(destDir, files, zip, entry, name)) {
                        return files;
                    }
                }
            } else {
                while (entries.hasMoreElements()) {
                    final ZipEntry entry = (ZipEntry) entries.nextElement();
                    final String name = entry.getName();
                    if (name.contains("../")) {
                        continue;
                    }
                    // This is a case-sensitive substring test on the full entry name. For example,
                    // ".txt" matches both "a/b.txt" and "c.txt.bak".
                    if (name.contains(nameFilter)) {
                        if (!extractEntry(destDir, files, zip, entry, name)) {
                            return files;
                        }
                    }
                }
            }
        } finally {
            zip.close();
        }
        return files;
    }

    /**
     * Returns false only when the target directory or file cannot be created. An entry that
     * resolves outside destDir is skipped and returns true.
     */
    private static boolean extractEntry(File destDir, List<File> files,
                                        ZipFile zip, ZipEntry entry, String name) throws IOException {
        // Entry names may contain subdirectories, which are resolved under destDir.
        File outFile = new File(destDir, name);
        if (!isWithinDirectory(destDir, outFile)) {
            return true;
        }
        // The path is recorded before it is created, so callers may get back a path that was never
        // written.
        files.add(outFile);
        if (entry.isDirectory()) {
            return ensureDirectory(outFile);
        }
        // This creates missing parent directories. An existing regular file is reused and then
        // truncated by FileOutputStream. An existing directory at this path fails.
        if (!ensureFile(outFile)) {
            return false;
        }
        InputStream bis = null;
        OutputStream bos = null;
        try {
            bis = new BufferedInputStream(zip.getInputStream(entry));
            bos = new BufferedOutputStream(new FileOutputStream(outFile));
            byte buffer[] = new byte[BUFFER_SIZE];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } finally {
            if (bis != null) {
                bis.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
        return true;
    }

    /**
     * List the names of all entries in the zip.
     *
     * @param zipFilePath The path of zip.
     * @return The names of all entries.
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> listEntries(String zipFilePath) throws IOException {
        return listEntries(toFileOrNull(zipFilePath));
    }

    /**
     * List the names of all entries in the zip.
     *
     * @param zipFile The zip.
     * @return The names of all entries.
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> listEntries(final File zipFile) throws IOException {
        if (zipFile == null) return null;
        List<String> entryList = new ArrayList<>();
        // Every name is returned, including the "../" names that extraction skips.
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        while (entries.hasMoreElements()) {
            final ZipEntry entry = (ZipEntry) entries.nextElement();
            final String name = entry.getName();
            if (name.contains("../")) {
                entryList.add(name);
            } else {
                entryList.add(name);
            }
        }
        zip.close();
        return entryList;
    }

    /**
     * List the comments of all entries in the zip.
     *
     * @param zipFilePath The path of zip.
     * @return The comments of all entries.
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> listComments(String zipFilePath) throws IOException {
        return listComments(toFileOrNull(zipFilePath));
    }

    /**
     * List the comments of all entries in the zip.
     *
     * @param zipFile The zip.
     * @return The comments of all entries.
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> listComments(final File zipFile) throws IOException {
        if (zipFile == null) return null;
        List<String> commentList = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            // ZipEntry.getComment() gives null for entries without a comment, so the list may hold
            // nulls.
            commentList.add(entry.getComment());
        }
        zip.close();
        return commentList;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The file counts as
     * inside when it is the directory itself or lies below it.
     */
    private static boolean isWithinDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator keeps sibling names from matching. For example, "/out2/x" does
        // not start with "/out/", so it is not counted as inside "/out". A root such as "/"
        // already ends with the separator.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.equals(dirPath) || filePath.startsWith(prefix);
    }

    private static boolean ensureDirectory(File directory) {
        // An existing non-directory fails, a missing directory is created together with its
        // parents, and null fails.
        return directory != null && (directory.exists() ? directory.isDirectory() : directory.mkdirs());
    }

    /**
     * Returns true only if the path is an existing regular file or was just created as an empty
     * one.
     */
    private static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        } else if (file.exists()) {
            return file.isFile();
        } else if (!ensureDirectory(file.getParentFile())) {
            return false;
        } else {
            try {
                // This returns false if something else created the file between the exists() check
                // and this call.
                return file.createNewFile();
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * Null and whitespace-only paths both map to null.
     */
    private static File toFileOrNull(String pathname) {
        return isBlank(pathname) ? null : new File(pathname);
    }

    /**
     * Null, empty, and strings made only of Character.isWhitespace characters count as blank.
     */
    private static boolean isBlank(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }
}
