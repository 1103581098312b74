/*
 * Builds a draggable floating menu and adds it to the WindowManager as an overlay window. The menu
 * shows either as a collapsed icon or as an expanded bar of tool items and buttons. A tap on an
 * item goes through handleItemClick, which launches a deep link carrying the item type, toggles
 * the highlighted item and notifies an optional MenuListener. Taps on the bar buttons go through
 * onClick, which routes them to that listener or to the same deep-link path. selectedType,
 * selectedItem/selectedView and the shared windowParams object carry state between these paths,
 * and show must run before any drag, since onTouch moves the window through the params that show
 * creates.
 */
package com.meituan.android.uitool.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meituan.android.uitool.UiToolManager;
import com.meituan.android.uitool.base.EventTracker;
import com.meituan.android.uitool.biz.mark.PxeMarkActivity;
import com.meituan.android.uitool.biz.uitest.utils.UiTestRecorder;
import com.meituan.android.uitool.biz.uitest.utils.UiTestToggle;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.plugin.model.MenuItemModel;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.meituan.android.uitool.utils.AppContextUtils;
import com.meituan.android.uitool.utils.DensityUtils;
import com.meituan.android.uitool.utils.FeatureSwitchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * uitool 悬浮菜单: 以系统浮窗方式显示, 可拖动, 松手后贴靠屏幕左侧或右侧
 */
public class PxeMenu extends LinearLayout implements View.OnClickListener, View.OnTouchListener {

    private FrameLayout menuContainer;
    private SeekBar seekBar;
    private ImageView deleteView;
    private ImageView pxeIconView;
    private ImageView closeIconView;
    private View openBarContainer;
    private TextView showHideView, connectView, markView;
    private LinearLayout menuItemContainer;
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;
    /**
     * lastX/lastY hold the previous raw touch point, so each move applies only the new delta;
     * downX/downY keep the press point for the tap test on release.
     */
    private float lastX, lastY, downX, downY;
    /**
     * Captured once when the class loads, so a later rotation or size change is not seen by the
     * drag clamping and edge snapping.
     */
    private static final int screenWidth = DensityUtils.getScreenWidth();
    private static final int screenHeight = DensityUtils.getScreenHeight();
    private int touchSlop = 0;
    private List<MenuItemModel> menuItems;
    private MenuItemModel selectedItem;
    private View selectedView;
    private MenuListener itemListener;
    /**
     * Type of the tool function currently switched on through the deep link, or -1 when none is
     * on.
     */
    private int selectedType = -1;
    private PxeMarkActivity markActivity;
    /**
     * Tracks whether addView succeeded; isShowing relies on this only below API 19.
     */
    private boolean attached;

    /**
     * Callback for host code; the FUNCTION_TYPE constants are passed to onItemIntercept, whose
     * boolean result matters only for the delete button.
     */
    public interface MenuListener {
        int FUNCTION_TYPE_1 = 1;
        int FUNCTION_TYPE_2 = 2;
        int FUNCTION_TYPE_3 = 3;
        int FUNCTION_TYPE_4 = 4;
        int FUNCTION_TYPE_5 = 5;
        int FUNCTION_TYPE_6 = 6;
        void onSeekProgress(int progress);
        boolean onItemIntercept(int position);
    }

    public void setOnItemClickListener(MenuListener listener) {
        this.itemListener = listener;
    }

    public void setSeekBarVisible(boolean visibility) {
        if (visibility) {
            seekBar.setVisibility(View.VISIBLE);
        } else {
            seekBar.setVisibility(View.INVISIBLE);
        }
    }

    public void setSeekBarProgress(int progressValue) {
        seekBar.setProgress(progressValue);
    }

    /**
     * Status 0 dims the mark button and makes it unclickable, 1 enables it, and 2 switches it to
     * the theme background without changing clickability; the status is kept in the view tag for
     * getMarkViewStatus.
     */
    public void setMarkViewStatus(int status) {
        if (status == 0) {
            markView.setBackgroundResource(R.drawable.pxe_btn_white_bg);
            setClickable(markView, false);
            markView.setText("");
        } else if (status == 1) {
            markView.setBackgroundResource(R.drawable.pxe_btn_white_bg);
            setClickable(markView, true);
            markView.setText("");
        } else if (status == 2) {
            markView.setBackgroundResource(R.drawable.pxe_btn_theme_bg);
            markView.setText("");
        }
        markView.setTag(status);
    }

