// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager;

public interface ReactShadowNode<T extends ReactShadowNode> {
    ThemedReactContext getThemedContext();

    void setThemedContext(ThemedReactContext themedContext);

    void setLocalData(Object data);

    void dirty();
}
