package com.sankuai.ng.business.common.mrn.ui.springscrollview;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

/**
 * View manager for "SpringScrollView": a scroll container with spring edges. JS sets bounces,
 * scrollEnabled and pagingEnabled, listens to onScroll and can send scrollTo(x, y, animated) in dp.
 */
public class SpringScrollViewManager extends ViewGroupManager<SpringScrollView> {
    private static final String NAME = "SpringScrollView";
    private static final int COMMAND_SCROLL_TO = 1;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected SpringScrollView createViewInstance(ThemedReactContext reactContext) {
        return new SpringScrollView(reactContext);
    }

    @ReactProp(name = "bounces", defaultBoolean = true)
    public void setBounces(SpringScrollView view, boolean bounces) {
        view.setBounces(bounces);
    }

    @ReactProp(name = "scrollEnabled", defaultBoolean = true)
    public void setScrollEnabled(SpringScrollView view, boolean scrollEnabled) {
        view.setScrollEnabled(scrollEnabled);
    }

    @ReactProp(name = "pagingEnabled")
    public void setPagingEnabled(SpringScrollView view, boolean pagingEnabled) {
        view.setPagingEnabled(pagingEnabled);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>of(ScrollEvent.EVENT_NAME, MapBuilder.of("registrationName", ScrollEvent.EVENT_NAME));
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of("scrollTo", COMMAND_SCROLL_TO);
    }

    @Override
    public void receiveCommand(SpringScrollView root, int commandId, ReadableArray args) {
        if (commandId == COMMAND_SCROLL_TO && args != null && args.size() >= 2) {
            root.scrollTo(PixelUtil.toPixelFromDIP(args.getDouble(0)), PixelUtil.toPixelFromDIP(args.getDouble(1)),
                    args.size() < 3 || args.getBoolean(2));
        }
    }

    @Override
    public void receiveCommand(SpringScrollView root, String commandId, ReadableArray args) {
        if ("scrollTo".equals(commandId)) {
            receiveCommand(root, COMMAND_SCROLL_TO, args);
        }
    }
}