    /**
     * Unboxes the tag, which the constructor always sets through setMarkViewStatus(1), so it is
     * non-null after construction.
     */
    public int getMarkViewStatus() {
        return (int) markView.getTag();
    }

    /**
     * Status 0 shows the button disabled, 1 enables it and shows the seek bar, 2 enables it and
     * hides the seek bar, and 3 removes the button from layout; any other value only updates the
     * tag.
     */
    public void setShowHideViewStatus(int status) {
        if (status == 0) {
            showHideView.setVisibility(View.VISIBLE);
            setClickable(showHideView, false);
            showHideView.setText("");
        } else if (status == 1) {
            showHideView.setVisibility(View.VISIBLE);
            setClickable(showHideView, true);
            showHideView.setText("");

            seekBar.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            showHideView.setVisibility(View.VISIBLE);
            setClickable(showHideView, true);
            showHideView.setText("");

            seekBar.setVisibility(View.INVISIBLE);
        } else if (status == 3) {
            showHideView.setVisibility(View.GONE);
        }

        showHideView.setTag(status);
    }

    public void setConnectUIViewStatus(int status) {
        if (status == 0) {
            setClickable(connectView, false);
        } else if (status == 1) {
            setClickable(connectView, true);
        }

        connectView.setTag(status);
    }

