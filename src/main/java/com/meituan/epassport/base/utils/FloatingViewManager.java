/*
 * Shows short tip bars through TipsView, built with TipBuilder and routed by a lazily created
 * singleton. A tip anchored to a view is shown once on that view. A tip with no anchor is
 * time-stamped, kept in a pending list and shown on the calling activity's content view; an
 * application-wide lifecycle callback then re-shows it on any other activity resumed within one
 * second of its creation and discards it after that. The pending list is touched only from these
 * callbacks and from enqueue.
 */
package com.meituan.epassport.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.sankuai.meituan.android.ui.widget.TipsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 提示条显示管理器。
 * 未指定锚点View时，提示显示在当前Activity上，并会在1秒内恢复的其他Activity上再次显示。
 */

public class FloatingViewManager {
    /**
     * Window after createdTime in which a pending tip is replayed; a tip exactly 1000 ms old is
     * still kept, since removal needs a strictly greater age.
     */
    private static final long DISPLAY_DURATION_MS = 1000;

    private static FloatingViewManager instance;

    /**
     * Newest tips first, as enqueue inserts at index 0; holds only tips without an anchor view.
     */
    private List<TipBuilder> pendingTips = new ArrayList<>();

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Walks backwards so removing index i does not shift entries still to visit. Example:
            // a tip created at t=0 on activity A is re-shown when B resumes at t=600 and its
            // activityRef moves to B; if C resumes at t=1500 the tip is dropped instead.
            for (int i = pendingTips.size() - 1; i >= 0; i--) {
                TipBuilder tipBuilder = pendingTips.get(i);
                if (System.currentTimeMillis() - tipBuilder.createdTime > DISPLAY_DURATION_MS) {
                    pendingTips.remove(i);
                } else if (tipBuilder.activityRef == null || tipBuilder.activityRef.get() != activity) {
                    attachToActivity(tipBuilder, activity);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only prunes expired tips; a live tip whose activity is destroyed stays pending, and
            // whether to replay it is decided on the next resume.
            for (int i = pendingTips.size() - 1; i >= 0; i--) {
                TipBuilder tipBuilder = pendingTips.get(i);
                if (System.currentTimeMillis() - tipBuilder.createdTime > DISPLAY_DURATION_MS) {
                    pendingTips.remove(i);
                }
            }
        }
    };

    /**
     * The activity serves only to reach the Application; the callbacks are never unregistered
     * here.
     */
    private FloatingViewManager(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Created on the first show call; activities passed later are ignored once the instance
     * exists.
     */
    private static FloatingViewManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Anchored tips bypass the pending list and are never replayed; unanchored ones are stamped
     * with the current time before being listed and shown on the given activity.
     */
    private void enqueue(TipBuilder tipBuilder, Activity activity) {
        View anchorView = tipBuilder.anchorView;
        if (anchorView != null) {
            showTipOnView(tipBuilder, anchorView);
        } else {
            tipBuilder.createdTime = System.currentTimeMillis();
            pendingTips.add(0, tipBuilder);
            attachToActivity(tipBuilder, activity);
        }
    }

    private static void showTipOnView(TipBuilder tipBuilder, View anchorView) {
        // The third argument is 0 for persistent tips and -1 otherwise.
        TipsView tipsView = new TipsView(anchorView, tipBuilder.text, tipBuilder.persistent ? 0 : -1);
        if (tipBuilder.hasImage) {
            ImageView imageView = new ImageView(anchorView.getContext());
            imageView.setImageResource(tipBuilder.imageRes);
            tipsView.addIcon(imageView);
        }
        // Gravity 0, the unset default, selects bottom-centre with a fixed 200 bottom margin and
        // ignores any margins set on the builder.
        if (tipBuilder.gravity == 0) {
            // 默认显示在屏幕底部居中。
            tipsView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            tipsView.setMargins(0, 0, 0, 200);
        } else {
            tipsView.setGravity(tipBuilder.gravity);
            // TipsView receives margins in left, top, right, bottom order.
            tipsView.setMargins(tipBuilder.marginLeft, tipBuilder.marginTop,
                              tipBuilder.marginRight, tipBuilder.marginBottom);
        }
        tipsView.show();
    }

    /**
     * Records the activity the tip now sits on, so onActivityResumed skips re-showing it on that
     * same activity.
     */
    private static void attachToActivity(TipBuilder tipBuilder, Activity activity) {
        tipBuilder.activityRef = new WeakReference<>(activity);
        showTipOnView(tipBuilder, activity.findViewById(android.R.id.content));
    }

    /**
     * Collects tip settings fluently; nothing is shown until show(Activity). The manager stores
     * this builder itself, so changing it after show affects later replays.
     */
    public static class TipBuilder {
        private String text;
        private View anchorView;
        private WeakReference<Activity> activityRef;
        private long createdTime;
        private boolean persistent;
        private int gravity;
        private boolean hasImage;
        private int imageRes;
        private int textResId;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        {
            // -1 marks no resource text; show looks the resource up only when text is empty and
            // this was set.
            textResId = -1;

            persistent = false;
            hasImage = false;
        }

        public TipBuilder anchorTo(Activity activity) {
            // Anchoring to the activity's content view makes the tip a one-off there, unlike show
            // without an anchor, which replays it on later activities.
            View anchorView = activity.findViewById(android.R.id.content);
            return anchorTo(anchorView);
        }

        /**
         * getView() is null before the fragment's view exists; a null anchor sends the tip down
         * the unanchored, replayed path.
         */
        public TipBuilder anchorTo(Fragment fragment) {
            View anchorView = fragment.getView();
            return anchorTo(anchorView);
        }

        public TipBuilder anchorTo(View view) {
            this.anchorView = view;
            return this;
        }

        public TipBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TipBuilder setTextResId(int textResId) {
            this.textResId = textResId;
            return this;
        }

        public TipBuilder setPersistent() {
            this.persistent = true;
            return this;
        }

        public TipBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * hasImage, not imageRes, decides whether an icon is added.
         */
        public TipBuilder setImage(int imageRes, boolean hasImage) {
            this.imageRes = imageRes;
            this.hasImage = hasImage;
            return this;
        }

        /**
         * Arguments arrive as left, right, top, bottom.
         */
        public TipBuilder setMargins(int left, int right, int top, int bottom) {
            this.marginLeft = left;
            this.marginRight = right;
            this.marginTop = top;
            this.marginBottom = bottom;
            return this;
        }

        /**
         * Explicit text wins over textResId; a missing resource is swallowed, and if text is still
         * null or empty the call returns without creating the manager or showing anything.
         */
        public void show(Activity activity) {
            if (TextUtils.isEmpty(text) && textResId != -1) {
                try {
                    text = activity.getResources().getString(textResId);
                } catch (Resources.NotFoundException ignore) { }
            }
            if (TextUtils.isEmpty(text)) {
                return;
            }
            getInstance(activity).enqueue(this, activity);
        }
    }

}
