package com.meituan.epassport.manage.utils.imageloader.loader;

import android.content.Context;

import com.bumptech.glide.load.data.c;
import com.bumptech.glide.load.model.l;
import com.bumptech.glide.load.model.m;
import com.bumptech.glide.load.model.stream.f;
import com.bumptech.glide.load.model.stream.h;

import java.io.InputStream;

/**
 * A basic {@link com.bumptech.glide.load.model.l} that handles base64 PNG data uris.
 */
public class DataUriLoader implements f<String> {
  private final l<String, InputStream> loader;
    private final static String DATA_PREFIX = "data:image/png;base64,";
  public DataUriLoader(l<String, InputStream> loader) {
    this.loader = loader;
  }

  @Override
  public c<InputStream> a(String image, int width, int height) {
      // Only this exact lowercase PNG prefix is recognised, and other data URIs go to the wrapped
      // loader. The prefix is 22 characters, so substring keeps just the payload.
      if (image.startsWith(DATA_PREFIX)) {
          return new Base64DataFetcher(image.substring(DATA_PREFIX.length()));
      } else {
          return loader.a(image, width, height);
      }
  }

  public static class DataUriLoaderFactory implements m<String, InputStream> {

    @Override
    public l<String, InputStream> a(Context context, com.bumptech.glide.load.model.c multiFactory) {
      return new DataUriLoader(new h(context));
    }

    @Override
    public void a() {
      // Do nothing.
    }
  }
}
