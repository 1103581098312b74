/*
 * Applies view updates for list content directly to Android views held in a TurboUIImplementation,
 * where views and their view managers are looked up by integer tag. Property updates, child
 * insertion and removal, recursive teardown and layout each find their views through that
 * registry, and dropView also removes views and managers from it. updateProperties,
 * manageChildren, dropView and updateLayout are synchronized on the instance, and all of them
 * except manageChildren assert that they run on the UI thread. Failures in manageChildren throw
 * IllegalViewOperationException with a text dump from buildDebugDescription.
 */
package com.meituan.android.mrn.component.list.turbo.uimanager;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ae;
import com.facebook.react.uimanager.ah;
import com.facebook.react.uimanager.aw;
import com.facebook.react.uimanager.i;

public class ListViewOperator {
    /**
     * Registry of views and view managers keyed by tag; lookups, removals and manager queries go
     * through it.
     */
    private TurboUIImplementation hierarchyManager;

    public ListViewOperator(TurboUIImplementation hierarchyManager) {
        this.hierarchyManager = hierarchyManager;
    }

    // Lists the entries in lines of up to 16 items each.
    static String buildDebugDescription(ViewGroup viewGroup, ViewGroupManager viewGroupManager, @Nullable int[] indicesToRemove, @Nullable aw[] viewsToAdd, @Nullable int[] tagsToDelete) {
        StringBuilder sb = new StringBuilder();

        // Each section is written only for a non-null argument, so the null viewGroup passed from
        // the missing-parent error leaves out the children section. For 20 children the inner loop
        // writes 16 ids, a newline, then the last 4 ids, each followed by a comma.
        if (viewGroup != null) {
            sb.append("View tag:");
            sb.append(viewGroup.getId());
            sb.append("\n");
            sb.append("  children(");
            sb.append(viewGroupManager.getChildCount(viewGroup));
            sb.append("): [\n");
            for (int i = 0; i < viewGroupManager.getChildCount(viewGroup); i += 16) {
                for (int j = 0; j < 16 && i + j < viewGroupManager.getChildCount(viewGroup); j++) {
                    sb.append(viewGroupManager.getChildAt(viewGroup, i + j).getId() + ",");
                }
                sb.append("\n");
            }
            sb.append(" ],\n");
        }
        if (indicesToRemove != null) {
            sb.append("  indicesToRemove(");
            sb.append(indicesToRemove.length);
            sb.append("): [\n");
            for (int i2 = 0; i2 < indicesToRemove.length; i2 += 16) {
                for (int j2 = 0; j2 < 16 && i2 + j2 < indicesToRemove.length; j2++) {
                    sb.append(indicesToRemove[i2 + j2] + ",");
                }
                sb.append("\n");
            }
            sb.append(" ],\n");
        }
        if (viewsToAdd != null) {
            sb.append("  viewsToAdd(");
            sb.append(viewsToAdd.length);
            sb.append("): [\n");
            for (int i3 = 0; i3 < viewsToAdd.length; i3 += 16) {
                for (int j3 = 0; j3 < 16 && i3 + j3 < viewsToAdd.length; j3++) {
                    // Each entry is written as [c,b] from the entry's fields, in that order.
                    sb.append("[" + viewsToAdd[i3 + j3].c + "," + viewsToAdd[i3 + j3].b + "],");
                }
                sb.append("\n");
            }
            sb.append(" ],\n");
        }
        if (tagsToDelete != null) {
            sb.append("  tagsToDelete(");
            sb.append(tagsToDelete.length);
            sb.append("): [\n");
            for (int i4 = 0; i4 < tagsToDelete.length; i4 += 16) {
                for (int j4 = 0; j4 < 16 && i4 + j4 < tagsToDelete.length; j4++) {
                    sb.append(tagsToDelete[i4 + j4] + ",");
                }
                sb.append("\n");
            }
            // The final section closes with no trailing comma, unlike the earlier ones.
            sb.append(" ]\n");
        }
        return sb.toString();
    }

