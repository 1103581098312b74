/*
 * Builds, checks and unpacks .dio archives through DirectoryPacker and DioReader. Each pack method
 * reduces its arguments to a file array plus a subset of those files, then calls packFiles.
 * packFiles gives every file a DioOptions whose first flag comes from shouldCompress and whose
 * second is true only for files in the subset. verify and unpack read an existing archive entry by
 * entry, and unpack delegates to extractAll, which writes every entry after checking that it stays
 * inside the target folder.
 */
package com.meituan.dio.easy;

import com.meituan.dio.DioFileSpec;
import com.meituan.dio.DioOptions;
import com.meituan.dio.DioReader;
import com.meituan.dio.DirectoryPacker;
import com.meituan.dio.utils.FileUtils;
import com.meituan.dio.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DioArchive {

    /**
     * 打包工作目录，将所有可能的文件进行扩展名识别，识别出js、css和json。
     * @param workDirectory         工作目录
     * @param outputFile            指定打包后输出的文件（也可以是一个目录，打包器会生成 [dirname].dio 为名的文件）
     * @return                      返回生成的二进制包文件。
     */
    public static File pack(final File workDirectory, final File outputFile) throws IOException {
        // Compression is on for every file, and only names ending exactly in .js, .json or .css go
        // into the subset that gets the second DioOptions flag.
        return packWithExtensions(workDirectory, null, outputFile, new String[]{".js", ".json", ".css"});
    }

    /**
     * 打包工作目录，包含子目录，只压缩文件类型为extensions的文件
     * @param workDirectory         工作目录
     * @param files                 打包指定的文件，如果为null是打包目录的所有文件
     * @param outputFile            打包后输出的文件
     * @param extensions            指定的文件扩展名类型，如js
     *                              如传入extensions为".js"和".json"，表示所有的js和json文件都压缩
     */
    public static File packWithExtensions(final File workDirectory, final File[] files, final File outputFile, final String[] extensions) throws IOException {
        return packEntries(workDirectory, files, outputFile, extensions, true);
    }

    /**
     * 打包工作目录，包含子目录，只压缩文件类型为extensions的文件
     * @param workDirectory         工作目录
     * @param files                 打包指定的文件，如果为null是打包目录的所有文件
     * @param outputFile            打包后输出的文件
     * @param extensions            指定的文件扩展名类型，如js
     *                              如传入extensions为".js"和".json"，表示所有的js和json文件都压缩
     * @param shouldCompress        是否全文件压缩
     */
    public static File packEntries(final File workDirectory, File[] files, final File outputFile, final String[] extensions,
                                       final boolean shouldCompress) throws IOException {
        File[] obfuscatedFiles = null;

        if (files == null) {
            files = FileUtils.listFiles(workDirectory);
        }

        if (extensions != null && extensions.length > 0) {
            List<File> fileList = new ArrayList<>();
            List<String> obfuscatedExtList = Arrays.asList(extensions);
            for (File file : files) {
                final String extension = getExtension(file);
                if (obfuscatedExtList.contains(extension)) {
                    fileList.add(file);
                }
            }

            obfuscatedFiles = new File[fileList.size()];
            fileList.toArray(obfuscatedFiles);
        }

        return packFiles(workDirectory, files, outputFile, obfuscatedFiles, shouldCompress);
    }

    /**
     * 打包工作目录，包含子目录。
     * @param workDirectory         工作目录
     * @param files                 打包指定的文件，如果为null是打包目录的所有文件
     * @param outputFile            打包后输出的文件
     * @param shouldCompress        是否全文件压缩
     */
    public static File packWithOptions(final File workDirectory,
                                       File[] files,
                                       final File outputFile,
                                       final boolean shouldObfuscate,
                                       final boolean shouldCompress
    ) throws IOException {
        if (files == null) {
            files = FileUtils.listFiles(workDirectory);
        }

        // The subset is either the whole list or nothing, and because the same array is passed,
        // every files[i] is found in it.
        final File[] obfuscatedFiles = shouldObfuscate ? files : null;
        return packFiles(workDirectory, files, outputFile, obfuscatedFiles, shouldCompress);
    }

    /**
     * Returns the suffix from the last dot inclusive: "a.tar.gz" gives ".gz" and ".env" gives
     * ".env". A name with no dot gives an empty string.
     */
    private static String getExtension(final File file) {
        if (file == null) {
            return null;
        }
        final String filename = file.getName();
        int extensionPosition = filename.lastIndexOf('.');
        if (extensionPosition < 0) {
            return "";
        }

        return filename.substring(extensionPosition);
    }

    public static File packFiles(
        final File workDirectory,
        final File[] files,
        final File outputFile,
        final File[] obfuscatedFiles,
        final boolean shouldCompress
    ) throws IOException {
        if ((workDirectory == null || !workDirectory.isDirectory())) {
            throw new IllegalArgumentException("workDirectory is not a directory");
        }
        // With no file list nothing is written and null is returned instead of an archive file.
        if (files == null) {
            return null;
        }

        File outFile = outputFile;
        // A directory target is given a name taken from workDirectory, so workDirectory "site" and
        // outputFile "out" give "out/site.dio". Any other path is used as the archive file itself.
        if (outputFile.isDirectory()) {
            outFile = new File(outputFile, workDirectory.getName() + ".dio");
        }

        // options[i] belongs to files[i], so both arrays must keep the same length and order when
        // handed to DirectoryPacker.
        DioOptions[] options = new DioOptions[files.length];
        Arrays.fill(options, DirectoryPacker.DEFAULT_FLAG);

        if (obfuscatedFiles == null || obfuscatedFiles.length <= 0) {
            for (int i = 0; i < options.length; i++) {
                options[i] = new DioOptions(shouldCompress, false);
            }
        } else {
            // Membership uses File.equals, which compares path strings, so "a/b.js" in one array
            // and its absolute path in the other do not match.
            List<File> fileList = Arrays.asList(obfuscatedFiles);

            for (int i = 0; i < options.length; i++) {
                if (fileList.contains(files[i])) {
                    options[i] = new DioOptions(shouldCompress, true);
                } else {
                    options[i] = new DioOptions(shouldCompress, false);
                }
            }
        }

        new DirectoryPacker(workDirectory, files, options).writeToFile(outFile);
        return outFile;
    }

    /**
     * 校验二进制包和工作目录是否匹配
     * @param dioFile               二进制包文件
     * @param workDirectory         工作目录
     */
    public static void verify(final File dioFile, final File workDirectory) throws IOException {
        final DioReader file = new DioReader(dioFile);
        // Only entries in the archive are checked, so extra files under workDirectory are ignored.
        // A missing source file fails with the IOException from the FileInputStream constructor.
        for (DioFileSpec spec : file.getEntries()) {
            final File sourceFile = new File(workDirectory, spec.getPath());
          try (
                  final InputStream in1 = file.getInputStream(spec);
                  final InputStream in2 = new FileInputStream(sourceFile)
          ) {
              final boolean ok = StreamUtils.contentEquals(in1, in2);
              if (!ok) {
                  throw new IOException(String.format("校验失败, %s 与 %s 数据不相等.", spec.getPath(), sourceFile));
              }
          }
        }
    }

    /**
     * 解包二进制文件 DirectoryPacker的二进制包文件，到指定的目录下。
     * @param dioFile               二进制包文件
     * @param outputDirectory       输出目录
     */
    public static File unpack(final File dioFile, final File outputDirectory) throws IOException {
        // String.replace removes every ".dio", not only a trailing one, so "site.dio" gives "site"
        // and "a.dio.dio" gives "a".
        String outputName = dioFile.getName().replace(".dio", "");
        final DioReader file = new DioReader(dioFile);
        final File targetDir;
        // This avoids nesting a second folder: unpacking "site.dio" into "/tmp" writes to
        // "/tmp/site", and unpacking into "/tmp/site" writes there directly.
        if (outputDirectory.getName().equals(outputName)) {
            targetDir = outputDirectory;
        } else {
            targetDir = new File(outputDirectory, outputName);
        }
        return extractAll(file, targetDir);
    }

    /**
     * 解压缩一个条目到指定文件
     * @param outputFile            目标文件
     */
    public static void extractEntry(
            final DioReader dioFile,
            final DioFileSpec spec,
            final File outputFile
    ) throws IOException {
        if (outputFile == null) {
            throw new NullPointerException("The param outputFile is null");
        }
        // Existing files are never overwritten, so extracting twice into the same folder fails at
        // the first entry already present.
        if (outputFile.exists()) {
            throw new IOException("The target file is already existing");
        }
        try (
                final FileOutputStream out = new FileOutputStream(outputFile);
                final InputStream in = dioFile.getInputStream(spec)
        ) {
            StreamUtils.copy(in, out);
        }
    }

    /**
     * 解压缩二进制包文件到指定目录下
     * @param outputDirectory       输出目录
     */
    public static File extractAll(
            final DioReader dioFile,
            final File outputDirectory
    ) throws IOException {

        if (outputDirectory == null) {
            throw new NullPointerException("The param outputDirectory is null");
        }

        outputDirectory.mkdirs();
        for (DioFileSpec spec : dioFile.getEntries()) {
            final File outputFile = new File(outputDirectory, spec.getPath());
            // Entry paths come from the archive and may contain ".." parts. Any entry that
            // resolves outside outputDirectory stops the whole extraction, and entries written
            // before it stay on disk.
            if (!isInsideDirectory(outputDirectory, outputFile)) {
                throw new IOException(String.format("Entry %s is outside of the output directory", spec.getPath()));
            }
            outputFile.getParentFile().mkdirs();
            extractEntry(dioFile, spec, outputFile);
        }
        return outputDirectory;
    }

    private static boolean isInsideDirectory(final File directory, final File file) throws IOException {
        final String base = directory.getCanonicalPath();
        final String target = file.getCanonicalPath();
        // The trailing separator stops "/out" from accepting "/outside/x". A target equal to the
        // directory itself does not match because it lacks the separator.
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }
}
