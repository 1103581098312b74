/*
 * Animates a panel between a collapsed and an expanded look and manages the list fragment shown
 * inside it. expandPanel and collapsePanel each build three 300 ms animators that play together in
 * an AnimatorSet: one sets expandCornerView's width, one sets cornerRadiusView's width, and one
 * interpolates corner radii on both views' backgrounds. Small listener classes forward each frame
 * to the package-private update methods here. Two static fields are shared across calls:
 * cartWidth, recorded on expand and reused as the collapse target, and animating, which blocks new
 * panel animations while one runs. removePanelFragment and resetPanelState jump straight to the
 * collapsed state with no animation.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.utils.ResourceUtils;

public final class PadDishCartAnimatorUtils {
    private static final String TAG = "PadDishCartAnimatorUtils";
    /**
     * Width of expandCornerView read when expandPanel gets past its animating check; collapsePanel
     * shrinks back to it. Stays 0 until that first happens.
     */
    private static int cartWidth;
    /**
     * Set true in widthAnimator1's onAnimationStart and false in its onAnimationEnd; while true,
     * expandPanel and collapsePanel return at once without changing anything.
     */
    private static boolean animating;

    /**
     * 动画结束回调
     */
    public interface PanelAnimationCallback {
        /**
         * Called from widthAnimator1's onAnimationEnd before the end-state views change and before
         * animating is cleared, so an expandPanel or collapsePanel call made inside it is ignored.
         */
        void onComplete();
    }

    /**
     * 展开动画
     *
     * @param fragment              点餐/已点列表所在fragment
     * @param fragmentManager       fragment管理对象
     * @param containerId           fragment所在容器
     * @param startShowExpandView   开始动画时显示的view
     * @param endShowExpandView     结束动画时显示的view
     * @param expandCornerView      有外层圆角的矩形
     * @param cornerRadiusView      只有底部有圆角的矩形
     * @param callback              动画结束回调
     */
    public static void expandPanel(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, int containerId, @NonNull View startShowExpandView, @NonNull View endShowExpandView,
                                   @NonNull View expandCornerView, @NonNull View cornerRadiusView, @Nullable PanelAnimationCallback callback) {
        // An exception thrown before set.start(), such as a ClassCastException from a background
        // of another type, is only logged; nothing is animated and no fragment is added.
        try {
            if (animating) return;
            // Recorded before any width change so collapsePanel can return the panel to this
            // width.
            cartWidth = expandCornerView.getWidth();
            Resources resources = ResourceUtils.getResources();
            final int destWidth = resources.getDimensionPixelSize(R.dimen.dp_250);

            //1 矩形由小变大
            ValueAnimator widthAnimator1 = ValueAnimator.ofInt(cartWidth, destWidth).setDuration(300);
            // AccelerateInterpolator maps time t to t squared: if cartWidth is 100 px and
            // destWidth 500 px, at 150 ms of 300 the width is 100 + 0.25 × 400 = 200 px.
            widthAnimator1.setInterpolator(new AccelerateInterpolator());
            widthAnimator1.addUpdateListener(new FirstWidthUpdateListener(expandCornerView));
            //添加点餐/己点列表 fragment
            widthAnimator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    // endShowExpandView appears only once the width has reached destWidth.
                    endShowExpandView.setVisibility(View.VISIBLE);
                    animating = false;
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // The fragment is added as the growth begins; commitAllowingStateLoss lets the
                    // add go through even after the host's state has been saved, though the change
                    // can then be lost if that state is restored.
                    animating = true;
                    //显示展开状态界面
                    startShowExpandView.setVisibility(View.VISIBLE);
                    //添加fragment
                    fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
                }
            });

            //2 收起矩形逐渐变大与展开矩形重合
            final int startWidth = resources.getDimensionPixelSize(R.dimen.dp_88);
            final int toWidth = resources.getDimensionPixelSize(R.dimen.dp_150);
            // Runs alongside widthAnimator1, widening cornerRadiusView from dp_88 to dp_150 with
            // the same interpolator and duration.
            ValueAnimator widthAnimator2 = ValueAnimator.ofInt(startWidth, toWidth).setDuration(300);
            widthAnimator2.setInterpolator(new AccelerateInterpolator());
            widthAnimator2.addUpdateListener(new SecondWidthUpdateListener(cornerRadiusView));

            //3 重合矩形由直角变为有弧度矩形
            final GradientDrawable background = (GradientDrawable) expandCornerView.getBackground();
            // Both casts require the backgrounds to be a GradientDrawable and a StateListDrawable;
            // otherwise the exception aborts the whole expand.
            final StateListDrawable cornerBackground = (StateListDrawable) cornerRadiusView.getBackground();
            // getDimensionPixelOffset truncates to whole pixels before the value is widened to
            // float.
            final float startRadius = resources.getDimensionPixelOffset(R.dimen.dp_30);
            final float endRadius = resources.getDimensionPixelOffset(R.dimen.dp_7);
            // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve
            // applies: with radii of 60 and 14 px, the value halfway through is 37.
            ValueAnimator conerAnimator = ValueAnimator.ofFloat(startRadius, endRadius).setDuration(300);
            conerAnimator.addUpdateListener(new FirstCornerUpdateListener(background, cornerBackground));

            // The end values override the last frame: expandCornerView keeps only a bottom-left
            // radius and each state child only a bottom-right one, while the frame updates round
            // both left or both right corners.
            conerAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    background.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, endRadius, endRadius});
                    DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) cornerBackground.getConstantState();
                    // getChildren can hold null slots past the child count; instanceof skips them
                    // along with any child that is not a GradientDrawable.
                    if (state != null) {
                        final Drawable[] children = state.getChildren();
                        for (Drawable child : children) {
                            if (child instanceof GradientDrawable) {
                                ((GradientDrawable) child).setCornerRadii(new float[]{0, 0, 0, 0, endRadius, endRadius, 0, 0});
                            }
                        }
                    }
                }
            });

            // 组合
            AnimatorSet set = new AnimatorSet();
            // All three animators start together and each lasts 300 ms; the callback comes from
            // widthAnimator1's end, not from the set.
            set.play(widthAnimator1).with(conerAnimator).with(widthAnimator2);
            set.start();
        } catch (Exception e) {
            // Failures are only logged; the caller gets no callback.
            Logger.error(TAG, e);
        }
    }

    /**
     * Needs an Integer animated value, as an ofInt animator gives, and a view that already has
     * layout params; setting the params back requests a new layout with the width.
     */
    static void updateViewWidth(View view, ValueAnimator animator) {
        int midWidth = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = midWidth;
        view.setLayoutParams(params);
    }

    /**
     * Same body as updateViewWidth; SecondWidthUpdateListener calls this copy.
     */
    static void updateViewWidthAlt(View view, ValueAnimator animator) {
        int midWidth = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = midWidth;
        view.setLayoutParams(params);
    }

    /**
     * setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
     * expandCornerView gets both left corners at cornerValue and each GradientDrawable child gets
     * both right corners.
     */
    static void updateCornerRadii(GradientDrawable background, StateListDrawable cornerBackground, ValueAnimator animator) {
        float cornerValue = (float) animator.getAnimatedValue();
        background.setCornerRadii(new float[]{cornerValue, cornerValue, 0, 0, 0, 0, cornerValue, cornerValue});
        // Radii are written into the children of the constant state, so every state of the
        // StateListDrawable changes, not only the one currently shown.
        final DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) cornerBackground.getConstantState();
        if (state != null) {
            final Drawable[] children = state.getChildren();
            for (Drawable child : children) {
                if (child instanceof GradientDrawable) {
                    ((GradientDrawable) child).setCornerRadii(new float[]{0, 0, cornerValue, cornerValue, cornerValue, cornerValue, 0, 0});
                }
            }
        }
    }

    /**
     * 收起动画
     *
     * @param fragment              点餐/已点列表所在fragment
     * @param fragmentManager       fragment管理对象
     * @param startHideExpandView   开始动画时隐藏的view
     * @param endHideExpandView     结束动画时隐藏的view
     * @param expandCornerView      有外层圆角的矩形
     * @param cornerRadiusView      只有底部有圆角的矩形
     * @param callback              动画结束回调
     */
    public static void collapsePanel(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, @NonNull View startHideExpandView, @NonNull View endHideExpandView,
                                     @NonNull View expandCornerView, @NonNull View cornerRadiusView, @Nullable PanelAnimationCallback callback) {
        try {
            if (animating) return;
            Resources resources = ResourceUtils.getResources();
            final int startWidth = resources.getDimensionPixelSize(R.dimen.dp_250);
            // Returns to the width recorded by the last expandPanel; if none has run, cartWidth is
            // 0 and the panel narrows to zero before being set to WRAP_CONTENT at the end.
            final int toWidth = cartWidth;

            //5 矩形由大变小
            ValueAnimator widthAnimator1 = ValueAnimator.ofInt(startWidth, toWidth).setDuration(300);

            widthAnimator1.setInterpolator(new AccelerateInterpolator());
            // ThirdWidthUpdateListener applies each frame's width to expandCornerView.
            widthAnimator1.addUpdateListener(new ThirdWidthUpdateListener(expandCornerView));


            widthAnimator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    // Both views are hidden only after the shrink; the callback before them still
                    // sees the views visible and animating true.
                    endHideExpandView.setVisibility(View.GONE);
                    startHideExpandView.setVisibility(View.GONE);
                    animating = false;
                    // After the animated shrink, the fixed width is replaced by WRAP_CONTENT so
                    // the view sizes to its content again.
                    ViewGroup.LayoutParams params = expandCornerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    expandCornerView.setLayoutParams(params);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // The fragment is removed as the shrink begins, so its content disappears
                    // while the panel is still at full width.
                    animating = true;
                    //移除展开状态界面fragment
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            });

            //6  展开矩形逐渐变小与收起矩形重合
            final int fromWidth = resources.getDimensionPixelSize(R.dimen.dp_150);
            final int destWidth = resources.getDimensionPixelSize(R.dimen.dp_88);
            // Mirror of expand's second animator: cornerRadiusView narrows from dp_150 back to
            // dp_88.
            ValueAnimator widthAnimator2 = ValueAnimator.ofInt(fromWidth, destWidth).setDuration(300);
            widthAnimator2.setInterpolator(new AccelerateInterpolator());
            widthAnimator2.addUpdateListener(new FourthWidthUpdateListener(cornerRadiusView));

            //7 扩张矩形由有弧度变为直角
            final GradientDrawable background = (GradientDrawable) expandCornerView.getBackground();
            final StateListDrawable cornerBackground = (StateListDrawable) cornerRadiusView.getBackground();
            final float startRadius = resources.getDimensionPixelOffset(R.dimen.dp_7);
            final float endRadius = resources.getDimensionPixelOffset(R.dimen.dp_30);
            // Radii run from dp_7 up to dp_30, the reverse of the expand corner animation.
            ValueAnimator conerAnimator = ValueAnimator.ofFloat(startRadius, endRadius).setDuration(300);
            conerAnimator.addUpdateListener(new SecondCornerUpdateListener(background, cornerBackground));

            conerAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Final radii round both left corners of expandCornerView and both right
                    // corners of each state child, the same shape resetPanelState applies.
                    background.setCornerRadii(new float[]{endRadius, endRadius, 0, 0, 0, 0, endRadius, endRadius});
                    DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) cornerBackground.getConstantState();
                    if (state != null) {
                        final Drawable[] children = state.getChildren();
                        for (Drawable child : children) {
                            if (child instanceof GradientDrawable) {
                                ((GradientDrawable) child).setCornerRadii(new float[]{0, 0, endRadius, endRadius, endRadius, endRadius, 0, 0});
                            }
                        }
                    }
                }
            });

            // 组合
            AnimatorSet set = new AnimatorSet();
            // As in expandPanel, the three animators run together for 300 ms and the callback
            // fires from widthAnimator1's end.
            set.play(widthAnimator1).with(conerAnimator).with(widthAnimator2);
            set.start();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Same body as updateViewWidth; ThirdWidthUpdateListener calls this copy.
     */
    static void updateViewWidthThird(View view, ValueAnimator animator) {
        int midWidth = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = midWidth;
        view.setLayoutParams(params);
    }

    /**
     * Same body as updateViewWidth; FourthWidthUpdateListener calls this copy.
     */
    static void updateViewWidthFourth(View view, ValueAnimator animator) {
        int midWidth = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = midWidth;
        view.setLayoutParams(params);
    }

    /**
     * Same body as updateCornerRadii; SecondCornerUpdateListener calls this copy during collapse.
     */
    static void updateCornerRadiiAlt(GradientDrawable background, StateListDrawable cornerBackground, ValueAnimator animator) {
        float cornerValue = (float) animator.getAnimatedValue();
        background.setCornerRadii(new float[]{cornerValue, cornerValue, 0, 0, 0, 0, cornerValue, cornerValue});
        final DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) cornerBackground.getConstantState();
        if (state != null) {
            final Drawable[] children = state.getChildren();
            for (Drawable child : children) {
                if (child instanceof GradientDrawable) {
                    ((GradientDrawable) child).setCornerRadii(new float[]{0, 0, cornerValue, cornerValue, cornerValue, cornerValue, 0, 0});
                }
            }
        }
    }

    /**
     * 移除点餐/已点列表fragment并复位
     *
     * @param fragment          点餐/已点列表所在fragment
     * @param fragmentManager   fragment管理对象
     * @param startHideCarView  开始动画时隐藏的view
     * @param endHideCarView    结束动画时隐藏的view
     * @param expandCornerView  有外层圆角的矩形
     * @param cornerRadiusView  只有底部有圆角的矩形
     */
    public static void removePanelFragment(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, @NonNull View startHideCarView, @NonNull View endHideCarView,
                                           @NonNull View expandCornerView, @NonNull View cornerRadiusView) {
        try {
            // Removes the fragment at once with no animation, then restores the collapsed look;
            // animating and cartWidth are left as they are.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();

            resetPanelState(startHideCarView, endHideCarView, expandCornerView, cornerRadiusView);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * 收起动画结束UI复位
     *
     * @param startHideCarView 开始动画时隐藏的view
     * @param endHideCarView   结束动画时隐藏的view
     * @param expandCornerView 有外层圆角的矩形
     * @param cornerRadiusView 只有底部有圆角的矩形
     */
    public static void resetPanelState(View startHideCarView, View endHideCarView, View expandCornerView, View cornerRadiusView) {
        // Any null view makes the whole reset a no-op rather than a partial one.
        if (startHideCarView == null || endHideCarView == null || expandCornerView == null || cornerRadiusView == null) {
            return;
        }
        try {
            Resources resources = ResourceUtils.getResources();
            // dp_30 is used for both left corners of expandCornerView and both right corners of
            // each state child, matching where the collapse animation ends.
            final float cornerRadius = resources.getDimensionPixelOffset(R.dimen.dp_30);

            //2 恢复初始圆角
            final GradientDrawable background = (GradientDrawable) expandCornerView.getBackground();
            final StateListDrawable cornerBackground = (StateListDrawable) cornerRadiusView.getBackground();

            background.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) cornerBackground.getConstantState();
            if (state != null) {
                final Drawable[] children = state.getChildren();
                for (Drawable child : children) {
                    if (child instanceof GradientDrawable) {
                        ((GradientDrawable) child).setCornerRadii(new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
                    }
                }
            }

            //1 展开矩形回复初始大小
            ViewGroup.LayoutParams params = expandCornerView.getLayoutParams();
            // The widths are set directly rather than animated: WRAP_CONTENT for expandCornerView
            // and dp_88 for cornerRadiusView.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            expandCornerView.setLayoutParams(params);

            //3 收起矩形回复初始大小
            ViewGroup.LayoutParams collapseParmas = cornerRadiusView.getLayoutParams();
            collapseParmas.width = resources.getDimensionPixelSize(R.dimen.dp_88);
            cornerRadiusView.setLayoutParams(collapseParmas);

            //4 回复初始状态
            endHideCarView.setVisibility(View.GONE);
            startHideCarView.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

}