    public synchronized void updateProperties(int tag, ae props) {
        // The view is read and changed here, so the call must come from the UI thread; null props
        // make the method do nothing after the lookups.
        UiThreadUtil.assertOnUiThread();
        ViewManager viewManager = this.hierarchyManager.getViewManager(tag);
        View view = this.hierarchyManager.getView(tag);
        if (props != null) {
            // A missing view or manager is logged at debug level and skipped rather than thrown.
            if (viewManager == null || view == null) {
                com.facebook.common.logging.FLog.d("[NativeViewHierarchyManager@updateProperties]", "viewToUpdate: " + view + ",viewManager" + viewManager);
            } else {
                viewManager.updateProperties(view, props);
            }
        }
    }

    public synchronized void manageChildren(int tag, @Nullable int[] indicesToRemove, @Nullable aw[] viewsToAdd, @Nullable int[] tagsToDelete) {
        ViewGroup viewGroup = (ViewGroup) this.hierarchyManager.getView(tag);
        ViewGroupManager viewGroupManager = (ViewGroupManager) this.hierarchyManager.getViewManager(tag);
        // Only a missing parent is checked here; a registered view that is not a ViewGroup already
        // fails the cast above with ClassCastException.
        if (viewGroup == null) {
            throw new IllegalViewOperationException("Trying to manageChildren view with tag " + tag + " which doesn't exist\n detail: " + buildDebugDescription(viewGroup, viewGroupManager, indicesToRemove, viewsToAdd, tagsToDelete));
        }
        // childCount is the upper bound that the next removal index must stay below; it starts at
        // the current child count and shrinks to each removed index.
        int childCount = viewGroupManager.getChildCount(viewGroup);
        if (indicesToRemove != null) {
            // Removal walks the array from last to first, so indices must be strictly ascending in
            // the array and higher positions go before lower ones shift. With 5 children and
            // [1,3], index 3 goes first (3 < 5), childCount becomes 3, then index 1 passes. With
            // [3,1], index 1 goes first, childCount becomes 1, and 3 fails the out-of-order check.
            for (int length = indicesToRemove.length - 1; length >= 0; length--) {
                int index = indicesToRemove[length];
                if (index < 0) {
                    throw new IllegalViewOperationException("Trying to remove a negative view index:" + index + " view tag: " + tag + "\n detail: " + buildDebugDescription(viewGroup, viewGroupManager, indicesToRemove, viewsToAdd, tagsToDelete));
                } else if (index >= viewGroupManager.getChildCount(viewGroup)) {
                    throw new IllegalViewOperationException("Trying to remove a view index above child count " + index + " view tag: " + tag + "\n detail: " + buildDebugDescription(viewGroup, viewGroupManager, indicesToRemove, viewsToAdd, tagsToDelete));
                } else if (index >= childCount) {
                    throw new IllegalViewOperationException("Trying to remove an out of order view index:" + index + " view tag: " + tag + "\n detail: " + buildDebugDescription(viewGroup, viewGroupManager, indicesToRemove, viewsToAdd, tagsToDelete));
                } else {
                    // Removal only detaches the child and does not touch hierarchyManager, so the
                    // child can be added again below unless its tag is also in tagsToDelete.
                    viewGroupManager.removeViewAt(viewGroup, index);
                    childCount = index;
                }
            }
        }
        // Deletion runs after the detaching step, and each tag must resolve to a registered view
        // or the whole call throws, leaving the earlier removals in place.
        if (tagsToDelete != null) {
            for (int tagToDelete : tagsToDelete) {
                View view = this.hierarchyManager.getView(tagToDelete);
                if (view == null) {
                    throw new IllegalViewOperationException("Trying to destroy unknown view tag: " + tagToDelete + "\n detail: " + buildDebugDescription(viewGroup, viewGroupManager, indicesToRemove, viewsToAdd, tagsToDelete));
                }
                dropView(view);
            }
        }
        if (viewsToAdd != null) {
            // Additions go last and in array order, each inserted at the position in its c field,
            // so later entries see the indices left by earlier inserts. The view is looked up by
            // the tag in its b field and must still be registered, so a tag deleted just above
            // cannot be added again.
            for (aw viewAtIndex : viewsToAdd) {
                View view2 = this.hierarchyManager.getView(viewAtIndex.b);
                if (view2 != null) {
                    viewGroupManager.addView(viewGroup, view2, viewAtIndex.c);
                } else {
                    throw new IllegalViewOperationException("Trying to add unknown view tag: " + viewAtIndex.b + "\n detail: " + buildDebugDescription(viewGroup, viewGroupManager, indicesToRemove, viewsToAdd, tagsToDelete));
                }
            }
        }
    }

