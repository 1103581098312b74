/*
 * A flat copy of a MethodNode for output. Node references are replaced by method names: the
 * parent's name, or null, and a list of the children's names. It also carries the times, the line
 * number and a depth level. The copy constructor fills everything except level, which stays 0
 * until setLevel is called; MethodTimeTree sets it while walking the tree.
 */
package com.meituan.mtrace.instrument.model;

import java.util.ArrayList;
import java.util.List;

public class MethodNodeVO {
    private String parent;
    private String methodName;
    /**
     * Lists the names of all children of the source node, including those that the tree walk later
     * leaves out for having zero duration.
     */
    private List<String> children;
    private long beginTime;
    private long endTime;
    /**
     * Depth below the reported top node, starting at 0.
     */
    private int level;
    private int lineNumber;

    public MethodNodeVO() {
        super();
    }

    public MethodNodeVO(MethodNode methodNode) {
        super();
        // A node whose parent was cleared to null, such as the first node MethodTimeTree reports,
        // gets a null parent name.
        this.parent = methodNode.getParent() == null ? null : methodNode.getParent().getMethodName();
        this.methodName = methodNode.getMethodName();
        this.beginTime = methodNode.getBeginTime();
        this.endTime = methodNode.getEndTime();
        this.lineNumber = methodNode.getLineNumber();
        List<String> childList = new ArrayList<String>();
        // The list is built fresh, so later changes to the source node's children do not show up
        // here.
        for (MethodNode child : methodNode.getChildren()) {
            childList.add(child.getMethodName());
        }
        this.children = childList;
    }

    @Override
    public String toString() {
        return "MethodNodeVO{" +
                "parent='" + parent + '\'' +
                ", methodName='" + methodName + '\'' +
                ", children=" + children +
                ", begin=" + beginTime +
                ", end=" + endTime +
                ", level=" + level +
                ", lineNumber=" + lineNumber +
                '}';
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
