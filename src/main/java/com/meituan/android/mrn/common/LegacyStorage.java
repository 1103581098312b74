/*
 * Deprecated entry point that forwards storage lookups to the shared default MrnStorage channel.
 */
package com.meituan.android.mrn.common;

import android.content.Context;

import com.meituan.android.cipstorage.StorageChannel;

@Deprecated
public class LegacyStorage {

  @Deprecated
  public static StorageChannel getStorage(Context context) {
    return MrnStorage.getStorage(context);
  }
}
