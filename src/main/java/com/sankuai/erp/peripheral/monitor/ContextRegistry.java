/*
 * Attaches string attributes to any object through a global map, keyed by the object's class name
 * plus hash code, from each key to a ContextNode. Puts create the node on first use and gets never
 * create one; int and long values are stored as decimal strings and parsed back, with -1 as the
 * fallback. link and linkChild join two objects' nodes as child and parent. release removes a node
 * and either disposes its whole subtree or detaches its children. Most public methods synchronize
 * on the class, while link, linkChild and setInheritable rely on nodeOf being synchronized.
 */
package com.sankuai.erp.peripheral.monitor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContextRegistry {
    /**
     * Two live objects of one class with equal hash codes map to the same key and so share one
     * node.
     */
    private static Map<String, ContextNode> contexts = new ConcurrentHashMap<>();

    /**
     * Returns null for a null object, an object with no node, or an absent key, without creating a
     * node.
     */
    public static synchronized String getString(Object obj, String key) {
        if (obj == null) {
            return null;
        }

        ContextNode node = contexts.get(keyOf(obj));

        if (node == null) {
            return null;
        }

        return node.getAttribute(key);
    }

    public static synchronized void putString(Object obj, String key, String value) {
        if (obj == null) {
            return;
        }

        ContextNode node = nodeOf(obj);
        node.putAttribute(key, value);
    }

    /**
     * Stored as a decimal string, so getString on the same key returns, for example, "42".
     */
    public static synchronized void putInt(Object obj, String key, int value) {
        String str = String.valueOf(value);
        if (obj == null) {
            return;
        }

        putString(obj, key, str);
    }

    /**
     * -1 comes back both for a missing value and for text that is not an int, so a stored -1 looks
     * the same as either case. Example: "12a" prints a stack trace and gives -1.
     */
    public static synchronized int getInt(Object obj, String key) {
        String value = getString(obj, key);
        if (value == null) {
            return -1;
        }

        int val = -1;
        try {
            val = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return val;
    }

    /**
     * No null check here; putString returns early for a null object.
     */
    public static synchronized void putLong(Object obj, String key, long value) {
        String str = String.valueOf(value);

        putString(obj, key, str);
    }

    public static synchronized long getLong(Object obj, String key) {
        String value = getString(obj, key);
        if (value == null) {
            return -1L;
        }

        long val = -1L;
        try {
            val = Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return val;
    }

    /**
     * Creates both nodes if they are missing, then points the child at the parent before adding it
     * to the parent's children.
     */
    public static void link(Object childObj, Object parentObj, boolean inherit) {
        if (childObj == null || parentObj == null) {
            return;
        }

        ContextNode childNode = nodeOf(childObj);
        ContextNode parentNode = nodeOf(parentObj);

        childNode.setParent(parentNode, inherit);
        parentNode.addChild(childNode);
    }

    /**
     * 与 link 相同, 但参数顺序为先父后子
     */
    public static void linkChild(Object parentObj, Object childObj, boolean inherit) {
        if (parentObj == null || childObj == null) {
            return;
        }

        ContextNode parentNode = nodeOf(parentObj);
        ContextNode childNode = nodeOf(childObj);

        // Same effect as link; only the order of the two steps differs.
        parentNode.addChild(childNode);
        childNode.setParent(parentNode, inherit);
    }

    /**
     * Get-or-create under the class lock, so two threads asking for one key get the same node.
     */
    private static synchronized ContextNode nodeOf(Object obj) {
        if (obj == null) {
            return null;
        }

        ContextNode node = contexts.get(keyOf(obj));
        if (node == null) {
            node = new ContextNode(keyOf(obj));
            contexts.put(keyOf(obj), node);
        }

        return node;
    }

    public static void setInheritable(Object obj, boolean inheritable) {
        if (obj == null) {
            return;
        }

        ContextNode node = nodeOf(obj);
        node.setInheritable(inheritable);
    }

    /**
     * An object with no node is ignored, because dispose returns on null.
     */
    public static synchronized void release(Object obj, boolean disposeChildren) {
        if (obj == null) {
            return;
        }

        ContextNode node = contexts.get(keyOf(obj));

        dispose(node, disposeChildren);
    }

    public static synchronized void removeString(Object obj, String key) {
        if (obj == null) {
            return;
        }

        ContextNode node = contexts.get(keyOf(obj));
        if (node == null) {
            return;
        }

        node.removeAttribute(key);
    }

    private static synchronized void dispose(ContextNode node, boolean disposeChildren) {
        if (node == null) {
            return;
        }

        List<ContextNode> children = node.children;
        // Each child is disposed recursively and then removed; the copy-on-write list allows
        // removal during the loop, and the outer while repeats until the list is empty.
        while (children != null && children.size() > 0 && disposeChildren) {
            for (ContextNode child : children) {
                dispose(child, true);
                children.remove(child);
            }
        }

        // Removed from the registry here, so a later put for this object creates a fresh node.
        contexts.remove(node.key);

        ContextNode parent = node.getParent();
        if (parent != null) {
            parent.removeChild(node);
        }

        // Runs before node.clear, which empties the children list; each kept child loses its
        // parent link and, if isolated, gets a new map.
        if (!disposeChildren && children != null) {
            for (ContextNode n : children) {
                if (n != null) {
                    n.reset();
                }
            }
        }
        node.clear();
    }

    /**
     * Example: an object of class a.B with hash code 7 gets the key "a.B7".
     */
    private static String keyOf(Object obj) {
        return obj != null ? obj.getClass().getName() + obj.hashCode() : "";
    }
}
