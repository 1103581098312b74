/*
 * Checked exception for receipt processing whose messages start with the offending XML element as
 * rendered by XmlUtil.toString. Optional suffixes add an attribute name, an attribute node, one
 * JSON setting or a whole settings object, plus a free-text note. Each constructor pair differs
 * only in whether a cause is attached. Both members of a pair build their text with the same
 * static getMessage overload, so the wording is identical.
 */
package com.sankuai.sjst.print.receipt.exception;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 异常
 */
public class ReceiptException extends Exception {
    private static final long serialVersionUID = 2555111972015329513L;

    public ReceiptException(String message) {
        super(message);
    }

    public ReceiptException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ReceiptException(Element element) {
        super(XmlUtil.toString(element));
    }

    public ReceiptException(Element element, Throwable throwable) {
        super(XmlUtil.toString(element), throwable);
    }

    public ReceiptException(Element element, String attrName) {
        super(getMessage(element, attrName));
    }

    public ReceiptException(Element element, String attrName, Throwable throwable) {
        super(getMessage(element, attrName), throwable);
    }

    public ReceiptException(Element element, Node node, String message) {
        super(getMessage(element, node, message));
    }

    public ReceiptException(Element element, Node node, String message, Throwable throwable) {
        super(getMessage(element, node, message), throwable);
    }

    public ReceiptException(Element element, String key, JsonElement jsonElement ,String message) {
        super(getMessage(element, key, jsonElement, message));
    }

    public ReceiptException(Element element, String key, JsonElement jsonElement, String message, Throwable throwable) {
        super(getMessage(element, key, jsonElement, message), throwable);
    }

    public ReceiptException(Element element, JsonObject print ,String message) {
        super(getMessage(element, print, message));
    }

    public ReceiptException(Element element, JsonObject print, String message, Throwable throwable) {
        super(getMessage(element, print, message), throwable);
    }

    /**
     * With a null attr the message is just the element text; otherwise a space and attr are
     * appended.
     */
    private static String getMessage(Element element, String attr) {
        StringBuilder builder = new StringBuilder();
        builder.append(XmlUtil.toString(element));
        if (attr != null) {
            builder.append(" ");
            builder.append(attr);
        }

        return builder.toString();
    }

    /**
     * For attribute width with value abc and message "invalid", the element text is followed by "
     * 's attribute width=abc invalid"; a null node or message drops its part.
     */
    private static String getMessage(Element element, Node node, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(XmlUtil.toString(element));
        if (node != null) {
            builder.append(" 's attribute ");
            builder.append(node.getNodeName());
            builder.append("=");
            builder.append(node.getNodeValue());
        }
        if (message != null) {
            builder.append(" ");
            builder.append(message);
        }

        return builder.toString();
    }

    /**
     * key and jsonElement are written unconditionally, the JSON in its toString form, so a null
     * jsonElement throws NullPointerException while the message is built; only message is
     * optional.
     */
    private static String getMessage(Element element, String key, JsonElement jsonElement, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(XmlUtil.toString(element));
        builder.append("  's setting ");
        builder.append(key);
        builder.append("=");
        builder.append(jsonElement.toString());
        if (message != null) {
            builder.append(" ");
            builder.append(message);
        }
        return builder.toString();
    }

    /**
     * Same layout as the key overload but prints the whole settings object instead of one entry.
     */
    private static String getMessage(Element element, JsonObject print, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(XmlUtil.toString(element));
        builder.append("  's setting ");
        builder.append(print.toString());
        if (message != null) {
            builder.append(" ");
            builder.append(message);
        }

        return builder.toString();
    }
}
