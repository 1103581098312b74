/*
 * Keeps a separate shadow-node tree and set of native views for list content, borrowing the view
 * manager registry and event dispatcher from a given UIImplementation by reflection, and its
 * operation queue through a getter. createView builds a shadow node and, unless its native kind is
 * NONE, builds the native view at once on the UI thread. updateView, removeChildAt and
 * manageChildren change the shadow tree and pass each change on to the ListLayoutDelegate.
 * updateRootLayout runs the layout pass in three steps: onBeforeLayout on updated nodes,
 * calculateLayout from the root's measure specs, then applyLayoutRecursively. That last step
 * rounds each frame, hands it to the delegate and dispatches layout events.
 */
package com.meituan.android.mrn.component.list.turbo.uimanager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;

import com.facebook.common.logging.FLog;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.NativeKind;
import com.facebook.react.uimanager.OnLayoutEvent;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ReactShadowNodeImpl;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ShadowNodeRegistry;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.uimanager.ViewAtIndex;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.p;
import com.facebook.react.uimanager.t;

import java.lang.reflect.Field;
import java.util.Arrays;

public class TurboUIImplementation {

    private final ThemedReactContext themedContext;
    private final ReactApplicationContext reactContext;

    /**
     * Filled together with viewManagersByTag in createView, and only for nodes whose native kind
     * is not NONE; removeView and removeViewManager clear the two maps separately.
     */
    private final SparseArray<View> viewsByTag;
    private final SparseArray<ViewManager> viewManagersByTag;
    private final ViewManagerRegistry viewManagerRegistry;
    private final ShadowNodeRegistry shadowNodeRegistry;
    private final UIViewOperationQueue operationQueue;
    protected final EventDispatcher eventDispatcher;
    /**
     * Receives every property diff, child change and new frame produced here, and is shared with
     * the ListShadowNode handler below.
     */
    private final ListLayoutDelegate uiUpdater;
    private final ListShadowNode beforeLayoutHandler;
    private final p layoutEventHelper;

    /**
     * Throws NullPointerException if the registry or dispatcher field cannot be found on the given
     * UIImplementation.
     */
    public TurboUIImplementation(ReactApplicationContext reactContext, ThemedReactContext context, UIImplementation mixer) {
        this.reactContext = reactContext;
        this.themedContext = context;

        viewsByTag = new SparseArray<>();
        viewManagersByTag = new SparseArray<>();
        shadowNodeRegistry = new ShadowNodeRegistry();
        viewManagerRegistry = findViewManagerField(mixer, "mViewManagers", ViewManagerRegistry.class);

        // The operator gets this instance before the remaining final fields are assigned, so it
        // must not use them during its own construction.
        ListViewOperator operator = new ListViewOperator(this);
        this.uiUpdater = new ListLayoutDelegate(shadowNodeRegistry, operator);
        this.beforeLayoutHandler = new ListShadowNode(uiUpdater);
        this.eventDispatcher = findViewManagerField(mixer, "mEventDispatcher", EventDispatcher.class);

        this.operationQueue = mixer.getUIViewOperationQueue();
        this.layoutEventHelper = new p(operationQueue);
    }

    /**
     * Must run on the UI thread. The shadow node is registered and configured first, and the
     * native view built from the same diff map.
     */
    public void createView(int tag, String className, int rootViewTag, @Nullable ReadableMap props) {
        UiThreadUtil.assertOnUiThread();
        ViewManager viewManager = viewManagerRegistry.get(className);
        ReactShadowNode cssNode = viewManager.createShadowNodeInstance(reactContext);
        shadowNodeRegistry.c(cssNode);
        cssNode.setReactTag(tag);
        cssNode.setViewClassName(className);
        cssNode.setRootTag(rootViewTag);
        cssNode.setThemedContext(themedContext);
        // Stays null when props is null; both the layout-only test and createView then receive
        // null.
        ReactStylesDiffMap styles = null;
        if (props != null) {
            styles = new ReactStylesDiffMap(props);
            cssNode.updateProperties(styles);
        }

        // Only nodes of class "RCTView" can be layout-only; the other condition is whatever t.a
        // returns for these styles.
        cssNode.setIsLayoutOnly(cssNode.getViewClass().equals("RCTView") && t.a(styles));

        // For NONE nodes no view or manager is stored, so getView and getViewManager return null
        // for that tag.
        if (cssNode.getNativeKind() != NativeKind.NONE) {
            View view = viewManager.createView(themedContext, styles, null, null);
            view.setId(tag);
            viewsByTag.put(tag, view);
            viewManagersByTag.put(tag, viewManager);
            view.setId(tag);
            if (styles != null) {
                viewManager.updateProperties(view, styles);
            }
        }
    }

