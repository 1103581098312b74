// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaNode;

import java.util.ArrayList;
import java.util.List;

/** Keeps the tag, context, children and measure function; no layout is computed. */
public class ReactShadowNodeImpl implements ReactShadowNode<ReactShadowNodeImpl> {
    private int mReactTag;
    private String mViewClassName;
    private ThemedReactContext mThemedContext;
    private ReactShadowNodeImpl mParent;
    private final List<ReactShadowNodeImpl> mChildren = new ArrayList<>();
    private boolean mNodeUpdated = true;
    protected final YogaNode mYogaNode = new YogaNode();

    @Override
    public int getReactTag() {
        return mReactTag;
    }

    @Override
    public void setReactTag(int reactTag) {
        mReactTag = reactTag;
    }

    @Override
    public ThemedReactContext getThemedContext() {
        return mThemedContext;
    }

    @Override
    public void setThemedContext(ThemedReactContext themedContext) {
        mThemedContext = themedContext;
    }

    @Override
    public String getViewClass() {
        return mViewClassName;
    }

    @Override
    public void setViewClassName(String viewClassName) {
        mViewClassName = viewClassName;
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public ReactShadowNodeImpl getChildAt(int i) {
        return mChildren.get(i);
    }

    public void addChildAt(ReactShadowNodeImpl child, int i) {
        mChildren.add(i, child);
        child.mParent = this;
        markUpdated();
    }

    @Override
    public ReactShadowNodeImpl getParent() {
        return mParent;
    }

    @Override
    public void setLocalData(Object data) {
    }

    @Override
    public void markUpdated() {
        mNodeUpdated = true;
    }

    public boolean hasUpdates() {
        return mNodeUpdated;
    }

    public void markUpdateSeen() {
        mNodeUpdated = false;
    }

    @Override
    public void dirty() {
        markUpdated();
    }

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        mYogaNode.setMeasureFunction(measureFunction);
    }
}
