/*
 * Helpers for closing resources without errors, copying streams in 4096-byte chunks, reading a
 * whole stream into a byte array, and writing a string to a file.
 */
package com.sankuai.common.utils;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

  public static final int bufferSize = 4096;

  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Returns the byte count, or -1 when more than Integer.MAX_VALUE bytes moved; the data is copied
   * in full either way.
   */
  public static int copy(InputStream in, OutputStream out) throws IOException {
    long count = copyLong(in, out);
    if (count > Integer.MAX_VALUE) {
      return -1;
    } else {
      return (int) count;
    }
  }

  public static long copyLong(InputStream in, OutputStream out) throws IOException {
    long count = 0L;
    byte[] buffer = new byte[bufferSize];
    // The loop ends on the first read returning zero or less, not only at end of stream.
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
      count += n;
    }
    return count;
  }

  public static byte[] readBytes(InputStream in) throws IOException {
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    copy(in, buffer);
    return buffer.toByteArray();
  }

  public static void writeStringToFile(String str, String filePath) throws IOException {
    FileOutputStream os = null;
    try {
      os = new FileOutputStream(filePath);
      // getBytes uses the platform default charset; an existing file is truncated and overwritten.
      os.write(str.getBytes());
    } finally {
      closeQuietly(os);
    }
  }

  public static void closeCursor(Cursor cr) {
    if (cr != null) {
      cr.close();
    }
  }
}
