/*
 * Turns the template DOM back into template text for preview. Each element is written as an
 * opening tag with its allowed attributes, then its content, then its child elements, then a
 * closing tag. An if attribute wraps the element in #if(...) and #end, and an expression attribute
 * adds #foreach(...) after the opening tag. Because tag building rewrites text content and removes
 * attributes, the work is done on a deep clone of the root, and example-only elements are skipped
 * along with their subtrees.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * 转换成可以预览的模板字符串
 */
public class PreviewTemplateTransformer extends AbstractTransformer {

    public PreviewTemplateTransformer(SettingMerger settingMerger) {
        super(settingMerger);
    }

    public String transformPreView(final Document doc) {
        // The deep clone absorbs the DOM edits made for qr, barcode and text attributes, so the
        // caller's document is unchanged.
        Element rootNode = (Element) doc.getDocumentElement().cloneNode(true);
        StringBuilder stringBuilder = new StringBuilder();
        transform(rootNode, stringBuilder);
        return stringBuilder.toString();
    }


    private void transform(final Element element, final StringBuilder stringBuilder) {

        if (XmlUtil.getAttrBooleanValue(element, AttrEnum.EXAMPLE_ONLY.getName())) {
            return;
        }
        // The condition is inserted verbatim; for if="$a" the output is "#if($a)<tag
        // ...>...</tag>#end", so the whole element including its closing tag is conditional.
        String ifVal = XmlUtil.getAttrString(element, AttrEnum.IF.getName());
        if (ifVal != null) {
            stringBuilder.append("#");
            stringBuilder.append(AttrEnum.IF.getName());
            stringBuilder.append("(");
            stringBuilder.append(ifVal);
            stringBuilder.append(")");
        }
        // The opening tag is built before the content, because building it is what moves qr and
        // barcode sources and text attributes into element text.
        buildElementStart(element, stringBuilder);
        // 元素的内容
        final String content = buildContent(element, false);
        if (null != content) {
            stringBuilder.append(content);
        }

        // 遍历其他节点
        List<Element> childElements = XmlUtil.getChildrenElement(element);
        for (Element childElement : childElements) {
            // Text child elements are not visited, so they never produce tags of their own.
            if (NodeEnum.TEXT.getName().equals(childElement.getTagName())) {
                continue;
            } else {
                transform(childElement, stringBuilder);
            }
        }

        buildElementEnd(element, stringBuilder);
        if (ifVal != null) {
            stringBuilder.append("#end");
        }

    }

    @Override
    protected void buildElementStart(Element element, StringBuilder stringBuilder) {
        String tagName = element.getTagName();
        // For qr and barcode the src attribute is moved into the element's text and removed, so it
        // is not written as an attribute of the tag.
        if (NodeEnum.QR.getName().equals(tagName)) {
            element.setTextContent(element.getAttribute(AttrEnum.SRC.getName()));
            element.removeAttribute(AttrEnum.SRC.getName());
        } else if (NodeEnum.BARCODE.getName().equals(tagName)) {
            element.setTextContent(element.getAttribute(AttrEnum.SRC.getName()));
            element.removeAttribute(AttrEnum.SRC.getName());
        }
        stringBuilder.append(buildElementStr(element));
    }

    @Override
    protected void buildElementEnd(Element element, StringBuilder stringBuilder) {
        String tagName = element.getTagName();
        // This #end closes the #foreach that buildElementStr writes after the opening tag of a
        // block with an expression, and it sits before the closing tag so the loop stays inside
        // the element.
        if (NodeEnum.BLOCK.getName().equals(tagName) && XmlUtil.getAttrString(element, AttrEnum.EXPRESSION.getName()) != null) {
            stringBuilder.append("#end");
        }
        stringBuilder.append("</");
        stringBuilder.append(tagName);
        stringBuilder.append(">");
    }

    private String buildElementStr(Element element) {
        String tag = element.getTagName();
        StringBuilder result = new StringBuilder();
        result.append("<");
        result.append(tag);
        NamedNodeMap namedNodeMap = element.getAttributes();
        boolean hasForeach = false;
        String expression = null;
        // Each attribute takes exactly one path: text is pushed into the text child, example is
        // dropped, attributes accepted by Validator.isAttrFace are written as name="value",
        // expression is captured for the loop, and all others are dropped.
        for (int i = 0; i < namedNodeMap.getLength(); i++) {
            Attr attr = (Attr) namedNodeMap.item(i);
            String nodeName = attr.getNodeName();
            if (AttrEnum.TEXT.getName().equals(nodeName)) {
                // text属性转换成text节点
                handleTextElement(element, attr);
                continue;
            }

            if (AttrEnum.EXAMPLE.getName().equals(nodeName)) {
                continue;
            }
            if (Validator.isAttrFace(nodeName)) {
                result.append(" ");
                result.append(nodeName);
                result.append("=\"");
                result.append(attr.getNodeValue());
                result.append("\"");
                continue;
            }
            if (AttrEnum.EXPRESSION.getName().equals(nodeName)) {
                expression = XmlUtil.getAttrString(element, AttrEnum.EXPRESSION.getName());
                if (expression != null) {
                    hasForeach = true;
                }
                continue;
            }

        }
        result.append(">");
        // For a block with expression="$item in $list" this produces "<block> #foreach($item in
        // $list)".
        if (hasForeach) {
            result.append(" ");
            result.append("#foreach(");
            result.append(expression);
            result.append(")");
        }
        return result.toString();
    }

    /**
     * text转换成text节点处理
     */
    private void handleTextElement(final Element element, final Attr attr) {
        // Only the first child element named text receives the escaped value; if there is no such
        // child, the text attribute has no effect.
        String content = attr.getNodeValue();
        if (null == content) {
            return;
        }
        List<Element> list = XmlUtil.getChildrenElement(element);
        for (Element e : list) {
            if (NodeEnum.TEXT.getName().equals(e.getTagName())) {
                // 转义特殊字符
                content = Formater.escape(content, true);
                e.setTextContent(content);
                break;
            }
        }
    }

    @Override
    protected void transform(Element element, Width width, StringBuilder sb, TransformerContext transformerContext)
            throws Exception {
        // Only the preview path above is supported; the inherited width-based rendering always
        // throws.
        throw new ReceiptException("not support");
    }
}
