/*
 * Draws a voucher-style card background: a rounded rectangle whose left and right edges each carry
 * an inward semicircular notch at the same height. Builder2 collects the geometry and colours, and
 * the constructor builds the outline path once from them, so later bounds changes do not reshape
 * it. With a positive stroke width, a full-size outline is filled in the stroke colour first, then
 * an outline inset by the stroke width is filled in the background colour over it, leaving a band
 * of that width.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.campaign.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * @FileName: com.sankuai.ng.business.mobile.member.pay.ui.campaign.view
 * @Description: 抵用券圆角背景
 */

public class CampaignBackDrawable extends Drawable {

  /**
   * Fixed source for both the path and the intrinsic size, taken from the builder and never
   * updated from setBounds.
   */
  private RectF bounds;
  /**
   * Fill outline, inset by strokeWidth when a stroke is drawn; strokePath and strokePaint are
   * created only when strokeWidth is positive and stay null otherwise.
   */
  private Path path = new Path();
  private float cornerRadius;
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Paint strokePaint;
  private Path strokePath;
  private float strokeWidth;
  private float notchRadius;
  private int backgroundColor;
  private int strokeColor;
  /**
   * Top edge of the side notches, not their centre: with zero stroke each notch spans centerY to
   * centerY + 2 * notchRadius, so centerY 12 and notchRadius 6 put the notch centre at y 18.
   */
  private float centerY;

  public CampaignBackDrawable(Builder2 builder2) {
    bounds = builder2.bounds;
    cornerRadius = builder2.cornerRadius;
    centerY = builder2.circlePosition;
    strokeWidth = builder2.strokeWidth;
    notchRadius = builder2.centerRadius;
    backgroundColor = builder2.backgroundColor;
    strokeColor = builder2.strokeColor;
    paint.setColor(backgroundColor);
    // This strokeWidth > 0 test must match the one in draw, which touches strokePath and
    // strokePaint only under the same condition.
    if (strokeWidth > 0) {
      strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      strokePaint.setColor(strokeColor);
      strokePath = new Path();
      // Inset path for the fill, full-size path for the band beneath it; the strokeWidth gap
      // between the two is what shows in the stroke colour.
      buildPath(path, strokeWidth);
      buildPath(strokePath, 0);
    } else {
      buildPath(path, 0);
    }
  }

  private void buildPath(Path path, float strokeWidth) {
    buildOutline(bounds, path, strokeWidth);
  }

  /**
   * Walks clockwise from the top-left, pulling every coordinate inward by strokeWidth, so one
   * routine yields both the outer outline (inset 0) and the inner one. Each notch arc sweeps -180
   * degrees, so it bends into the shape rather than out of it. Because arcTo on a path with a
   * current point joins it to the arc start with a straight segment, line ends and arc starts that
   * differ are bridged without gaps.
   */
  private void buildOutline(RectF rectF, Path path, float strokeWidth) {
    // top-left, top-right, bottom right, bottom left
    path.moveTo(rectF.left + cornerRadius + strokeWidth, rectF.top + strokeWidth);
    // The end x uses width(), which equals right when left is 0, as it is for the bounds
    // CampaignBackLayout passes.
    path.lineTo(rectF.width() - cornerRadius - strokeWidth, rectF.top + strokeWidth);
    //画顶部右端右上角
    path.arcTo(
        new RectF(
            rectF.right - cornerRadius, rectF.top + strokeWidth, rectF.right - strokeWidth,
            rectF.top + cornerRadius), 270.0f, 90.0f);
    //画右端上部分
    path.lineTo(rectF.right - strokeWidth, centerY + strokeWidth / 2);
    //右边半圆
    path.arcTo(new RectF(rectF.right - strokeWidth - notchRadius, centerY - strokeWidth / 2,
        rectF.right - strokeWidth + notchRadius, centerY + strokeWidth / 2 + notchRadius * 2),
        270.0f, -180.0f);
    //画右端下部分
    path.lineTo(rectF.right - strokeWidth, rectF.bottom - cornerRadius - strokeWidth);
    //画底部右边
    path.arcTo(new RectF(rectF.right - cornerRadius, rectF.bottom - cornerRadius,
        rectF.right - strokeWidth, rectF.bottom - strokeWidth), 0.0f, 90.0f);
    //画底部
    path.lineTo(rectF.left + strokeWidth + cornerRadius, rectF.bottom - strokeWidth);
    //画底部左边
    path.arcTo(new RectF(rectF.left + strokeWidth, rectF.bottom - cornerRadius,
        rectF.left + cornerRadius, rectF.bottom - strokeWidth), 90.0f, 90.0f);
    //画左端下部分
    path.lineTo(rectF.left + strokeWidth, centerY + notchRadius * 2 + strokeWidth / 2);
    //左边半圆
    path.arcTo(new RectF(rectF.left + strokeWidth - notchRadius, centerY - strokeWidth / 2,
                    rectF.left + strokeWidth + notchRadius,
                    centerY + notchRadius * 2 + strokeWidth / 2), 90.0f,
            -180.0f);
    //画左端上部分
    path.lineTo(rectF.left + strokeWidth, rectF.top + cornerRadius + strokeWidth);
    //画左上角
    path.arcTo(new RectF(rectF.left + strokeWidth, rectF.top + strokeWidth,
        rectF.left + cornerRadius, rectF.top + cornerRadius), 180.0f, 90.0f);
    // Joins the end of the top-left arc back to the starting point so the fill is one closed
    // region.
    path.close();
  }