    public View getView(int tag) {
        UiThreadUtil.assertOnUiThread();
        return viewsByTag.get(tag);
    }

    void removeView(int reactId) {
        viewsByTag.remove(reactId);
    }

    void removeViewManager(int reactId) {
        viewManagersByTag.remove(reactId);
    }

    public ViewManager getViewManagerByName(String className) {
        return viewManagerRegistry.get(className);
    }

    public ViewManager getViewManager(int tag) {
        return viewManagersByTag.get(tag);
    }

    /**
     * Throws for an unknown tag; null props do nothing. The shadow node takes the diff before the
     * delegate sees the same map.
     */
    public void updateView(int tag, ReadableMap props) {
        UiThreadUtil.assertOnUiThread();
        ReactShadowNode cssNode = shadowNodeRegistry.getNode(tag);
        if (cssNode == null) {
            throw new IllegalViewOperationException("Trying to update non-existent view with tag " + tag);
        }

        if (props != null) {
            ReactStylesDiffMap updates = new ReactStylesDiffMap(props);
            cssNode.updateProperties(updates);
            uiUpdater.b(cssNode, updates);
        }
    }

    /**
     * Has no UI-thread assertion. The child is detached and passed to the delegate with false, but
     * unlike removeFrom entries in manageChildren it is not disposed here.
     */
    public void removeChildAt(int parentViewTag, int index) {
        ReactShadowNode parentNode = shadowNodeRegistry.getNode(parentViewTag);
        ReactShadowNode child = parentNode.getChildAt(index);
        parentNode.removeChildAt(index);
        this.uiUpdater.a(child, false);
    }

