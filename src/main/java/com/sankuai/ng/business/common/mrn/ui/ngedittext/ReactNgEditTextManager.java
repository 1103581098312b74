/*
 * Exposes ReactNgEditText to React Native under the name ReactNgEditText and reuses the stock text
 * input manager for everything not overridden. Each view is created single-line with a done return
 * key, and the extra JS props are forwarded to the view's setters. A closeKeyboard command hides
 * the keyboard, and onEnterAction is added to the exported direct events so JS handlers receive
 * the event the view sends on Enter.
 */
package com.sankuai.ng.business.common.mrn.ui.ngedittext;

import android.support.annotation.Nullable;
import android.text.InputType;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.textinput.ReactTextInputManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.KeyboardUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ReactNgEditTextManager extends ReactTextInputManager {

    private static final String NAME = "ReactNgEditText";
    private static final String TAG = "ReactNgEditText";

    private static final String COMMAND_CLOSE_KEYBOARD = "closeKeyboard";

    @NotNull
    @Override
    public String getName() {
        return NAME;
    }

    @NotNull
    @Override
    public ReactNgEditText createViewInstance(ThemedReactContext context) {
        ReactNgEditText editText = new ReactNgEditText(context);
        // 去掉多行输入标志 InputType#TYPE_TEXT_FLAG_MULTI_LINE
        editText.setInputType(editText.getInputType() & (~InputType.TYPE_TEXT_FLAG_MULTI_LINE));
        editText.setReturnKeyType("done");
        return editText;
    }

    /**
     * defaultBoolean true means removing the prop from JS restores the lock, matching the view's
     * initial value.
     */
    @ReactProp(
            name = "forbiddenDeviceKey",
            defaultBoolean = true
    )
    public void setForbiddenDeviceKey(ReactNgEditText view, boolean forbidden) {
        LogHelper.debug(TAG, "setForbiddenDeviceKey:" + forbidden);
        view.setForbiddenDeviceKey(forbidden);
    }
    
    /**
     * No default is given, so an unset or removed prop passes false and HID events are not routed
     * to KeyEventSdk.
     */
    @ReactProp(
        name = "dispatchHidEventToHidSdk"
    )
    public void setDispatchHidEventToHidSdk(ReactNgEditText view, boolean dispatch) {
        LogHelper.debug(TAG, "setDispatchHidEventToHidSdk:" + dispatch);
        view.setDispatchHidEventToHidSdk(dispatch);
    }

    /**
     * A removed prop arrives as null; the value only matters if it is set before the keyboard
     * dialog is first built.
     */
    @ReactProp(name = "markText")
    public void setMarkText(ReactNgEditText view, String str) {
        LogHelper.debug(TAG, "setMarkText:" + str);
        view.setMarkText(str);
    }

    @ReactProp(name = "confirmText")
    public void setConfirmText(ReactNgEditText view, String str) {
        LogHelper.debug(TAG, "setConfirmText:" + str);
        view.setConfirmText(str);
    }

    @ReactProp(
            name = "showSoftKeyboard",
            defaultBoolean = true
    )
    public void setShowSoftKeyboard(ReactNgEditText view, boolean show) {
        LogHelper.debug(TAG, "setShowSoftKeyboard:" + show);
        view.setShowSoftKeyboard(show);
    }

    @ReactProp(
            name = "showSoftKeyboardInAndroid",
            defaultBoolean = true
    )
    public void setShowSoftKeyboardInAndroid(ReactNgEditText view, boolean show) {
        LogHelper.debug(TAG, "setShowSoftKeyboardInAndroid:" + show);
        view.setShowSoftKeyboardInAndroid(show);
    }

    @Override
    public void receiveCommand(ReactEditText view, String commandId, @Nullable ReadableArray args) {
        LogHelper.debug(TAG, "receiveCommand:commandId=" + commandId);

        switch (commandId) {
            // Commands are matched by string id; unknown ids go to ReactTextInputManager so its
            // own commands keep working.
            case COMMAND_CLOSE_KEYBOARD:
                KeyboardUtils.hideKeyboard(view, view.getContext());
                break;
            default:
                super.receiveCommand(view, commandId, args);
        }
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Map<String, Object> map = super.getExportedCustomDirectEventTypeConstants();
        // If the base returns null, null is returned and onEnterAction is not registered.
        if (map != null) {
            // The key must equal ReactNgEditText.ON_ENTER_ACTION_EVENT; registrationName is the JS
            // prop name that receives the event.
            map.put(
                    "onEnterAction",
                    MapBuilder.of(
                            "registrationName",
                            "onEnterAction"
                    )
            );
        }
        return map;
    }

}
