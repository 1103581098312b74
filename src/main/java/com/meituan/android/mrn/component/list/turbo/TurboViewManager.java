/*
 * Declares the operations a turbo list host provides: creating a view for a template id, finding
 * nodes and views by tag, laying out and reordering children, dispatching commands, attaching or
 * detaching views, and updating or removing nodes.
 */
package com.meituan.android.mrn.component.list.turbo;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ad;
import com.facebook.react.uimanager.am;

import java.util.ArrayList;

public interface TurboViewManager {
    View createView(am reactContext, int tag, String templateId);

    ad findNode(int tag);

    com.facebook.react.uimanager.o getRootNode();

    void layoutNode(int tag, float left, float top, com.facebook.react.uimanager.d layoutDirection);

    /**
     * Unlike layoutNode, which takes a left/top position, this variant takes the parent's width
     * and height, plus a flag that lets the caller skip layout.
     */
    void layoutNodeWithFlag(int tag, float parentWidth, float parentHeight, com.facebook.react.uimanager.d layoutDirection, boolean skipLayout);

    void moveChild(int parentTag, int index);

    void moveChildTo(int parentTag, int fromIndex, int toIndex);

    void addChildView(int parentTag, View child, boolean needDeleteFromParent, int index);

    void setChildren(int parentTag, ReadableArray children);

    void dispatchCommand(int rootTag, String command, int reactTag, ReadableMap args);

    void dispatchViewCommand(int reactTag, String commandName, ReadableMap args, View view);

    void detachView(View view);

    void attachSubviews(String rootTag, View root, ArrayList<View> childListView);

    void updateNodes(ArrayList<TurboNode> updatedNodes);

    /**
     * Removal is keyed by an int count argument, not by a view tag.
     */
    void removeNode(int lifeCycleCount);

    void removeChildren(int lifeCycleCount, ReadableArray removeAtIndices);

    View getViewById(int tag);
}
