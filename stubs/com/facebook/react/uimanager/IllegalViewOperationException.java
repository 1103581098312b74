// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.JSApplicationCausedNativeException;

public class IllegalViewOperationException extends JSApplicationCausedNativeException {
    public IllegalViewOperationException(String msg) {
        super(msg);
    }
}
