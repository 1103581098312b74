/*
 * Lets a React Native page place the native OdcFragment inside a view it owns. JS first sets width
 * and height as style props, which are stored as pixels, then sends createPage with the id of the
 * host view. createFragment finds that view, starts a per-frame layout loop for it and puts a new
 * OdcFragment into it through the current activity's support fragment manager. Loop callbacks are
 * kept per view in mFrameCallbacks, so repeating createPage replaces the old loop and
 * onDropViewInstance cancels the one stored for the dropped view.
 */
package com.sankuai.ng.waiter.ordertaking.mrn;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactPropGroup;
import com.sankuai.ng.common.utils.DisplayUtils;
import com.sankuai.ng.waiter.ordertaking.OdcFragment;

import java.util.HashMap;
import java.util.Map;

@ReactModule(name = MRNOdcFragmentViewManager.COMPONENT_NAME)
public final class MRNOdcFragmentViewManager extends ViewGroupManager<FrameLayout> {

    public static final String COMPONENT_NAME = "MRNOdcFragmentViewManager";

    //创建页面的command
    private static final int COMMAND_CREATE_PAGE = 0;

    /**
     * Pixel sizes from the latest width and height props, shared by every view this manager
     * creates and 0 until set.
     */
    private int mPropsWidth;
    private int mPropsHeight;

    private ReactApplicationContext mReactApplicationContext;

    /**
     * Maps the view a layout loop runs for to its callback, so a later createPage or a drop can
     * cancel it.
     */
    private final Map<View, Choreographer.FrameCallback> mFrameCallbacks = new HashMap<>();

    public MRNOdcFragmentViewManager(ReactApplicationContext context) {
        mReactApplicationContext = context;
    }

    /**
     * 创建一个view
     */
    @NonNull
    @Override
    protected FrameLayout createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Built on the application context given at construction, not on the themed reactContext
        // passed in.
        FrameLayout containerView = new FrameLayout(mReactApplicationContext);
        return containerView;
    }

    @ReactPropGroup(customType = "Style", names = {"width", "height"})
    public void setStyle(FrameLayout view, int index, Integer value) {
        // index follows the names array, so 0 is width and 1 is height; e.g. width 100 is stored
        // as DisplayUtils.dp2px(100).
        if (index == 0) {
            mPropsWidth = DisplayUtils.dp2px(value);
        }
        if (index == 1) {
            mPropsHeight = DisplayUtils.dp2px(value);
        }
    }

    /**
     * 添加命令，及命令枚举值
     */
    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        // JS sends command id 0 under the name createPage.
        return MapBuilder.of("createPage", COMMAND_CREATE_PAGE);
    }

    /**
     * 接收命令，分发事件
     */
    @Override
    public void receiveCommand(@NonNull FrameLayout root, int commandId, @Nullable ReadableArray args) {
        super.receiveCommand(root, commandId, args);
        switch (commandId) {
            case COMMAND_CREATE_PAGE:
                // The first argument is the React view id of the view that will host the fragment.
                createFragment(root, args.getInt(0));
                break;
            default:
                break;
        }
    }

    private void createFragment(FrameLayout root, int reactNativeViewId) {
        // findViewById also matches root itself, so the id may be root's own or a descendant's.
        ViewGroup parentView = root.findViewById(reactNativeViewId);
        setupLayout(parentView);
        final OdcFragment fragment = new OdcFragment();
        // If there is no current activity, the call ends here and no fragment is added, though the
        // layout loop is already running.
        final FragmentActivity activity = (FragmentActivity) mReactApplicationContext.getCurrentActivity();
        if (activity == null) {
            return;
        }

        //fragment传参
        Bundle bundle = new Bundle();
        // Passes hide_setting_title=true in the new fragment's arguments.
        bundle.putBoolean("hide_setting_title", true);
        fragment.setArguments(bundle);

        // replace swaps out any fragment already in that view and tags the new one with the id as
        // text, e.g. 57 gives "57". commitNowAllowingStateLoss runs the transaction at once and
        // does not throw if the activity's state was already saved.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(reactNativeViewId, fragment, String.valueOf(reactNativeViewId))
                .commitNowAllowingStateLoss();
    }

    /**
     * React Native does not lay out native children it did not create. So the container is
     * measured and laid out by hand, and global-layout listeners are notified. The callback posts
     * itself again, so this runs on every frame until the view is dropped or createPage is sent again.
     */
    private void setupLayout(ViewGroup view) {
        Choreographer.FrameCallback callback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                manuallyLayoutChildren(view);
                view.getViewTreeObserver().dispatchOnGlobalLayout();
                Choreographer.getInstance().postFrameCallback(this);
            }
        };
        // put returns the earlier callback for the same view, which is cancelled so only one loop
        // runs per view.
        Choreographer.FrameCallback previous = mFrameCallbacks.put(view, callback);
        if (previous != null) {
            Choreographer.getInstance().removeFrameCallback(previous);
        }
        Choreographer.getInstance().postFrameCallback(callback);
    }

    @Override
    public void onDropViewInstance(@NonNull FrameLayout view) {
        super.onDropViewInstance(view);
        // Stops the loop stored under this view, if any.
        Choreographer.FrameCallback callback = mFrameCallbacks.remove(view);
        if (callback != null) {
            Choreographer.getInstance().removeFrameCallback(callback);
        }
    }

    private void manuallyLayoutChildren(ViewGroup view) {
        // 直接采用属性传递进来的尺寸
        int width = mPropsWidth;
        int height = mPropsHeight;
        // EXACTLY forces the prop size on the view; if no props have arrived, both sizes are 0 and
        // the view is laid out at 0 by 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // 这里使用原生方式给子 View布局
        view.layout(0, 0, width, height);
    }

    @NonNull
    @Override
    public String getName() {
        return COMPONENT_NAME;
    }

}
