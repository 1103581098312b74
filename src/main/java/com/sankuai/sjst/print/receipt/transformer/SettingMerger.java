/*
 * Applies a settings object, keyed by element id, to a template DOM in place. One pass over the
 * tree applies each ungrouped element's own settings at once, along with any hide linked through
 * associateId, and collects grouped elements by group key. Each group is then merged: a setting
 * whose distinct values across the group number exactly one is applied to every member, and other
 * settings fall back to each member's own id. setAttribute turns each setting into an attribute
 * using per-key rules, such as toggling hide, removing default values, joining lists and escaping
 * text or src, and wraps any failure in a ReceiptException.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.NonAttributesEnum;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * 票据动态数据和票据合并
 *
 */
public class SettingMerger {

    /**
     * Formatted with an index, giving strings such as *placeholder0~, which stand in for
     * data-provider fragments while text is escaped.
     */
    private static final String placeholderStr = "*placeholder%s~";

    /**
     * 合并设置数据到模板
     *
     * @param root 根节点
     * @param data 合并设置数据
     */
    public void merge(Element root, JsonObject data) throws Exception {
        // A null or empty settings object leaves the template untouched.
        if (data == null || data.entrySet().size() == 0) {
            return;
        }
        // Filled during the walk and processed only after it, so every member of a group is known
        // before any group is merged.
        final Map<String, List<Element>> groups = new HashMap<String, List<Element>>();
        // 合并单标签节点，处理相同group的节点
        merge(root, data, groups);
        // 合并相同group的节点
        for (List<Element> elements : groups.values()) {
            mergeGroup(elements, data);
        }
    }

    /**
     * 合并节点
     *
     * @param node   当前节点
     * @param data   合并数据
     * @param groups 节点分组
     */
    private void merge(Element node, JsonObject data, Map<String, List<Element>> groups) throws Exception {
        String groupKey = XmlUtil.getAttrString(node, AttrEnum.GROUP.getName());
        if (StringUtil.isEmpty(groupKey)) {
            // Grouped elements are skipped here, but their children are still walked below.
            mergeSingle(node, data);
        } else {
            List<Element> elements = groups.get(groupKey);
            if (elements == null) {
                elements = new ArrayList<Element>();
                groups.put(groupKey, elements);
            }
            elements.add(node);
        }
        List<Element> allChild = XmlUtil.getChildrenElement(node);
        for (Element childNode : allChild) {
            merge(childNode, data, groups);
        }
    }

    /**
     * 合并单标签节点
     *
     * @param node 当前节点
     * @param data 合并数据
     */
    private void mergeSingle(Element node, JsonObject data) throws Exception {
        String id = XmlUtil.getAttrString(node, AttrEnum.ID.getName());
        // Without an id the node gets neither its own settings nor associateId handling.
        if (id == null) {
            return;
        }
        // 联动关联节点
        handleAssociateId(node, data);
        // 合并单标签节点
        JsonObject th = data.getAsJsonObject(id);
        if (th != null) {
            Set<Map.Entry<String, JsonElement>> entrySet = th.entrySet();
            for (Map.Entry<String, JsonElement> tt : entrySet) {
                // fieldSettings is never turned into an attribute.
                if (Objects.equals(tt.getKey(), "fieldSettings")) {
                    continue;
                }
                setAttribute(node, tt.getKey(), tt.getValue());
            }
        }
    }

    /**
     * 处理联动关联id
     */
    private void handleAssociateId(Element node, JsonObject data) {
        final String id = XmlUtil.getAttrString(node, AttrEnum.ID.getName());
        final String associateId = XmlUtil.getAttrString(node, AttrEnum.ASSOCIATE_ID.getName());
        // The link applies only when the associated id has settings and the node has none of its
        // own; for example, with settings for a containing hide true, a div with id b and
        // associateId a becomes hidden.
        if (StringUtil.isEmpty(associateId)
                || data.getAsJsonObject(associateId) == null
                || data.getAsJsonObject(id) != null) {
            return;
        }
        JsonElement hideDimension = data.getAsJsonObject(associateId).get(AttrEnum.HIDE.getName());
        if (hideDimension != null) {
            boolean hide = hideDimension.getAsBoolean();
            String tagName = node.getTagName();
            // For block and tr the hide value goes to their descendants, not to the container
            // itself.
            if (NodeEnum.BLOCK.getName().equals(tagName) || NodeEnum.TR.getName().equals(tagName)) {
                List<Element> childNodes = XmlUtil.getChildrenElement(node);
                handleNestedAssociateId(childNodes, hide);
            } else {
                handleHideAttr(node, hide);
            }
        }
    }

