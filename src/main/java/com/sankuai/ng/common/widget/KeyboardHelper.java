/*
 * A process-wide access point that hands keyboard display and the showing-state check to a factory
 * and a checker installed from outside. Until setFactory is called, show returns null, and until
 * setChecker is called, isShowing returns false.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class KeyboardHelper {
    public static final String TAG = "KeyBoardHelper";

    private KeyboardFactory factory;
    private InputChecker checker;

    private KeyboardHelper() {
    }

    public static KeyboardHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void setFactory(KeyboardFactory factory) {
        this.factory = factory;
    }

    public void setChecker(InputChecker checker) {
        this.checker = checker;
    }

    public boolean isShowing() {
        if (checker != null) {
            return checker.check();
        }
        return false;
    }

    /**
     * @param anchorView 定位view
     */
    public KeyboardSession show(Context context, View anchorView, EditText... editText) {
        // Returns the factory's KeyboardSession, through which the caller dismisses the keyboard
        // and registers confirm, cancel and show listeners; the EditText varargs pass through
        // unchanged.
        if (factory != null) {
            return factory.create(context, anchorView, editText);
        }
        return null;
    }

    /**
     * The instance is created when this holder class is first loaded, that is, on the first
     * getInstance call.
     */
    private static final class SingletonHolder {
        private static final KeyboardHelper instance = new KeyboardHelper();
    }

    public interface KeyboardFactory {
        KeyboardSession create(Context context, View anchorView, EditText... editText);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface KeyboardSession {
        void dismiss();
        void setOnConfirmListener(OnConfirmListener listener);
        void setOnCancelListener(OnCancelListener listener);
        void setOnShowListener2(OnShowListener listener);
    }

    public interface InputChecker {
        //是否显示
        boolean check();
    }
}