    protected synchronized void dropView(View view) {
        // A null view, or one whose id has no registered manager, is left untouched together with
        // its children.
        UiThreadUtil.assertOnUiThread();
        if (view == null) {
        } else {
            ViewManager viewManager = this.hierarchyManager.getViewManager(view.getId());
            if (viewManager == null) {
            } else {
                if (viewManager != null) {
                    // The manager is told before the children are handled, so the parent goes
                    // first and then each registered child.
                    viewManager.onDropViewInstance(view);
                } else {
                    com.facebook.common.logging.FLog.i("[NativeViewHierarchyManager@dropView]", view.getClass().getSimpleName() + "@" + view.getId());
                }
                if ((view instanceof ViewGroup) && (viewManager instanceof ViewGroupManager)) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    ViewGroupManager viewGroupManager = (ViewGroupManager) viewManager;
                    // Children are visited from last to first, and only those still registered by
                    // id are dropped recursively; removeAllViews then detaches every child,
                    // registered or not.
                    for (int childCount = viewGroupManager.getChildCount(viewGroup) - 1; childCount >= 0; childCount--) {
                        View childAt = viewGroupManager.getChildAt(viewGroup, childCount);
                        if (this.hierarchyManager.getView(childAt.getId()) != null) {
                            dropView(childAt);
                        }
                    }
                    viewGroupManager.removeAllViews(viewGroup);
                }
                // The view and its manager are removed from the registry by the view's id only
                // after the whole subtree has been handled.
                this.hierarchyManager.removeView(view.getId());
                this.hierarchyManager.removeViewManager(view.getId());
            }
        }
    }

    public synchronized void updateLayout(int parentTag, int tag, final int x, final int y, final int width, final int height) {
        i layoutViewManager = null;
        UiThreadUtil.assertOnUiThread();
        final View view = this.hierarchyManager.getView(tag);
        if (view == null) {
            com.facebook.common.logging.FLog.d("[NativeViewHierarchyManager@updateLayout]", "viewToUpdate is null");
        } else {
            // Measures the view with the given width and height before any layout, using the same
            // mode constant for both dimensions.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
            ViewParent parent = view.getParent();
            // Only a parent of type ah is asked to lay out again.
            if (parent instanceof ah) {
                parent.requestLayout();
            }
            // The manager consulted is the parent's, found by parentTag, not the view's own; if it
            // is not an i, a debug message is logged and the view is positioned directly.
            ViewManager viewManager = this.hierarchyManager.getViewManager(parentTag);
            if (viewManager instanceof i) {
                layoutViewManager = (i) viewManager;
            } else {
                com.facebook.common.logging.FLog.d("[NativeViewHierarchyManager@updateLayout]", "Trying to use view with tag " + parentTag + " as a parent, but its Manager doesn't implement IViewManagerWithChildren");
            }
            // Positions the view unless the parent's manager lays out its children itself. The
            // bounds are left, top, right, bottom, so x=10, y=20, width=100, height=50 gives 10,
            // 20, 110, 70.
            if (layoutViewManager == null || !layoutViewManager.needsCustomLayoutForChildren()) {
                view.layout(x, y, width + x, height + y);
            }
        }
    }

    public void updateNamedProperty(final int i, final String str, final int i2, @Nullable final ReadableMap mapBuffer) {
    }
}
