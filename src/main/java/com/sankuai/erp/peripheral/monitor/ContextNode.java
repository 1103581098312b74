/*
 * Holds one node in a tree of string attributes, where a child can point at a parent, share the
 * parent's attribute map or read through to it. Attributes live in a concurrent map and children
 * in a copy-on-write list, so single reads and writes need no outer lock. setParent with inherit
 * makes two nodes use one map object, while inheritable only adds a one-level fallback lookup in
 * the parent's map. isolated decides whether reset gives a new map and whether clear leaves the
 * map alone.
 */
package com.sankuai.erp.peripheral.monitor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 外设监控信息上下文节点, 记录和外设监控相关的信息, 子节点可共享或继承父节点的属性
 */
class ContextNode {
    private ContextNode parent;
    /**
     * Public, and changed by the registry's dispose while it walks the list; copy-on-write
     * iteration sees a snapshot, so removing during a loop does not throw.
     */
    public List<ContextNode> children = new CopyOnWriteArrayList<>();
    private Map<String, String> attributes = new ConcurrentHashMap<>();
    private boolean inheritable = false;    // 控制是否为属性提供继承功能
    private boolean isolated = false;   // 控制是否将当前节点的属性作为隔离的属性与父节点的属性隔离
    public String key;

    public ContextNode(String key) {
        this.key = key;
    }

    public void setInheritable(boolean inheritable) {
        this.inheritable = inheritable;
    }

    public void setIsolated(boolean isolated) {
        this.isolated = isolated;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public void addChild(ContextNode childNode) {
        children.add(childNode);
    }

    public void removeChild(ContextNode childNode) {
        children.remove(childNode);
    }

    /**
     * With inherit, the child uses the parent's map object itself, so a put on either node is seen
     * by both; without it, the child keeps its own map.
     */
    public void setParent(ContextNode parentNode, boolean inherit) {
        this.parent = parentNode;
        if (inherit) {
            this.attributes = parentNode.attributes;
        }
    }

    public ContextNode getParent() {
        return this.parent;
    }

    /**
     * Drops the parent link; only an isolated node gets a new empty map, while others keep their
     * current map, which may still be the parent's shared one.
     */
    public void reset() {
        this.parent = null;
        if (isolated) {
            attributes = new ConcurrentHashMap<>();
        }
    }

    /**
     * A non-empty own value wins; an empty or missing one falls back, when inheritable, to the
     * parent's own map, one level up only. Example: own "" and parent "on" gives "on"; without
     * inheritable it gives "".
     */
    public String getAttribute(String key) {
        if (key == null) {
            return null;
        }

        String value = attributes.get(key);

        if (value != null && value.length() != 0) {
            return value;
        }

        if (inheritable && parent != null && parent.attributes != null) {
            return parent.attributes.get(key);
        }

        return value;
    }

    /**
     * Null keys or values are dropped without error, because ConcurrentHashMap rejects nulls.
     */
    public void putAttribute(String key, String value) {
        if (key == null || value == null) {
            return;
        }

        attributes.put(key, value);
    }

    public void removeAttribute(String key) {
        attributes.remove(key);
    }

    /**
     * Clearing a map shared through setParent also empties it for every node that shares it; an
     * isolated node keeps its attributes.
     */
    public void clear() {
        if (children != null) {
            children.clear();
        }
        if (attributes != null && !isolated) {
            attributes.clear();
        }
    }
}
