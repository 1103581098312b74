package com.sankuai.sjst.print.receipt.util;

import com.sankuai.sjst.print.receipt.definition.NodeEnum;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM 元素工具
 */
public class ElementUtil {

    /**
     * The elements whose tag is not one of the given node types, in their order.
     */
    public static List<Element> excludeSpecifiedNode(List<Element> elements, NodeEnum... excluded) {
        List<Element> result = new ArrayList<>();
        if (elements == null) {
            return result;
        }
        for (Element element : elements) {
            boolean skip = false;
            for (NodeEnum node : excluded) {
                if (node.getName().equals(element.getTagName())) {
                    skip = true;
                    break;
                }
            }
            if (!skip) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Moves every child node of from (elements, text, comments) to the end of to, in order.
     */
    public static void moveChildNodes(Element from, Element to) {
        Node child = from.getFirstChild();
        while (child != null) {
            Node next = child.getNextSibling();
            to.appendChild(child);
            child = next;
        }
    }
}