    /**
     * Every index in the arguments refers to the children as they are before this call. A move is
     * handled as a removal at moveFrom[i] plus an add of the same tag at moveTo[i].
     */
    public void manageChildren(
            int tag,
            @Nullable ReadableArray moveFrom,
            @Nullable ReadableArray moveTo,
            @Nullable ReadableArray addChildTags,
            @Nullable ReadableArray addAtIndices,
            @Nullable ReadableArray removeFrom) {
        UiThreadUtil.assertOnUiThread();
        ReactShadowNode nodeToManage = shadowNodeRegistry.getNode(tag);

        // A null array counts as empty, so its companion array may also be null.
        int moveFromSize = moveFrom == null ? 0 : moveFrom.size();
        int addChildTagsSize = addChildTags == null ? 0 : addChildTags.size();
        int removeFromSize = removeFrom == null ? 0 : removeFrom.size();

        // Validate args
        if (moveFromSize != 0 && (moveTo == null || moveFromSize != moveTo.size())) {
            throw new IllegalViewOperationException("Size of moveFrom != size of moveTo!");
        }
        if (addChildTagsSize != 0 && (addAtIndices == null || addChildTagsSize != addAtIndices.size())) {
            throw new IllegalViewOperationException("Size of addChildTags != size of addAtIndices!");
        }

        // viewsToAdd holds the moves first, then the new children; indicesToRemove and
        // tagsToRemove hold the moves first, then the removeFrom entries.
        ViewAtIndex[] viewsToAdd = new ViewAtIndex[moveFromSize + addChildTagsSize];
        int[] indicesToRemove = new int[moveFromSize + removeFromSize];
        int[] tagsToRemove = new int[indicesToRemove.length];

        // removedTags holds the tags of the removed children that are disposed at the end.
        int[] removedTags = new int[removeFromSize];

        // Handle moving views (remove then add)
        if (moveFromSize > 0) {
            com.facebook.infer.annotation.a.b(moveFrom);
            com.facebook.infer.annotation.a.b(moveTo);
            for (int i = 0; i < moveFromSize; i++) {
                int indexToRemove = moveFrom.getInt(i);
                int tagToMove = nodeToManage.getChildAt(indexToRemove).getReactTag();
                viewsToAdd[i] = new ViewAtIndex(tagToMove, moveTo.getInt(i));
                indicesToRemove[i] = indexToRemove;
                tagsToRemove[i] = tagToMove;
            }
        }

        // Handle adding views
        if (addChildTagsSize > 0) {
            com.facebook.infer.annotation.a.b(addChildTags);
            com.facebook.infer.annotation.a.b(addAtIndices);
            for (int i = 0; i < addChildTagsSize; i++) {
                int tagToAdd = addChildTags.getInt(i);
                int indexToAdd = addAtIndices.getInt(i);
                viewsToAdd[moveFromSize + i] = new ViewAtIndex(tagToAdd, indexToAdd);
            }
        }

        // Handle removing views
        if (removeFromSize > 0) {
            com.facebook.infer.annotation.a.b(removeFrom);
            for (int i = 0; i < removeFromSize; i++) {
                int indexToRemove = removeFrom.getInt(i);
                try {
                    int tagToRemove = nodeToManage.getChildAt(indexToRemove).getReactTag();
                    // Offset by moveFromSize so removal entries follow the move entries in the
                    // shared arrays.
                    int removedElementIndex = moveFromSize + i;
                    indicesToRemove[removedElementIndex] = indexToRemove;
                    tagsToRemove[removedElementIndex] = tagToRemove;
                    removedTags[i] = tagToRemove;
                } catch (Exception e) {
                    FLog.e("[UIImplementation@manageChildren]", "remove child", e);
                    throw new IllegalViewOperationException("Trying to remove a view index " + indexToRemove
                            + " with no child for view tag: " + tag);
                }
            }
        }

        // 根据 viewsToAdd 的 index 排序
        Arrays.sort(viewsToAdd, ViewAtIndex.COMPARATOR);

        // 根据 indicesToRemove (index) 排序
        Arrays.sort(indicesToRemove);
        // Walking the sorted indices from the end removes the highest index first, so no removal
        // shifts one still to come. With indices [1, 3], child 3 goes first, then child 1.
        int prevIndexToRemove = -1;
        // 按顺序遍历所有需要移除的视图，存在重复的视图 index 抛出异常
        // 如果前一个视图(dimension)与当前视图相同，则抛出异常提示不允许重复操作
        for (int i = indicesToRemove.length - 1; i >= 0; i--) {
            int indexToRemove = indicesToRemove[i];
            if (indexToRemove == prevIndexToRemove) {
                throw new IllegalViewOperationException("Repeated indices in Removal list for view tag: " + tag);
            }
            nodeToManage.removeChildAt(indexToRemove);
            prevIndexToRemove = indexToRemove;
        }

        // Adds run in ascending index order, so each index is a final position. Adding X at 0 and
        // Y at 2 to [A] gives [X, A] and then [X, A, Y].
        for (int i = 0; i < viewsToAdd.length; i++) {
            ViewAtIndex viewAtIndex = viewsToAdd[i];
            // Moved children were only detached, not unregistered, so they are still found here.
            ReactShadowNode nodeToAdd = shadowNodeRegistry.getNode(viewAtIndex.mTag);

            if (nodeToAdd == null) {
                throw new IllegalViewOperationException("Trying to add unknown view tag: " + viewAtIndex.mTag);
            }
            nodeToManage.addChildAt(nodeToAdd, viewAtIndex.mIndex);
        }

        // Called after the shadow tree holds its final children and before disposal, so removed
        // nodes are still registered while the delegate runs.
        this.uiUpdater.a(nodeToManage, indicesToRemove, tagsToRemove, viewsToAdd, removedTags);

        for (int i = 0; i < removedTags.length; i++) {
            disposeNode(shadowNodeRegistry.getNode(removedTags[i]));
        }
    }


