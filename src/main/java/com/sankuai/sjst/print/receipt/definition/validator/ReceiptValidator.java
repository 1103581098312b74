/*
 * Validates a receipt template parsed into a DOM tree and reports the first problem as a
 * ReceiptException tied to the offending element. validate walks every element depth-first from
 * the root. For each element it checks the node name against its parent, the attribute names and
 * values, the child widths of each tr, and whether text contains template directives. checkWrap
 * rejects certain text elements whose content begins or ends with a line separator or tab.
 * checkNoLineInLoop rejects foreach elements that mix next/prev loop bodies, or row-target
 * references, with children whose if conditions use the loop variable. The tspl flag changes which
 * widths apply and enables the extra row-target check.
 */
package com.sankuai.sjst.print.receipt.definition.validator;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 小票校验器
 */
public class ReceiptValidator {

    public static final String TAB = "\t";

    private static final Logger log = LoggerFactory.getLogger(ReceiptValidator.class);

    /**
     * Matched with find(), so a '#' followed by one of these words anywhere in the text counts;
     * for example, "a#setb" and "#iffy" both match because there is no word boundary.
     */
    public static final Pattern contentPattern = Pattern.compile("#(if|foreach|set|include|parse|break|stop|evaluate|define|macro)");

    /**
     * This is the platform separator. Where it is "\r\n", text that ends in a bare "\n" does not
     * trip checkWrap.
     */
    public static final String LINE_SEPARATOR = System.lineSeparator();

    /**
     * 验证文档
     *
     * @param document 文档
     */
    public void validate(Document document) throws Exception {
        Element root = document.getDocumentElement();
        // The tspl flag is read once from the root attribute and passed unchanged to every
        // recursive call.
        validate(root, XmlUtil.getAttrBooleanValue(root, AttrEnum.TSPL.getName()));
    }

    /**
     * 校验模板text 首尾是否有换行
     */
    public void checkWrap(Document document) throws ReceiptException {
        checkWrap(document.getDocumentElement());
    }

    /**
     * Checks each element first and then its children, stopping at the first text that fails.
     */
    private void checkWrap(Element currentNode) throws ReceiptException {
        String nodeName = currentNode.getNodeName();
        // Only elements that Validator reports as having both type flags 32 and 2 are checked.
        if (Validator.isNodeType(nodeName, 32) && Validator.isNodeType(nodeName, 2)) {
            String textContent = currentNode.getTextContent();
            // Whitespace-only text is ignored by isNotBlank. getTextContent also includes the text
            // of descendants.
            if (StringUtils.isNotBlank(textContent) && (textContent.startsWith(LINE_SEPARATOR) || textContent.startsWith(TAB) || textContent.endsWith(LINE_SEPARATOR) || textContent.endsWith(TAB))) {
                throw new ReceiptException(currentNode, "文本内容以换行符或缩进符开始和结束=" + textContent);
            }
        }
        for (Element element : XmlUtil.getChildrenElement(currentNode)) {
            checkWrap(element);
        }
    }

