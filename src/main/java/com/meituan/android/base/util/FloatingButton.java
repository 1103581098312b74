/*
 * Draws a round button with a drop shadow and a centered icon, and adds it as an overlay on an
 * Activity's content view. Builder2 converts dp sizes and margins to pixels, creates the view,
 * applies the color and icon, and then attaches the view in build with FrameLayout params and
 * gravity. hide and show scale the view to zero and back, and the hidden flag makes a repeated
 * call in the same state do nothing. create wraps the builder with a default add icon and
 * bottom-right placement.
 */
package com.meituan.android.base.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.sankuai.meituan.util.R;

public class FloatingButton extends View {
    /**
     * Gives show a slight bounce past full size; hide uses the accelerating interpolator.
     */
    static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();
    static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    Paint circlePaint;
    Paint bitmapPaint;
    /**
     * Set as soon as a hide or show animation starts, not when it ends.
     */
    boolean hidden = false;
    Bitmap icon;
    Context context;

    public FloatingButton(Context context) {
        super(context);
        this.context = context;
        setPaintColor(Color.WHITE);
    }

    /**
     * Margins are given in dp and converted by the builder. Gravity.BOTTOM + Gravity.RIGHT sets
     * the same bits as BOTTOM | RIGHT because the two flags do not overlap. The button is already
     * attached to the Activity when this returns.
     */
    public static FloatingButton create(Activity activity, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        FloatingButton floatingButton = new Builder2(activity)
                .setDrawable(activity.getResources().getDrawable(R.drawable.ic_add_white))
                .setColor(activity.getResources().getColor(R.color.mongolia_popup_window_bg))
                .setGravity(Gravity.BOTTOM + Gravity.RIGHT)
                .setMargins(marginLeft, marginTop, marginRight, marginBottom)
                .build();
        return floatingButton;
    }

    public void setFloatingButtonColor(int color) {
        setPaintColor(color);
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws ClassCastException; only its
     * bitmap is kept.
     */
    public void setFloatingButtonDrawable(Drawable drawable) {
        this.icon = ((BitmapDrawable) drawable).getBitmap();
        invalidate();
    }

    /**
     * Recreates both paints. The circle gets the given color plus a shadow of radius 10 that is
     * offset 3.5 pixels downward.
     */
    public void setPaintColor(int color) {
        // A plain View skips onDraw unless this flag is cleared.
        setWillNotDraw(false);

        // Software rendering is needed here so the shadow layer set on circlePaint is drawn around
        // the shape.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setColor(color);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setShadowLayer(10.0f, 0.0f, 3.5f, Color.argb(100, 0, 0, 0));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Making the view clickable lets super.onTouchEvent treat touches as presses and clicks.
        setClickable(true);
        // The radius is width / 2.6, less than half the width, which leaves room for the shadow: a
        // 144 px view gets a radius of about 55.4 px and about 17 px of free edge on each side.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (float) (getWidth() / 2.6), circlePaint);
        // Integer division centers the icon: a 144 px view with a 48 px icon draws it at offset
        // 48.
        canvas.drawBitmap(icon, (getWidth() - icon.getWidth()) / 2, (getHeight() - icon.getHeight()) / 2, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pressing dims the view to 0.3 alpha and releasing sets 0.6; other actions leave the
        // alpha as it is.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setAlpha(0.6f);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setAlpha(0.3f);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shrinks both axes from 1 to 0 over 100 ms.
     */
    public void hide() {
        if (!hidden) {
            ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(this, "scaleX", 1, 0);
            ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(this, "scaleY", 1, 0);
            AnimatorSet scaleOut = new AnimatorSet();
            scaleOut.playTogether(scaleOutX, scaleOutY);
            scaleOut.setInterpolator(ACCELERATE_INTERPOLATOR);
            scaleOut.setDuration(100);
            scaleOut.start();
            hidden = true;
        }
    }

    /**
     * Grows both axes from 0 to 1 over 200 ms, overshooting slightly before it settles.
     */
    public void show() {
        if (hidden) {
            ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(this, "scaleX", 0, 1);
            ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(this, "scaleY", 0, 1);
            AnimatorSet scaleOut = new AnimatorSet();
            scaleOut.playTogether(scaleOutX, scaleOutY);
            scaleOut.setInterpolator(OVERSHOOT_INTERPOLATOR);
            scaleOut.setDuration(200);
            scaleOut.start();

            hidden = false;
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Collects size, margins, gravity, color and icon. setSize replaces the layout params, so any
     * margins set earlier are lost; call setSize before setMargins.
     */
    public static class Builder2 {

        private final Activity activity;
        private FrameLayout.LayoutParams layoutParams;
        int gravity = Gravity.BOTTOM + Gravity.RIGHT;
        Drawable drawable;
        int color = Color.WHITE;
        /**
         * The constructor fills in the pixel size and the screen density.
         */
        int size = (int) 0;
        float density = 0;

        /**
         * Starts with a 72 dp square and bottom-right gravity; at density 2.0 that square is 144
         * px.
         */
        public Builder2(Activity context) {
            density = context.getResources().getDisplayMetrics().density;
            size = dpToPx(72, density);
            layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = gravity;
            activity = context;
        }

        /**
         * Stored here and applied to the layout params only in build, so a later setSize does not
         * lose it.
         */
        public Builder2 setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder2 setMargins(int left, int top, int right, int bottom) {
            layoutParams.setMargins(dpToPx(left, density), dpToPx(top, density),
                    dpToPx(right, density), dpToPx(bottom, density));
            return this;
        }

        public Builder2 setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder2 setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder2 setSize(int size) {
            int pxSize = dpToPx(size, density);
            layoutParams = new FrameLayout.LayoutParams(pxSize, pxSize);
            return this;
        }

        /**
         * A drawable must be set first, because setFloatingButtonDrawable casts it. The view is
         * added to android.R.id.content right away, so each build call adds another button.
         */
        public FloatingButton build() {
            FloatingButton floatingButton = new FloatingButton(activity);
            floatingButton.setFloatingButtonColor(color);
            floatingButton.setFloatingButtonDrawable(drawable);
            layoutParams.gravity = this.gravity;
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            contentView.addView(floatingButton, layoutParams);
            return floatingButton;
        }

        /**
         * Adds 0.5 before truncating, which rounds to the nearest pixel: 5 dp at density 1.5 gives
         * 7.5 + 0.5 = 8, and 72 dp gives 108.0 + 0.5, truncated to 108.
         */
        private int dpToPx(int dp, float density) {
            return (int) (dp * density + 0.5f);
        }

    }
}
