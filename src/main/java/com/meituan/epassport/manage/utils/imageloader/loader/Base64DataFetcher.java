package com.meituan.epassport.manage.utils.imageloader.loader;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A basic {@link com.bumptech.glide.load.data.c} that converts data uris to an {@link InputStream}.
 */
class Base64DataFetcher implements DataFetcher<InputStream> {

  private final String data;

  public Base64DataFetcher(String data) {
    this.data = data;
  }

  @Override
  public InputStream loadData(Priority priority) throws Exception {
    // data holds only the payload after the prefix. Malformed base64 makes Base64.decode throw
    // IllegalArgumentException out of this method.
    byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
      return new ByteArrayInputStream(bytes);
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @Override
  public String getId() {
    return data;
  }

  @Override
  public void cancel() {
    // Do nothing.
  }
}
