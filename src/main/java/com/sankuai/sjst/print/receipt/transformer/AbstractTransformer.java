/*
 * Turns a receipt layout XML tree into a template string by walking its elements and appending to
 * a shared StringBuilder. transform works on a deep copy of the document root and checks paper
 * width and driver. It then merges settings from the JSON data source, builds a
 * TransformerContext, pretreats the tree and hands the root to the subclass's recursive transform.
 * Subclasses emit each element through buildPrev, buildElementStart, buildContent, buildElementEnd
 * and buildNext. These helpers write only to the builder and to the copied element.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.Driver;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 抽象转换器
 **/
public abstract class AbstractTransformer extends Transformer {

    private SettingMerger settingMerger;

    public AbstractTransformer(SettingMerger settingMerger) {
        this.settingMerger = settingMerger;
    }

    public String transform(Document document, JsonObject dataSource, int paperWidth, int driver) throws Exception {
        // The deep clone keeps the src-to-text rewrite in buildElementStart, and any tree changes
        // made by merge, off the caller's Document, so one parsed template can be transformed
        // again.
        return transform((Element) document.getDocumentElement().cloneNode(true), dataSource, paperWidth, driver);
    }

    protected String transform(Element root, JsonObject dataSource, int paperWidth, int driver) throws Exception {
        Width width = Width.fromPaperWidth(paperWidth);
        // Bad width or driver values are rejected as ReceiptException before the tree is touched.
        if (width == null) {
            throw new ReceiptException("不正确的宽度, paperWidth=" + paperWidth);
        }
        Driver d = Driver.fromValue(driver);
        if (d == null) {
            throw new ReceiptException("不正确的工作模式, driver=" + driver);
        }

        // merge runs on the copied root before buildContext and pretreat, which receive that same
        // root.
        settingMerger.merge(root, dataSource);
        TransformerContext context = buildContext(root, width);

        pretreat(root, width, d, context);

        StringBuilder result = new StringBuilder();
        transform(root, width, result, context);

        return result.toString();
    }

    /**
     * Implementations append the markup for the element and its whole subtree to result. The entry
     * point calls this once, with the root.
     */
    protected abstract void transform(
            Element element, Width width, StringBuilder result, TransformerContext context) throws Exception;


    protected void buildElementStart(Element element, StringBuilder result) {
        String nodeName = element.getTagName();
        // Tags are matched by name. Only the print root passes false to XmlUtil.toString, and it
        // has its own attribute list.
        if (NodeEnum.PRINT.getName().equals(nodeName)) {
            result.append(XmlUtil.toString(element, false
                    , AttrEnum.XMLNS.getName()
                    , AttrEnum.XMLNS_XSI.getName()
                    , AttrEnum.SCHEMALOCATION.getName()
                    , AttrEnum.TSPL.getName()
                    , AttrEnum.CLASS.getName()
                    , AttrEnum.LAYOUT.getName()
                    , AttrEnum.DEGREES.getName()
                    , AttrEnum.BLINE.getName()));
        } else if (NodeEnum.BLOCK.getName().equals(nodeName)) {
            // A block with an expression opens a loop directive: the expression "item in items"
            // gives "#foreach(item in items)". Without an expression nothing is written, and
            // buildElementEnd uses the same test to skip "#end".
            String expression = XmlUtil.getAttrString(element, AttrEnum.EXPRESSION.getName());
            if (expression != null) {
                result.append("#foreach(").append(expression).append(")");
            }
        } else if (NodeEnum.QR.getName().equals(nodeName)) {
            // For QR and barcode, the value moves from the src attribute into the element's text
            // before serializing, and src is removed. This changes the element in place, which
            // transform allows because it works on a clone.
            element.setTextContent(element.getAttribute(AttrEnum.SRC.getName()));
            element.removeAttribute(AttrEnum.SRC.getName());
            result.append(XmlUtil.toString(element, true
                    , AttrEnum.ID.getName()
                    , AttrEnum.WIDTH.getName()
                    , AttrEnum.HEIGHT.getName()
                    , AttrEnum.WIDTH_PX.getName()
                    , AttrEnum.HEIGHT_PX.getName()
                    , AttrEnum.CODE_MARGIN.getName()
                    , AttrEnum.MARGIN_PX.getName()
                    , AttrEnum.X.getName()
                    , AttrEnum.Y.getName()
                    , AttrEnum.BEYOND_PRINT.getName()
                    , AttrEnum.MODE.getName()
            ));
        } else if (NodeEnum.BARCODE.getName().equals(nodeName)) {
            element.setTextContent(element.getAttribute(AttrEnum.SRC.getName()));
            element.removeAttribute(AttrEnum.SRC.getName());
            result.append(XmlUtil.toString(element, true
                    , AttrEnum.ID.getName()
                    , AttrEnum.WIDTH.getName()
                    , AttrEnum.HEIGHT.getName()
                    , AttrEnum.WIDTH_PX.getName()
                    , AttrEnum.HEIGHT_PX.getName()
                    , AttrEnum.CODE_MARGIN.getName()
                    , AttrEnum.MARGIN_PX.getName()
                    , AttrEnum.DISPLAY.getName()
                    , AttrEnum.ALIGN.getName()
                    , AttrEnum.X.getName()
                    , AttrEnum.Y.getName()
                    , AttrEnum.BEYOND_PRINT.getName()
                    , AttrEnum.MODE.getName()
                    , AttrEnum.MAX_WIDTH.getName()
                    , AttrEnum.MODULE_WIDTH.getName()
            ));
        } else if (NodeEnum.BR.getName().equals(nodeName)) {
            // A br element opens a div that buildElementEnd closes.
            result.append("<div>");
        } else {
            result.append(XmlUtil.toString(element, true
                    , AttrEnum.ID.getName()
                    , AttrEnum.WIDTH.getName()
                    , AttrEnum.HEIGHT.getName()
                    , AttrEnum.NO_ESCAPE.getName()
                    , AttrEnum.WIDTH_PX.getName()
                    , AttrEnum.HEIGHT_PX.getName()
                    , AttrEnum.FONT.getName()
                    , AttrEnum.TYPEFACE.getName()
                    , AttrEnum.BORDER_WIDTH.getName()
                    , AttrEnum.BORDER_STYLE.getName()
                    , AttrEnum.LINE_WIDTH.getName()
                    , AttrEnum.LINE_STYLE.getName()
                    , AttrEnum.ALIGN.getName()
                    , AttrEnum.BEYOND_PRINT.getName()
                    , AttrEnum.SRC.getName()
                    , AttrEnum.X.getName()
                    , AttrEnum.Y.getName()
                    , AttrEnum.VALUE.getName()
                    , AttrEnum.INTERNAL_ALIGN.getName()
                    , AttrEnum.COLOR.getName()
                    , AttrEnum.SIZE.getName()
                    , AttrEnum.ROW_HEIGHT.getName()
                    , AttrEnum.FIll_RECEIPT.getName()
                    , AttrEnum.ENUM_COLOR.getName()
                    , AttrEnum.REVERSE.getName()
                    , AttrEnum.FONT_Y.getName()
                    , AttrEnum.FONT_X.getName()
                    , AttrEnum.BREAK.getName()
                    , AttrEnum.CACHE_ID.getName()
            ));
        }
    }

