/*
 * A small view with an arrow icon that opens a popup list of international dialing codes, and
 * reports the code the user picks. Layout attributes choose a TextView that shows the code, an
 * anchor for the popup, pixel offsets, a selector flag and whether clicks are honoured. The
 * TextView and anchor are looked up once, on the first global layout, by searching outward through
 * ancestor view groups. The popup manager is created lazily on the first accepted click, only when
 * the context is a FragmentActivity. A chosen item updates the TextView and calls the listener
 * with CountryCodes.parseCode of its text. The Rx click subscription is cleared on detach and
 * rebound on attach.
 */
package com.meituan.epassport.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.meituan.epassport.widgets.popupListWindow.PopupListWindowManager;
import com.sankuai.erp.ng.waiter.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class InterCodeChoiceView extends FrameLayout {
    /**
     * 整个dropdown的offset
     */
    private int verticalOffset;
    /**
     * Pixel offset passed, with verticalOffset, to PopupListWindowManager.initSelf when the popup
     * is first created; later changes have no effect.
     */
    private int horizontalOffset;
    private TextView countryCodeText;
    /**
     * Both ids stay -1 when the attribute is missing, which makes the first-layout lookup skip
     * that view.
     */
    private int showViewId;
    private int anchorViewId;
    /**
     * Private flag checked only by onClick; it is separate from View.setEnabled, so disabling the
     * view through that method does not block the popup.
     */
    private boolean enabled = true;
    private OnInterCodeSelectListener listener;
    private ImageView arrowIcon;
    private PopupListWindowManager popupManager;
    /**
     * Passed both to PopupListAdapter.transform and to showListPopupWindow on each show.
     */
    private boolean showSelector;
    //弹出列表的锚点
    private View anchorView;

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public InterCodeChoiceView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public InterCodeChoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InterCodeChoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    new int[]{R.attr.iccv_interCodeAnchorView, R.attr.iccv_interCodeEnable,
                    R.attr.iccv_interCodeHorizontalOffset, R.attr.iccv_interCodeShowSelector,
                    R.attr.iccv_interCodeShowView, R.attr.iccv_interCodeVerticalOffset});
            // 下标与上面属性数组的顺序对应
            showViewId = array.getResourceId(4, -1);
            anchorViewId = array.getResourceId(0, -1);
            // When attrs is null the offsets stay 0, showSelector stays false and enabled keeps
            // its default of true.
            horizontalOffset = array.getDimensionPixelSize(2, 0);
            // getDimensionPixelSize converts a dimension such as 8dp to whole pixels for the
            // current density.
            verticalOffset = array.getDimensionPixelSize(5, 0);

            enabled = array.getBoolean(1, true);
            showSelector = array.getBoolean(3, false);

            array.recycle();
        }

        // The lookups wait for layout because getParent() and the ancestor chain are not settled
        // while the constructor runs.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (showViewId != -1) {
                    countryCodeText = findViewInParents(getParent(), showViewId, TextView.class);
                }
                if (countryCodeText != null) {
                    // Shows CountryCodes.defaultCode() once; a code picked later is not
                    // overwritten, because this listener removes itself below.
                    countryCodeText.setText(CountryCodes.defaultCode());
                }

                if (anchorViewId != -1) {
                    anchorView = findViewInParents(getParent(), anchorViewId, ViewGroup.class);
                }

                // Unregisters after the first pass, so the lookups and default text run exactly
                // once per listener.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // With attachToRoot true the call returns this view itself, so the arrow is looked up
        // among the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.epassport_view_intercode, this, true);
        arrowIcon = (ImageView) rootView.findViewById(R.id.epassport_view_inter_code_iv);

        // Binds here so clicks work at once; onAttachedToWindow then sees a non-empty set and does
        // not bind twice.
        bindClick();
    }

    /**
     * Delegates to the arrow so programmatic clicks go through the same throttled Rx stream as
     * taps.
     */
    @Override
    public boolean performClick() {
        return arrowIcon.performClick();
    }

    private void bindClick() {
        // throttleFirst passes the first click in each one-second window and drops the rest; taps
        // at 0 ms and 400 ms open the popup once.
        subscriptions.add(RxView.clicks(arrowIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onClick)
        );
    }

    void onClick(Void aVoid) {
        if (enabled) {
            showPopup();
        }
    }

    private void showPopup() {
        if (popupManager == null) {
            createPopup();
        }
        // Checked again because createPopup returns without creating anything when the context is
        // not a FragmentActivity; clicks then do nothing.
        if (popupManager != null) {
            popupManager.showListPopupWindow(showSelector);
        }
    }

    private void createPopup() {
        Context context = getContext();
        if (popupManager != null || !(context instanceof FragmentActivity)) {
            return;
        }
        popupManager = new PopupListWindowManager<>(((FragmentActivity) context));
        popupManager.setPopWindowListener(new PopupListWindowManager.PopWindowListener() {
            @Override
            public void onShowing() {
                // rotationBy is relative, so the +180 here and the -180 on dismiss bring the arrow
                // back to its start angle after each show.
                arrowIcon.animate().rotationBy(180).start();
            }

            @Override
            public void onItemClick(PopupListAdapter.ItemModel model) {
                // Items with null or empty text are ignored: no text change and no callback.
                if (model == null || TextUtils.isEmpty(model.getText())) {
                    return;
                }
                if (countryCodeText != null) {
                    countryCodeText.setText(model.getText());
                }

                if (listener != null) {
                    listener.onCodeSelected(CountryCodes.parseCode(model.getText()));
                }
            }

            @Override
            public void onDismiss() {
                arrowIcon.animate().rotationBy(-180).start();
            }
        });

        // The popup is built once, so the anchor is fixed at the first click; if anchorView was
        // not found, the parent view is used instead.
        if (anchorView != null) {
            popupManager.initSelf(anchorView, PopupListAdapter.transform(Arrays.asList(CountryCodes.CODES), showSelector),
                    R.layout.epassport_popup_list_item,
                    horizontalOffset,
                    verticalOffset);
        } else {
            popupManager.initSelf(((View) getParent()), PopupListAdapter.transform(Arrays.asList(CountryCodes.CODES), showSelector),
                    R.layout.epassport_popup_list_item,
                    horizontalOffset,
                    verticalOffset);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After onDetachedFromWindow clears the set it is empty, so the click binding is restored
        // here.
        if (!subscriptions.hasSubscriptions()) {
            bindClick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The subscription set stays open, so the click binding is restored when the view is
        // attached again.
        subscriptions.clear();
    }

    public void setOnInterCodeSelectListener(OnInterCodeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 递归查找所在的view
     */
    private <T> T findViewInParents(ViewParent parent, @IdRes int viewId, Class<T> tClass) {
        T view = null;
        // findViewById searches this group's whole subtree, which includes siblings of this view;
        // if nothing matches, the search moves one level up. It stops and returns null once a
        // parent is no longer a ViewGroup.
        if (parent instanceof ViewGroup) {
            View targetView = ((ViewGroup) parent).findViewById(viewId);
            if (targetView != null) {
                // A match of the wrong type ends the search with null; no higher ancestor is
                // tried.
                if (tClass.isAssignableFrom(targetView.getClass())) {
                    view = tClass.cast(targetView);
                }
            } else {
                view = findViewInParents(parent.getParent(), viewId, tClass);
            }
        }

        return view;
    }

    public interface OnInterCodeSelectListener {
        void onCodeSelected(int code);
    }
}
