/*
 * Text view that paints its own rounded-end button background. It draws semicircular caps, with a
 * radius of half the view height, at the ends chosen by radiusStyle, and joins them with a filled
 * rectangle and/or outline lines according to strokeStyle. applyState resolves colors from a
 * ColorStateList into three paints for the enabled, pressed and disabled state sets.
 * dispatchTouchEvent and setEnabled switch between those states and request a redraw. onDraw
 * paints the background first and then lets the superclass draw the centered bold text on top.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * @desc 圆角Button
 */
public class NwRadiusButton extends AppCompatTextView {

  /**
   * Bit flags: strokeStyle may combine STYLE_STROKE and STYLE_FILL (3 draws both), and radiusStyle
   * combines RADIUS_LEFT and RADIUS_RIGHT (3, the default, rounds both ends; 0 gives square ends).
   */
  private static final int STYLE_STROKE = 0x01;
  private static final int STYLE_FILL = 0x02;

  private static final int RADIUS_LEFT = 0x01;
  private static final int RADIUS_RIGHT = 0x02;

  /**
   * Shared state sets passed to the ColorStateList; applyState compares them by reference, so
   * passing the same array twice changes nothing.
   */
  private static final int[] ENABLED_STATE = new int[]{
      android.R.attr.state_enabled,
      -android.R.attr.state_pressed
  };
  private static final int[] DISABLED_STATE = new int[]{
      -android.R.attr.state_enabled
  };
  private static final int[] PRESSED_STATE = new int[]{
      android.R.attr.state_pressed,
      android.R.attr.state_enabled
  };

  // 背景颜色选择器
  private ColorStateList themeColor;

  /**
   * Reused for every arc and rectangle in onDraw, so drawing allocates no new rectangles.
   */
  private final RectF bounds = new RectF();
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int strokeStyle = STYLE_FILL;
  private int currentState[];
  private int radiusStyle = RADIUS_LEFT | RADIUS_RIGHT;
  /**
   * Set to one dp in init and used as the inset for the outline lines and arcs.
   */
  private int strokeWidth = 0;

  public NwRadiusButton(Context context) {
    super(context);
    init(null);
  }

  public NwRadiusButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public NwRadiusButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Attributes are read first because applyState needs themeColor to pick the paint colors.
    readAttributes(attrs);
    applyState(isEnabled() ? ENABLED_STATE : DISABLED_STATE);
    applyTextStyle();

    setFocusable(true);
    setClickable(true);

