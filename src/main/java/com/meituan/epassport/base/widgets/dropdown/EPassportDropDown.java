/*
 * A TextView that opens a full-screen, transparent PopupWindow holding a DropDownListView of
 * DropDownItem rows below an anchor view. setData stores the items and builds a fresh
 * DropDownAdapter. show posts a ShowPopupTask, which calls showPopup once the message queue
 * reaches it, and a row click reaches the OnItemClickListener through the adapter. Touches on the
 * popup's content view hide it when cancelable, and every dismissal runs onPopupDismissed, which
 * calls the DismissCallback and keeps this view unclickable for 200 ms. show and hide act only
 * when the context is a FragmentActivity.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.epassport.base.R;

import java.util.List;

@SuppressLint("AppCompatCustomView")
public class EPassportDropDown<T extends DropDownItem> extends TextView {

    protected Context context;

    protected List<T> items;

    protected PopupWindow popupWindow;

    /**
     * Whether a touch on the popup content closes it; setCancelable also toggles outside touch and
     * this view's clickability.
     */
    protected boolean cancelable = true;

    protected DismissCallback dismissCallback;

    private DropDownListView listView;

    protected OnItemClickListener onItemClickListener;

    public EPassportDropDown(Context context) {
        this(context, null);
    }

    public EPassportDropDown(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPassportDropDown(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.epassport_pop_up_window, null);
        contentView.setPadding(0, 0, 0, 0);
        listView = contentView.findViewById(R.id.drop_down_list_view);

        // Both dimensions are MATCH_PARENT; on API 24 and above, showPopup then narrows the height
        // to the area below the anchor.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, //全屏
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The transparent background keeps the screen behind visible while the full-size popup
        // covers it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.epassport_color_transparent)));
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);

        contentView.setOnTouchListener(new DropDownTouchListener(this));
        popupWindow.setOnDismissListener(new DropDownDismissListener(this));
    }

    final boolean onTouchOutside(View v, MotionEvent event) {
        if (cancelable) {
            hide();
        }
        // Returning false leaves the touch unconsumed.
        return false;
    }

    final void onPopupDismissed() {
        hide();
        // Clicks on this view are ignored until ResetClickableTask calls restoreClickable on the
        // main looper 200 ms later.
        setClickable(false);
        if (dismissCallback != null) {
            dismissCallback.onHidden();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ResetClickableTask(this), 200);
    }

    final void restoreClickable() {
        setClickable(true);
    }

    protected void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        popupWindow.setOutsideTouchable(cancelable);
        setClickable(cancelable);
    }

    public void hide() {
        // Does nothing outside a FragmentActivity. When the activity is finishing, only the
        // selected state is cleared and the popup stays up.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        setSelected(false);
        if (popupWindow != null && popupWindow.isShowing()) {
            if (!((FragmentActivity)context).isFinishing()) {
                popupWindow.dismiss();
            }
        }
    }

    public void show(View anchor) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        if (anchor == null) {
            return;
        }
        setSelected(true);
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (!((FragmentActivity) context).isFinishing()) {
                // Posting defers showing to a later pass of the message queue; showPopup then does
                // nothing if the anchor still has no window token.
                post(new ShowPopupTask(this, anchor));
            }
        }
    }

    final void showPopup(View anchor) {
        if (anchor != null && anchor.getWindowToken() != null) {
            // Below API 24 the popup is placed with showAsDropDown, one pixel under the anchor.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(anchor, 0, 1);
            } else {
                Rect offsetViewBounds = new Rect();
                anchor.getGlobalVisibleRect(offsetViewBounds);
                // Height is the screen height minus the anchor's visible bottom. With the anchor's
                // bottom at 400 on a 1920-pixel screen this gives 1520, and the popup is shown at
                // screen y = anchor top + anchor height + 1.
                int height = getResources().getDisplayMetrics().heightPixels - offsetViewBounds.bottom;
                popupWindow.setHeight(height);
                int location[] = new int[2];
                anchor.getLocationOnScreen(location);
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight() + 1);
            }

        }
    }

    public void showDefault() {
        show(this);
    }

    public void setData(List<T> data) {
        this.items = data;

        // Null returns before touching the list, and an empty list builds no adapter, so in both
        // cases the list keeps showing its previous adapter.
        if (items == null) {
            return;
        }
        if (hasData()) {
            refreshAdapter();
        }
    }

    public boolean hasData() {
        if (!(items instanceof List)) {
            return false;
        }
        return items != null && !items.isEmpty();
    }

    public void refreshAdapter() {
        // A new adapter is made on each call, and it holds the same items list instance as this
        // view.
        DropDownAdapter dropDownAdapter = new DropDownAdapter(context, this);
        listView.setAdapter(dropDownAdapter);
        dropDownAdapter.setItems(items);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface DismissCallback {
        void onHidden();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
