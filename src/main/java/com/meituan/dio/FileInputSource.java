/*
 * Wraps a File as an InputSource2 and opens a new FileInputStream on every openStream call.
 */
package com.meituan.dio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 操作文件输入流
 */
public class FileInputSource implements InputSource2 {

  protected final File file;

  public FileInputSource(File file) {
    this.file = file;
  }

  /**
   * A null file throws FileNotFoundException instead of returning a stream; the caller must close
   * each stream it gets.
   */
  public FileInputStream openFileStream() throws IOException {
    if (file == null) {
      throw new FileNotFoundException();
    }
    return new FileInputStream(file);
  }

  @Override
  public InputStream openStream() throws IOException {
    return openFileStream();
  }

  public File getFile() {
    return file;
  }
}