  /**
   * The stroke path goes first so the fill covers everything but the outer band; strokePaint keeps
   * Paint's default fill style, so the border comes from the size difference between the paths,
   * not from stroking.
   */
  @Override public void draw(@android.support.annotation.NonNull Canvas canvas) {
    if (strokeWidth > 0) {
      canvas.drawPath(strokePath, strokePaint);
    }
    canvas.drawPath(path, paint);
  }

  /**
   * Alpha and colour filter reach only the fill paint; the border band keeps its own colour and
   * opacity.
   */
  @Override public void setAlpha(int i) {
    paint.setAlpha(i);
  }

  @Override public void setColorFilter(@Nullable ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  /**
   * Translucent because the corners and notches leave transparent pixels inside the bounds.
   */
  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Only the base behaviour runs; the path stays at the builder's bounds whatever bounds are set
   * later.
   */
  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
  }

  /**
   * Truncated from the builder rect: a width of 120.7 reports 120.
   */
  @Override public int getIntrinsicWidth() {
    return (int) bounds.width();
  }

  @Override public int getIntrinsicHeight() {
    return (int) bounds.height();
  }

  /**
   * Unset numeric fields stay at zero; bounds has no default and must be set before build, since
   * the constructor reads it at once.
   */
  public static class Builder2 {
    private RectF bounds;
    private float cornerRadius;
    /**
     * Becomes the drawable's centerY, the notches' top edge.
     */
    private float circlePosition;
    private float strokeWidth;
    /**
     * Becomes notchRadius, the radius of each side notch.
     */
    private float centerRadius;
    private int backgroundColor;
    private int strokeColor;

    public Builder2 setBounds(RectF bounds) {
      this.bounds = bounds;
      return this;
    }

    public Builder2 setCornerRadius(float cornerRadius) {
      this.cornerRadius = cornerRadius;
      return this;
    }

    public Builder2 setCirclePosition(float circlePosition) {
      this.circlePosition = circlePosition;
      return this;
    }

    public Builder2 setStrokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;
      return this;
    }

    public Builder2 setCenterRadius(float centerRadius) {
      this.centerRadius = centerRadius;
      return this;
    }

    public Builder2 setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    public Builder2 setStrokeColor(int strokeColor) {
      this.strokeColor = strokeColor;
      return this;
    }

    /**
     * Each call makes a new drawable with a freshly built path, so one builder can produce
     * several.
     */
    public CampaignBackDrawable build() {
      return new CampaignBackDrawable(this);
    }
  }
}