    /**
     * 校验
     */
    private void validate(Element currentNode, boolean tspl) throws ReceiptException {
        try {
            Node parentNode = currentNode.getParentNode();
            String nodeName = currentNode.getNodeName();

            // For the root element the parent is the Document node, so isNodeParent receives the
            // DOM name "#document".
            if (!Validator.isNode(nodeName) || !Validator.isNodeParent(parentNode.getNodeName(), nodeName)) {
                throw new ReceiptException(currentNode, "非法节点");
            }

            if (currentNode.hasAttribute(AttrEnum.GROUP.getName()) && currentNode.hasAttribute(AttrEnum.ASSOCIATE_ID.getName())) {
                throw new ReceiptException(currentNode, "group和assId不能同时存在");
            }

            // 当前节点下的所有属性
            NamedNodeMap attributes = currentNode.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attr = attributes.item(i);
                String attrName = attr.getNodeName();

                // 判断当前属性不是节点的或者属性的
                if (!Validator.isNodeNonAttr(nodeName, attrName)) {
                    // 判断是否是节点的属性
                    if (!Validator.isNodeAttr(nodeName, attrName) || AttrEnum.TEXT.getName().equals(attrName)) {
                        // The text attribute is always rejected here, even if isNodeAttr accepts
                        // it.
                        throw new ReceiptException(currentNode, attr, "非法属性名");
                    }

                    // 判断属性值是否正确
                    if (!Validator.isAttrValue(attrName, attr.getNodeValue())) {
                        throw new ReceiptException(currentNode, attr, "非法属性值");
                    }

                }
            }
            // Returns at once unless the element is a tr.
            validateWidth(currentNode, tspl);
            if (Validator.isNodeType(nodeName, 32)) {
                String textContent = currentNode.getTextContent();
                // The search covers descendant text too, so the outermost matching ancestor throws
                // before its children are visited.
                if (contentPattern.matcher(textContent).find()) {
                    throw new ReceiptException(currentNode, "文本内容包含非法指令=" + textContent);
                }
            }
        } catch (Exception e) {
            // Wraps everything thrown above, including the ReceiptExceptions raised in this block.
            // Failures from children are thrown outside the try and are not wrapped again at this
            // level.
            throw new ReceiptException(currentNode, e);
        }

