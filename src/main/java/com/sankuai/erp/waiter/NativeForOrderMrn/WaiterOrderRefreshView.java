/*
 * Loading indicator for the pull-to-refresh library, built from a layout that holds one endlessly
 * spinning refresh icon. Each constructor inflates the layout into itself, starts the rotation and
 * then hides the icon through a(), so the icon animates while invisible. The overrides a(float)
 * and c() make the icon visible, a() hides it, and b() and d() only log. Frame image setters are
 * ignored.
 */
package com.sankuai.erp.waiter.NativeForOrderMrn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.internal.LoadingView;
import com.sankuai.erp.waiter.R;
import com.sankuai.ng.common.log.LogHelper;

public class WaiterOrderRefreshView extends LoadingView {

    private static final String TAG = "SimpleCircleLoadingView";

    /**
     * Set by each constructor before startRotation runs; the visibility overrides assume it is
     * non-null.
     */
    private ImageView refreshIcon;


    public WaiterOrderRefreshView(Context context) {
        super(context);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.waiter_refresh_layout, this);
        refreshIcon = view.findViewById(R.id.refresh_icon);
        startRotation();
        a();
    }

    public WaiterOrderRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.waiter_refresh_layout, this);
        refreshIcon = view.findViewById(R.id.refresh_icon);
        startRotation();
        a();
    }


    @Override
    public void d() {
        LogHelper.info(TAG, "pull to Refresh");
    }

    @Override
    public void b() {
        LogHelper.info(TAG, "release to Refresh");
    }

    @Override
    public void a(float scaleOfLayout) {
        // The scale argument is ignored; any value just shows the icon.
        refreshIcon.setVisibility(VISIBLE);
    }

    @Override
    public void c() {
        refreshIcon.setVisibility(VISIBLE);
    }

    @Override
    public void a() {
        refreshIcon.setVisibility(INVISIBLE);

    }

    /**
     * Empty: this view has no frame image, so visibility and background requests do nothing.
     */
    @Override
    public void setFrameImageVisibility(int visibility) {

    }

    @Override
    public void setFrameImageBackground(Drawable drawable) {

    }

    public void startRotation() {
        // Pivot at the icon's center (0.5 of its own width and height), one turn every 2500 ms at
        // constant speed, repeated without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        // If the layout lacks the icon, the animation is simply not started.
        if (refreshIcon != null) {
            refreshIcon.startAnimation(rotateAnimation);
        }
    }

}
