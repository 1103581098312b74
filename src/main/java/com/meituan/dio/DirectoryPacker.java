/*
 * Packs a list of files that sit under one directory into a single stream. The stream starts with
 * two fixed marker ints and the XOR-masked table size and entry count, then one table entry per
 * file, then every file's bytes in the same order. writeTo runs writeHeader and then
 * writeContents, and both loop over files by index using flags[i] or DEFAULT_FLAG, so table entry
 * i describes content block i.
 */
package com.meituan.dio;

import com.meituan.dio.utils.ByteUtils;
import com.meituan.dio.utils.XorUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 用于将小文件打包成一个目录文件
 */
@SuppressWarnings("WeakerAccess")
public class DirectoryPacker {

  /**
   * Chunk size for copying file content, 8 KiB per read.
   */
  private static final int BUFFER_SIZE = 8 * 1024;

  /**
   * Passed to every intToBytes call, so all ints in the output use the same encoding.
   */
  private final static boolean VERBOSE = false;

  /**
   * Applied to every file when no flags array was given.
   */
  public static final DioOptions DEFAULT_FLAG = new DioOptions(true, false);

  /**
   * 指定打包目录文件，文件里的文件路径会以该目录路径作为相对路径，
   * 例如，指定目录路径为 /root/ ，文件路径为 /root/abc 时，压缩文件内存储为 abc
   */
  private final File directory;
  /**
   * 需要加入打包目录文件的文件，均需以目录文件作为相对路径起始点，必须满足 '/root/file' 的前缀为 directory 属性的文件，否则会抛出 IllegalArgumentException
   */
  private final File[] files;
  /**
   * 每个文件的加载选项
   */
  private final DioOptions[] flags;

  /**
   * Passing null flags makes each file fall back to DEFAULT_FLAG.
   */
  public DirectoryPacker(File directory, File[] files) throws IOException {
    this(directory, files, null);
  }

  /**
   * 初始化一个文件打包器，指定打包目录、文件列表及每个文件对应的加载选择
   * @param directory 打包目录
   * @param files 文件列表
   * @param flags 文件加载选项，与文件一一对应，可为空
   */
  public DirectoryPacker(File directory, File[] files, DioOptions[] flags) throws IOException {
    if (directory == null) {
      throw new NullPointerException("directory 参数不能为空");
    }
    if (files == null) {
      throw new NullPointerException("files 参数不能为空");
    }
    // flags[i] is read with the same index as files[i], so both arrays must be the same length.
    if (flags != null && flags.length != files.length) {
      throw new IllegalStateException("flags 和 files 长度不一致");
    }
    // Only the directory is checked here; a bad file fails later during writing, after part of the
    // output may already exist.
    if (!directory.exists()) {
      throw new FileNotFoundException("指定的打包目录不存在");
    }
    this.directory = directory;
    this.files = files;
    this.flags = flags;
  }

  /**
   * 将打包数据写入到一个文件中，输出文件必须不存在，否则会报 IOException
   * @param outputFile 输出文件
   */
  public void writeToFile(File outputFile) throws IOException {
    if (outputFile == null) {
      throw new NullPointerException("outputFile 参数不能为空");
    }
    // Refuses to overwrite; if writeTo throws, try-with-resources still closes the stream and
    // leaves a partial file.
    if (outputFile.exists()) {
      throw new IOException("目标文件已存在");
    }
    try (OutputStream stream = new FileOutputStream(outputFile)) {
      writeTo(stream);
    }
  }

  /**
   * 将打包文件数据写入到一个输出流中，输出流不由该方法关闭，需要调用方手动关闭，否则可能导致文件写入未刷到文件中
   * @param stream  输出流
   */
  public void writeTo(OutputStream stream) throws IOException {
    // The header holds each file's length, so it must come before the contents it describes.
    writeHeader(stream);
    writeContents(stream);
  }

  /**
   * 生成文件头，并写入到输出流中
   * 规则： 两个头部标识 + header size + toc entry count + toc entries
   * @param stream  输出流
   */
  private void writeHeader(OutputStream stream) throws IOException {
    stream.write(ByteUtils.intToBytes(-1624407522, VERBOSE));
    stream.write(ByteUtils.intToBytes(-517418248, VERBOSE));
    // Entries are built in memory first because their total byte size has to be written ahead of
    // them.
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    writeEntries(buf);
    // 长度与数量均与固定掩码异或后写入
    stream.write(ByteUtils.intToBytes(buf.size() ^ 0xe128d2f9, VERBOSE));
    stream.write(ByteUtils.intToBytes(files.length ^ 0xe128d2f9, VERBOSE));
    stream.write(buf.toByteArray());
  }

