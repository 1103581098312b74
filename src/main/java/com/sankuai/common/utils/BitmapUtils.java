/*
 * Turns image URIs into bitmaps and draws rounded copies of bitmaps. A URI is first resolved to a
 * file path: file URIs use the scheme-specific part, and content URIs use a MediaStore DATA query
 * through PrivacyApi.createStorage. A bounds-only decode in getBitmapOptions supplies the source
 * size. A sample size is then either computed ahead or doubled after each failure. The decoded
 * bitmap is turned by the EXIF orientation read from the same path. The deprecated overloads
 * delegate to the traced ones.
 */
package com.sankuai.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.meituan.android.privacy.interfaces.ContentResolverApi;
import com.meituan.android.privacy.interfaces.PrivacyApi;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class BitmapUtils {

  /**
   * Returns a new ARGB_8888 bitmap the size of the source, transparent except for a rounded
   * rectangle filled with the source pixels through a CLAMP shader. pixels is the corner radius on
   * both axes, and borderWidth insets the rectangle on every side. Example: a 100x80 source with
   * borderWidth 5 paints from (5,5) to (95,75). The source bitmap is left as it is.
   */
  public static Bitmap toRoundedBitmap(Bitmap bitmap, int pixels, int borderWidth) {
    Paint p = new Paint();
    p.setAntiAlias(true);
    BitmapShader shader = new BitmapShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
    );
    p.setShader(shader);
    Bitmap drawBitmap = Bitmap.createBitmap(
            bitmap.getWidth(),
            bitmap.getHeight(),
            Bitmap.Config.ARGB_8888
    );

    if (drawBitmap != null) {
      Canvas converCanvas = new Canvas(drawBitmap);
      RectF rect2 = new RectF(
              borderWidth,
              borderWidth,
              bitmap.getWidth() - borderWidth,
              bitmap.getHeight() - borderWidth
      );
      converCanvas.drawRoundRect(
              rect2,
              pixels,
              pixels,
              p
      );
    }
    return drawBitmap;
  }

  /**
   * @deprecated 不应使用该方法
   */
  @Deprecated
  public static String getFilePath(Context context, Uri uri) {
    return getFilePath("", context, uri);
  }

  /**
   * For content URIs, returns the first row's MediaStore DATA column. Any other scheme, a null
   * resolver, a null cursor or an empty result gives null.
   */
  public static String getFilePath(String trace, Context context, Uri uri) {
    String filePath = null;
    String scheme = uri.getScheme();
    if (scheme.equals(ContentResolver.SCHEME_FILE)) {
      filePath = uri.getSchemeSpecificPart();
    } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
      String[] filePathColumn = {MediaStore.Images.Media.DATA};
      ContentResolverApi contentResolver = PrivacyApi.createStorage(context, trace);
      if (contentResolver == null) {
        return null;
      }
      Cursor cursor = contentResolver.query(uri, filePathColumn,
              null, null, null);
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          filePath = cursor.getString(0);
        }
        cursor.close();
      }
    }
    return filePath;
  }

  /**
   * @deprecated 不应使用该方法
   */
  @Deprecated
  public static final Bitmap decodeBitmap(Context context, Uri photoUri, int inSampleSize, int maxSampleSize) {
    return decodeBitmap("", context, photoUri, inSampleSize, maxSampleSize);
  }

  /**
   * Decodes at inSampleSize in RGB_565 and doubles the size after each null result or
   * OutOfMemoryError, until it reaches maxSampleSize. Example: 1 and 8 try 1, 2, 4 and 8, then
   * return null if all fail. A missing file returns null before any decode.
   */
  public static final Bitmap decodeBitmap(String trace, Context context, Uri photoUri, int inSampleSize, int maxSampleSize) {
    String filePath = getFilePath(trace, context, photoUri);
    if (!StorageUtils.fileExists(filePath))
    {
      return null;
    }
    Bitmap bitmap = null;
    // The options come from a bounds-only decode, so inJustDecodeBounds must be cleared or no
    // pixels would be produced.
    BitmapFactory.Options options = getBitmapOptions(trace, context, photoUri);
    options.inJustDecodeBounds = false;
    options.inPurgeable = true;
    options.inInputShareable = true;
    // RGB_565 uses two bytes per pixel and drops alpha, half the memory of ARGB_8888.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    for (; ; ) {
      options.inSampleSize = inSampleSize;
      FileInputStream in = null;

      try {
        in = new FileInputStream(filePath);
        Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
        /**
         * 相机照片要根据exif信息决定旋转角度
         */
        int rotation = getExifRotation(filePath);
        // The rotated copy is made with filtering and the unrotated one is recycled, so only one
        // bitmap survives; 90 or 270 degrees swap width and height.
        if (decoded != null && rotation != 0) {
          Matrix matrix = new Matrix();
          matrix.postRotate(rotation);
          Bitmap tmpBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
          decoded.recycle();
          decoded = tmpBitmap;
        }
        bitmap = decoded;
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (OutOfMemoryError e) {
        e.printStackTrace();
      } finally {
        IoUtils.closeQuietly(in);
      }
      // The test runs after the attempt, so at least one decode always happens even when
      // inSampleSize already exceeds maxSampleSize.
      if (bitmap != null || inSampleSize >= maxSampleSize) {
        break;
      }
      inSampleSize *= 2;
    }
    return bitmap;
  }

  /**
   * Returns the smallest power of two not below the larger dimension ratio, so both sampled sides
   * fit the target. Example: 4000x3000 into 1000x1000 gives ratios 4.0 and 3.0, so 1 becomes 2,
   * then 4, and stops. Ratios at or below 1 give 1.
   */
  public static final int calculateInSampleSize(int srcWidth, int srcHeight, int targetWidth, int targetHeight) {
    double widthRatio = (double) srcWidth / targetWidth;
    double heightRatio = (double) srcHeight / targetHeight;
    double sampleScale = Math.max(widthRatio, heightRatio);
    float inSampleSize = 1.0F;
    while (inSampleSize < sampleScale) {
      inSampleSize *= 2.0F;
    }
    return (int) inSampleSize;
  }

  /**
   * @deprecated 不应使用该方法
   */
  @Deprecated
  public static final Bitmap decodeScaledBitmap(Context context, Uri photoUri, int targetWidth, int targetHeight) {
    return decodeScaledBitmap("", context, photoUri, targetWidth, targetHeight);
  }

  /**
   * Chooses one sample size from the bounds, then decodes once; unlike decodeBitmap there is no
   * retry.
   */
  public static final Bitmap decodeScaledBitmap(String trace, Context context, Uri photoUri, int targetWidth, int targetHeight) {
    BitmapFactory.Options options = getBitmapOptions(trace, context, photoUri);
    int sampleSize = calculateInSampleSize(options.outWidth, options.outHeight, targetWidth, targetHeight);
    return decodeWithOptions(trace, context, photoUri, options, sampleSize);
  }

  /**
   * Applies the sample size and decode settings to the given options, decodes once and rotates by
   * EXIF. Returns null when the file is missing, decoding fails or memory runs out.
   */
  private static Bitmap decodeWithOptions(String trace, Context context, Uri photoUri, BitmapFactory.Options options, int sampleSize) {
    String filePath = getFilePath(trace, context, photoUri);
    if (StorageUtils.fileExists(filePath)) {
      Bitmap bitmap = null;
      FileInputStream in = null;

      try {
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        in = new FileInputStream(filePath);
        Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
        /**
         * 相机照片要根据exif信息决定旋转角度
         */
        int rotation = getExifRotation(filePath);
        if (decoded != null && rotation != 0) {
          Matrix matrix = new Matrix();
          matrix.postRotate(rotation);
          Bitmap tmpBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
          decoded.recycle();
          decoded = tmpBitmap;
        }
        bitmap = decoded;
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (OutOfMemoryError e) {
        e.printStackTrace();
      } finally {
        IoUtils.closeQuietly(in);
      }

      return bitmap;
    }

    return null;
  }

  /**
   * @deprecated 不应使用该方法
   */
  @Deprecated
  public static final BitmapFactory.Options getBitmapOptions(Context context, Uri photoUri) {
    return getBitmapOptions("", context, photoUri);
  }

  /**
   * Decodes bounds only, so the options carry outWidth, outHeight and outMimeType without
   * allocating pixels. inJustDecodeBounds stays true. With a null resolver or an unopenable URI,
   * the options return undecoded.
   */
  public static final BitmapFactory.Options getBitmapOptions(String trace, Context context, Uri photoUri) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;

    InputStream in = null;
    try {
      ContentResolverApi contentResolver = PrivacyApi.createStorage(context, trace);
      if (contentResolver == null) {
        return options;
      }
      in = contentResolver.openInputStream(photoUri);
      BitmapFactory.decodeStream(in, null, options);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {
      IoUtils.closeQuietly(in);
    }
    return options;
  }

  /**
   * @param path 图片路径
   * @return 顺时针旋转的角度
   */
  public static int getExifRotation(String path) {
    // Maps the EXIF orientation to 90, 180 or 270 clockwise degrees. Normal, mirrored or unknown
    // values, a missing tag, and any read or parse error give 0.
    int rotation = 0;

    try {
      ExifInterface exif = new ExifInterface(path);

      String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
      if (!TextUtils.isEmpty(orientString)) {

        int orientation = Integer.parseInt(orientString);

        switch (orientation) {
          case ExifInterface.ORIENTATION_ROTATE_90:
            rotation = 90;
            break;
          case ExifInterface.ORIENTATION_ROTATE_270:
            rotation = 270;
            break;
          case ExifInterface.ORIENTATION_ROTATE_180:
            rotation = 180;
            break;
          case ExifInterface.ORIENTATION_NORMAL:
          default:
            //旋转角度保持不变
            break;
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    return rotation;
  }

  /**
   * Packs readLen bytes into an int with the first byte read as most significant. With reverse set
   * it reads backward from starAt + readLen - 1, treating the bytes as little-endian. Example:
   * bytes 0x12 0x34 give 0x1234 forward and 0x3412 reversed.
   */
  private static int readInt(byte[] src, int starAt, int readLen, boolean reverse) {
    int res = 0;
    int dir = 1;
    int start = starAt;
    if (reverse) {
      start = starAt + readLen - 1;
      dir = -1;
    }

    for (int i = 0; i < readLen; i++) {
      res <<= 8;
      res |= (src[start] & 0xFF);
      start += dir;
    }
    return res;
  }

  /**
   * Reads only the header and returns outMimeType. An empty path, an unrecognized file or any
   * throwable gives an empty string.
   */
  public static String getImageMimeType(String imagePath) {
    String mimeType = "";

    if (TextUtils.isEmpty(imagePath)) {
      return mimeType;
    }

    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(imagePath, options);
      mimeType = options.outMimeType;

      return TextUtils.isEmpty(mimeType) ? "" : mimeType;
    } catch (Throwable ignore) {
    }

    return mimeType;
  }
}
