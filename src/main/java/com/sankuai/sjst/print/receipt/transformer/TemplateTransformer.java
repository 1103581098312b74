/*
 * Renders a template element tree into a string by a recursive depth-first walk. For each element
 * the output is prefix, start tag, inline content, children, end tag, then suffix. An element with
 * an if attribute is wrapped in a "#"-prefixed directive holding that expression and closed with
 * "#end". Example-only and hidden elements are dropped along with their whole subtree. The
 * validation entry point works on a deep copy of the document with hide and example attributes
 * stripped throughout, then renders it at a paper width chosen by the tspl flag.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.Driver;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.transformer.processor.AbstractTransProcessor;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 模板转换能力
 */
public class TemplateTransformer extends AbstractTransformer {

    public TemplateTransformer(SettingMerger settingMerger) {
        super(settingMerger);
    }

    @Override
    protected void transform(Element element, Width parentWidth, StringBuilder sb, TransformerContext context) throws Exception {
        // Any failure is wrapped with the current element, so an error deep in the tree is
        // rewrapped once at each level on the way up.
        try {
            // 示例信息
            boolean exampleOnly = XmlUtil.getAttrBooleanValue(element, AttrEnum.EXAMPLE_ONLY.getName());
            if (exampleOnly) {
                return;
            }
            // 节点隐藏
            boolean hide = XmlUtil.getAttrBooleanValue(element, AttrEnum.HIDE.getName());
            if (hide) {
                return;
            }
            // 处理if 逻辑
            String ifStr = XmlUtil.getAttrString(element, AttrEnum.IF.getName());
            // 如果节点含有if信息
            if (ifStr != null) {
                // The check is only for null, so an empty if attribute still opens and closes a
                // wrapper.
                sb.append("#").append(AttrEnum.IF.getName()).append("(").append(ifStr).append(")");
            }
            // 处理非属性数据
            AbstractTransProcessor.nonAttributeProcessor(element);
            buildPrev(element, parentWidth, sb, context);
            buildElementStart(element, sb);
            //build内容
            String content = this.buildContent(element, false);
            if (content != null) {
                sb.append(content);
            }
            // 递归层次遍历孩子
            for (Element e : XmlUtil.getChildrenElement(element)) {
                // 忽略文本元素，在build内容的时候一并处理了
                if (NodeEnum.TEXT.getName().equals(e.getTagName())) {
                    continue;
                }
                // The same parentWidth is passed to every descendant.
                this.transform(e, parentWidth, sb, context);
            }
            buildElementEnd(element, sb);
            buildNext(element, parentWidth, sb, context);
            // Placed after the suffix, so the prefix and suffix output sit inside the conditional.
            if (ifStr != null) {
                sb.append("#end");
            }
        } catch (Exception tmpE) {
            throw new ReceiptException(element, tmpE);
        }
    }

    @Override
    protected String buildContent(Element element, boolean isWholeLine) {
        // For tags passing the validator's node-type check, a text attribute with the text-able
        // flag is returned raw. Otherwise the escaped attribute value is written into each text
        // child and the element's text is read.
        String nodeType = element.getTagName();
        if (Validator.isNodeType(nodeType, 32)) {
            String data = XmlUtil.getAttrString(element, AttrEnum.TEXT.getName());
            if (data != null) {
                if (XmlUtil.getAttrBooleanValue(element, AttrEnum.TEXT_ABLE.getName())) {
                    return data;
                }
                List<Element> childrenElement = XmlUtil.getChildrenElement(element);
                for (Element childEle : childrenElement) {
                    if (NodeEnum.TEXT.getName().equals(childEle.getTagName())) {
                        // 如果不为文本，则需要对内容进行转义处理
                        childEle.setTextContent(Formater.escape(data, true));
                    }
                }
            }
            // 只有不包含div 才取文本信息
            if (!XmlUtil.hasChildNode(element, NodeEnum.DIV)) {
                // getTextContent concatenates all descendant text, so it includes the escaped
                // value set just above; blank text gives null.
                String content = element.getTextContent();
                if (StringUtil.isNotBlank(content)) {
                    return content;
                }
            }
        } else if (NodeEnum.QR.getName().equals(nodeType) || NodeEnum.BARCODE.getName().equals(nodeType)) {
            // QR and barcode content is trimmed; blank content gives null.
            String content = element.getTextContent();
            if (StringUtil.isNotBlank(content)) {
                return content.trim();
            }
        }
        return null;
    }

    /**
     * 去掉隐藏和示例属性后转换模板信息，用于校验
     *
     * @param templateDoc 模板
     */
    public String transformValidate(Document templateDoc) throws Exception {
        Element docEle = templateDoc.getDocumentElement();
        // 复制节点
        Element copyElement = (Element) docEle.cloneNode(true);
        transformValidate(copyElement);
        // A true tspl attribute selects the 102 width; anything else selects 80.
        Width width = XmlUtil.getAttrBooleanValue(copyElement, AttrEnum.TSPL.getName()).booleanValue() ? Width.width102 : Width.width80;
        return transform(copyElement, null, width.getPaperWidth(), Driver.TEXT.getValue());
    }

    /**
     * Removes hide and example from this element and, recursively, every descendant element.
     */
    private void transformValidate(Element ele) {
        ele.removeAttribute(AttrEnum.HIDE.getName());
        ele.removeAttribute(AttrEnum.EXAMPLE.getName());
        for (Element childE : XmlUtil.getChildrenElement(ele)) {
            this.transformValidate(childE);
        }
    }
}
