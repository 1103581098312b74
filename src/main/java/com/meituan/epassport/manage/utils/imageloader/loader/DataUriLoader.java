/*
 * Lets Glide load base64 PNG data URIs given as String models. The registered factory builds a
 * loader that wraps a StreamStringLoader. For each string, the loader either decodes it locally or
 * passes it on to the wrapped loader unchanged.
 */
package com.meituan.epassport.manage.utils.imageloader.loader;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.bumptech.glide.load.model.stream.StreamStringLoader;

import java.io.InputStream;

/**
 * A basic {@link com.bumptech.glide.load.model.l} that handles base64 PNG data uris.
 */
public class DataUriLoader implements StreamModelLoader<String> {
  private final ModelLoader<String, InputStream> loader;
    /**
     * This 22-character prefix must match exactly, including case, for a string to be decoded
     * locally.
     */
    private final static String DATA_PREFIX = "data:image/png;base64,";
  public DataUriLoader(ModelLoader<String, InputStream> loader) {
    this.loader = loader;
  }

  @Override
  public DataFetcher<InputStream> getResourceFetcher(String image, int width, int height) {
      // When the prefix matches, only the text after it is handed to Base64DataFetcher. Every
      // other string, such as an http URL, goes to the wrapped loader with the same width and
      // height.
      if (image.startsWith(DATA_PREFIX)) {
          return new Base64DataFetcher(image.substring(DATA_PREFIX.length()));
      } else {
          return loader.getResourceFetcher(image, width, height);
      }
  }

  public static class DataUriLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
      return new DataUriLoader(new StreamStringLoader(context));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