    private void handleNestedAssociateId(List<Element> childNodes, boolean hide) {
        for (Element childNode : childNodes) {
            // Every descendant loses its associateId, whether or not it receives the hide value.
            if (childNode.hasAttribute(AttrEnum.ASSOCIATE_ID.getName())) {
                childNode.removeAttribute(AttrEnum.ASSOCIATE_ID.getName());
            }
            // Only descendants for which Validator.isNodeType(tag, 2) holds get the hide toggle,
            // but the recursion continues into all of them.
            if (Validator.isNodeType(childNode.getTagName(), 2)) {
                handleHideAttr(childNode, hide);
            }
            List<Element> grandChildNodes = XmlUtil.getChildrenElement(childNode);
            if (!grandChildNodes.isEmpty()) {
                handleNestedAssociateId(grandChildNodes, hide);
            }
        }
    }

    /**
     * 合并相同分组标签节点
     *
     */
    private void mergeGroup(List<Element> elements, JsonObject data) throws Exception {
        if (elements.size() == 1) {
            // A group of one also gets associateId handling through mergeSingle; the collection
            // below does not do this.
            mergeSingle(elements.get(0), data);
        }
        // Collects, for each setting name, the distinct values seen across the group; Gson
        // elements compare by content, so equal values count once.
        final Map<String, Set<JsonElement>> mapAttributes = new HashMap<String, Set<JsonElement>>();
        // 匹配合并属性
        for (Element element : elements) {
            String id = XmlUtil.getAttrString(element, AttrEnum.ID.getName());
            if (id == null) {
                continue;
            }
            JsonObject th = data.getAsJsonObject(id);
            if (th == null) {
                continue;
            }
            // 未设置hide时按hide=false参与合并
            if (th.get(AttrEnum.HIDE.getName()) == null) {
                mergeGroupMapAttribute(element, AttrEnum.HIDE.getName(), new JsonPrimitive(false), mapAttributes);
            }
            Set<Map.Entry<String, JsonElement>> entrySet = th.entrySet();
            for (Map.Entry<String, JsonElement> tt : entrySet) {
                mergeGroupMapAttribute(element, tt.getKey(), tt.getValue(), mapAttributes);
            }
        }

        // 填充合并属性
        for (Element element : elements) {
            for (Map.Entry<String, Set<JsonElement>> entry : mapAttributes.entrySet()) {
                // 取值唯一且非text的属性统一赋值，其余按各节点自身id的设置赋值
                if (entry.getValue().size() == 1
                        && !AttrEnum.TEXT.getName().equals(entry.getKey())) {
                    JsonElement jsonElement = entry.getValue().iterator().next();
                    setAttribute(element, entry.getKey(), jsonElement);
                } else {
                    String key = XmlUtil.getAttrString(element, AttrEnum.ID.getName());
                    JsonObject th = data.getAsJsonObject(key);
                    if (th != null && th.get(entry.getKey()) != null) {
                        setAttribute(element, entry.getKey(), th.get(entry.getKey()));
                    }
                }
            }
        }
    }

    /**
     * 合并数据填充
     *
     * @param node          当前节点
     * @param attributeName 属性名称
     * @param jsonElement   属性值
     * @param mapAttributes 全局合并属性
     */
    private void mergeGroupMapAttribute(Element node, String attributeName, JsonElement jsonElement,
                                        Map<String, Set<JsonElement>> mapAttributes) throws Exception {
        // Only a missing value is skipped; a JsonNull is still recorded as a value.
        if (jsonElement == null) {
            return;
        }
        Set<JsonElement> jsonElementSet = mapAttributes.get(attributeName);
        if (jsonElementSet == null) {
            jsonElementSet = new HashSet<JsonElement>();
            mapAttributes.put(attributeName, jsonElementSet);
        }
        jsonElementSet.add(jsonElement);
    }

