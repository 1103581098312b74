/*
 * Builds a tree of timed calls with an enter/exit stack and flattens it into a list for display. A
 * synthetic root named at construction holds the top-level calls. enter adds a child under the
 * current node and starts its clock, and exit stops the current clock and moves back up, so calls
 * must be balanced. Output starts at the root's first child, walking depth-first and skipping any
 * node below it whose measured time is 0 ms, together with that node's subtree.
 */
package com.meituan.mtrace.instrument.model;

import java.util.ArrayList;
import java.util.List;

public class MethodTimeTree {
    private MethodNode root;
    /**
     * Cursor for the node whose call is in progress; it starts at the root.
     */
    private MethodNode current;
    /**
     * Cache filled by getResult or by the first toString.
     */
    private List<MethodNodeVO> result;

    public MethodTimeTree(String rootMethodName) {
        root = new MethodNode(rootMethodName);
        current = root;
    }

    public boolean isAtTopLevel() {
        // True only while the cursor is a direct child of the synthetic root; at the root itself
        // the parent is null, so this gives false.
        return current.getParent() == root;
    }

    public void enter(String methodName, int lineNumber) {
        // The new node links itself into the current node's children.
        current = new MethodNode(current, methodName, lineNumber);
        current.markBegin();
    }

    public void exit() {
        current.markEnd();
        // An exit with no matching enter moves the cursor to the root's null parent, and the next
        // call then fails.
        current = current.getParent();
    }

    public List<MethodNodeVO> getResult() {
        // Rebuilds on each call, replacing the cache used by toString.
        this.result = buildResult();
        return result;
    }

    private List<MethodNodeVO> buildResult() {
        List<MethodNodeVO> result = new ArrayList<MethodNodeVO>();
        // At least one enter must have happened, since the walk begins at the root's first child;
        // later top-level siblings are not reported.
        MethodNode node = root.getChildren().get(0);
        // Clearing the parent makes this node count as a root, so the walk always includes it even
        // when its duration is 0.
        node.setParent((MethodNode) null);
        collect(node, result, 0);
        return result;
    }

    private void collect(MethodNode node, List<MethodNodeVO> methodNodeVOList, int level) {
        // For example, a child whose call began and ended in the same millisecond is dropped, and
        // its own children are never visited.
        if (!node.isRoot() && (node.getEndTime() - node.getBeginTime()) == 0) {
            return;
        }
        MethodNodeVO methodNodeVO = new MethodNodeVO(node);
        methodNodeVO.setLevel(level);
        methodNodeVOList.add(methodNodeVO);
        if (!node.isLeaf()) {
            // Every child of this node is reported one level deeper; the top node is level 0 and
            // its children are level 1.
            level = level + 1;
            for (MethodNode child : node.getChildren()) {
                collect(child, methodNodeVOList, level);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("【").append(root.getMethodName()).append("的耗时统计详情】").append("\n");
        // Builds the list only if getResult has not already filled the cache.
        if (result == null) {
            result = buildResult();
        }
        return builder.append(format(result)).toString();
    }

    private String format(List<MethodNodeVO> methodNodeVOList) {
        StringBuilder builder = new StringBuilder();
        for (MethodNodeVO methodNodeVO : methodNodeVOList) {
            // Each level adds a "--" prefix, so a level-2 entry is indented by four dashes.
            for (int i = 0; i < methodNodeVO.getLevel(); i++) {
                builder.append("--");
            }
            // For example, begin 100 and end 130 print as 30 ms, followed by the method name and
            // its call-site line.
            builder.append("[耗时").append(methodNodeVO.getEndTime() - methodNodeVO.getBeginTime()).append("ms]").append(methodNodeVO.getMethodName())
                    .append("[line:").append(methodNodeVO.getLineNumber()).append("]").append("\n");
        }
        return builder.toString();
    }
}
