/*
 * A FrameLayout that paints the notched card background behind its children. Attributes supply
 * corner and notch radii, notch position, colours and stroke width, and the stroke width is added
 * to every side of the padding so children sit inside the border. After each layout a new drawable
 * is built to the view's current size, and dispatchDraw draws it before the children. The colour
 * setters only change fields, so a new colour shows once the next layout rebuilds the drawable.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.campaign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.sankuai.ng.business.mobile.member.pay.R;

/**
 * @FileName: com.sankuai.ng.business.mobile.member.pay.ui.campaign.view
 * @Description: 抵用券圆角背景custom带pedding
 */
public class CampaignBackLayout extends FrameLayout {

  /**
   * Used only as the attribute default when XML attributes are present; a view created without
   * attrs keeps strokeWidth at 0.
   */
  public static float defaultStrokeWidth = 1f;
  private float cornerRadius;
  private float centerRadius;
  private int backgroundColor;
  /**
   * Null until the first layout, and dispatchDraw skips drawing until then.
   */
  private CampaignBackDrawable drawable;
  private int strokeColor;
  private float circlePosition;
  private float strokeWidth;

  public CampaignBackLayout(@NonNull Context context) {
    this(context, null);
  }

  public CampaignBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CampaignBackLayout(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Without attrs every field keeps its Java default: zero radii, zero (transparent) colours, no
    // stroke and no extra padding.
    if (attrs != null) {
      TypedArray a =
          context.getTheme()
              .obtainStyledAttributes(
                  attrs, R.styleable.mobile_member_cbl, defStyleAttr, 0 // defStyleRes = 0
                  );
      try {
        cornerRadius = a.getDimension(R.styleable.mobile_member_cbl_mobile_member_cbl_cornersRadius, 0f);
        centerRadius = a.getDimension(R.styleable.mobile_member_cbl_mobile_member_cbl_centerRadius, 0f);
        // Notch position defaults to 12 dp, converted through dpToPx.
        circlePosition = a.getDimension(R.styleable.mobile_member_cbl_mobile_member_cbl_circlePosition, dpToPx(12, context));
        backgroundColor = a.getColor(R.styleable.mobile_member_cbl_mobile_member_cbl_backgroundColor, Color.WHITE);
        strokeWidth = a.getDimension(R.styleable.mobile_member_cbl_mobile_member_cbl_strokeWidth, defaultStrokeWidth);
        strokeColor = a.getColor(R.styleable.mobile_member_cbl_mobile_member_cbl_strokeColor, Color.GRAY);
      } finally {
        // In finally so the TypedArray is returned and padding is applied even if reading an
        // attribute throws; strokeWidth is already read by this point, which applyStrokePadding
        // relies on.
        a.recycle();
        applyStrokePadding();
      }
    }
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Bounds start at the view's own origin, so the drawable's left is 0; the argument order is
    // left, right, top, bottom, not RectF's order.
    updateDrawable(0, getWidth(), 0, getHeight());
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    // Drawn before super.dispatchDraw so children paint over the background.
    if (drawable != null) drawable.draw(canvas);
    super.dispatchDraw(canvas);
  }

  private void updateDrawable(int left, int right, int top, int bottom) {
    // An inverted size keeps the previous drawable; a zero-size view still gets a new one.
    if (right < left || bottom < top) return;
    RectF bounds = new RectF(left, top, right, bottom);
    CampaignBackDrawable.Builder2 builder = new CampaignBackDrawable.Builder2();
    builder.setBounds(bounds)
        .setCornerRadius(cornerRadius)
        .setCenterRadius(centerRadius)
        .setCirclePosition(circlePosition)
        .setStrokeWidth(strokeWidth)
        .setBackgroundColor(backgroundColor)
        .setStrokeColor(strokeColor);
    // A new drawable is built on every layout pass, even when the size has not changed.
    drawable = builder.build();
  }

  //每个方向都增加strokeWidth的大小
  private void applyStrokePadding() {
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();
    // The float strokeWidth is added to int padding with narrowing: padding 10 and stroke 1.5 give
    // 11 on each side.
    if (strokeWidth > 0) {
      paddingLeft += strokeWidth;
      paddingRight += strokeWidth;
      paddingTop += strokeWidth;
      paddingBottom += strokeWidth;
    }
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  static float dpToPx(float dp, Context context) {
    // densityDpi and DENSITY_DEFAULT are both ints, so the ratio is a whole number before
    // multiplying: at 480 dpi it is 3 and 12 dp becomes 36 px.
    return dp * (context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


  /**
   * 设置Card的背景色
   * */
    public void setCampaignCardBackgroundColor(int color) {
      backgroundColor = color;
    }

    /**
     * 设置Card的描边颜色
     * */
    public void setCampaignCardStrokeColor(int color) {
      // Has a visible effect only when strokeWidth is positive, since no band is drawn otherwise.
      strokeColor = color;
    }


  /**
   * 获取Card的的背景色
   * */
  public int getCampaignCardBackgroundColor() {
    return backgroundColor;
  }

  /**
   * 获取Card的描边颜色
   * */
  public int getCampaignCardStrokeColor() {
    return strokeColor;
  }
}