    /**
     * Mirrors buildElementStart. Blocks get "#end" only when they had an expression, br gets
     * "</div>", and every other element, including print, QR and barcode, gets a closing tag by
     * its own name.
     */
    protected void buildElementEnd(Element element, StringBuilder result) {
        String nodeName = element.getTagName();
        if (NodeEnum.BLOCK.getName().equals(nodeName)) {
            String expression = XmlUtil.getAttrString(element, AttrEnum.EXPRESSION.getName());
            if (expression != null) {
                result.append("#end");
            }
        } else if (NodeEnum.BR.getName().equals(nodeName)) {
            result.append("</div>");
        } else {
            result.append("</").append(nodeName).append(">");
        }
    }

    protected void buildPrev(Element element, Width width, StringBuilder result, TransformerContext context) {
        buildLines(element, XmlUtil.getAttrString(element, AttrEnum.PREV.getName()), width, result, context);
    }

    protected void buildNext(Element element, Width width, StringBuilder result, TransformerContext context) {
        buildLines(element, XmlUtil.getAttrString(element, AttrEnum.NEXT.getName()), width, result, context);
    }

    /**
     * Emits one self-closing element per token of the prev or next attribute, with the token "br"
     * renamed to the DIV node name. The width is the paper's character count unless
     * isTsplAndDivHasWidth lets the element's own width attribute apply. With tokens br and line
     * and a character count of 32, the output is a DIV element with width="32" followed by <line
     * width="32"/>. An element without the attribute adds nothing.
     */
    private void buildLines(Element element, String attrValue, Width width, StringBuilder result, TransformerContext context) {
        if (attrValue == null) {
            return;
        }

        for (String v : StringUtil.splitStringList(attrValue)) {
            if ("br".equals(v)) {
                v = NodeEnum.DIV.getName();
            }
            int lineWidth = width.getCharCount();
            if(isTsplAndDivHasWidth(element, width)){
                lineWidth = XmlUtil.getAttrIntValue(element, AttrEnum.WIDTH.getName());
            }

            result.append("<")
                    .append(v)
                    .append(" ")
                    .append(AttrEnum.WIDTH.getName()).append("=\"").append(lineWidth).append("\"")
                    .append("/>");
        }
    }


    /**
     * 构建元素文本
     *
     * @param element        节点元素
     * @param isTemplateMode 是否为模板输出
     * @return 文本内容
     */
    protected String buildContent(Element element, boolean isTemplateMode) {
        // Text-type nodes (Validator types 32 or 448) prefer the example attribute in template
        // mode and otherwise use their trimmed text. QR and barcode return their trimmed text only
        // outside template mode; once buildElementStart has run, that text holds the former src
        // value. Blank text and all other node kinds give null, which callers take as no content.
        String nodeName = element.getTagName();
        if (Validator.isNodeType(nodeName, 32) || Validator.isNodeType(nodeName, 448)) {
            if (isTemplateMode) {
                String example = XmlUtil.getAttrString(element, AttrEnum.EXAMPLE.getName());
                if (example != null) {
                    return example;
                }
            }
            String textContent = element.getTextContent();
            if (StringUtil.isNotBlank(textContent)) {
                return textContent.trim();
            }
        } else if (NodeEnum.QR.getName().equals(nodeName) || NodeEnum.BARCODE.getName().equals(nodeName)) {
            if (!isTemplateMode) {
                String textContent = element.getTextContent();
                if (StringUtil.isNotBlank(textContent)) {
                    return textContent.trim();
                }
            }
        }
        return null;
    }
}
