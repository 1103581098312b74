/*
 * Byte output stream whose backing array comes from a shared ByteArrayPool and goes back to it on
 * close or on growth, so buffers are reused across streams.
 */
package com.dianping.util;

import dianping.com.nvtls.crypto.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 使用了重复使用 buffer 的字节输出流。创建时指定一个公用的 buffer 池，每次构造输出流时
 * 分配 buffer，关闭输出流时自动回收到公共 buffer 池。
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
  public PooledByteArrayOutputStream(ByteArrayPool pool) { this(pool, DEFAULT_BUFFER_SIZE); }
  public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
    super();
    this.pool = pool;
    // The buffer is at least 256 bytes; the array made by super() is replaced at once.
    this.buf = this.pool.takeBuffer(Math.max(size, DEFAULT_BUFFER_SIZE));
  }
  
  /**
   * 将当前 buffer 归还到 buffer 池，之后该流不能再写入。
   */
  @Override
  public void close() throws IOException {
    this.pool.returnBuffer(this.buf);
    this.buf = null;
    super.close();
  }
  
  @Override
  public void finalize() {
    this.pool.returnBuffer(this.buf);
  }

  /**
   * 确保 buffer 还能再容纳指定数量的字节，不够时从池中换一个更大的 buffer。
   * 
   * @param minCapacity
   *          需要追加写入的字节数
   */
  private void ensureCapacity(int minCapacity) {
    if (count + minCapacity <= buf.length) return;

    // Growth asks for twice the needed size: with count 200, a 256-byte buffer and a 100-byte
    // write, 600 bytes are requested, 200 bytes copied, and the old array returned.
    byte newbuf[] = this.pool.takeBuffer((count + minCapacity) * 2);
    System.arraycopy(buf, 0, newbuf, 0, count);
    this.pool.returnBuffer(this.buf);
    buf = newbuf;    
  }
  
  @Override
  public synchronized void write(byte[] b, int off, int len) {
    ensureCapacity(len);
    super.write(b, off, len);
  }

  @Override
  public synchronized void write(int b) {
    ensureCapacity(1);
    super.write(b);
  }

  private final static int DEFAULT_BUFFER_SIZE = 256;
  private final ByteArrayPool pool;
}