  private void writeEntries(OutputStream stream) throws IOException {
    for (int i = 0; i < files.length; i++) {
      File file = files[i];
      writeEntryHeader(file, stream, flags == null ? DEFAULT_FLAG : flags[i]);
    }
  }

  /**
   * 将文件的归档路径从绝对路径转为相对于目录路径的相对路径
   * <br>
   * 需要注意的是，这里只按路径前缀判断文件是否在目录内，
   * 例如目录为 /root/dir 时，/root/dir2/file 也会被视作在该目录内
   */
  private String relativePath(File file) throws IOException {
    String canonicalFilePath = file.getCanonicalPath();
    String canonicalDirectoryPath = directory.getCanonicalPath();

    int idx = canonicalFilePath.indexOf(canonicalDirectoryPath);
    if (idx != 0) {
      throw new IllegalArgumentException(String.format("文件 %s 不在目录 %s 内", file, directory));
    }
    // Example: directory /root and file /root/abc give idx 0 and start 5; charAt(5) is '/', so the
    // result is "abc". If the file is the directory itself, charAt(5) is past the end and throws
    // StringIndexOutOfBoundsException.
    int relativeStartIdx = idx + canonicalDirectoryPath.length();
    // A leading separator left after the directory prefix is dropped, so stored paths do not start
    // with a slash.
    String relativePath = (canonicalFilePath.charAt(relativeStartIdx) == File.separatorChar) ? canonicalFilePath.substring(relativeStartIdx + 1) : canonicalFilePath.substring(relativeStartIdx);
    // On a platform with backslash separators, a\b becomes a/b.
    return File.separatorChar == '/' ? relativePath : relativePath.replace(File.separatorChar, '/');
  }

  private void writeEntryHeader(File file, OutputStream stream, DioOptions dioOptions) throws IOException {
    // Entry layout is masked options, masked file length and masked path byte count, followed by
    // the path bytes.
    stream.write(ByteUtils.intToBytes(dioOptions.toBits() ^ 0xe128d2f9, VERBOSE));
    stream.write(ByteUtils.intToBytes((int)file.length() ^ 0xe128d2f9, VERBOSE));
    // The stored count is UTF-8 bytes, not characters, so "é" counts as 2.
    byte[] filePath = relativePath(file).getBytes(StandardCharsets.UTF_8);
    stream.write(ByteUtils.intToBytes(filePath.length ^ 0xe128d2f9, VERBOSE));
    // When the options' compressed flag is set, the path bytes are XORed with the same single byte
    // used as the check flag.
    stream.write(dioOptions.compressed ? XorUtils.xor(filePath, (byte) -85) : filePath);
  }

  /**
   * 将所有文件内容写入到输出流中
   * @param stream 输出流
   */
  private void writeContents(OutputStream stream) throws IOException {
    // Same order as writeEntries, so content blocks line up with table entries.
    for (int i = 0; i < files.length; i++) {
      File file = files[i];
      writeFileContent(file, stream, flags == null ? DEFAULT_FLAG : flags[i]);
    }
  }

  /**
   * 将文件内容写入到输出流中
   * 规则：check flag + (obfuscate) + file content + ...
   * @param file 文件
   * @param stream 输出流
   */
  private void writeFileContent(File file, OutputStream stream, DioOptions dioOptions) throws IOException {
    // check flag
    stream.write(new byte[] { -85 });
    boolean needObfuscate = dioOptions.obfuscated;
    try (FileInputStream inputStream = new FileInputStream(file)) {
      BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
      // Wraps the caller's stream without closing it; the flush below pushes the buffered bytes
      // through before the next file's check byte is written.
      BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(stream);
      byte[] buffer = new byte[BUFFER_SIZE];
      int count;
      while ((count = bufferedInputStream.read(buffer)) != -1) {
        if (needObfuscate) {
          // Only the first count bytes are masked and written, because the last read may not fill
          // the buffer.
          buffer = XorUtils.xorRange(buffer, 0, count, (byte) -85);
        }
        bufferedOutputStream.write(buffer, 0, count);
      }
      bufferedOutputStream.flush();
    }
  }
}
