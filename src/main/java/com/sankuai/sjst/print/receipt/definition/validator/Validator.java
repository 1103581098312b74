/*
 * Answers structural questions about receipt template markup by looking up names in three static
 * maps, built once from the node, attribute and non-attribute enums. Node and attribute types are
 * bit masks: an attribute fits a node when the masks share a bit, while isAttrType demands exact
 * equality. Unknown names make checks return false, except that isNodeParent treats an unknown
 * parent like no parent.
 */
package com.sankuai.sjst.print.receipt.definition.validator;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.NonAttributesEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 小票模板节点与属性校验
 */
public class Validator {
    /**
     * Keyed by getName(); if two constants share a name, the later one wins.
     */
    private static Map<String, NodeEnum> nodes = new HashMap<>(NodeEnum.values().length);
    private static Map<String, AttrEnum> attrs = new HashMap<>(AttrEnum.values().length);
    private static Map<String, NonAttributesEnum> non_attrs = new HashMap<>(NonAttributesEnum.values().length);

    static {
        for (NodeEnum entry : NodeEnum.values()) {
            nodes.put(entry.getName(), entry);
        }

        for (AttrEnum entry : AttrEnum.values()) {
            attrs.put(entry.getName(), entry);
        }

        for (NonAttributesEnum entry : NonAttributesEnum.values()) {
            non_attrs.put(entry.getName(), entry);
        }
    }

    public static boolean isNode(String name) {
        return nodes.get(name) != null;
    }

    public static boolean isNodeType(String name, int type) {
        NodeEnum node = nodes.get(name);
        if (node == null) {
            return false;
        }

        // A node with mask 6 passes for type 2 or 4 but not for 1.
        return (node.getType() & type) != 0;
    }

    public static boolean isNodeParent(String parent, String child) {
        NodeEnum childNode = nodes.get(child);
        if (childNode == null) {
            return false;
        }

        NodeEnum parentNode = nodes.get(parent);

        // A null parentNode means the root or an unrecognized parent name; print is the only node
        // accepted there, and every other node needs a known parent.
        if (childNode == NodeEnum.PRINT) {
            return parentNode == null;
        }

        // td 标签需要tr包装
        if (childNode == NodeEnum.TD) {
            return parentNode == NodeEnum.TR;
        }

        if (childNode == NodeEnum.TEXT) {
            return parentNode == NodeEnum.DIV || parentNode == NodeEnum.TD;
        }

        if (childNode == NodeEnum.IMG || childNode == NodeEnum.DIV) {
            return parentNode == NodeEnum.TD || parentNode == NodeEnum.PRINT || parentNode == NodeEnum.BLOCK || parentNode == NodeEnum.BOX;
        }

        if (childNode == NodeEnum.BOX) {
            return parentNode == NodeEnum.PRINT;
        }

        // All remaining node kinds may only sit directly under print, block or box.
        return parentNode == NodeEnum.PRINT || parentNode == NodeEnum.BLOCK || parentNode == NodeEnum.BOX;
    }

    public static boolean isNodeAttr(String node, String attr) {
        NodeEnum nodeEnum = nodes.get(node);
        AttrEnum attrEnum = attrs.get(attr);
        if (nodeEnum == null || attrEnum == null) {
            return false;
        }

        return (nodeEnum.getType() & attrEnum.getType()) != 0;
    }

    public static boolean isNodeNonAttr(String node, String attr) {
        NodeEnum nodeEnum = nodes.get(node);
        NonAttributesEnum attrEnum = non_attrs.get(attr);
        if (nodeEnum == null || attrEnum == null) {
            return false;
        }

        return (nodeEnum.getType() & attrEnum.getType()) != 0;
    }

    public static boolean isAttrFace(String attr) {
        AttrEnum attrEnum = attrs.get(attr);
        NonAttributesEnum nonAttr = non_attrs.get(attr);
        if (attrEnum == null && nonAttr == null) {
            return false;
        }
        // A name present in both maps takes its face flag from AttrEnum.
        if(attrEnum != null){
            return attrEnum.isFace();
        }
        return nonAttr.isFace();
    }

    public static boolean isAttrType(String name, int type) {
        AttrEnum attr = attrs.get(name);
        if (attr == null) {
            return false;
        }

        // Exact equality, unlike the bitwise node checks, so a combined mask only matches itself.
        return attr.getType() == type;
    }

    public static boolean isAttrValue(String name, String value) {
        if (value == null) {
            return false;
        }

        AttrEnum attr = attrs.get(name);
        if (attr == null) {
            return false;
        }

        // matches() requires the pattern to cover the whole value, not just part of it.
        return attr.getPattern().matcher(value).matches();
    }
}