    strokeWidth = (int) this.getResources().getDimension(R.dimen.dp_1);
    // Fixes the height to the dp_50 dimension; onDraw takes the cap radius from the measured
    // height, so at this height the caps are half of a 50dp circle.
    setHeight((int) this.getResources().getDimension(R.dimen.dp_50));
  }

  private void readAttributes(AttributeSet attrs) {
    if (attrs == null) {
      return;
    }

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NwRadiusButton);
    strokeStyle = typedArray.getInteger(R.styleable.NwRadiusButton_nw_stroke_style, STYLE_FILL);
    radiusStyle = typedArray.getInteger(R.styleable.NwRadiusButton_nw_radius_style, RADIUS_LEFT | RADIUS_RIGHT);
    themeColor = typedArray.getColorStateList(R.styleable.NwRadiusButton_nw_theme_color);
    // Without a theme color attribute the default button color list is used, so themeColor is
    // non-null whenever attributes were given.
    if (themeColor == null){
      themeColor = this.getResources().getColorStateList(R.color.widget_mobile_standard_yellow_btn_bg);
    }
    typedArray.recycle();
  }

  private void applyTextStyle() {
    setTextColor(getResources().getColor(R.color.NcTextBlack));
    setTypeface(getTypeface(), Typeface.BOLD);
    setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.sp_16));
    setGravity(Gravity.CENTER);
  }

  private void applyState(int newState[]) {
    // themeColor is only set from attributes, so a button created in code with no attributes skips
    // all color setup here, and its paints keep their defaults.
    if (themeColor == null) {
      // 在attrs.xml中自定义属性, 在布局XML文件中给属性设置值, 在代码中可能为null!!!
      return;
    }
    // Skips resetting the paints when the same state array is applied again, for example on
    // repeated setEnabled(true) calls.
    if (currentState == newState) {
      return;
    }

    currentState = newState;
    // Color.YELLOW is used when the color list has no entry matching the state.
    fillPaint.setColor(themeColor.getColorForState(newState, Color.YELLOW));
    fillPaint.setStyle(Paint.Style.FILL);

    strokePaint.setColor(themeColor.getColorForState(newState, Color.YELLOW));
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));

    linePaint.setColor(themeColor.getColorForState(newState, Color.YELLOW));
    linePaint.setStyle(Paint.Style.FILL);
    linePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Example for a 200x50 view with both ends rounded: halfHeight is 25, the caps are drawn in
    // the boxes x 0..50 and 150..200, and the fill rectangle spans x 25..175, so the flat part
    // starts where each cap's arc ends.
    int halfHeight = getMeasuredHeight() / 2;

    // 绘制左侧的圆角
    if ((radiusStyle & RADIUS_LEFT) != 0) {
      drawLeftRadius(canvas, halfHeight);
    }

    // 绘制右侧的圆角
    if ((radiusStyle & RADIUS_RIGHT) != 0) {
      drawRightRadius(canvas, halfHeight);
    }

    // Outline mode draws the top and bottom edges as lines between the caps, or up to the inset
    // side edge at a square end, and adds a vertical line at each square end.
    if ((strokeStyle & STYLE_STROKE) != 0) {
      int from = ((radiusStyle & RADIUS_LEFT) != 0)
              ? halfHeight : strokeWidth;
      int to = ((radiusStyle & RADIUS_RIGHT) != 0)
              ? (getMeasuredWidth() - halfHeight) : (getMeasuredWidth() - strokeWidth);

      canvas.drawLine(from, strokeWidth, to, strokeWidth, linePaint);
      canvas.drawLine(from, getMeasuredHeight() - strokeWidth, to, getMeasuredHeight() - strokeWidth, linePaint);

      if ((radiusStyle & RADIUS_LEFT) == 0) {
        canvas.drawLine(strokeWidth, strokeWidth, strokeWidth, getMeasuredHeight() - strokeWidth, linePaint);
      }

      if ((radiusStyle & RADIUS_RIGHT) == 0) {
        canvas.drawLine(getMeasuredWidth() - strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth, linePaint);
      }
    }

    if ((strokeStyle & STYLE_FILL) != 0) {
      bounds.left = ((radiusStyle & RADIUS_LEFT) != 0) ? halfHeight : 0 ;
      bounds.top = 0;
      bounds.right = ((radiusStyle & RADIUS_RIGHT) != 0)
              ? (getMeasuredWidth() - halfHeight) : getMeasuredWidth();
      bounds.bottom = getMeasuredHeight();
      canvas.drawRect(bounds, fillPaint);
    }

    // 绘制文字
    super.onDraw(canvas);
  }

  /**
   * Draws the left cap in the leftmost height-by-height square, sweeping from 90 to 270 degrees
   * (bottom through left to top); with useCenter false, the fill closes along the vertical
   * diameter and gives a half disk.
   */
  private void drawLeftRadius(Canvas canvas, int halfHeight) {
    bounds.left = 0;
    bounds.top = 0;
    bounds.right = halfHeight * 2;
    bounds.bottom = getMeasuredHeight();

    if ((strokeStyle & STYLE_FILL) != 0) {
      canvas.drawArc(bounds, 90, 180, false, fillPaint);
    }

    if ((strokeStyle & STYLE_STROKE) != 0) {
      // The outline arc is moved in by strokeWidth on the outer, top and bottom sides so the
      // stroke stays within the view's edges.
      bounds.left += strokeWidth;
      bounds.top += strokeWidth;
      bounds.bottom -= strokeWidth;
      canvas.drawArc(bounds, 90, 180, false, strokePaint);
    }
  }

  private void drawRightRadius(Canvas canvas, int halfHeight) {
    // Mirror of drawLeftRadius: the square sits against the right edge, and the arc sweeps from
    // -90 to 90 degrees, top through right to bottom.
    bounds.left = getMeasuredWidth() - halfHeight * 2;
    bounds.top = 0;
    bounds.right = getMeasuredWidth();
    bounds.bottom = getMeasuredHeight();

    if ((strokeStyle & STYLE_FILL) != 0) {
      canvas.drawArc(bounds, -90, 180, false, fillPaint);
    }

    if ((strokeStyle & STYLE_STROKE) != 0) {
      bounds.right -= strokeWidth;
      bounds.top += strokeWidth;
      bounds.bottom -= strokeWidth;
      canvas.drawArc(bounds, -90, 180, false, strokePaint);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // A disabled button keeps its disabled colors, and touches pass through unchanged.
    if (!isEnabled()) {
      return super.dispatchTouchEvent(event);
    }

    // Down switches to the pressed colors, and up or cancel switch back to the enabled colors;
    // other actions such as move leave the colors as they are.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      applyState(PRESSED_STATE);
      invalidate();
    }

    if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
      applyState(ENABLED_STATE);
      invalidate();
    }

    return super.dispatchTouchEvent(event);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    // Keeps the paints in step with the enabled flag and redraws, since onDraw only reads the
    // paints.
    applyState(enabled ? ENABLED_STATE : DISABLED_STATE);
    invalidate();
  }
}
