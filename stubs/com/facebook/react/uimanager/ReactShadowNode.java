// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager;

public interface ReactShadowNode<T extends ReactShadowNode> {
    int getReactTag();

    void setReactTag(int reactTag);

    ThemedReactContext getThemedContext();

    void setThemedContext(ThemedReactContext themedContext);

    String getViewClass();

    void setViewClassName(String viewClassName);

    int getChildCount();

    T getChildAt(int i);

    T getParent();

    void setLocalData(Object data);

    void markUpdated();

    void dirty();
}