        for (Element element : XmlUtil.getChildrenElement(currentNode)) {
            validate(element, tspl);
        }
    }

    /**
     * 校验tr 的宽度
     */
    private void validateWidth(Element currentNode, boolean tspl) throws ReceiptException {
        String tagName = currentNode.getTagName();
        if (!NodeEnum.TR.getName().equals(tagName)) {
            return;
        }
        List<Element> childrenElement = XmlUtil.getChildrenElement(currentNode);
        // The initial capacity is only a sizing hint. Keys are the width attribute plus any size
        // attribute returned by Width.values(tspl).
        Map<String, Integer> map = new HashMap<>(3);
        for (Element element : childrenElement) {
            // Example: children with width=1, a=3 and width=1, a=5, where a is one Width
            // attribute. The width entry becomes 2 and the a entry becomes (3+1)+(5+1)=10.
            Integer width = XmlUtil.getAttrInteger(element, AttrEnum.WIDTH.getName());
            int total = width == null ? 0 : width;
            if (width != null) {
                map.put(AttrEnum.WIDTH.getName(), map.get(AttrEnum.WIDTH.getName()) == null ? total : map.get(AttrEnum.WIDTH.getName()) + total);
            }
            for (Width w : Width.values(tspl)) {
                String attrName = w.getAttrName();
                // A size attribute is summed only if some child in the row has it. A row without
                // that attribute gets no entry for it and is not checked against it.
                boolean exist = validateWidthExist(childrenElement, attrName);
                if (exist) {
                    int val = XmlUtil.getAttrIntValue(element, attrName) + total;
                    val += map.get(attrName) == null ? 0 : map.get(attrName);
                    map.put(attrName, val);
                }
            }
        }
        // If no child has width or any size attribute, the map is empty and the row passes.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = entry.getKey();
            int value = entry.getValue();
            if (AttrEnum.WIDTH.getName().equals(key)) {
                // The summed width must correspond to a known Width char count.
                if (Width.fromCharCount(value) == null) {
                    throw new ReceiptException(currentNode, "宽度不正确：" + entry + "。" + Width.getCharCountMap(tspl) + "({纸宽度=总宽度})");
                }
            } else if (Width.fromAttrName(key).getCharCount() != value) {
                // Each summed size attribute must equal the char count of the Width with that
                // attribute name.
                throw new ReceiptException(currentNode, "宽度不正确：" + entry + "。" + Width.getCharCountMap(tspl) + "({纸宽度=总宽度})");
            }
        }
    }

    /**
     * Returns true at the first element that has the attribute, and false for an empty list.
     */
    private boolean validateWidthExist(List<Element> elements, String attrName) {
        for (Element element : elements) {
            if (element.hasAttribute(attrName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Unlike validate, this entry point takes tspl from the caller rather than from the root
     * attribute.
     */
    public void checkNoLineInLoop(Document document, boolean tspl) throws ReceiptException {
        checkNoLineInLoop(document.getDocumentElement(), tspl);
    }

    /**
     * 校验不能存在循环体和行间循环混用的问题
     */
    private void checkNoLineInLoop(Element currentNode, boolean tspl) throws ReceiptException {
        // hasChildNodes also counts text and other non-element nodes.
        if (!currentNode.hasChildNodes()) {
            return;
        }

        // Children are checked before the current element, so the deepest violation is reported
        // first.
        for (Element element : XmlUtil.getChildrenElement(currentNode)) {
            // 文本直接跳过
            if (Objects.equals(element.getTagName(), NodeEnum.TEXT.getName())) {
                continue;
            }
            checkNoLineInLoop(element, tspl);
        }

        // 当前节点是否循环体
        boolean loop = currentNode.hasAttribute(AttrEnum.NEXT.getName()) || currentNode.hasAttribute(AttrEnum.PREV.getName());
        // 当前节点是否有foreach
        boolean forEachFlag = currentNode.hasAttribute(AttrEnum.EXPRESSION.getName());

        // DOM getAttribute returns an empty string when the attribute is absent.
        String id = currentNode.getAttribute(AttrEnum.ID.getName());

        if (!forEachFlag) {
            return;
        }

        // A loop element throws only when every child has an if and at least one of those
        // conditions mentions the loop variable.
        if (loop && isAllSubNodeExistLoopParam(currentNode)) {
            throw new ReceiptException(currentNode, "节点存在着循环体和下划线混用的问题");
        }

        // Without tspl, the checks end here.
        if (!tspl) {
            return;
        }
        // 标签模式校验
        if (!loop) {
            boolean loopParam = isAllSubNodeExistLoopParam(currentNode);

            // 进行下划线校验
            boolean rowRef = false;
            for (Element item : XmlUtil.getChildrenElement(currentNode)) {
                // rowRef is set when a child's row-target attribute equals this element's id.
                if (item.hasAttribute(AttrEnum.ROW_TARGET.getName()) && Objects.equals(id, item.getAttribute(AttrEnum.ROW_TARGET.getName()))) {
                    rowRef = true;
                    break;
                }
            }

            if (loopParam && rowRef) {
                throw new ReceiptException(currentNode, "节点存在着循环体和下划线混用的问题");
            }
        }

    }

    /**
     * 判断所有的子节点是否存在着循环体引用
     *
     * @param currentNode 当前节点
     */
    private boolean isAllSubNodeExistLoopParam(Element currentNode) {
        // The loop variable name runs from the second character up to the first space; for "$item
        // in $list" it is "item". An expression with no space makes substring throw
        // StringIndexOutOfBoundsException.
        String foreachText = currentNode.getAttribute(AttrEnum.EXPRESSION.getName());

        // 循环变量名：去掉首字符，截取到第一个空格
        String forEachName = foreachText.substring(1, currentNode.getAttribute(AttrEnum.EXPRESSION.getName()).indexOf(' '));

        // With no child elements the result stays false.
        boolean loopParam = false;
        // 判断当前foreach下面所有子节点是否存在着循环体引用
        for (Element item : XmlUtil.getChildrenElement(currentNode)) {
            // 有子节点没有if属性时直接返回false
            if (!item.hasAttribute(AttrEnum.IF.getName())) {
                // A single child without an if returns false, even if earlier children referenced
                // the variable.
                return false;
            }

            // 判断if中是否引用了循环变量
            if (item.getAttribute(AttrEnum.IF.getName()).contains(forEachName)) {
                // This is a plain substring test, so "item" also matches "items" or "itemCount".
                loopParam = true;
            }
        }
        return loopParam;
    }

}
