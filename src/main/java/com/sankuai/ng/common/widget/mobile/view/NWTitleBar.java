/*
 * Title bar with a left icon, a title and a row of menu items, inflated from a layout into this
 * ConstraintLayout. Clicks on each part go to listeners held in fields, read at click time, so
 * they can be set or replaced after construction. The title tells single taps from double taps
 * with a GestureDetector. setTitleGravity moves the title by rewriting its constraints, and
 * setMenuItemList rebuilds the menu from a FlowItemBuilder, one view per item.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.utils.DisplayUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.R;

public class NWTitleBar extends ConstraintLayout {

    private ImageView leftIcon;
    private TextView titleView;
    private LinearLayout menuContainer;

    /**
     * Constants accepted by setTitleGravity; other values leave the constraints as they were.
     */
    public @interface Gravity {
        int LEFT = 0;
        int MIDDLE = 1;
        int RIGHT = 2;
    }

    private MenuItemClickListener menuItemClickListener;
    private OnClickListener leftIconClickListener;
    private OnClickListener titleClickListener;
    private OnClickListener titleDoubleClickListener;

    public NWTitleBar(Context context) {
        this(context, null, 0);
    }

    public NWTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public NWTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout's children directly to this view, so the three lookups below find
        // them.
        inflate(context, R.layout.widget_nw_titlebar_layout, this);

        leftIcon = (ImageView) findViewById(R.id.icon_left);
        titleView = (TextView) findViewById(R.id.middle_title);
        menuContainer = (LinearLayout) findViewById(R.id.menu_container);

        ViewUtils2.setOnClickListener(leftIcon, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing.
                if (leftIconClickListener != null) {
                    leftIconClickListener.onClick(v);
                }
            }
        });

        // Title touches go to a GestureDetector so a single tap and a double tap reach different
        // listeners.
        titleView.setOnTouchListener(new OnTouchListener() {
            final GestureDetector gestureDetector = new GestureDetector(getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            // Fires only after the double-tap timeout passes with no second tap,
                            // so a double tap never also triggers the single-tap listener.
                            if (titleClickListener != null) {
                                titleClickListener.onClick(titleView);
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            if (titleDoubleClickListener != null) {
                                titleDoubleClickListener.onClick(titleView);
                                return true;
                            }
                            return false;
                        }
                    });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Always consuming the event, ACTION_DOWN included, keeps the whole gesture
                // flowing to the detector whether or not a listener is set.
                return true;
            }
        });
    }

    public void setLeftIcon(@DrawableRes int id) {
        leftIcon.setImageResource(id);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleAppearance(@StyleRes int style) {
        titleView.setTextAppearance(getContext(), style);
    }

    public void setTitleGravity(@Gravity int gravity) {
        // Starts from a copy of the current constraints so only the title's horizontal anchors
        // change before applyTo.
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        switch (gravity) {
            case Gravity.LEFT:
                // Left: the title sits 10dp after the icon and 10dp before the menu, with its text
                // aligned to the start.
                set.connect(R.id.middle_title, ConstraintSet.LEFT, R.id.icon_left, ConstraintSet.RIGHT, DisplayUtils.dp2px(10f));
                set.connect(R.id.middle_title, ConstraintSet.RIGHT, R.id.menu_container, ConstraintSet.LEFT, DisplayUtils.dp2px(10f));
                titleView.setGravity(android.view.Gravity.START);
                break;
            case Gravity.MIDDLE:
                // Anchor 0 is the parent, so both sides pin to the parent edges and the text
                // centers across the whole bar.
                set.connect(R.id.middle_title, ConstraintSet.LEFT, 0, ConstraintSet.LEFT);
                set.connect(R.id.middle_title, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
                titleView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                break;
            case Gravity.RIGHT:
                // Right: the title spans from the icon to the parent's right edge, text aligned to
                // the end.
                set.connect(R.id.middle_title, ConstraintSet.LEFT, R.id.icon_left, ConstraintSet.RIGHT);
                set.connect(R.id.middle_title, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
                titleView.setGravity(android.view.Gravity.END);
                break;
        }
        set.applyTo(this);
    }

    public void setMenuItemList(final FlowItemBuilder itemBuilder) {
        // Old menu views are removed first, so a null or empty builder leaves the menu empty.
        menuContainer.removeAllViews();
        if (itemBuilder == null || itemBuilder.isEmpty()) {
            return;
        }
        for (final FlowItemBuilder.FlowItem item : itemBuilder.getItems()) {
            View view = null;
            // 0: 文字, 1: 图标, 2: 自定义view
            switch (item.type) {
                case 0:
                    view = createTextMenuItem(item);
                    break;
                case 1:
                    view = createIconMenuItem(item);
                    break;
                case 2:
                    view = createCustomMenuItem(item);
                    break;
            }
            // An item of an unknown type produces no view and is skipped.
            if (view == null) {
                continue;
            }
            // The item id becomes the view id, which getMenuItemView later searches for.
            view.setId(item.id);
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The listener receives the item rather than the view, and is read when the
                    // click happens.
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onMenuItemClick(item);
                    }
                }
            });
        }
    }

    private View createCustomMenuItem(FlowItemBuilder.FlowItem item) {
        // The supplied view is added as it is; it must not already have a parent, since addView
        // throws in that case.
        menuContainer.addView(item.view);
        return item.view;
    }

    private View createIconMenuItem(FlowItemBuilder.FlowItem item) {
        ImageView view =
                (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.widget_title_bar_menu_icon, menuContainer, false);
        view.setImageResource(item.drawableRes);
        menuContainer.addView(view);
        return view;
    }

    private View createTextMenuItem(FlowItemBuilder.FlowItem item) {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.widget_title_bar_menu_text, menuContainer, false);
        view.setText(item.text);
        // A style of 0 or less means none and keeps the inflated layout's text style.
        if (item.styleRes > 0) {
            view.setTextAppearance(getContext(), item.styleRes);
        }
        menuContainer.addView(view);
        return view;
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public void setLeftIconClickListener(OnClickListener leftIconClickListener) {
        this.leftIconClickListener = leftIconClickListener;
    }

    public View getMenuItemView(int id) {
        // Searches only the menu container, matching ids set from each item's id; returns null
        // when nothing matches.
        return menuContainer.findViewById(id);
    }

    public void setTitleClickListener(OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public void setTitleDoubleClickListener(OnClickListener titleDoubleClickListener) {
        this.titleDoubleClickListener = titleDoubleClickListener;
    }

    public interface NWTitleBarCallback {
        void onAction();
    }

    public interface MenuItemClickListener {
        void onMenuItemClick(FlowItemBuilder.FlowItem item);
    }
}
