/*
 * Stores one cache entry per key as a file named by the MD5 of the key, either in the app's
 * external cache directory or in the internal cache directory. Reads check the external file first
 * and fall back to the internal one, while delete and flush act on both copies. Freshness comes
 * from the file's modification time compared with maxAge, and flush refreshes that time. setKey
 * must be called before any file method, and setMaxAge before isExpired.
 */
package com.sankuai.model;

import android.content.Context;
import android.os.Environment;

import com.sankuai.model.utils.IoUtils;
import com.sankuai.model.utils.StorageUtils;
import com.sankuai.model.utils.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 保存在磁盘的缓存项.
 *
 */
public class DiskCache implements CacheEntry {
  private final File internalDir;
  private final File externalDir;
  private String key;
  private long maxAge;

  public DiskCache(Context context) {
    internalDir = context.getCacheDir();
    // Builds the per-app external cache path, e.g. /Android/data/<package>/cache/ under the
    // external storage root.
    String relativePath = String.format("/Android/data/%s/cache/", context.getPackageName());
    externalDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + relativePath);
    // The directory is created only when storage is mounted; otherwise opening a file there fails
    // and setStream falls back to the internal directory.
    if (!externalDir.exists() && StorageUtils.isExternalStorageMounted()) externalDir.mkdirs();
  } // DiskCache#(Context)

  @Override
  public InputStream getStream() {
    // Returns null when neither copy is readable; the caller owns the returned stream and must
    // close it.
    String name = StringUtils2.md5(key);
    File cacheFile = new File(externalDir, name);
    if(!(cacheFile.exists() && cacheFile.canRead())) {
      cacheFile = new File(internalDir, name);
    }
    FileInputStream fis = null;
    if (cacheFile.exists() && cacheFile.canRead()) {
      try {
        fis = new FileInputStream(cacheFile);
      } catch (FileNotFoundException e) {
        // swallow it
      }
    }
    return fis;
  } // DiskCache#getStream

  /**
   * 注意： 未保证原子更新
   */
  @Override
  public void setStream(InputStream stream) {
    String name = StringUtils2.md5(StringUtils2.toStringOrEmpty(key));
    FileOutputStream fos = null;
    if (!StorageUtils.hasEnoughExternalStorage()) {
      File cacheFile = new File(externalDir, name);
      try {
        fos = new FileOutputStream(cacheFile);
      } catch (FileNotFoundException e) {
        // swallow it
      }
    }
    // Falls back to the internal directory when the external branch was skipped or the file could
    // not be opened there.
    if (fos == null) {
      File cacheFile = new File(internalDir, name);
      try {
        fos = new FileOutputStream(cacheFile);
      } catch (FileNotFoundException e) {
      }
    }
    if (fos != null) {
      try {
        // On a copy error the partial file is deleted; the output stream is closed in every case.
        IoUtils.copyToInt(stream, fos);
      } catch (IOException e) {
        // swallow
        delete();
      } finally {
        IoUtils.closeQuietly(fos);
      }
    }
  } // DiskCache#setStream

  @Override
  public boolean exists() {
    String name = StringUtils2.md5(key);
    File cacheFile = new File(externalDir, name);
    if (cacheFile.exists() && cacheFile.canRead()) {
      return true;
    } else {
      cacheFile = new File(internalDir, name);
      return cacheFile.exists() && cacheFile.canRead();
    }
  }

  @Override
  public boolean isExpired() {
    String name = StringUtils2.md5(key);
    File cacheFile = new File(externalDir, name);
    if(!(cacheFile.exists() && cacheFile.canRead())) {
      cacheFile = new File(internalDir, name);
    }
    if (cacheFile.exists() && cacheFile.canRead()) {
      // Example: with maxAge 60000 and a file modified 90000 ms ago, 90000 > 60000, so the entry
      // is expired. maxAge defaults to 0, which makes any file modified before now expired.
      return System.currentTimeMillis() - cacheFile.lastModified() > maxAge;
    }
    // A missing or unreadable entry counts as expired.
    return true;
  }

  @Override
  public void delete() {
    String name = StringUtils2.md5(key);
    File cacheFile = new File(externalDir, name);
    // Both copies are removed, so a leftover external file cannot shadow the internal one on the
    // next read.
    if (cacheFile.exists() && cacheFile.canWrite()) {
      cacheFile.delete();
    }
    cacheFile = new File(internalDir, name);
    if (cacheFile.exists() && cacheFile.canWrite()) {
      cacheFile.delete();
    }
  }

  @Override
  public CacheEntry setKey(String key) {
    this.key = key;
    // Returns this for chaining, e.g. setKey(k).setMaxAge(ms).
    return this;
  }

  @Override
  public CacheEntry setMaxAge(long maxAge) {
    this.maxAge = maxAge;
    return this;
  }

  @Override
  public long getLastModified() {
    String name = StringUtils2.md5(key);
    File cacheFile = new File(externalDir, name);
    if (!cacheFile.exists() || !cacheFile.canRead()) {
      cacheFile = new File(internalDir, name);
    }
    if (cacheFile.exists() && cacheFile.canRead()) {
      return cacheFile.lastModified();
    } else {
      // 0 signals that no readable entry exists.
      return 0;
    }
    
  }

  @Override
  public void flush() {
    String name = StringUtils2.md5(key);
    File cacheFile = new File(externalDir, name);
    if (cacheFile.exists() && cacheFile.canWrite()) {
      // Updating the modification time restarts the maxAge window without rewriting the content.
      cacheFile.setLastModified(System.currentTimeMillis());
    }
    cacheFile = new File(internalDir, name);
    if (cacheFile.exists() && cacheFile.canWrite()) {
      cacheFile.setLastModified(System.currentTimeMillis());
    }
  } // DiskCache#flush
} // DiskCache
