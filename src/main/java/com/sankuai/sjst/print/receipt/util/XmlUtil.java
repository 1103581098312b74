package com.sankuai.sjst.print.receipt.util;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * 票据模板的 DOM 工具: reading templates, typed attribute access, element lookup and editing, and
 * writing elements back to text.
 */
public class XmlUtil {

    private XmlUtil() {
    }

    private static DocumentBuilder newBuilder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder();
    }

    public static Document read(InputStream inputStream) throws Exception {
        return newBuilder().parse(inputStream);
    }

    public static Document read(File file) throws Exception {
        return newBuilder().parse(file);
    }

    public static Document readXml(String xml) throws Exception {
        return read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 属性值; null when the element lacks the attribute.
     */
    public static String getAttrString(Element element, String name) {
        if (element == null || !element.hasAttribute(name)) {
            return null;
        }
        return element.getAttribute(name);
    }

    public static boolean hasAttribute(Element element, String name) {
        return element != null && element.hasAttribute(name);
    }

    /**
     * "true" (any case) is true; absent or anything else is false.
     */
    public static Boolean getAttrBooleanValue(Element element, String name) {
        return Boolean.valueOf("true".equalsIgnoreCase(getAttrString(element, name)));
    }

    /**
     * Like getAttrBooleanValue, but null when the attribute is absent or blank.
     */
    public static Boolean getAttrBoolean(Element element, String name) {
        String value = getAttrString(element, name);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return Boolean.valueOf("true".equalsIgnoreCase(value.trim()));
    }

    /**
     * null when the attribute is absent or not an integer.
     */
    public static Integer getAttrInteger(Element element, String name) {
        String value = getAttrString(element, name);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 0 when the attribute is absent or not an integer.
     */
    public static int getAttrIntValue(Element element, String name) {
        Integer value = getAttrInteger(element, name);
        return value == null ? 0 : value;
    }

    /**
     * The comma separated values of the attribute (e.g. next="line,line"); empty when absent.
     */
    public static List<String> getAttrList(Element element, String name) {
        String value = getAttrString(element, name);
        if (value == null || value.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public static boolean isHide(Element element) {
        return getAttrBooleanValue(element, AttrEnum.HIDE.getName());
    }

    public static boolean isSkipDetectHide(Element element) {
        return getAttrBooleanValue(element, AttrEnum.SKIP_DETECT_HIDE.getName());
    }

    /**
     * 直接子元素, in document order.
     */
    public static List<Element> getChildrenElement(Node parent) {
        List<Element> list = new ArrayList<>();
        if (parent == null) {
            return list;
        }
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                list.add((Element) child);
            }
        }
        return list;
    }

    public static boolean hasChildNode(Element element, NodeEnum node) {
        for (Element child : getChildrenElement(element)) {
            if (node.getName().equals(child.getTagName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first element with the tag below the element, or null.
     */
    public static Element getFirstElementByTag(Element element, String tagName) {
        NodeList list = element.getElementsByTagName(tagName);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    /**
     * The element itself or the first one below it (depth first) whose id is the given one.
     */
    public static Element getElementById(Node node, String id) {
        if (node == null || id == null) {
            return null;
        }
        if (node.getNodeType() == Node.DOCUMENT_NODE) {
            return getElementById(((Document) node).getDocumentElement(), id);
        }
        if (node.getNodeType() == Node.ELEMENT_NODE && id.equals(getAttrString((Element) node, AttrEnum.ID.getName()))) {
            return (Element) node;
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            Element found = getElementById(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The element itself and the elements below it (depth first, document order) whose attribute
     * has the value; empty when none has.
     */
    public static List<Element> getElementByAttribute(Element element, String name, String value) {
        List<Element> found = new ArrayList<>();
        if (element == null || value == null) {
            return found;
        }
        if (value.equals(getAttrString(element, name))) {
            found.add(element);
        }
        for (Element child : getChildrenElement(element)) {
            found.addAll(getElementByAttribute(child, name, value));
        }
        return found;
    }

    /**
     * The ids of the element and of all elements below it, in document order.
     */
    public static List<String> getElementIds(Element element) {
        List<String> ids = new ArrayList<>();
        collectIds(element, ids);
        return ids;
    }

    private static void collectIds(Element element, List<String> ids) {
        String id = getAttrString(element, AttrEnum.ID.getName());
        if (id != null && !id.isEmpty()) {
            ids.add(id);
        }
        for (Element child : getChildrenElement(element)) {
            collectIds(child, ids);
        }
    }

    /**
     * The CDATA sections below the element, in document order.
     */
    public static List<CDATASection> getCdataElement(Element element) {
        List<CDATASection> list = new ArrayList<>();
        collectCdata(element, list);
        return list;
    }

    private static void collectCdata(Node node, List<CDATASection> list) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.CDATA_SECTION_NODE) {
                list.add((CDATASection) child);
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                collectCdata(child, list);
            }
        }
    }

    /**
     * Puts newNode right before ref, under ref's parent.
     */
    public static void insertBefore(Node ref, Node newNode) {
        ref.getParentNode().insertBefore(newNode, ref);
    }

    public static void removeElement(Node node) {
        if (node != null && node.getParentNode() != null) {
            node.getParentNode().removeChild(node);
        }
    }

    public static void removeChildren(Node node) {
        while (node.getFirstChild() != null) {
            node.removeChild(node.getFirstChild());
        }
    }

    /**
     * Drops the characters XML 1.0 does not allow (control characters other than tab, newline and
     * carriage return, lone surrogates, U+FFFE/U+FFFF).
     */
    public static String filterIllegalCharacters(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            boolean legal = c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF)
                    || (c >= 0xE000 && c <= 0xFFFD) || (c >= 0x10000 && c <= 0x10FFFF);
            if (legal) {
                sb.appendCodePoint(c);
            }
        }
        return sb.toString();
    }

    /**
     * The node (document or element) as XML text, without declaration.
     */
    public static String toString(Node node) {
        return serialize(node, false);
    }

    /**
     * The node with all its content as XML text; withDeclaration puts the XML declaration in
     * front. null when the element cannot be written.
     */
    public static String getFullContent(Node node, boolean withDeclaration) {
        try {
            return serialize(node, withDeclaration);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The start tag of the element. With include set it carries only the named attributes it has
     * (in the order named); otherwise every attribute it has except the named ones. Its content is
     * not written: the transformers write it themselves.
     */
    public static String toString(Element element, boolean include, String... attrNames) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(element.getTagName());
        List<String> names = attrNames == null ? Collections.<String>emptyList() : Arrays.asList(attrNames);
        NamedNodeMap attributes = element.getAttributes();
        if (include) {
            for (String name : names) {
                Node attr = attributes.getNamedItem(name);
                if (attr != null) {
                    sb.append(' ').append(name).append("=\"").append(escape(attr.getNodeValue(), true)).append('"');
                }
            }
        } else {
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attr = attributes.item(i);
                if (!names.contains(attr.getNodeName())) {
                    sb.append(' ').append(attr.getNodeName()).append("=\"").append(escape(attr.getNodeValue(), true)).append('"');
                }
            }
        }
        sb.append('>');
        return sb.toString();
    }

    private static String escape(String value, boolean attribute) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append(attribute ? "&quot;" : "\""); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String serialize(Node node, boolean withDeclaration) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, withDeclaration ? "no" : "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            throw new IllegalStateException("xml write failed", e);
        }
    }
}
