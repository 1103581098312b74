// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaNode;

/** Keeps the context and the measure function; no layout is computed. */
public class ReactShadowNodeImpl implements ReactShadowNode<ReactShadowNodeImpl> {
    private ThemedReactContext mThemedContext;
    private boolean mDirty = true;
    protected final YogaNode mYogaNode = new YogaNode();

    @Override
    public ThemedReactContext getThemedContext() {
        return mThemedContext;
    }

    @Override
    public void setThemedContext(ThemedReactContext themedContext) {
        mThemedContext = themedContext;
    }

    @Override
    public void setLocalData(Object data) {
    }

    /** Marks the node for a new measure on the next layout. */
    @Override
    public void dirty() {
        mDirty = true;
    }

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        mYogaNode.setMeasureFunction(measureFunction);
    }
}
