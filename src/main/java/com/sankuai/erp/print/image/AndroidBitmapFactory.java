/*
 * Implements the image processor with Android bitmaps wrapped in BitmapWrapper. It builds a bitmap
 * from a pixel array, copies one, pads one with a white margin, and draws rectangular borders and
 * horizontal dividers in a dash pattern given by LineStyle. Newly allocated bitmaps are RGB_565;
 * createBitmap2 and compressBitmap log and return null on any exception.
 */
package com.sankuai.erp.print.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.LineStyle;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.print.v2.BitmapWrapper;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * Android Bitmap工厂
 */
public class AndroidBitmapFactory implements ImageTool.ImageProcessor {

  private static final Logger2 logger = LoggerFactory2.getLogger("AndroidBitmapFactory");

  @Override
  public IBitmap createBitmap2(int width, int height, int[] colors) {
    try {
      // RGB_565 keeps no alpha channel; if colors holds fewer than width*height entries, Android
      // throws and null is returned.
      Bitmap bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.RGB_565);
      if (bitmap== null) {
        logger.error("createGrayBitmap() -> bitmap is null ");
        return null;
      }
      return new BitmapWrapper(bitmap);
    } catch (Exception e) {
      logger.error("createGrayBitmap() -> ", e);
    }
    return null;
  }

  @Override
  public IBitmap compressBitmap(IBitmap bitmap) {
    try {
      if (bitmap == null) {
        logger.error("createBitmap() -> bitmap is null ");
        return null;
      }
      Bitmap source = ((BitmapWrapper)(BitmapWrapper) bitmap).getBitmap();
      if (source == null) {
        logger.error("createBitmap() -> source is null ");
        return null;
      }
      return new BitmapWrapper(Bitmap.createBitmap(source));
    } catch (Exception e) {
      logger.error("createBitmap() -> ", e);
    }
    return null;
  }

  @Override
  public IBitmap scaleBitmap(IBitmap bitmap, int strokeWidth) {
    if (bitmap == null) {
      return null;
    }
    Bitmap source = ((BitmapWrapper) bitmap).getBitmap();
    // The canvas grows by strokeWidth on each side: a 100x50 source with strokeWidth 4 gives
    // 108x58, with the source drawn at (4, 4).
    Bitmap result = Bitmap.createBitmap(
        source.getWidth() + 2 * strokeWidth,
        source.getHeight() + 2 * strokeWidth,
        Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(result);
    // A new bitmap starts with zeroed pixels, which is black in RGB_565, so it is painted white
    // before anything is drawn on it.
    canvas.drawRGB(255, 255, 255);
    canvas.drawBitmap(source, strokeWidth, strokeWidth, null);
    // The input bitmap is recycled here, so callers must use only the returned one.
    bitmap.recycle();
    return new BitmapWrapper(result);
  }

  @Override
  public IBitmap createLine(int width, int height, int lineWidth, LineStyle lineStyle) {
    if (lineStyle == null) {
      lineStyle = LineStyle.SOLID;
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    Paint paint = new Paint();
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    // The rectangle's edges lie on the bitmap border, so half the stroke falls outside; doubling
    // it leaves a visible border lineWidth pixels thick.
    paint.setStrokeWidth(lineWidth * 2);
    paint.setPathEffect(new DashPathEffect(lineStyle.getDashedArray(lineWidth), 0));
    Canvas canvas = new Canvas(bitmap);
    canvas.drawRGB(255, 255, 255);
    canvas.drawRect(0, 0, width, height, paint);
    return new BitmapWrapper(bitmap);
  }

  @Override
  public IBitmap createDivider(int width, int height, LineStyle lineStyle) {
    if (lineStyle == null) {
      lineStyle = LineStyle.SOLID;
    }
    // A height of zero or less becomes 1, so createBitmap gets a positive height.
    height = Math.max(1, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    Paint paint = new Paint();
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(height);
    paint.setPathEffect(new DashPathEffect(lineStyle.getDashedArray(height), 0));
    Canvas canvas = new Canvas(bitmap);
    canvas.drawRGB(255, 255, 255);
    float hy = (float) height / 2f;
    // With a stroke as thick as the bitmap and the line at mid-height, the stroke covers every
    // row: height 3 draws at y 1.5 across rows 0 to 3.
    canvas.drawLine(0, hy, width, hy, paint);
    return new BitmapWrapper(bitmap);
  }
}
