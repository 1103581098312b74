/*
 * Describes one stored Hermes bytecode entry by bundle name, version and size, with chained
 * setters so a new entry can be built in one expression. Identity and ordering use only name and
 * version, the same pair the storage turns into its key.
 */
package com.meituan.android.mrn.bytecode.hermes;

import com.meituan.android.mrn.engine.MRNBundle;
import com.meituan.android.mrn.utils.ObjectUtils2;
import com.meituan.android.mrn.utils.VersionUtils;

/**
 * ByteCode文件的描述信息
 */
public class ByteCodeInfo implements Comparable {
  private String bundleName;
  private String bundleVersion;
  /**
   * Size of the bundle's bytecode directory, measured when the entry is recorded and compared
   * against a quota in bytes.
   */
  private long size;

  @Override
  public int compareTo(Object another) {
    return compareEntries((ByteCodeInfo)another);
  }

  public String getBundleName() {
    return bundleName;
  }

  public ByteCodeInfo setBundleName(String bundleName) {
    this.bundleName = bundleName;
    return this;
  }

  public String getBundleVersion() {
    return bundleVersion;
  }

  public ByteCodeInfo setBundleVersion(String bundleVersion) {
    this.bundleVersion = bundleVersion;
    return this;
  }

  public long getSize() {
    return size;
  }

  public ByteCodeInfo setSize(long size) {
    this.size = size;
    return this;
  }

  /**
   * Size is left out, so two entries that differ only in size are equal and hash alike.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ByteCodeInfo entries = (ByteCodeInfo) obj;
    return ObjectUtils2.equal(bundleName, entries.bundleName)
        && ObjectUtils2.equal(bundleVersion, entries.bundleVersion);
  }

  @Override
  public int hashCode() {
    return ObjectUtils2.hashAll(bundleName, bundleVersion);
  }

  /**
   * Orders by bundle name with a null-safe comparison, then by version through VersionUtils when
   * the names tie. A null argument returns -1, which places this entry before it.
   */
  public int compareEntries(ByteCodeInfo b) {
    if (b == this) {
      return 0;
    }
    if (b == null)  {
      return -1;
    }

    int ret = ObjectUtils2.compareNullSafe(bundleName, b.bundleName);
    if(ret == 0) {
      ret = VersionUtils.compareVersion(bundleVersion, b.bundleVersion);
    }
    return ret;
  }

  public String getCompleteName() {
    return MRNBundle.getCompleteName(bundleName, bundleVersion);
  }
}
