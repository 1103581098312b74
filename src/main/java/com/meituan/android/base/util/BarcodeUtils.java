/*
 * Renders a string as a Code 128 barcode bitmap and, on request, puts a caption bitmap of the same
 * string beneath it. createBarcodeBitmap gets the bars from encodeBitmap and the caption from
 * createTextBitmap, then combineBitmaps stacks both onto a new canvas. A failed encode yields
 * null, and combineBitmaps passes that null on, so callers get null rather than a caption without
 * bars.
 */
package com.meituan.android.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeUtils {
	public static Bitmap createBarcodeBitmap(Context context, String code, int width, int height, boolean shouldDisplayCode) {
		Bitmap bitmap = encodeBitmap(code, BarcodeFormat.CODE_128, width, height);

		if (shouldDisplayCode) {
			// The caption is 40 px wider than the requested bars, so bars drawn at x = 20 leave 20
			// px on each side: a 200-px barcode spans 20 to 220 over a 240-px caption.
			Bitmap textBitmap = createTextBitmap(code, width + 20 * 2, height, context);
			// The caption's top is the requested height, which puts it directly under the bars
			// when the encoded matrix has that height.
			bitmap = combineBitmaps(bitmap, textBitmap, new PointF(0, height));
		}

		return bitmap;
	}

	private static Bitmap encodeBitmap(String code, BarcodeFormat format, int width, int height) {
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix matrix = null;
		try {
			matrix = writer.encode(code, format, width, height, null);
		} catch (WriterException | IllegalArgumentException e) {
			// Writer errors and rejected arguments both end here with null instead of propagating.
			e.printStackTrace();
			return null;
		}
		int matrixWidth = matrix.getWidth();
		int matrixHeight = matrix.getHeight();

		int[] pixels = new int[matrixWidth * matrixHeight];
		for (int y = 0; y < matrixHeight; ++y) {
			// Row-major layout puts pixel (x, y) at y * matrixWidth + x, matching the stride given
			// to setPixels below.
			int offset = y * matrixWidth;
			for (int x = 0; x < matrixWidth; ++x) {
				pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}

		// RGB_565 has no alpha, so the white set for unset modules forms an opaque background.
		Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565);
		bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);

		return bitmap;
	}

	private static Bitmap createTextBitmap(String text, int width, int height, Context context) {
		TextView textView = new TextView(context);
		textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		textView.setText(text);
		textView.setHeight(height);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setWidth(width);
		textView.setDrawingCacheEnabled(true);
		textView.setTextColor(Color.BLACK);
		// With no constraint, the width and height set above decide the measured size, and layout
		// has to run before the drawing cache can be built.
		textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
		textView.buildDrawingCache();
		Bitmap bitmap = textView.getDrawingCache();
		return bitmap;
	}

	private static Bitmap combineBitmaps(Bitmap bmp1, Bitmap bmp2, PointF bmp2Position) {
		if (bmp1 == null || bmp2 == null || bmp2Position == null) {
			return null;
		}
		// The barcode is drawn at x = 20, and the width is the wider of the shifted bars and the
		// text. For example, 200-px bars with a 240-px text bitmap give 240.
		Bitmap bmOverlay = Bitmap.createBitmap(Math.max(bmp1.getWidth() + 20, bmp2.getWidth()), bmp1.getHeight() + bmp2.getHeight(), Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawBitmap(bmp1, 20, 0, null);
		canvas.drawBitmap(bmp2, bmp2Position.x, bmp2Position.y, null);
		canvas.save(31);
		canvas.restore();
		return bmOverlay;
	}
}
