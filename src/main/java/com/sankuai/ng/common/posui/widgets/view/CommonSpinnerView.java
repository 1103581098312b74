/*
 * Spinner-like control: a row showing the selected items' text and an arrow, which on click opens
 * a SpinnerPopupWindow built anew from the current adapter and settings on every show(). The
 * adapter is either a SingleSelectAdapter or a MultiSelectAdapter held in one field. Item clicks
 * in the popup update selectedItems and the title text, and single-select clicks also close the
 * popup. Opening and closing rotate the arrow and notify the optional show and dismiss listeners.
 * Layout, text style, hint, popup width, maximum height and arrow animation come from XML
 * attributes, and setters change them for the next show().
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模仿原生spinner的封装，可以自定义spinner的item，并可以监听spinner弹出的消失
 */
public class CommonSpinnerView<T> extends LinearLayout {

    /**
     * Holds one of the two adapter kinds, so setting one replaces the other; show() and
     * setCurrentSelected throw while it is null.
     */
    private BaseSpinnerAdapter<T> adapter;
    private OnSpinnerItemClickListener<T> itemClickListener;
    private OnSpinnerDismissListener dismissListener;
    private OnSpinnerShowListener showListener;
    private OnClickListener userClickListener;
    private OnUpdateTitleListener<T> titleUpdater;
    /**
     * The most recently built popup, kept so that toggleDropdown and dismiss can close it.
     */
    private SpinnerPopupWindow popupWindow;
    private int offsetX = 0;
    private int offsetY = 0;
    private boolean disableMaxHeight = false;
    private boolean showUp = false;
    /**
     * Anchor for the popup when set; otherwise the spinner itself is the anchor.
     */
    private View targetView;
    private boolean toggleWhenClick = true;
    private boolean touchInterceptorDisabled = false;
    /**
     * Chooses how the touch interceptor computes the spinner's rectangle in screen coordinates.
     */
    private boolean touchInDialog = false;
    /**
     * The selection as last set; null means nothing is selected, and getCurrentSelectedItems
     * returns this same reference.
     */
    private List<T> selectedItems;
    private TextView selectedTextView;
    private ImageView arrowView;
    private int popupWidth;
    private int arrowFromDegrees;
    private int arrowToDegrees;
    /**
     * Height limit for the popup, passed along with disableMaxHeight on every show().
     */
    private int maxHeight;
    private boolean animationEnabled;

