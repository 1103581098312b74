// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.views.textinput;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.Map;

public class ReactTextInputManager extends BaseViewManager<ReactEditText, LayoutShadowNode> {
    @Override
    public String getName() {
        return "AndroidTextInput";
    }

    @Override
    public ReactEditText createViewInstance(ThemedReactContext context) {
        return new ReactEditText(context);
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new LayoutShadowNode();
    }

    @Override
    public Class<? extends LayoutShadowNode> getShadowNodeClass() {
        return LayoutShadowNode.class;
    }

    @Override
    public void updateExtraData(ReactEditText view, Object extraData) {
    }

    @Override
    public void receiveCommand(ReactEditText reactEditText, String commandId, ReadableArray args) {
        if ("focus".equals(commandId)) {
            reactEditText.requestFocus();
        } else if ("blur".equals(commandId)) {
            reactEditText.clearFocus();
        }
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
                .put("topScroll", MapBuilder.of("registrationName", "onScroll"))
                .build();
    }
}
