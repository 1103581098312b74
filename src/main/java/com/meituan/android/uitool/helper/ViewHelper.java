/*
 * Process-wide singleton that holds a snapshot of the current activity's view nodes and answers
 * hit tests against it. updateNodes must run before the find methods can return anything; both
 * return null while the snapshot is absent or empty, and clear drops it. The list is walked from
 * its end, so later entries are treated as higher in z order.
 */
package com.meituan.android.uitool.helper;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.meituan.android.uitool.helper.mode.ViewNode;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.meituan.android.uitool.utils.CollectionUtils;
import com.meituan.android.uitool.utils.ViewTreeUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewHelper {

  /**
   * Snapshot taken from ViewTreeUtils.collectNodes; it is null before updateNodes and after clear.
   */
  private List<ViewNode> nodes;

  /**
   * Holder idiom: the instance is created on the first getInstance call, and class initialization
   * guarantees it is created only once, even across threads.
   */
  private static class InstanceHolder {
    private static ViewHelper instance = new ViewHelper();
  }

  public static ViewHelper getInstance() {
    return InstanceHolder.instance;
  }

  private ViewHelper() {

  }

  /**
   * 从栈顶view开始(z轴方向),获取此次touch event 需要操作的View节点
   * @param x touch 点X
   * @param y touch 点Y
   * @param oldSelected 旧的touch到的子view
   * @param oldParent 旧的touch到的父view
   * @return ViewNode[0]: 新的选中view
   *         ViewNode[1]: 新的选中层级(再次touch到同一view时向上移一层)
   *         ViewNode[2]: touch到view时同ViewNode[1], 否则为null
   */
  @Nullable
  public ViewNode[] findTargetNodes(float x, float y, ViewNode oldSelected, ViewNode oldParent) {
    if (nodes == null || nodes.size() < 1) {
      return null;
    }
    ViewNode[] nodes =  new ViewNode[3];
    ViewNode selectedParent = null;
    int size  = this.nodes.size();
    // Walks down from the top-most node. The first node that contains the point and whose parent
    // is not ignored decides the result; a node with an ignored parent is skipped so the node
    // beneath it is tried.
    for (int i = size - 1; i >= 0; i --) {
      ViewNode node = this.nodes.get(i);
      if (node.getBounds().contains((int) x, (int) y)) {
        if (ViewTreeUtils.isIgnoredNode(node.getParentNode())) {
          continue;
        }
        // Example: a first tap on button B returns [B, B, B]. Tapping B again with oldParent B
        // returns [B, parent of B, parent of B], and a third tap moves to the grandparent. Above
        // the root, getParentNode gives null.
        if (node != oldSelected) {
          oldSelected = node;
          oldParent = oldSelected;
        } else if (oldParent != null) {
          oldParent = oldParent.getParentNode();
        }
        selectedParent = oldParent;
        break;
      }
    }
    // On a miss, slots 0 and 1 echo the values passed in and slot 2 stays null.
    nodes[0] = oldSelected;
    nodes[1] = oldParent;
    nodes[2] = selectedParent;
    return nodes;
  }

  /**
   * 获取所有该touch点下的View，按照z轴从上往下
   * @param x 触摸点x
   * @param y 触摸点y
   */
  @Nullable
  public List<ViewNode> findNodesAt(float x, float y) {
    // Returns null rather than an empty list when there is no snapshot; with a snapshot, the list
    // can be empty.
    if (CollectionUtils.isEmpty(nodes)) {
      return null;
    }
    List<ViewNode> list = new ArrayList<>();
    int size = this.nodes.size();
    for (int i = size - 1; i >= 0; i--) {
      ViewNode viewNode = this.nodes.get(i);
      // The coordinates are truncated to int before the bounds check, so 10.9 is tested as pixel
      // 10.
      if (viewNode.getBounds().contains((int) x, (int) y)) {
        list.add(viewNode);
      }
    }
    return list;
  }

  public void clear() {
    if (nodes != null) {
      nodes.clear();
      nodes = null;
    }
  }

  /**
   * Does nothing for an activity that ActivityUtils2 judges invalid, which leaves the previous
   * snapshot in place.
   */
  public void updateNodes(Activity activity) {
    if (ActivityUtils2.isInvalid(activity)) {
      return;
    }
    nodes = ViewTreeUtils.collectNodes(activity);
  }
}
