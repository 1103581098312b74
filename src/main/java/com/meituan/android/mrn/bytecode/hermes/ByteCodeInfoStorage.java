/*
 * Keeps bytecode entries in a StorageMap keyed by the bundle's complete name, built on the store
 * from MrnStorage under "HermesByteCodeStorageInfo". Keys are kept as they are and values are
 * turned to and from JSON. The manager writes entries after compiling, removes them together with
 * their files, and reads totals and counts to enforce its quota.
 */
package com.meituan.android.mrn.bytecode.hermes;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.mrn.common.MrnStorage;
import com.meituan.android.mrn.engine.MRNBundle;
import com.meituan.android.mrn.utils.JsonUtils;
import com.meituan.android.mrn.utils.collection.Converter2;
import com.meituan.android.mrn.utils.collection.StorageMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ByteCodeInfoStorage {

  private Map<String, ByteCodeInfo> infoMap;

  public ByteCodeInfoStorage(Context context) {
    infoMap = new StorageMap<>(context,
        MrnStorage.getStorage(context), "HermesByteCodeStorageInfo",
        Converter2.IDENTITY, new Converter2<ByteCodeInfo, String>() {
      @Override
      public String encode(ByteCodeInfo value) {
        return JsonUtils.toJson(value);
      }

      @Override
      public ByteCodeInfo decodeInfo(String object) {
        return JsonUtils.fromJson(object, ByteCodeInfo.class);
      }
    });
  }

  /**
   * Never returns null: an empty name or a missing key yields a blank entry with a null name and
   * zero size.
   */
  public ByteCodeInfo getByteCodeInfo(String completeName) {
    if(TextUtils.isEmpty(completeName)) {
      return new ByteCodeInfo();
    }
    ByteCodeInfo byteCodeInfo = infoMap.get(completeName);
    return byteCodeInfo == null ? new ByteCodeInfo() : byteCodeInfo;
  }

  /**
   * Save hermes bytecode info for rn bundle local file
   */
  public void putByteCodeInfo(ByteCodeInfo bundleInfo) {
    if(bundleInfo == null) {
      return;
    }
    // The key comes from the entry's own name and version, so it matches what getCompleteName on
    // the entry returns. A null entry or an empty key skips the write.
    String completeName = MRNBundle.getCompleteName(bundleInfo.getBundleName(),
        bundleInfo.getBundleVersion());
    if(TextUtils.isEmpty(completeName)) {
      return;
    }
    infoMap.put(completeName, bundleInfo);
  }

  /**
   * Remove hermes bytecode info
   */
  public void removeByteCodeInfo(String completeName) {
    infoMap.remove(completeName);
  }

  /**
   * Sums the stored sizes, not a fresh disk scan; with no entries it returns 0.
   */
  public long getTotalSize() {
    long size = 0L;
    for (ByteCodeInfo byteCodeInfo : infoMap.values()) {
      size += byteCodeInfo.getSize();
    }
    return size;
  }

  public int getCount() {
    return infoMap.size();
  }

  /**
   * Hands back the map's values() collection itself rather than a new list.
   */
  public Collection<ByteCodeInfo> getAllByteCodeInfos() {
    return infoMap.values();
  }

  /**
   * A null name gives an empty list. Otherwise every stored version of that bundle is collected by
   * scanning all entries.
   */
  public Collection<ByteCodeInfo> getByteCodeInfosByBundleName(String bundleName) {
    List<ByteCodeInfo> byteCodeInfoce = new ArrayList<>();
    if (bundleName == null) {
      return byteCodeInfoce;
    }

    for (ByteCodeInfo byteCodeInfo : infoMap.values()) {
      if (bundleName.equals(byteCodeInfo.getBundleName())) {
        byteCodeInfoce.add(byteCodeInfo);
      }
    }
    return byteCodeInfoce;
  }
}
