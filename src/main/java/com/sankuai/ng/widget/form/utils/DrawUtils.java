/*
 * Static canvas helpers for forms: text measuring from paint font metrics, hit tests for rects and
 * points, rect fills, nine-patch drawing, and reflective StaticLayout creation. The text helpers
 * work in pairs: alignTextX picks an x from the paint's alignment and centerTextY turns a centre
 * line into a baseline. drawCenteredLines and drawTextInRect both use that pair.
 */
package com.sankuai.ng.widget.form.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

import com.sankuai.ng.widget.form.data.style.FontStyle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DrawUtils {

    public static int measureStyledHeight(FontStyle style, Paint paint) {
        // fillPaint changes the paint passed in, so later draws with the same paint use this
        // style.
        style.fillPaint(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full glyph height without leading,
        // truncated to int.
        return (int) (metrics.descent - metrics.ascent);
    }

    public static int measureTextHeight( Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) (metrics.descent - metrics.ascent);
    }

    public static float centerTextY(int y, Paint paint) {
        // Gives the baseline that centres the ascent-to-descent box on y; with ascent -20 and
        // descent 5 it returns y + 7.5.
        return y - (paint.descent() + paint.ascent()) / 2.0f;
    }

    public static float alignTextX(int left, int right, Paint paint) {
        Paint.Align align = paint.getTextAlign();
        if (align == Paint.Align.RIGHT)
            return right;
        if (align == Paint.Align.LEFT)
            return left;
        // Any other alignment, which is CENTER, gives the midpoint, with integer division
        // truncating.
        return (right + left) / 2;
    }

    public static boolean intersectsRect(Rect rect, int left, int top, int right, int bottom) {
        // Touching counts on the rect's bottom and right edges but not on its top and left edges.
        return rect.bottom >= top && rect.right >= left && rect.top < bottom && rect.left < right;
    }

    public static boolean boxContainsPoint(int left, int top, int right, int bottom, PointF point){
        // Inclusive on all four edges, unlike rectContainsPoint below.
        return point.x >= left && point.x <= right && point.y >= top && point.y <= bottom;
    }

    public static boolean rectContainsPoint(Rect rect, PointF point){
        // Point coordinates are truncated toward zero before the test, and Rect.contains excludes
        // the right and bottom edges.
        return rect.contains((int)point.x,(int)point.y);
    }

    public static void fillRect(Canvas canvas, int left, int top, int right, int bottom, int color, Paint paint) {
        // A colour of 0 skips drawing and leaves the paint untouched; otherwise the paint keeps
        // the new colour and FILL style.
        if (color != 0) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    public static boolean overlapsHorizontally(Rect rect, int left, int right) {
        // Both ends are inclusive, so rects that only share an edge still overlap.
        return rect.right >= left && rect.left <= right;
    }

    public static boolean overlapsVertically(Rect rect,int top, int bottom){
        return rect.bottom>=top&&rect.top<=bottom;
    }

    public static int measureTextBlockHeight(Paint paint, String[] lines) {
        // Every line is counted at the same metric height, with no extra spacing between lines.
        return measureTextHeight(paint) * lines.length;
    }

    public static int measureMaxTextWidth(Paint paint, String[] lines) {
        int maxWidth = 0;
        for (String line : lines) {
            int width = (int) paint.measureText(line);
            if (maxWidth < width)
                maxWidth = width;
        }
        return maxWidth;
    }

    public static void drawNinePatch(Canvas canvas, Context context, int drawableId, Rect rect) {
        // Decodes the resource again on every call, without the caching BitmapDrawer uses.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        NinePatch ninePatch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
        ninePatch.draw(canvas, rect);
    }

    public static void drawCenteredLines(Canvas canvas, Paint paint, Rect rect, String[] lines) {
        for (int i = 0; i < lines.length; i++) {
            // Line i is centred (n/2 - i - 0.5) line heights below the rect's middle and draws the
            // array from its end, so lines[0] lands on top. With 2 lines of height 20 and middle
            // 100, i=0 draws lines[1] at y=110 and i=1 draws lines[0] at y=90.
            int y = (int) ((rect.bottom + rect.top) / 2 + (lines.length/2.0f - i - 0.5) * measureTextHeight(paint));
            canvas.drawText(lines[lines.length - i - 1], alignTextX(rect.left, rect.right, paint), centerTextY(y, paint), paint);
        }
    }

    public static void drawTextInRect(Canvas canvas, Paint paint, Rect rect, int padding, String cellContent) {
        // Padding narrows only the horizontal range; the text is centred vertically on the rect's
        // centre.
        canvas.drawText(cellContent, alignTextX(rect.left + padding, rect.right - padding, paint), centerTextY(rect.centerY(), paint), paint);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static StaticLayout createStaticLayout(CharSequence source, int start, int end, android.text.TextPaint paint, int width, Layout.Alignment alignment, TextDirectionHeuristic textDir, float spacingMult, float spacingAdd, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int maxLines){
        // Stays null if any reflective step throws; that exception is only printed, so callers
        // must handle a null layout.
        StaticLayout result=null;
        try {
            Class c= StaticLayout.class;
            // Looks up by reflection the 13-argument constructor that takes a text direction,
            // ellipsis width and maxLines; the argument order below must match these types
            // exactly.
            Constructor<StaticLayout> constructor=c.getConstructor(CharSequence.class,int.class,int.class, android.text.TextPaint.class,int.class,Layout.Alignment.class, TextDirectionHeuristic.class,float.class,float.class,boolean.class, TextUtils.TruncateAt.class,int.class,int.class);
            result=constructor.newInstance(source,start,end,paint,width,alignment,textDir,spacingMult,spacingAdd,includePad,ellipsize,ellipsizedWidth,maxLines);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return result;
    }


}
