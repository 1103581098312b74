/*
 * Paints a shimmer over skeleton placeholder shapes. A looping animator drives a fraction from 0
 * to 1, and each update stores it and requests a redraw. Draw then slides a horizontal gradient
 * across the view by that fraction. Gradients are cached per paint color, so shapes sharing a
 * color reuse one shader, and all of them share one matrix.
 */
package com.meituan.android.mrn.component.skeleton.anim;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.SparseArray;
import android.view.View;

public class ShimmerSkeletonAnimator extends SkeletonAnimator {
  private Matrix matrix = new Matrix();
  /**
   * Keyed by paint color. Each entry is sized from the view's measured width at its first use, and
   * no entry is ever removed.
   */
  private SparseArray<LinearGradient> gradientCache = new SparseArray<>();
  /**
   * Latest animated fraction, written by updateAnimation and read by draw on the next frame.
   */
  private float fraction;

  public ShimmerSkeletonAnimator(View view) {
    super(view);
  }

  @Override
  protected ValueAnimator createAnimator() {
    // Runs one 2600 ms sweep from 0 to 1 and restarts from 0 indefinitely until cancel is called.
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
    animator.setDuration(2600);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    return animator;
  }

  @Override
  public void draw(Canvas canvas, RectF rect, Paint animPaint) {
    //如果超过整个屏幕的1/11，则不做单色渲染
    if (rect.height() > (getScreenHeight() / 11)) {
      // The limit uses integer division, so on a 2340-pixel screen it is 212 and a 213-pixel rect
      // gets no shader. Clearing it matters because the same paint may still carry a gradient from
      // a smaller shape.
      animPaint.setShader(null);
      return;
    }
    LinearGradient gradient = gradientCache.get(animPaint.getColor(), null);
    if (gradient == null) {
      // The gradient spans one view width horizontally with six evenly spaced stops: base, 6
      // darker, 12 darker, 12 darker, 6 darker, base. CLAMP repeats the edge color beyond that
      // span.
      LinearGradient linearGradient = new LinearGradient(0, view.getMeasuredHeight(), view.getMeasuredWidth(), view.getMeasuredHeight(),
          new int[]{animPaint.getColor(), blendColor(animPaint.getColor(), 1), blendColor(animPaint.getColor(), 2),
              blendColor(animPaint.getColor(), 2), blendColor(animPaint.getColor(), 1), animPaint.getColor()},
          null, Shader.TileMode.CLAMP);
      matrix.setTranslate((float) (-1.3 * view.getMeasuredWidth()), 0);
      linearGradient.setLocalMatrix(matrix);
      animPaint.setShader(linearGradient);
      gradientCache.put(animPaint.getColor(), linearGradient);
    } else {
      // The shift runs from -1.3 to +1.3 view widths. With width 100 and fraction 0.5 it is -130 +
      // 130 = 0, so the dark band sits mid-view; at 0 and 1 the band lies past either edge.
      matrix.setTranslate((float) (-1.3 * view.getMeasuredWidth() + 2.6 * view.getMeasuredWidth() * fraction), 0);
      gradient.setLocalMatrix(matrix);
      animPaint.setShader(gradient);
    }
  }

  @Override
  protected void updateAnimation(ValueAnimator animation) {
    fraction = animation.getAnimatedFraction();
    view.postInvalidate();
  }

  /**
   * Lowers each RGB channel by 6 per step and forces full opacity, so 0xEEEEEE with step 2 gives
   * 0xFFE2E2E2.
   */
  private int blendColor(int baseColor, int appendCount) {
    int r = Color.red(baseColor) - appendCount * 6;
    int g = Color.green(baseColor) - appendCount * 6;
    int b = Color.blue(baseColor) - appendCount * 6;

    return 0XFF000000 | ((r & 0XFF) << 16) | ((g & 0XFF) << 8) | b & 0XFF;
  }

  private int getScreenHeight() {
    return view.getContext().getResources().getDisplayMetrics().heightPixels;
  }
}
