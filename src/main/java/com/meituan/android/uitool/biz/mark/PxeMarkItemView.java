/*
 * Makes a draggable numbered marker that shows its model's index and writes its position back into
 * that MarkItemModel. Touches go through a GestureDetector whose listener moves the marker,
 * clamped to the screen, unless it is locked. While it is dragged, a delete target shows and the
 * floating menu hides. Dropping the marker's center near the bottom-right corner removes it from
 * its parent. Locking changes the background color and stops dragging.
 */
package com.meituan.android.uitool.biz.mark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.android.uitool.UiToolManager;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.DensityUtils;

public class PxeMarkItemView extends FrameLayout {
    /**
     * Screen size is read once, when the class loads, and used as the drag limit and the delete
     * corner.
     */
    private static final int screenWidth = DensityUtils.getScreenWidth();
    private static final int screenHeight = DensityUtils.getScreenHeight();
    private TextView indexText;

    private MarkItemModel model;
    private View container;

    private GestureDetectorCompat gestureDetector;
    /**
     * Used by onSingleTapUp to tell a tap from a small drag.
     */
    private int touchSlop;

    private View deleteMarkView;
    private boolean locked = false;

    public PxeMarkItemView(Context context) {
        this(context, null);
    }

    public PxeMarkItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pxe_mark_item_view, this);
        container = findViewById(R.id.markContainer);
        indexText = (TextView) findViewById(R.id.textView);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureListener());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift or cancelled gesture hides the delete target and shows the menu again,
        // undoing what onScroll set during the drag.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (deleteMarkView != null) {
                deleteMarkView.setVisibility(GONE);
            }
            UiToolManager.getMenu().setVisible(true);
        }
        // onDown returns true, so the detector claims the gesture and this view gets its later
        // move and up events.
        return gestureDetector.onTouchEvent(event);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        if (container.getBackground() instanceof GradientDrawable) {
            // mutate gives this view its own copy of the drawable, so recoloring one marker leaves
            // others built from the same background unchanged.
            GradientDrawable drawable = (GradientDrawable) container.getBackground().mutate();
            if (locked) {
                drawable.setColor(getResources().getColor(R.color.pxe_theme_color_light));
            } else {
                drawable.setColor(getResources().getColor(R.color.pxe_theme_color));
            }
            container.setBackground(drawable);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public void setModel(MarkItemModel model) {
        this.model = model;
        // Concatenating with "" selects setText(CharSequence), so the index is shown as text
        // rather than looked up as a string resource id.
        indexText.setText("" + model.index);
    }

    public void setDeleteMarkView(View deleteMarkView) {
        this.deleteMarkView = deleteMarkView;
    }

    public MarkItemModel getModel() {
        return model;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private float downRawX, downRawY;
        private float offsetX, offsetY;

        @Override
        public boolean onDown(MotionEvent e) {
            downRawX = e.getRawX();
            downRawY = e.getRawY();
            // The offset stores where the finger grabbed the view relative to its center. For a 40
            // px wide view touched at x=10, offsetX is 10.
            offsetX = getWidth() / 2 - e.getX();
            offsetY = getHeight() / 2 - e.getY();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (locked) {
                return false;
            }
            // This keeps the grab point under the finger. With width 40 and offsetX 10, rawX 200
            // gives x = 200 - 20 + 10 = 190, so the left edge is at 190 and the touch stays at
            // 200.
            float x = e2.getRawX() - getWidth() / 2 + offsetX;
            float y = e2.getRawY() - getHeight() / 2 + offsetY;

            // Clamping keeps the whole view on screen. On a 1080 px screen a 40 px view at x=1050
            // would reach 1090, so it is placed at 1040.
            if (getWidth() + x > screenWidth) {
                setX(screenWidth - getWidth());
            } else if (x <= 0) {
                setX(0);
            } else {
                setX(x);
            }

            if (getHeight() + y > screenHeight) {
                setY(screenHeight - getHeight());
            } else if (y <= 0) {
                setY(0);
            } else {
                setY(y);
            }

            // The model gets the clamped position, not the raw finger position.
            model.x = getX();
            model.y = getY();

            if (deleteMarkView != null) {
                int markCenterX = (int) (model.x + getWidth() / 2);
                int markCenterY = (int) (model.y + getHeight() / 2);
                // removed once its center is within the delete view's width of the bottom-right corner
                if ((screenWidth - markCenterX) * (screenWidth - markCenterX)
                        + (screenHeight - markCenterY)
                        * (screenHeight - markCenterY) < deleteMarkView
                        .getMeasuredWidth() * deleteMarkView.getMeasuredWidth()) {
                    deleteMarkView.setVisibility(GONE);
                    ViewParent parent = getParent();
                    if (parent instanceof ViewGroup) {
                        final ViewGroup parentViewGroup = (ViewGroup) parent;
                        parentViewGroup.removeView(PxeMarkItemView.this);
                        // The menu returns after 200 ms. The removed view gets no later ACTION_UP
                        // to restore it through onTouchEvent.
                        parentViewGroup.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UiToolManager.getMenu().setVisible(true);
                            }
                        }, 200);
                    }
                } else {
                    deleteMarkView.setVisibility(VISIBLE);
                    UiToolManager.getMenu().setVisible(false);
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A click counts only if the lift point is within touch slop of the down point on both
            // axes.
            if (Math.abs(e.getRawX() - downRawX) <= touchSlop && Math.abs(e.getRawY() - downRawY) <= touchSlop) {
                performClick();
            }
            return true;
        }
    }
}
