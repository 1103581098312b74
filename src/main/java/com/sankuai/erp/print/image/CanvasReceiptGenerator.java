/*
 * Renders a receipt into an Android bitmap. prepare allocates a mutable RGB_565 bitmap sized by
 * the receipt transform and binds a canvas to it. drawImage and drawText paint elements at their
 * layout positions scaled by the same transform, and getResult hands the bitmap to processBitmap.
 * prepare must run with positive sizes before any draw call, and release recycles the bitmap.
 */
package com.sankuai.erp.print.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.bean.ReceiptTransform;
import com.sankuai.erp.core.bean.TextBlock;
import com.sankuai.erp.core.parser.generator.BitmapDataConverter;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TextWrapUtil;
import com.sankuai.erp.print.v2.BitmapWrapper;

import java.util.Arrays;

/**
 * 打印图片
 */
public class CanvasReceiptGenerator extends BitmapDataConverter {

  /**
   * Both fields stay null until prepare receives a positive width and height; release clears the
   * bitmap.
   */
  private Canvas canvas;
  private IBitmap bitmap;

  @Override
  public Object getResult() {
    return getBitmap();
  }

  public CanvasReceiptGenerator() {
    this(new ReceiptTransform());
  }

  public CanvasReceiptGenerator(ReceiptTransform transform) {
    super(transform);
  }

  @Override
  public void prepare(PrintReceiptParams printParams, ReceiptInitParameter initParams, int mutableWidthInTransformScale, int minHeightInTransformScale) {
    super.prepare(printParams, initParams, mutableWidthInTransformScale, minHeightInTransformScale);
    if (mutableWidthInTransformScale <= 0 || minHeightInTransformScale <= 0) {
      return;
    }
    // Layout sizes arrive in transform scale and become pixel sizes here through the transform's
    // scaleX and scaleY.
    int outWidth = PrintElementUtils.scaleInt(mutableWidthInTransformScale, receiptTransform.scaleX);
    int outHeight = PrintElementUtils.scaleCeil(minHeightInTransformScale,receiptTransform.scaleY);

    this.canvas = new Canvas();
    int[] colors = new int[outWidth * outHeight];
    Arrays.fill(colors, 0xFFFFFF);
    // A bitmap created from a pixel array is immutable, and a Canvas needs a mutable one, hence
    // the mutable copy.
    Bitmap originBitmap = Bitmap.createBitmap(colors, outWidth, outHeight, Bitmap.Config.RGB_565)
        .copy(Bitmap.Config.RGB_565,  true);
    this.bitmap = new BitmapWrapper(originBitmap);
    canvas.setBitmap(originBitmap);
  }

  @Override
  public void drawImage(ReceiptImage block, ReceiptLayout layout) {
    IBitmap bitmap = block.bitmap;
    if (bitmap == null) {
      return;
    }
    // This paint only carries drawing flags such as anti-aliasing for drawBitmap, so a minimal
    // size-1 monospace font is enough and reuses one cached Paint.
    PrintFont printFont = new PrintFont();
    printFont.fontSize = 1;
    printFont.xFontScale = 1.0f;
    printFont.yFontScale = 1.0f;
    printFont.bold = false;
    printFont.typeface = null;
    Paint paint = AndroidPaintCache.obtainPaint(printFont);

    Bitmap bitmapWrapper = ((BitmapWrapper) bitmap).getBitmap();
    Matrix matrix = new Matrix();
    matrix.postScale(receiptTransform.scaleX, receiptTransform.scaleY);
    // The image is scaled with filtering by the transform and placed at the scaled content origin
    // of its layout.
    Bitmap scaleImg = Bitmap.createBitmap(bitmapWrapper, 0 ,0, bitmapWrapper.getWidth(), bitmapWrapper.getHeight(), matrix, true);
    canvas.drawBitmap(scaleImg, PrintElementUtils.scaleInt(layout.measuredContentX, receiptTransform.scaleX), PrintElementUtils.scaleInt(layout.measuredContentY, receiptTransform.scaleY), paint);
  }

  @Override
  public void drawText(ReceiptText block, ReceiptLayout layout) {
    PrintFont printFont = block.printFont;
    String content = block.content;
    if (StringUtils2.isEmpty(content) || printFont == null) {
      return;
    }
    PrintFont tempFont = new PrintFont(printFont);
    // The font scales absorb the transform, so the cached Paint draws text at output pixel size.
    tempFont.xFontScale = PrintElementUtils.scaleFloat(printFont.xFontScale, receiptTransform.scaleX);
    tempFont.yFontScale = PrintElementUtils.scaleFloat(printFont.yFontScale, receiptTransform.scaleY);

    Paint paint = AndroidPaintCache.obtainPaint(tempFont);
    AndroidTextMeasurer androidTextMeasurer = new AndroidTextMeasurer();
    // Splitting uses the unscaled font and layout coordinates; only each block's x and the
    // baseline y are scaled when drawing.
    for (TextBlock tb : TextWrapUtil.splitTextBlocks(content, layout.measuredContentX, androidTextMeasurer, printFont)) {
      // Every block is drawn on the same baseline: the content top plus the font's baseline
      // offset.
      canvas.drawText(tb.getContent(),
                      PrintElementUtils.scaleInt(tb.getX(), receiptTransform.scaleX),
                      PrintElementUtils.scaleInt(layout.measuredContentY + block.printFont.baseLine, receiptTransform.scaleY), paint);
    }
  }

  public IBitmap getBitmap() {
    return processBitmap(bitmap);
  }

  @Override
  public void release() {
    if (this.bitmap != null) {
      // After release the field is null, and getBitmap then passes null to processBitmap.
      bitmap.recycle();
      bitmap = null;
    }
  }
}
