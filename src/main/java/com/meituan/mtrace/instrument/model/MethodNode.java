/*
 * One node of a call-timing tree, holding a link to its parent, its ordered children, a call-site
 * line number and begin and end timestamps. The child constructor links the node into its parent's
 * children list. The root constructor creates a parentless node with line -1. markBegin and
 * markEnd stamp wall-clock milliseconds, so a call's duration is endTime minus beginTime.
 */
package com.meituan.mtrace.instrument.model;

import java.util.ArrayList;
import java.util.List;

public class MethodNode {
    private MethodNode parent;
    private String methodName;
    private int lineNumber;
    /**
     * Children stay in the order they were constructed, which is the order their calls were
     * entered.
     */
    private List<MethodNode> children = new ArrayList<MethodNode>();
    private long beginTime;
    private long endTime;

    /**
     * The parent must not be null, because the node appends itself to the parent's children.
     */
    public MethodNode(MethodNode parent, String methodName, int lineNumber) {
        super();
        this.parent = parent;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
        parent.children.add(this);
    }

    public MethodNode(String methodName) {
        super();
        this.parent = null;
        this.methodName = methodName;
        // -1 marks that the root has no call site.
        this.lineNumber = -1;
    }

    @Override
    public String toString() {
        // Prints only the parent's name; printing the whole parent would recurse back into this
        // node through its children.
        return "MethodNode{" +
                "parent=" + (parent == null ? null : parent.methodName) +
                ", methodName='" + methodName + '\'' +
                ", children=" + children +
                ", begin=" + beginTime +
                ", end=" + endTime +
                ", lineNumber=" + lineNumber +
                '}';
    }

    public MethodNode getParent() {
        return parent;
    }

    /**
     * Changes only this link; the old parent's children list still holds this node.
     */
    public void setParent(MethodNode parent) {
        this.parent = parent;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public List<MethodNode> getChildren() {
        return children;
    }

    public void setChildren(List<MethodNode> children) {
        this.children = children;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public void markBegin() {
        // System.currentTimeMillis has millisecond resolution, so a call that begins and ends
        // within the same millisecond gets a duration of 0.
        this.beginTime = System.currentTimeMillis();
    }

    public void markEnd() {
        this.endTime = System.currentTimeMillis();
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