    /**
     * Unregisters the node's tag, then recurses into its children from last to first, all before
     * removeAndDisposeAllChildren detaches them.
     */
    private void removeNodeRecursive(ReactShadowNode node) {
        t.b(node);
        shadowNodeRegistry.e(node.getReactTag());
        for (int i = node.getChildCount() - 1; i >= 0; i--) {
            removeNodeRecursive(node.getChildAt(i));
        }
        node.removeAndDisposeAllChildren();
    }

    /**
     * Disposes  a node and all its children. The node must not be referred from any live react node, i.e. from
     * the hierarchy tree
     */
    protected final void disposeNode(ReactShadowNode node) {
        removeNodeRecursive(node);
        // The node itself is disposed only after its whole subtree has been unregistered.
        node.dispose();
    }

    /**
     * Uses reflection to access private field of type {@param expectedClass} from {@param uiImplementation} object
     */
    @NonNull
    private static <T> T findViewManagerField(UIImplementation uiImplementation, String
            defaultFieldName, Class<T> expectedClass) {
        // Tries the named field first; if it is absent or of the wrong type, takes the first
        // declared field in reflection order whose type fits.
        T viewManagerField = null;

        // first try to use `defaultFieldName` to cast view manager field immediately
        try {
            Field viewManagerRegistryField = UIImplementation.class.getDeclaredField(defaultFieldName);
            viewManagerField = readRegistryField(viewManagerRegistryField, uiImplementation, expectedClass);
        } catch (NoSuchFieldException e) {
            // all good, will try to find field automatically if cast fails
        }

        // if this fails - search for field with type matching the expected type using reflection
        if (viewManagerField == null) {
            for (Field field : UIImplementation.class.getDeclaredFields()) {
                viewManagerField = readRegistryField(field, uiImplementation, expectedClass);
                if (viewManagerField != null) {
                    break;
                }
            }
        }

        if (viewManagerField == null) {
            throw new NullPointerException("Unable to find ViewManagerRegistry from UIImplementation");
        }

        return viewManagerField;
    }

    public ViewManager lookupViewManager(String className) {
        return viewManagerRegistry.get(className);
    }

    /**
     * Returns null when the field's type does not fit or cannot be read. setAccessible runs before
     * the type check, so every scanned field is made accessible.
     */
    @Nullable
    private static <T> T readRegistryField(Field field, UIImplementation uiImplementation, Class<T> expectedClass) {
        try {
            field.setAccessible(true);
            if (expectedClass.isAssignableFrom(field.getType())) {
                return (T) field.get(uiImplementation);
            }
        } catch (IllegalAccessException e) {
            // no-op
        }
        return null;
    }

    /**
     * Skips any subtree whose root has no updates. Children run before their parent, so a parent's
     * onBeforeLayout sees them already prepared.
     */
    protected void onBeforeLayoutRecursive(ReactShadowNode cssNode) {
        if (!cssNode.hasUpdates()) {
            return;
        }

        for (int i = 0; i < cssNode.getChildCount(); i++) {
            onBeforeLayoutRecursive(cssNode.getChildAt(i));
        }

        cssNode.onBeforeLayout(this.beforeLayoutHandler);
    }

    /**
     * Does nothing until both measure specs are set on the root. The three steps must run in this
     * order, because applying layout needs calculated positions.
     */
    protected void updateRootLayout(int tag) {
        ReactShadowNode cssNode = shadowNodeRegistry.getNode(tag);
        if (cssNode.getWidthMeasureSpec() == null || cssNode.getHeightMeasureSpec() == null) {
            return;
        }

        onBeforeLayoutRecursive(cssNode);
        measureNode(cssNode);
        applyLayoutRecursively(cssNode, 0.f, 0.f);
    }

    /**
     * An UNSPECIFIED spec becomes NaN, leaving that axis unconstrained; an EXACTLY or AT_MOST spec
     * of 1080 becomes 1080f.
     */
    protected void measureNode(ReactShadowNode cssNode) {
        int widthMeasureSpec = cssNode.getWidthMeasureSpec();
        int heightMeasureSpec = cssNode.getHeightMeasureSpec();

        float width = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                ? Float.NaN
                : (float) View.MeasureSpec.getSize(widthMeasureSpec);
        float height = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                ? Float.NaN
                : (float) View.MeasureSpec.getSize(heightMeasureSpec);

        cssNode.calculateLayout(width, height);
    }