    public CommonSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.posui_spinner_view);
        // A layout given by attribute replaces the default but must contain the two ids looked up
        // below.
        int layout = typedArray.getResourceId(R.styleable.posui_spinner_view_posui_layout, R.layout.pos_ui_spinner_view);
        LayoutInflater.from(getContext()).inflate(layout, this);
        setGravity(Gravity.CENTER_VERTICAL);

        selectedTextView = findViewById(R.id.widget_spinner_selected_text);
        arrowView = findViewById(R.id.widget_spinner_arrow);

        boolean arrowVisible = typedArray.getBoolean(R.styleable.posui_spinner_view_posui_arrow_visible, true);
        Drawable arrowDrawable = typedArray.getDrawable(R.styleable.posui_spinner_view_posui_arrow_src);
        int selectedTextColor = typedArray.getColor(R.styleable.posui_spinner_view_posui_select_text_color,
                getResources().getColor(com.sankuai.ng.common.widget.R.color.widgetTitleColor));
        CharSequence hint = typedArray.getString(R.styleable.posui_spinner_view_posui_select_hint_text);
        selectedTextView.setGravity(typedArray.getInt(R.styleable.posui_spinner_view_posui_select_text_gravity, Gravity.START));
        // 弹窗宽度，-1 表示未设置
        popupWidth = typedArray.getDimensionPixelOffset(R.styleable.posui_spinner_view_posui_popup_window_width, -1);
        arrowFromDegrees = typedArray.getInt(R.styleable.posui_spinner_view_posui_arrow_anim_from_degrees, 0);
        arrowToDegrees = typedArray.getInt(R.styleable.posui_spinner_view_posui_arrow_anim_to_degrees, 180);

        boolean isSingleLine = typedArray.getBoolean(R.styleable.posui_spinner_view_posui_select_single_line, false);
        if (isSingleLine) {
            // 设置为单行显示
            selectedTextView.setSingleLine(true);
            // 设置末尾用省略号表示
            selectedTextView.setEllipsize(TextUtils.TruncateAt.END);
        }

        // A missing or empty hint attribute falls back to the shared select string.
        if (TextUtils.isEmpty(hint)) {
            hint = getResources().getString(R.string.posui_common_select);
        }

        float textSize = typedArray.getDimension(R.styleable.posui_spinner_view_posui_select_text_size,
                getResources().getDimension(com.sankuai.ng.common.widget.R.dimen.yn16));

        //弹窗最大高度 默认 yn400
        maxHeight = (int) typedArray.getDimension(R.styleable.posui_spinner_view_posui_popup_window_max_height,
                getResources().getDimension(com.sankuai.ng.common.widget.R.dimen.yn400));
        // A negative max-height attribute is replaced by the yn400 dimension.
        if (maxHeight < 0) {
            maxHeight = (int) getResources().getDimension(R.dimen.yn400);
        }
        animationEnabled = typedArray.getBoolean(R.styleable.posui_spinner_view_posui_arrow_anim_enable, true);
        // Recycled after the last read; the values read are applied to the views below.
        typedArray.recycle();
        selectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        selectedTextView.setTextColor(selectedTextColor);
        selectedTextView.setText("");
        selectedTextView.setHint(hint);
        arrowView.setVisibility(arrowVisible ? View.VISIBLE : View.GONE);
        if (arrowDrawable != null) {
            arrowView.setImageDrawable(arrowDrawable);
        }

        // The super call installs the internal toggle. The overridden setOnClickListener below
        // only stores the caller's listener, so the toggle cannot be replaced. Exceptions from the
        // caller's listener are logged and swallowed, so the toggle still runs.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userClickListener != null) {
                    try {
                        userClickListener.onClick(v);
                    } catch (Exception e) {
                        LogHelper.error("CommonSpinnerView", "click listener failed", e);
                    }
                }
                if (toggleWhenClick) {
                    toggleDropdown();
                }
            }
        });
    }

    public CommonSpinnerView(Context context) {
        this(context, null);
    }

    public CommonSpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        userClickListener = l;
    }

    /**
     * 是否点击时切换下拉框的弹出消失状态, 默认开启
     */
    public void setToggleWhenClick(boolean toggleWhenClick) {
        this.toggleWhenClick = toggleWhenClick;
    }

    public void setTouchInDialog(boolean touchInDialog) {
        this.touchInDialog = touchInDialog;
    }

    /**
     * 切换下拉框的显示状态
     */
    private void toggleDropdown() {
        // Closing goes through dismiss, which runs the popup's dismiss listener, so the arrow
        // turns back and onDismiss2 fires.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            show();
        }
    }

    /**
     * 显示下拉框内容窗口
     */
    public void show() {
        if (adapter == null) {
            throw new NullPointerException("spinnerAdapter is null");
        }

        // An open popup is closed first, so its dismiss listener runs before the new popup is
        // built, and the old instance is then dropped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        SpinnerPopupWindow.Builder2 builder = new SpinnerPopupWindow.Builder2<>();

        if (adapter instanceof SingleSelectAdapter) {
            builder.setSingleSelectAdapter((SingleSelectAdapter<T>) adapter);
        } else if (adapter instanceof MultiSelectAdapter) {
            builder.setMultiSelectAdapter((MultiSelectAdapter<T>) adapter);
        }
        // All settings are read at this point, so setter calls only affect popups built after
        // them.
        builder.setAnchor(targetView == null ? this : targetView)
                .setItems(selectedItems)
                .setMaxHeight(maxHeight)
                .setUnlimitedHeight(disableMaxHeight)
                .setShowAbove(showUp)
                .setOffset(offsetX, offsetY)
                .setClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The item is looked up by position in the adapter data. Single-select
                        // replaces the selection, calls the listener, then closes the popup, so
                        // the listener sees the new selection. Multi-select makes the list
                        // returned by toggleItem the selection and leaves the popup open.
                        T item = adapter.getData().get(position);
                        boolean onceDismiss = false;
                        if (adapter instanceof SingleSelectAdapter) {
                            setCurrentSelected(item);
                            onceDismiss = true;
                        } else if (adapter instanceof MultiSelectAdapter) {
                            MultiSelectAdapter<T> multiSelectAdapter = (MultiSelectAdapter<T>) adapter;
                            setCurrentSelected(multiSelectAdapter.toggleItem(item));
                        }
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder, position, item);
                        }
                        if (onceDismiss) {
                            popupWindow.dismiss();
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // 不处理长按事件
                        return false;
                    }
                })
                .setDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs on every dismissal, whether from an item click, toggleDropdown,
                        // dismiss() or the reopen in show().
                        animateArrow(false);
                        if (dismissListener != null) {
                            dismissListener.onDismiss2();
                        }
                    }
                });
        // When -1, no width is passed, so the builder's own width applies.
        if (popupWidth != -1) {
            builder.setWidth(popupWidth);
        }
        popupWindow = builder.build();
        // 使popWindow外面点击可以被消费
        if (!touchInterceptorDisabled) {
            // On down or outside touches within the spinner's rectangle, it returns true so the
            // popup does not act on them; other touches return false and are handled normally. One
            // Rect is reused across touches.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                Rect rect = new Rect();

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN ||
                            (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_OUTSIDE) {
                        // getGlobalVisibleRect is relative to the window, while getRawX and
                        // getRawY are screen coordinates, so inside a dialog the rectangle is
                        // built from the screen location plus the size.
                        if (touchInDialog) {
                            int[] location = new int[2];
                            CommonSpinnerView.this.getLocationOnScreen(location);
                            int x = location[0] + getWidth();
                            int y = location[1] + getHeight();
                            rect.set(location[0], location[1], x, y);
                        } else {
                            // 点击spinner自身时不交给弹窗处理
                            getGlobalVisibleRect(rect);
                        }
                        if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        // Runs after the popup is built, so the show listener receives the new instance.
        animateArrow(true);
        if (showListener != null) {
            showListener.onShow(popupWindow);
        }
    }

    /**
     * 设置下拉内容的adapter
     */
    public void setSpinnerAdapter(SingleSelectAdapter<T> spinnerAdapter) {
        // Replaces any multi-select adapter; the current selection is kept as is.
        this.adapter = spinnerAdapter;
    }

    /**
     * @param disable 是否取消最大高度限制
     */
    public void setDisableMaxHeight(boolean disable) {
        this.disableMaxHeight = disable;
    }

    /**
     * Returns null while a multi-select adapter is set, and the multi-select getter below returns
     * null while a single-select adapter is set.
     */
    public SingleSelectAdapter<T> getSpinnerAdapter() {
        if (adapter instanceof SingleSelectAdapter) {
            return (SingleSelectAdapter<T>) adapter;
        }
        return null;
    }

    public void setMultiSelectSpinnerAdapter(MultiSelectAdapter<T> spinnerAdapter) {
        this.adapter = spinnerAdapter;
    }

    public MultiSelectAdapter<T> getMultiSelectSpinnerAdapter() {
        if (adapter instanceof MultiSelectAdapter) {
            return (MultiSelectAdapter<T>) adapter;
        }
        return null;
    }

    /**
     * 设置spinner的目标view（设置了目标view之后，弹出的popupwindow将会与目标view平齐）
     */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * 设置spinner选中的内容
     */
    public void setCurrentSelected(T object) {
        // A null item clears the selection; any other item becomes a one-item list.
        List<T> objects = null;
        if (object != null) {
            objects = new ArrayList<>();
            objects.add(object);
        }
        setCurrentSelected(objects);
    }

    public void setCurrentSelected(List<T> objects) {
        // The list is stored before the adapter check, and the adapter must be set or this throws.
        this.selectedItems = objects;
        if (adapter == null) {
            throw new NullPointerException("spinnerAdapter is null");
        }
        updateSelectedText(objects);
    }

    private void updateSelectedText(List<T> objects) {
        if (selectedTextView == null) {
            return;
        }
        // A null or empty selection clears the text so the hint shows.
        if (EmptyUtils.isEmptyObject(objects)) {
            selectedTextView.setText(null);
        } else {
            CharSequence title = null;
            if (titleUpdater != null) {
                title = titleUpdater.buildTitle(objects, adapter);
            }
            // A null or empty custom title falls back to joining the adapter labels with a
            // full-width semicolon, so labels "A" and "B" give "A；B".
            if (!StringUtils.isEmpty(title)) {
                selectedTextView.setText(title);
            } else {
                StringBuilder sbTitle = new StringBuilder();
                boolean first = true;

                for (T o : objects) {
                    if (!first) {
                        sbTitle.append("；");
                    }
                    sbTitle.append(adapter.getLabel(o));
                    first = false;
                }
                selectedTextView.setText(sbTitle.toString());
            }
        }
    }

    public void setHint(CharSequence hint) {
        selectedTextView.setHint(hint);
    }

    public void setHint(@StringRes int hintId) {
        selectedTextView.setHint(hintId);
    }

    /**
     * 获取spinner选中的内容
     */
    public T getCurrentSelected() {
        // The first selected item, or null when the selection is null or empty.
        return EmptyUtils.isEmptyObject(selectedItems) ? null : selectedItems.get(0);
    }

    public List<T> getCurrentSelectedItems() {
        return selectedItems;
    }

    /**
     * 是否显示右侧箭头
     */
    public void setArrowVisible(boolean visible) {
        if (arrowView != null) {
            arrowView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setAnimationEnable(boolean enable) {
        animationEnabled = enable;
    }

    /**
     * 此方法会覆盖 popup_window_width 字段
     */
    public void setPopupWidth(int popupWidth) {
        this.popupWidth = popupWidth;

    }

    /**
     * 此方法会覆盖 popup_window_max_height 字段
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * 设置下拉框是否向上弹出（默认是false）
     */
    public void setShowUp(boolean showUp) {
        this.showUp = showUp;
    }

    /**
     * 自定顶部展示文本的方法
     */
    public void setOnUpdateSpinnerTitleListener(OnUpdateTitleListener<T> titleUpdater) {
        this.titleUpdater = titleUpdater;
    }

    public void clearSelection() {
        // Unlike setCurrentSelected(null), this needs no adapter and sets the text to an empty
        // string; the hint shows either way.
        selectedItems = null;
        if (selectedTextView != null) {
            selectedTextView.setText("");
        }
    }

    /**
     * 消失弹窗
     */
    public void dismiss() {
        // Does nothing unless a popup is showing; otherwise the popup's dismiss listener runs.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void animateArrow(boolean opening) {
        // Skipped when animation is off or the arrow is GONE. Opening rotates from the start angle
        // to the end angle (0 to 180 by default) and closing reverses it. fillAfter holds the
        // final angle, and the pivot is the arrow's centre at its current size.
        if (!animationEnabled || arrowView.getVisibility() == GONE) {
            return;
        }
        float pivotX = arrowView.getWidth() / 2f;
        float pivotY = arrowView.getHeight() / 2f;

        RotateAnimation animation;
        if (opening) {
            animation = new RotateAnimation(arrowFromDegrees, arrowToDegrees, pivotX, pivotY);
        } else {
            animation = new RotateAnimation(arrowToDegrees, arrowFromDegrees, pivotX, pivotY);
        }
        animation.setDuration(100);
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
    }

    /**
     * 设置下拉内容的itemClick监听
     */
    public void setOnItemClickListener(OnSpinnerItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置弹窗的横向偏移量
     */
    public void setOffsetX(int offsetX) {
        // Like the other popup settings, the offsets take effect on the next show().
        this.offsetX = offsetX;
    }

    /**
     * 设置弹窗的纵向偏移量
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * 设置下拉框消失的监听
     */
    public void setDismissListener(OnSpinnerDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSpinnerShowListener(OnSpinnerShowListener showListener) {
        this.showListener = showListener;
    }

    /**
     * 如果不想设置触摸监听，可以调用此方法设置不需要触摸拦截
     *
     * @param mTouchInterceptor 为true时不设置触摸拦截
     */
    public void setmTouchInterceptor(boolean mTouchInterceptor) {
        // True stops show() from installing the touch interceptor on popups built afterwards.
        this.touchInterceptorDisabled = mTouchInterceptor;
    }

    /**
     * 返回顶部展示的TextView
     */
    public TextView getSelectedTextView() {
        return selectedTextView;
    }

    /**
     * Called only for a non-empty selection; a null or empty result falls back to the joined
     * labels.
     */
    public interface OnUpdateTitleListener<T> {
        /**
         * 自定更新顶部按钮文本的方法
         *
         * @param items      当前选中的内容
         * @param semAdapter 下拉内容的adapter
         */
        CharSequence buildTitle(List<T> items, BaseSpinnerAdapter<T> semAdapter);
    }

    /**
     * Called at the end of each show() with the popup just built.
     */
    public interface OnSpinnerShowListener {
        /**
         * 当spinner弹出窗显示时执行该方法
         */
        void onShow(SpinnerPopupWindow popupWindow);
    }

    /**
     * Called after the arrow's closing animation starts, on every dismissal, including the one
     * show() causes before reopening.
     */
    public interface OnSpinnerDismissListener {
        /**
         * 当spinner弹出窗消失时执行该方法
         */
        void onDismiss2();
    }

    /**
     * Called after the selection and title are updated, and before a single-select popup closes.
     */
    public interface OnSpinnerItemClickListener<T> {
        /**
         * 当下拉内容中的某一项被点击时执行该方法
         *
         * @param holder   当前点击的item对应的holder
         * @param position 当前点击的item的位置
         * @param t        当前点击的item
         */
        void onItemClick(RecyclerView.ViewHolder holder, int position, T t);
    }
}