    /**
     * 设置属性
     *
     * @param node          当前节点
     * @param attributeName 属性名称
     * @param jsonElement   属性值
     * @throws Exception 异常
     */
    private void setAttribute(final Element node, String attributeName, JsonElement jsonElement) throws Exception {
        try {
            // Non-attribute names are ignored, and a JsonNull leaves the existing attribute
            // unchanged.
            if (NonAttributesEnum.isNonAttributes(attributeName)) {
                return;
            }
            if (jsonElement instanceof JsonNull) {
                return;
            }
            if (AttrEnum.HIDE.getName().equals(attributeName)) {
                handleHideAttr(node, jsonElement.getAsBoolean());
            } else if (AttrEnum.FONT.getName().equals(attributeName)) {
                String font = jsonElement.getAsString();
                // A font of D or empty removes the attribute, and align left does the same below,
                // so default values never appear as attributes.
                if ("D".equals(font) || StringUtil.isEmpty(font)) {
                    node.removeAttribute(attributeName);
                } else {
                    node.setAttribute(attributeName, font);
                }
            } else if (AttrEnum.ALIGN.getName().equals(attributeName)) {
                String align = jsonElement.getAsString();
                if ("left".equals(align)) {
                    node.removeAttribute(attributeName);
                } else {
                    node.setAttribute(attributeName, align);
                }
            } else if (AttrEnum.PREV.getName().equals(attributeName) || AttrEnum.NEXT.getName().equals(attributeName)) {
                // Prev and next must be arrays; they are joined into one attribute, and an empty
                // array removes it.
                JsonArray nextAry = jsonElement.getAsJsonArray();
                if (nextAry.size() == 0) {
                    node.removeAttribute(attributeName);
                } else {
                    node.setAttribute(attributeName, StringUtil.join(nextAry));
                }
            } else if (AttrEnum.TEXT.getName().equals(attributeName) || AttrEnum.SRC.getName().equals(attributeName)) {
                handleTextOrSrc(node, attributeName, jsonElement);
            } else if (AttrEnum.SIZE.getName().equals(attributeName)) {
                // An empty size is ignored instead of clearing the attribute.
                if (StringUtil.isEmpty(jsonElement.getAsString())) {
                    return;
                }
                node.setAttribute(attributeName, Formater.escape(jsonElement.getAsString(), true));
            } else {
                node.setAttribute(attributeName, Formater.escape(jsonElement.getAsString(), true));
            }
        } catch (Exception e) {
            // Conversion errors, such as a non-array for prev or next, are reported with the node,
            // name and value.
            throw new ReceiptException(node, attributeName, jsonElement, null, e);
        }
    }

    private static void handleTextOrSrc(Element node, String attributeName, JsonElement jsonElement) {
        // With a data provider, escape scope part escapes only outside its fragments, all escapes
        // everything, and any other scope writes the value raw.
        if (StringUtil.isNotEmpty(node.getAttribute(NonAttributesEnum.DATA_PROVIDER.getName()))) {
            if ("part".equals(node.getAttribute(NonAttributesEnum.ESCAPE_SCOPE.getName()))) {
                List<String> dps = ExampleTransformer.parseText(XmlUtil.getAttrString(node, NonAttributesEnum.DATA_PROVIDER.getName()));
                handleText(node, dps, attributeName, jsonElement.getAsString());
            } else if ("all".equals(node.getAttribute(NonAttributesEnum.ESCAPE_SCOPE.getName()))) {
                node.setAttribute(attributeName, Formater.escape(jsonElement.getAsString(), true));
            } else {
                node.setAttribute(attributeName, jsonElement.getAsString());
            }
        } else {
            if (Objects.equals(node.getAttribute(AttrEnum.NO_ESCAPE.getName()), Boolean.TRUE.toString())) {
                // When noEscape is true, the value goes through Formater.noEscape before being
                // escaped.
                node.setAttribute(attributeName, Formater.escape(Formater.noEscape(jsonElement.getAsString()), true));
            } else {
                node.setAttribute(attributeName, Formater.escape(jsonElement.getAsString(), true));
            }
        }
    }

    /**
     * 分段处理text，data-provider片段用占位符保护后再转义，转义后还原
     */
    private static void handleText(Element node, List<String> dps, String attributeName, String value) {
        // With no fragments the value is written unescaped.
        if (dps != null && dps.size() > 0) {
            Map<String, String> map = new HashMap<String, String>();
            String text = value;
            for (int i = 0; i < dps.size(); i++) {
                String placeholder = String.format(placeholderStr, i);
                // Each fragment is replaced everywhere with its indexed placeholder, so the
                // escaping cannot touch it; afterwards each placeholder is swapped back for its
                // fragment.
                text = text.replace(dps.get(i), placeholder);
                map.put(dps.get(i), placeholder);
            }
            text = Formater.escape(text, true);
            for (String dp : dps) {
                text = text.replace(map.get(dp), dp);
            }
            value = text;
        }
        node.setAttribute(attributeName, value);
    }

    /**
     * 处理hide属性
     */
    private void handleHideAttr(Element node, boolean hide) {
        // True writes the attribute; false removes it instead of writing false.
        if (hide) {
            node.setAttribute(AttrEnum.HIDE.getName(), String.valueOf(hide));
        } else {
            node.removeAttribute(AttrEnum.HIDE.getName());
        }
    }
}