    /**
     * Children are laid out before their parent, each given the parent's position plus the
     * accumulated offset. A child at layout (10, 20) under a root at (0, 0) passes (10, 20) to its
     * own children.
     */
    protected void applyLayoutRecursively(ReactShadowNode node, float absoluteRootX, float absoluteRootY) {
        if (!node.hasUpdates()) {
            return;
        }

        Iterable<? extends ReactShadowNode> childrenToLayout = node.calculateLayoutOnChildren();
        if (childrenToLayout != null) {
            for (ReactShadowNode child : childrenToLayout) {
                applyLayoutRecursively(child, node.getLayoutX() + absoluteRootX, node.getLayoutY() + absoluteRootY);
            }
        }

        int viewTag = node.getReactTag();
        boolean frameDidChange = applyLayoutNode(
                (ReactShadowNodeImpl) node, absoluteRootX, absoluteRootY,
                this.layoutEventHelper, this.uiUpdater);

        // A layout event is sent only when the rounded frame changed and the node asks to be
        // notified.
        boolean layoutHasBeenUpdated = frameDidChange && node.shouldNotifyOnLayout();

        if (layoutHasBeenUpdated) {
            this.eventDispatcher.dispatchEvent(OnLayoutEvent.obtain(
                    viewTag,
                    node.getScreenX(),
                    node.getScreenY(),
                    node.getScreenWidth(),
                    node.getScreenHeight()));
        }

        // Clears the update flag so later passes skip this node until it changes again.
        node.markUpdateSeen();
    }

    /**
     * Extra updates go to a ListUIViewOperationQueue bound to this instance; the frame is stored
     * on the node and sent to the delegate.
     */
    public boolean applyLayoutNode(
            ReactShadowNodeImpl node,
            float absoluteRootX,
            float absoluteRootY,
            UIViewOperationQueue uiViewOperationQueue,
            ListLayoutDelegate uiUpdater) {
        if (node.hasUnseenUpdates()) {
            ListUIViewOperationQueue extraQueue = new ListUIViewOperationQueue(this);
            node.onCollectExtraUpdates(extraQueue);
        }

        boolean frameDidChange = false;
        if (node.hasNewLayout()) {
            float left = node.getLayoutX();
            float top = node.getLayoutY();

            float absoluteX = absoluteRootX + left;
            // Rounding both absolute edges and then subtracting keeps adjacent edges aligned. With
            // absoluteX 10.4 and width 20.4, left is 10 and right is round(30.8) = 31, so the
            // width is 21 rather than round(20.4) = 20.
            int screenLeft = Math.round(absoluteX);

            float absoluteY = absoluteRootY + top;
            int screenTop = Math.round(absoluteY);

            int screenRight = Math.round(absoluteX + node.getLayoutWidth());
            int screenBottom = Math.round(absoluteY + node.getLayoutHeight());

            // The stored position is the rounded parent-relative offset, while the size comes from
            // the absolute edges above.
            int screenX = Math.round(left);
            int screenY = Math.round(top);
            int screenWidth = screenRight - screenLeft;
            int screenHeight = screenBottom - screenTop;

            if (screenX != node.getScreenX() || screenY != node.getScreenY()
                    || screenWidth != node.getScreenWidth() || screenHeight != node.getScreenHeight()) {
                frameDidChange = true;
            }

            node.setScreenX(screenX);
            node.setScreenY(screenY);
            node.setScreenWidth(screenWidth);
            node.setScreenHeight(screenHeight);

            // A node with no parent, such as the root, keeps its frame on the node but does not
            // send it to the delegate.
            if (uiUpdater != null && node.getParent() != null) {
                uiUpdater.a(
                        node.getParent().getReactTag(),
                        node.getReactTag(),
                        node.getScreenX(),
                        node.getScreenY(),
                        node.getScreenWidth(),
                        node.getScreenHeight());
            }
            return frameDidChange;
        }

        // Without a new layout the stored screen values are left unchanged and no event is sent.
        return false;
    }
}
