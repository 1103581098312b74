/*
 * Converts a DOM element tree into JSON text by recursive descent, writing one JSON object per
 * element into a gson JsonWriter backed by a StringWriter. Each object holds the tag name, the
 * filtered and typed attributes, the id of the enclosing element as parentId, the element content
 * under the example key, and a children array. Elements flagged template-only are left out
 * together with their whole subtree. The inherited text-rendering transform is not supported and
 * throws.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.gson.stream.JsonWriter;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.GsonUtil;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * example模板字段生成json格式
 */
public class JsonTransformer extends AbstractTransformer {

    public JsonTransformer(final SettingMerger merger) {
        super(merger);
    }

    private static final String ATTR_TAG = "tag";

    /**
     * 将单根节点的document生成json格式
     */
    public String transformJson(final Document doc) throws Exception {
        StringWriter stringWriter = new StringWriter();
        transformJson(doc.getDocumentElement(), GsonUtil.getGson().newJsonWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Each element gets a fresh JsonWriter on the same StringWriter, so the result is the
     * top-level objects written back to back with no enclosing array or commas; an empty list
     * yields "".
     */
    public String transformJson(final List<Element> elements) throws Exception {
        StringWriter stringWriter = new StringWriter();
        for (Element element : elements) {
            transformJson(element, GsonUtil.getGson().newJsonWriter(stringWriter));
        }
        return stringWriter.toString();
    }

    private void transformJson(final Element element, final JsonWriter jsonWriter) throws Exception {
        // The check runs before beginObject, so a template-only element writes nothing, and none
        // of its descendants are visited.
        if (XmlUtil.getAttrBooleanValue(element, AttrEnum.TEMPLATE_ONLY.getName())) {
            return;
        }
        jsonWriter.beginObject();
        final String tag = element.getNodeName();
        // 标签元素名称
        jsonWriter.name(ATTR_TAG).value(tag);
        NamedNodeMap namedNodeMap = element.getAttributes();
        for (int i = 0; i < namedNodeMap.getLength(); i++) {
            Node node = namedNodeMap.item(i);
            attr(node.getNodeName(), node.getNodeValue(), jsonWriter);
        }
        // The document root's parent is the Document node, not an element, so the root never gets
        // a parentId; an element also gets none when its parent has an empty or missing id.
        Node parentNode = element.getParentNode();
        if (null != parentNode && parentNode.getNodeType() == Node.ELEMENT_NODE) {
            String id = XmlUtil.getAttrString((Element) parentNode, AttrEnum.ID.getName());
            if (StringUtil.isNotEmpty(id)) {
                jsonWriter.name("parentId").value(id);
            }
        }

        // 元素的内容
        final String content = buildContent(element, true);
        // A null content leaves out the example key entirely rather than writing a JSON null.
        if (null != content) {
            jsonWriter.name(AttrEnum.EXAMPLE.getName()).value(content);
        }

        // 遍历子元素
        List<Element> childrenElement = XmlUtil.getChildrenElement(element);
        // The children key appears when at least one child element exists, even if every child is
        // template-only; in that case the array is written empty.
        if (!childrenElement.isEmpty()) {
            jsonWriter.name("children").beginArray();
            for (Element childElement : childrenElement) {
                // 递归生成
                transformJson(childElement, jsonWriter);
            }
            jsonWriter.endArray();
        }
        jsonWriter.endObject();
    }

    private void attr(String name, String value, JsonWriter jsonWriter) throws IOException {
        // Names rejected by Validator.isAttrFace are dropped, and so is the example attribute,
        // because the example value is written from the element content instead.
        if (!Validator.isAttrFace(name) || AttrEnum.EXAMPLE.getName().equals(name)) {
            return;
        }
        // Only the exact lowercase strings become JSON booleans, and this check runs before the
        // width check, so a width attribute holding "true" is written as a boolean.
        if ("true".equals(value) || "false".equals(value)) {
            jsonWriter.name(name).value(Boolean.parseBoolean(value));
            return;
        }
        if (name.startsWith(AttrEnum.WIDTH.getName()) || AttrEnum.CUSTOM_WIDTH.getName().equals(name)) {
            // A value that is not a decimal integer throws NumberFormatException and aborts the
            // whole conversion.
            jsonWriter.name(name).value(Integer.parseInt(value));
            return;
        }
        // prev and next are written as arrays of strings, one entry for each item that
        // StringUtil.splitStringList returns for the value.
        if (AttrEnum.PREV.getName().equals(name) || AttrEnum.NEXT.getName().equals(name)) {
            jsonWriter.name(name).beginArray();

            for (String str : StringUtil.splitStringList(value)) {
                jsonWriter.value(str);
            }
            jsonWriter.endArray();
            return;
        }
        jsonWriter.name(name).value(value);
    }

    @Override
    protected void transform(final Element element, final Width width, final StringBuilder sb,
            TransformerContext transformerContext) throws Exception {
        throw new ReceiptException("not support");
    }
}
