/*
 * Base for skeleton animations. The constructor builds the subclass's animator and routes every
 * frame update to updateAnimation. The subclass's draw paints each shape using that state, while
 * startAnimation and cancel control the animator.
 */
package com.meituan.android.mrn.component.skeleton.anim;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public abstract class SkeletonAnimator {
  protected ValueAnimator animator;

  protected View view;

  protected SkeletonAnimator(View view) {
    this.view = view;

    // This runs inside the base constructor, before subclass field initializers, so createAnimator
    // must not rely on subclass fields.
    animator = createAnimator();
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        updateAnimation(animation);
      }
    });
  }

  public void cancel() {
    if (animator != null) {
      animator.cancel();
    }
  }

  public void startAnimation(long startDelay) {
    // A second start while running is ignored, so its delay has no effect.
    if (animator == null || animator.isRunning()) return;
    animator.setStartDelay(startDelay);
    animator.start();
  }

  /**
   * 创建动画
   *
   * @return 动画创建
   */
  protected abstract ValueAnimator createAnimator();

  /**
   * 动画更新
   *
   * @param animation 动画值更新
   */
  protected abstract void updateAnimation(ValueAnimator animation);

  /**
   * 绘制
   *
   * @param canvas   画布对象
   * @param rect     视图的位置
   * @param animPaint 动画的画笔
   */
  public abstract void draw(Canvas canvas, RectF rect, Paint animPaint);
}