    public void setVisible(boolean visibility) {
        if (visibility == true) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setShowHideUIViewClickable(boolean clickable) {
        showHideView.setClickable(clickable);
        setClickable(showHideView, clickable);
    }

    /**
     * The text colour tracks clickability, so a disabled button is drawn in the translucent white.
     */
    public void setClickable(TextView textView, boolean clickable) {
        if (clickable) {
            textView.setTextColor(getResources().getColor(R.color.pxe_white));
        } else {
            textView.setTextColor(getResources().getColor(R.color.pxe_trans_white));
        }
        textView.setClickable(clickable);
    }

    public PxeMenu(Context context) {
        super(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
        inflate(context, R.layout.pxe_menu_container, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.END);
        windowManager = (WindowManager) AppContextUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        menuContainer = (FrameLayout) findViewById(R.id.menuContainer);
        // Integer division, so this holds only when height is less than width, e.g. 1080/1920 = 0
        // in landscape, while 1920/1080 = 1 keeps the default width.
        if ((DensityUtils.getScreenHeight() / DensityUtils.getScreenWidth()) < 1) {
            ViewGroup.LayoutParams containerParams = menuContainer.getLayoutParams();
            containerParams.width = DensityUtils.dp2px(375.0F);
            menuContainer.setLayoutParams(containerParams);
        }

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        deleteView = (ImageView) findViewById(R.id.menuDeleteView);
        openBarContainer = findViewById(R.id.openBarContainer);
        showHideView = (TextView) findViewById(R.id.showHideUIView);
        connectView = (TextView) findViewById(R.id.connectUIView);
        markView = (TextView) findViewById(R.id.markUIView);
        menuItemContainer = (LinearLayout) findViewById(R.id.menuItemContainer);
        pxeIconView = (ImageView) findViewById(R.id.pxeIconView);
        closeIconView = (ImageView) findViewById(R.id.iconToCloseView);
        menuItems = createMenuItems();
        // Between n items, n-1 zero-width spacers with weight 1 are inserted, so the leftover bar
        // width is split evenly and the items spread across the row.
        for (int i = 0; i < menuItems.size(); i++) {
            View view = createItemView(menuItems.get(i));
            LinearLayout.LayoutParams createParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置权重使得点击存在间隙
            view.setLayoutParams(createParams);
            menuItemContainer.addView(view);
            if (i != menuItems.size() - 1) {
                menuItemContainer.addView(new View(getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
            }
        }

        // Initial state: mark and connect are enabled, the show/hide button is gone, and the seek
        // bar is hidden.
        setMarkViewStatus(1);
        setShowHideViewStatus(3);
        setConnectUIViewStatus(1);
        seekBar.setVisibility(View.INVISIBLE);

        // The container and the icon share the drag handler; the icon also has a click listener,
        // because onTouch returns true and so the platform never fires the click for it.
        menuContainer.setOnTouchListener(this);
        deleteView.setOnClickListener(this);
        showHideView.setOnClickListener(this);
        connectView.setOnClickListener(this);
        markView.setOnClickListener(this);
        pxeIconView.setOnClickListener(this);
        pxeIconView.setOnTouchListener(this);
        closeIconView.setOnClickListener(this);
        // Every progress change, whether from the user or from setSeekBarProgress, is forwarded to
        // the listener when one is set.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                if (PxeMenu.this.itemListener != null) {
                    PxeMenu.this.itemListener.onSeekProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {

            }
        });
    }

    /**
     * Starts the recorder only when the tool is enabled, and always turns UiTestToggle off before
     * adding the window; a failed addView is logged and leaves attached false.
     */
    public void show() {
        try {
            if (!isShowing()) {
                if (UiToolManager.isEnabled()) {
                    UiTestRecorder.start();
                }
                UiTestToggle.setEnabled(false);
                windowManager.addView(this, getWindowLayoutParams());
                attached = true;
            }
        } catch (Exception e) {
            Log.e("FoodUEMenu", "failed add to window", e);
            attached = false;
        }
    }

    /**
     * Removes the overlay only if it is attached; errors from removeView are logged, not thrown.
     */
    public void dismiss() {
        try {
            if (isShowing() && windowManager != null) {
                windowManager.removeView(this);
                attached = false;
            }
        } catch (Exception e) {
            Log.e("FoodUEMenu", "dismiss", e);
        }
    }

    /**
     * Stops the recorder before removing the window, mirroring show.
     */
    public void hide() {
        if (UiToolManager.isEnabled()) {
            UiTestRecorder.stop();
        }
        dismiss();
    }

    /**
     * Removes only the highlight; selectedItem and selectedView keep their values, and nothing
     * happens when no view is selected.
     */
    public void clearSelection() {
        updateItemHighlight(false, selectedView);
    }

    /**
     * isAttachedToWindow exists only from API 19, so older versions fall back to the flag kept by
     * show and dismiss.
     */
    private boolean isShowing() {
        if (Build.VERSION.SDK_INT >= 19) {
            return isAttachedToWindow();
        }
        return attached;
    }

    private View createItemView(final MenuItemModel item) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.pxe_menu_item_view, null);
        ImageView icon = (ImageView) rootView.findViewById(R.id.iconView);
        TextView title = (TextView) rootView.findViewById(R.id.textView);

        icon.setImageResource(item.getIconRes());
        title.setText(item.getTitle());
        // Each row captures its own model and view, so a tap reports exactly the item that was
        // tapped.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(item, rootView);
            }
        });

        return rootView;
    }

    /**
     * The numeric types 0 to 5 are the functionType values sent by sendFunctionRequest; type 3
     * takes the mark check there.
     */
    private List<MenuItemModel> createMenuItems() {
        List<MenuItemModel> data = new ArrayList<MenuItemModel>();
        data.add(new MenuItemModel("", 0, R.drawable.pxe_menu_measure));
        data.add(new MenuItemModel("", 1, R.drawable.pxe_menu_position));
        data.add(new MenuItemModel("", 2, R.drawable.pxe_menu_attr));
        data.add(new MenuItemModel("", 3, R.drawable.pxe_menu_mock));
        data.add(new MenuItemModel("", 4, R.drawable.pxe_menu_color));
        data.add(new MenuItemModel("", 5, R.drawable.pxe_menu_uitool));
        return data;
    }

    public void setCurrentPxeMarkActivity(PxeMarkActivity markActivity) {
        this.markActivity = markActivity;
    }

    /**
     * With a listener set, the request goes to onItemIntercept(1) and its result is ignored;
     * otherwise the mark page opens from the top activity with the transition animation
     * suppressed.
     */
    private void openPxeMarkPage() {
        if (itemListener != null) {
            itemListener.onItemIntercept(1);
        } else {
            Activity activity = ActivityUtils2.getTopActivity();
            if (activity != null) {
                Uri.Builder builder = Uri.parse("imeituan://www.meituan.com/food/pxemark").buildUpon();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Nothing happens without a top activity, because the deep link needs one to start from.
     * Selection toggles only when the request really opened the function. Seek progress and mark
     * status are reset in every case, and the listener then gets type 5.
     */
    private void handleItemClick(final MenuItemModel item, View rootView) {
        Activity activity = ActivityUtils2.getTopActivity();
        if (activity == null)
            return;

        boolean open = sendFunctionRequest(item.getType(), activity);
        if (open) {
            toggleSelection(item, rootView);
        }

        seekBar.setProgress(10);
        setMarkViewStatus(1);

        dispatchFunctionRequest(MenuListener.FUNCTION_TYPE_5);
    }

    /**
     * Tapping the selected item again deselects it; tapping another item first unhighlights the
     * previous view, then highlights the new one.
     */
    private void toggleSelection(MenuItemModel item, View rootView) {
        if (selectedItem == item) {
            selectedItem = null;
            selectedView = null;
            updateItemHighlight(false, rootView);
        } else {
            updateItemHighlight(false, selectedView);
            selectedItem = item;
            selectedView = rootView;
            updateItemHighlight(true, rootView);
        }
    }

    /**
     * Tints both title and icon with the theme colour when selected and with white otherwise.
     */
    private void updateItemHighlight(boolean selected, View rootView) {
        if (rootView == null)
            return;

        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iconView);

        int color;
        if (selected) {
            color = getResources().getColor(R.color.pxe_theme_color);
        } else {
            color = getResources().getColor(R.color.pxe_white);
        }

        textView.setTextColor(color);
        imageView.setColorFilter(color);
    }

    public void showColorMode() {
        dispatchFunctionRequest(MenuListener.FUNCTION_TYPE_4);
    }

    /**
     * For type 3 with a mark activity present, the menu state is reset, which finishes that
     * activity. The method then returns false without launching anything when marks exist.
     * Otherwise it sends the deep link and flips selectedType, so the same type twice returns to
     * -1. For example, sending 2 while selectedType is 2 reports status 0 with that item's title.
     */
    private boolean sendFunctionRequest(int type, Activity activity) {
        if (type == 3 && markActivity != null) {
            resetMenuState();
            if (markActivity.hasMarks()) {
                return false;
            }
        }
        Uri.Builder builder = Uri.parse("imeituan://www.meituan.com/food/pxe").buildUpon();
        builder.appendQueryParameter("functionType", "" + type);

        activity.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
        activity.overridePendingTransition(0, 0);
        if (selectedType == type) {
            selectedType = -1;
        } else {
            selectedType = type;
        }
        // 类型 7 为关闭 uitool, 不上报
        if (type != 7) {
            String title = "";
            for (MenuItemModel item:menuItems
                 ) {
                if (item.getType() == type) {
                    title = item.getTitle();
                    break;
                }
            }
            // Reports 1 when this request switched a function on and 0 when it switched one off.
            reportStatus(selectedType != -1 ? 1 : 0, title);
        }
        return true;
    }

    public void resetSelectedType() {
        selectedType = -1;
    }

    /**
     * Resending the active type toggles it off, because sendFunctionRequest clears selectedType
     * when the same type arrives again; type 7 and a missing activity are skipped.
     */
    public void setBaseFunctionGone() {
        if (selectedType == -1 || selectedType == 7 || ActivityUtils2.getCurrentActivity() == null)
            return;

        sendFunctionRequest(selectedType, ActivityUtils2.getCurrentActivity());
    }

    /**
     * Finishes any mark activity before restoring the button states, and hides the seek bar with
     * GONE rather than INVISIBLE.
     */
    public void resetMenuState() {
        if (markActivity != null) {
            markActivity.finish();
        }
        setMarkViewStatus(1);
        setShowHideViewStatus(3);
        setConnectUIViewStatus(1);

        seekBar.setVisibility(GONE);
    }

    /**
     * Created once and reused, so drags in onTouch and width changes in onClick all mutate this
     * same object. The overlay type switches at API 26, and FLAG_NOT_FOCUSABLE lets key input
     * reach the app underneath.
     */
    private WindowManager.LayoutParams getWindowLayoutParams() {
        if (windowParams == null) {
            windowParams = new WindowManager.LayoutParams();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (Build.VERSION.SDK_INT < 26) {
                windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else {
                windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            windowParams.format = PixelFormat.TRANSLUCENT;
            // Bottom-start gravity measures x from the left edge and y upward from the bottom
            // edge.
            windowParams.gravity = Gravity.START | Gravity.BOTTOM;
        }
        return windowParams;
    }

    /**
     * Returns false when no listener is set, so callers fall back to their own handling.
     */
    private boolean dispatchFunctionRequest(int segment) {
        if (itemListener != null) {
            return itemListener.onItemIntercept(segment);
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                lastX = downX;
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Both axes are clamped so the container stays fully on screen. y is added as
                // lastY minus the new raw Y because of the bottom gravity: dragging up 50 px
                // raises y by 50.
                windowParams.x += event.getRawX() - lastX;
                windowParams.x = Math.min(Math.max(0, windowParams.x), screenWidth - menuContainer.getWidth());
                windowParams.y += lastY - event.getRawY();
                windowParams.y = Math.min(Math.max(0, windowParams.y), screenHeight - menuContainer.getHeight());
                windowManager.updateViewLayout(this, windowParams);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A release on the icon that moved less than touchSlop on both axes counts as a
                // tap, so performClick runs and the edge snap is skipped.
                if (view == pxeIconView && Math.abs(event.getRawX() - downX) < touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    pxeIconView.performClick();
                    break;
                }
                // Compares the container's horizontal centre with the screen centre. For example,
                // with screen width 1080, width 200 and x 400, the centre is 500, which is below
                // 540, so the menu snaps to x 0.
                int rightRange = windowParams.x + menuContainer.getWidth() / 2;
                int screenMiddle = screenWidth / 2;
                if (rightRange < screenMiddle) {
                    // 靠近屏幕左侧
                    windowParams.x = 0;
                } else {
                    // 靠近屏幕右侧
                    windowParams.x = screenWidth - menuContainer.getWidth();
                }
                windowManager.updateViewLayout(this, windowParams);
                break;
        }
        // Always consumes the event so the whole gesture stays with this handler.
        return true;
    }

    @Override
    public void onClick(View v) {
        // The icon expands the menu into the full-width bar; the close icon further down collapses
        // it back to wrap width.
        if (v.getId() == R.id.pxeIconView) {
            pxeIconView.setVisibility(View.GONE);
            openBarContainer.setVisibility(View.VISIBLE);
            if (windowParams != null) {
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowManager.updateViewLayout(this, windowParams);
            }
            EventTracker.click("");
        } else if (v.getId() == R.id.menuDeleteView) {
            // When the listener handles type 6, only the open tool function is cleared; otherwise
            // type 7 is sent through the current activity, or the tool manager stops when there is
            // no activity.
            if (dispatchFunctionRequest(MenuListener.FUNCTION_TYPE_6)) {
                //清除已经打开uitool浮工具框
                setBaseFunctionGone();
                return;
            }
            if (ActivityUtils2.getCurrentActivity() != null) {
                sendFunctionRequest(7, ActivityUtils2.getCurrentActivity());
            } else {
                UiToolManager.stop();
            }
        } else if (v.getId() == R.id.showHideUIView) {
            dispatchFunctionRequest(MenuListener.FUNCTION_TYPE_2);
            reportStatus(1, "");
        } else if (v.getId() == R.id.connectUIView) {
            //需要清除已经存在的浮工具按钮
            setBaseFunctionGone();
            openPxeMarkPage();
            reportStatus(1, "");
        } else if (v.getId() == R.id.markUIView) {
            reportStatus(1, "");
            setBaseFunctionGone();
            // With the mark switch off the mark page opens; with it on, the listener receives type
            // 3.
            if (!FeatureSwitchUtils.isMarkEnabled()) {
                openPxeMarkPage();
            } else {
                dispatchFunctionRequest(MenuListener.FUNCTION_TYPE_3);
            }
        } else if (v.getId() == R.id.iconToCloseView) {
            pxeIconView.setVisibility(View.VISIBLE);
            openBarContainer.setVisibility(View.GONE);
            if (windowParams != null) {
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowManager.updateViewLayout(this, windowParams);
            }
        }
    }

    /**
     * Wraps the status and title in a map for the click event tracker.
     */
    private void reportStatus(int status, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("title", title);
        EventTracker.click("", map);
    }
}
