/*
 * Decodes images named by a Uri into bitmaps that are downsampled and turned upright from their
 * EXIF orientation, and draws rounded-corner copies of bitmaps. getFilePathFromUri resolves a file
 * or content Uri to a filesystem path. getBitmapOptions reads only the image bounds through the
 * content resolver, and calculateInSampleSize turns those bounds into a power-of-two sample
 * factor. decodeWithOptions and decodeBitmapRetrying then decode the file at that path with
 * RGB_565 pixels and rotate the result by getExifRotation. A missing file or an out-of-memory
 * error during decoding is logged and yields null instead of propagating.
 */
package com.meituan.android.base.util;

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

import com.sankuai.common.utils.IoUtils;
import com.sankuai.common.utils.StorageUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Paints src through a clamped shader into a new ARGB_8888 bitmap of the same size, so pixels
     * outside the rounded rectangle stay transparent. The rectangle is inset by borderWidth on
     * every side: with a 100x100 source and borderWidth 4 it spans 4..96, which leaves a 4-pixel
     * transparent margin. radius is used for both corner axes.
     */
    public static Bitmap toRoundedBitmap(Bitmap src, int radius, int borderWidth) {
        BitmapShader bitmapShader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        Bitmap ret = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        if (ret == null) {
            return null;
        }
        Canvas canvas = new Canvas(ret);
        RectF rect = new RectF(borderWidth, borderWidth, src.getWidth() - borderWidth, src.getHeight() - borderWidth);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return ret;
    }

    /**
     * For file Uris this returns the scheme-specific part, and for content Uris the DATA column of
     * the first row. Any other scheme, a null cursor or an empty result gives null, and the cursor
     * is closed before returning.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_FILE))
            return uri.getSchemeSpecificPart();
        else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                String ret = null;
                if (cursor.moveToFirst()) {
                    ret = cursor.getString(0);
                }
                cursor.close();
                return ret;
            }
        }
        return null;
    }

    /**
     * Decodes with inSampleSize starting at initialSize and doubling after each failed attempt,
     * until a bitmap is produced or the size reaches maxSize. The result is null when the path
     * does not resolve to an existing file. With initialSize 1 and maxSize 8 the attempts use 1,
     * 2, 4 and 8, and if all of them fail the last null is returned.
     */
    public static final Bitmap decodeBitmapRetrying(Context context, Uri uri, int initialSize,
                                                    int maxSize) {
        String path = getFilePathFromUri(context, uri);
        if (!StorageUtils.fileExists(path)) {
            return null;
        }

        BitmapFactory.Options opts = getBitmapOptions(context, uri);
        // The bounds pass leaves inJustDecodeBounds true, so it is cleared here; otherwise
        // decodeStream would fill in only dimensions and return no pixels.
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        int sampleSize = initialSize;
        Bitmap res = null;
        // doubles the sample size until decoding succeeds or maxSize is reached
        while (true) {
            opts.inSampleSize = sampleSize;
            FileInputStream in = null;
            try {
                in = new FileInputStream(path);
                Bitmap oldBitmap = BitmapFactory.decodeStream(in, null, opts);
                int angle = getExifRotation(path);
                if (oldBitmap != null && angle != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(angle);
                    // A 90 or 270 degree rotation swaps the width and height of the copy.
                    res = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), matrix, true);
                    // The unrotated decode is recycled once the rotated copy exists, so only res
                    // holds pixels afterwards.
                    oldBitmap.recycle();
                } else {
                    res = oldBitmap;
                }

            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError leaves res null, which sends the loop on to the next,
                // coarser sample size.
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(in);
            }
            // res is reassigned on every pass, so a null here means this particular attempt
            // failed.
            if (res != null || sampleSize >= maxSize) {
                return res;
            }
            sampleSize *= 2;
        }
    }

    /**
     * Returns the smallest power of two that is at least the larger of the width and height
     * ratios. For a 4000x3000 image fitted to 1000x1000 the ratios are 4 and 3, so the loop stops
     * at 4. For 2500x1000 the ratio 2.5 also yields 4, and ratios of 1 or less give 1.
     */
    public static final int calculateInSampleSize(int orgWidth, int orgHeight, int reqWidth,
                                                  int reqHeight) {
        double heightRatio = (double) orgHeight / (double) reqHeight;
        double widthRatio = (double) orgWidth / (double) reqWidth;

        double maxRatio = Math.max(widthRatio, heightRatio);
        float sampleSize = 1;
        while (sampleSize < maxRatio) {
            sampleSize *= 2;
        }
        return (int) sampleSize;
    }

    /**
     * Reads the bounds first and picks a sample size so the decoded image is no larger than about
     * maxWidth by maxHeight. It then decodes with that same options object.
     */
    public static final Bitmap decodeScaledBitmap(Context context, Uri imageUri, int maxWidth,
                                                  int maxHeight) {
        BitmapFactory.Options options = getBitmapOptions(context, imageUri);
        int sampleSize = calculateInSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
        return decodeWithOptions(context, imageUri, options, sampleSize);
    }

    /**
     * Decodes once with the given sample size, using the same RGB_565 settings and EXIF rotation
     * as decodeBitmapRetrying. It returns null for a missing file, a failed decode or an
     * out-of-memory error, and it mutates the caller's opts.
     */
    private static Bitmap decodeWithOptions(Context context, Uri imageUri,
                                            BitmapFactory.Options opts, int sampleSize) {
        Bitmap res = null;
        String path = getFilePathFromUri(context, imageUri);

        if (StorageUtils.fileExists(path)) {
            FileInputStream in = null;
            try {
                opts.inSampleSize = sampleSize;
                // opts arrives from getBitmapOptions with inJustDecodeBounds still true; clearing
                // it makes this decode produce pixels.
                opts.inJustDecodeBounds = false;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                opts.inPreferredConfig = Bitmap.Config.RGB_565;

                in = new FileInputStream(path);

                Bitmap oldBitmap = BitmapFactory.decodeStream(in, null, opts);

                int angle = getExifRotation(path);
                if (oldBitmap != null && angle != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(angle);
                    res = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), matrix, true);
                    oldBitmap.recycle();
                } else {
                    res = oldBitmap;
                }
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            finally {
                IoUtils.closeQuietly(in);
            }
        }
        return res;
    }

    /**
     * Reads only the image header through the content resolver, so outWidth and outHeight are
     * filled without allocating pixels. inJustDecodeBounds stays true on the returned object, and
     * callers must clear it before a real decode. If the stream cannot be opened, the options come
     * back without dimensions.
     */
    public static final BitmapFactory.Options getBitmapOptions(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsInputStream = null;
        try {
            boundsInputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(boundsInputStream, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(boundsInputStream);
        }
        return options;
    }

    /**
     * EXIF orientation 6, 3 and 8 become 90, 180 and 270 degrees. Any other value, including the
     * mirrored orientations, gives 0, as do a missing tag, an unparsable number or an error
     * reading the file.
     */
    public static int getExifRotation(String filePath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            String Orientation_Img = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (!TextUtils.isEmpty(Orientation_Img)) {
                // map the EXIF orientation value to rotation degrees
                int index = Integer.parseInt(Orientation_Img);
                switch (index) {
                    case 6:
                        rotation = 90;
                        break;
                    case 3:
                        rotation = 180;
                        break;
                    case 8:
                        rotation = 270;
                        break;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Combines num bytes from data, starting at start, into an int in big-endian order. With
     * reverse set, the bytes are read from the last one back toward start, which gives
     * little-endian order. For bytes 0x12 0x34, false yields 0x1234 and true yields 0x3412. Beyond
     * four bytes, the earlier ones are shifted out of the int.
     */
    private static int readBytesAsInt(byte[] data, int start, int num, boolean reverse) {
        int direction = 1;
        if (reverse) {
            start = num - 1 + start;
            direction = -1;
        }
        int res = 0;
        while (num-- > 0) {
            res <<= 8;
            res |= (data[start] & 0xFF);
            start += direction;
        }
        return res;
    }
}
