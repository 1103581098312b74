/*
 * Full-screen overlay where a tap drops a numbered mark item; the marks are later uploaded with a
 * screenshot. Every touch goes through onTouchEvent to a GestureDetectorCompat. Its listener
 * claims gestures only while locked is true, and it turns a tap into addMarkAt, which places a
 * PxeMarkItemView at the clamped tap point with the next index. The child views are the only store
 * of marks: hasMarkItems, getMaxMarkIndex, getModels and setLockStatus all find the marks by
 * scanning the children by type. uploadMarks captures the top activity, sends the collected models
 * through ImageBytesLoader and clears the marks on success.
 */
package com.meituan.android.uitool.biz.mark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.android.uitool.UiToolManager;
import com.meituan.android.uitool.biz.uitest.utils.ImageBytesLoader;
import com.meituan.android.uitool.biz.uitest.utils.ScreenshotUtils;
import com.meituan.android.uitool.biz.uitest.utils.UiTestToggle;
import com.meituan.android.uitool.dialog.ToastUtils;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.meituan.android.uitool.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PxeMarkView extends FrameLayout {

    /**
     * Receives every touch from onTouchEvent; GestureListener decides whether a gesture is a tap
     * that adds a mark.
     */
    private GestureDetectorCompat gestureDetector;

    /**
     * Inflated once, starts hidden and is handed to each new item. Because it is a child of this
     * view, clearMarks must add it back after removing all views.
     */
    private View deleteMarkView;

    private PxeAddMarkView addMarkView;

    /**
     * The largest raw movement, in pixels, between down and up that still counts as a tap in
     * onSingleTapUp.
     */
    private int touchSlop;

    /**
     * Set from the first argument of setLockStatus. It decides whether onDown claims the gesture,
     * whether a tap adds a mark and whether clicking an item opens it in addMarkView.
     */
    private boolean locked = false;

    public PxeMarkView(@NonNull Context context) {
        this(context, null);
    }

    public PxeMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Sets match-parent params, adds the hidden delete view as the first child, then builds the
     * detector with the system's scaled touch slop.
     */
    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        deleteMarkView = LayoutInflater.from(getContext()).inflate(R.layout.pxe_delete_mark, this, false);
        deleteMarkView.setVisibility(GONE);
        addView(deleteMarkView);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureListener());
    }

    public void setAddMarkView(PxeAddMarkView addMarkView) {
        this.addMarkView = addMarkView;
    }

    /**
     * Checks child types instead of the child count, because deleteMarkView is always a child and
     * would make an empty overlay count as non-empty.
     */
    public boolean hasMarkItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof PxeMarkItemView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clamps the point so an 18dp item stays on screen. If the screen is 1080 px wide and
     * dp2px(18f) returns 54, x = 1070 becomes 1026 and x = -5 becomes 0. The clamped values become
     * both the layout margins and the model's x and y.
     */
    public void addMarkAt(float x, float y) {
        x = Math.min(Math.max(0, x), DensityUtils.getScreenWidth() - DensityUtils.dp2px(18f));
        y = Math.min(Math.max(0, y), DensityUtils.getScreenHeight() - DensityUtils.dp2px(18f));

        final PxeMarkItemView item = new PxeMarkItemView(getContext());
        MarkItemModel model = new MarkItemModel();
        // Indexes continue from the highest one present, not from the count. With marks 1, 2 and 5
        // present, the new mark gets 6; a deleted index is reused only if it was the highest.
        model.index = getMaxMarkIndex() + 1;
        item.setModel(model);
        item.setDeleteMarkView(deleteMarkView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) x;
        params.topMargin = (int) y;
        model.x = x;
        model.y = y;
        item.setLayoutParams(params);
        addView(item);
        // A new item always starts unlocked, whatever the last setLockStatus call passed to the
        // other items.
        item.setLocked(false);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks open the mark for editing only when the overlay is locked and the item
                // itself is not. Otherwise the click is ignored.
                if (!locked) {
                    return;
                }

                if (!item.isLocked()) {
                    // Expects setAddMarkView to have been called before any such click; the field
                    // has no other assignment.
                    addMarkView.setData(PxeMarkView.this, item.getModel());
                }
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Hands every event to the detector. The result follows onDown's return, so when locked is
        // false the down event is not consumed and the rest of the gesture goes to the views
        // underneath.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The first argument drives the overlay's locked flag; the second goes to every existing mark
     * item. Items added later still start unlocked.
     */
    public void setLockStatus(boolean enableGesture, boolean enableTouch) {
        locked = enableGesture;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PxeMarkItemView) {
                ((PxeMarkItemView) child).setLocked(enableTouch);
            }
        }
    }

    public void clearMarks() {
        // removeAllViews also drops deleteMarkView, so it is added back for future items to use.
        removeAllViews();
        addView(deleteMarkView);
    }

    /**
     * Stops with a toast if the screenshot bytes are null. Otherwise it copies each model's
     * position and description, in child order, into the upload model. finish decides what happens
     * after a successful upload.
     */
    public void uploadMarks(final boolean finish) {
        byte[] bs = ScreenshotUtils.captureActivityBytes(ActivityUtils2.getTopActivity());
        if (bs == null) {
            ToastUtils.showToast(getContext(), "截屏失败");
            return;
        }

        PxeMarkUploadModel model = new PxeMarkUploadModel();
        model.id = Long.parseLong(UiTestToggle.getId());
        model.mis = UiTestToggle.getMisId();
        model.screenshot = bs;

        model.machine_type = Build.MODEL;

        model.marks = new ArrayList<PxeMarkUploadModel.MarkItem>();
        for (MarkItemModel itemModel : getModels()) {
            PxeMarkUploadModel.MarkItem item = new PxeMarkUploadModel.MarkItem();
            item.left = itemModel.getX();
            item.top = itemModel.getY();
            item.content = itemModel.desc;
            model.marks.add(item);
        }

        ImageBytesLoader.upload(model, new ImageBytesLoader.UploadCallback() {
            @Override
            public void onSuccess(Object result) {
                // With finish set, the marks are cleared and the host activity is closed only when
                // the context is an Activity. Otherwise only the success toast shows.
                if (finish) {
                    if (getContext() instanceof Activity) {
                        clearMarks();
                        ((Activity)getContext()).finish();
                    }
                } else {
                    // Without finish, it clears the marks, sets both manager statuses to 1 and
                    // applies setLockStatus(false, true), which stops taps from adding marks.
                    clearMarks();
                    UiToolManager.getInstance().setShowHideViewStatus(1);
                    UiToolManager.getInstance().setMarkViewStatus(1);
                    setLockStatus(false, true);
                }
                ToastUtils.showLayoutToast(getContext(), R.layout.pxe_upload_success);
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(getContext(), "上传失败，请检查各项参数是否正确");
            }
        });
    }

    /**
     * Returns 0 when no mark items exist, so the first mark gets index 1.
     */
    private int getMaxMarkIndex() {
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PxeMarkItemView) {
                PxeMarkItemView item = (PxeMarkItemView) child;
                max = Math.max(item.getModel().index, max);
            }
        }
        return max;
    }

    /**
     * Models come back in child order, which is insertion order because addMarkAt appends each
     * item.
     */
    public List<MarkItemModel> getModels() {
        List<MarkItemModel> models = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PxeMarkItemView) {
                MarkItemModel model = ((PxeMarkItemView) child).getModel();
                models.add(model);
            }
        }
        return models;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private float downX;
        private float downY;

        @Override
        public boolean onDown(MotionEvent e) {
            // Raw screen coordinates are stored so that onSingleTapUp can compare them with the up
            // event's raw position.
            downX = e.getRawX();
            downY = e.getRawY();
            // Returning false when not locked makes the detector ignore the rest of the gesture,
            // so no tap is reported.
            return locked;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Repeats the slop check on raw coordinates. If the finger moved more than touchSlop
            // on either axis, no mark is added even though the detector reported a tap.
            if (Math.abs(e.getRawX() - downX) <= touchSlop && Math.abs(e.getRawY() - downY) <= touchSlop) {
                if (locked) {
                    addMarkAt(e.getRawX(), e.getRawY());
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Scrolls are never consumed by this overlay.
            return false;
        }

    }

}
