/*
 * Splits a receipt template into per-module fragments and builds the default settings list for it.
 * split works on a deep copy of the root element. For each top-level child it stores the child's
 * XML and its JSON form in the module object of the same name, then appends a tspl marker entry
 * and a hidden root entry to the caller's mapData array. splitDefaultSetting walks the visible
 * top-level children and emits one settings entry per module, line or br, gathering merge divs
 * into shared field-merge entries. removeExample and removeFirstLevelHide change the tree in place
 * and log failures instead of throwing.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 小票拆分器
 */
public class ReceiptSplitter {

    private static final Logger log = LoggerFactory.getLogger(ReceiptSplitter.class);

    /**
     * Produces the JSON string stored under each module's RECEIPT_JSON key; it is given a
     * one-element list holding the module's element.
     */
    private JsonTransformer jsonTransformer;

    /**
     * Turns the mapData array into a lookup by module name; split writes each child's fragment
     * into the objects of that lookup.
     */
    private MapDataTransfer mapDataTransfer;

    public ReceiptSplitter(JsonTransformer jsonTransformer, MapDataTransfer mapDataTransfer) {
        this.jsonTransformer = jsonTransformer;
        this.mapDataTransfer = mapDataTransfer;
    }

    /**
     * 拆分
     */
    public void split(Document doc, JsonArray mapData) throws Exception {
        // Working on a deep copy keeps the hide-attribute removal done during splitting out of the
        // caller's document, while splitRoot still sees those removals in the copy.
        Element cloneElement = (Element) doc.getDocumentElement().cloneNode(true);
        // Runs first, so an invalid top-level child throws before the tspl and root entries are
        // appended to mapData.
        this.split(XmlUtil.getChildrenElement(cloneElement), this.mapDataTransfer.trans2ModuleMap(mapData));
        this.splitTag(cloneElement, mapData);
        this.splitRoot(cloneElement, mapData);
    }

    /**
     * 拆分默认配置
     */
    public JsonArray splitDefaultSetting(Document doc) throws ReceiptException {
        JsonArray settings = new JsonArray();
        Element root = doc.getDocumentElement();
        // Maps each merge key to its field-merge object, so every div with the same merge value
        // adds its column to one entry.
        final Map<String, JsonElement> fields = Maps.newHashMap();
        List<Element> children = XmlUtil.getChildrenElement(root);
        for (Element child : children) {
            // Hidden or template-only children contribute no settings entry at all.
            if (XmlUtil.isHide(child) || XmlUtil.getAttrBooleanValue(child, AttrEnum.TEMPLATE_ONLY.getName())) {
                continue;
            }
            // Line and br need no module and yield an entry named by their tag with an empty
            // object, for example {"br":{}}.
            if (NodeEnum.LINE.getName().equals(child.getTagName())
                    || NodeEnum.BR.getName().equals(child.getTagName())) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.add(child.getTagName(), new JsonObject());
                settings.add(jsonObject);
                continue;
            }
            String moduleName = XmlUtil.getAttrString(child, AttrEnum.MODULE.getName());
            if (StringUtil.isEmpty(moduleName)) {
                throw new ReceiptException(child, "非法节点无module信息");
            }
            JsonObject setting = new JsonObject();
            String type = XmlUtil.getAttrString(child, AttrEnum.TYPE.getName());
            String merge = XmlUtil.getAttrString(child, AttrEnum.MERGE.getName());
            // The cols type is checked before merge, so an element with both gets a cols entry and
            // its merge attribute is ignored.
            if (StringUtil.isNotEmpty(type) && "cols".equals(type)) {
                setting.add(moduleName, buildColsSetting(child));
            } else if (StringUtil.isNotEmpty(merge) && !XmlUtil.isHide(child)) {
                // handleMerge adds the shared entry itself the first time a key appears, so this
                // branch must skip the add below.
                handleMerge(settings, fields, merge, child);
                continue;
            } else {
                // A plain module yields {"moduleName":{}} with no further settings.
                setting.add(moduleName, new JsonObject());
            }
            settings.add(setting);
        }
        return settings;
    }

    /**
     * 去掉示例模式
     */
    public void removeExample(Element node) {
        try {
            // An example-only node is removed along with its whole subtree, and its children are
            // not visited.
            if (XmlUtil.getAttrBooleanValue(node, AttrEnum.EXAMPLE_ONLY.getName())) {
                // 移除节点
                node.getParentNode().removeChild(node);
                return;
            }
            // 移除example属性
            if (node.hasAttribute(AttrEnum.EXAMPLE.getName())) {
                node.removeAttribute(AttrEnum.EXAMPLE.getName());
            }
            // Recursion reaches every descendant, so example attributes are stripped at all
            // depths.
            List<Element> children = XmlUtil.getChildrenElement(node);
            if (!children.isEmpty()) {
                for (Element child : children) {
                    removeExample(child);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, which can leave the tree partly processed.
            log.error("removeExample error! msg={}", e.getMessage(), e);
        }
    }

    /**
     * 去除一级节点的hide=true
     */
    public void removeFirstLevelHide(Element node) {
        try {
            // Only direct children are checked; hidden elements deeper in the tree stay in place.
            List<Element> children = XmlUtil.getChildrenElement(node);
            for (Element child : children) {
                if (XmlUtil.isHide(child)) {
                    Node parent = child.getParentNode();
                    parent.removeChild(child);
                }
            }
        } catch (Exception e) {
            log.error("removeHide error! msg={}", e.getMessage(), e);
        }
    }

    private void splitTag(Element clone, JsonArray mapData) {
        // The entry is added only when the root carries a true tspl attribute; its children array
        // holds one object whose module is tspl.
        if (XmlUtil.getAttrBooleanValue(clone, AttrEnum.TSPL.getName())) {
            JsonObject tag = new JsonObject();
            JsonArray children = new JsonArray();
            JsonObject data = new JsonObject();
            data.addProperty(MapDataEnum.MODULE.getName(), "tspl");
            children.add(data);
            tag.add(MapDataEnum.CHILDREN.getName(), children);
            mapData.add(tag);
        }
    }

    /**
     * Appends an entry whose single child names the root tag as its module, holds the root's XML,
     * and is marked hidden.
     */
    private void splitRoot(Element clone, JsonArray mapData) {
        JsonObject root = new JsonObject();
        JsonArray children = new JsonArray();
        JsonObject rootFields = new JsonObject();
        rootFields.addProperty(MapDataEnum.MODULE.getName(), clone.getTagName());
        // The XML comes from the copy after split has run, so it carries the hide removals made
        // there; the three namespace and schema-location attribute names are passed to
        // XmlUtil.toString.
        String xml = XmlUtil.toString(clone, false,
                new String[]{AttrEnum.XMLNS.getName(), AttrEnum.XMLNS_XSI.getName(), AttrEnum.SCHEMALOCATION.getName()});
        rootFields.addProperty(MapDataEnum.RECEIPT.getName(), xml);
        rootFields.addProperty(MapDataEnum.HIDE.getName(), true);
        children.add(rootFields);
        root.add(MapDataEnum.CHILDREN.getName(), children);
        mapData.add(root);
    }

    private JsonObject buildColsSetting(Element ele) throws ReceiptException {
        JsonObject cols = new JsonObject();
        // Only the first tr found is read for columns; columns from nested cols elements are added
        // later by getChildCols.
        Element tr = XmlUtil.getFirstElementByTag(ele, NodeEnum.TR.getName());
        if (tr == null) {
            throw new ReceiptException("cols节点无tr,td信息");
        }
        JsonArray jsonArray = new JsonArray();
        List<Element> eles = XmlUtil.getChildrenElement(tr);
        for (Element element : eles) {
            String name = element.getAttribute(AttrEnum.MODULE.getName());
            // The module check comes before the hide check, so a hidden td without a module still
            // throws.
            if (StringUtil.isEmpty(name)) {
                throw new ReceiptException("td节点中无module信息");
            } else {
                // Example: a tr with td module a and td module b hide=true gives cols [{"a":{}}].
                if (XmlUtil.getAttrBooleanValue(element, AttrEnum.HIDE.getName())) {
                    continue;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.add(name, new JsonObject());
                jsonArray.add(jsonObject);
            }
        }
        cols.add("cols", jsonArray);
        // Appends columns from nested cols elements into the same array, after this element's own
        // columns.
        getChildCols(ele, jsonArray);
        return cols;
    }

    /**
     * Descends through every child element of ele; each descendant typed cols has its columns
     * appended to allCols, and other elements are searched further.
     */
    private void getChildCols(Element ele, JsonArray allCols) throws ReceiptException {
        if (null == ele) {
            return;
        }
        NodeList nodes = ele.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Only elements are visited (the parser's DOM elements, the JDK's internal
            // DeferredElementImpl, through the public interface), so text and comment nodes are skipped.
            if (node instanceof Element) {
                Element deferredElement = (Element) node;
                if ("cols".equals(XmlUtil.getAttrString(deferredElement, AttrEnum.TYPE.getName()))) {
                    JsonObject result = buildColsSetting(deferredElement);
                    JsonElement cols = result.get("cols");
                    if (cols instanceof JsonArray) {
                        JsonArray jsonArray = (JsonArray) cols;
                        if (jsonArray.size() > 0) {
                            allCols.addAll(jsonArray);
                        }
                    }
                } else {
                    // A nested cols element's own build already collected the columns below it, and
                    // they land in the same flat array as the outer ones.
                    getChildCols(deferredElement, allCols);
                }
            }
        }
    }

    /**
     * 根据模块名称拆分XML
     */
    private void split(List<Element> children, Map<String, JsonObject> mapData) throws Exception {
        // Each top-level child must map to a known module; one bad child aborts the whole split.
        for (Element child : children) {
            String moduleName = XmlUtil.getAttrString(child, AttrEnum.MODULE.getName());
            if (NodeEnum.LINE.getName().equals(child.getTagName())
                    || NodeEnum.BR.getName().equals(child.getTagName())) {
                // A line or br without a module is skipped; one with a module is handled like any
                // other module.
                if (StringUtil.isEmpty(moduleName)) {
                    continue;
                }
            }
            if (StringUtil.isEmpty(moduleName) || isIllegalModuleName(moduleName) || mapData.get(moduleName) == null) {
                throw new ReceiptException(child, "非法节点module信息有误");
            }
            this.splitElement(moduleName, child, mapData);
        }
    }

    private boolean isIllegalModuleName(String moduleName) {
        // field-merge and tspl are keys this class writes itself for merge groups and the tspl
        // entry, so no template module may use them, and common is refused as well.
        return "field-merge".equals(moduleName) || "common".equals(moduleName) || "tspl".equals(moduleName);
    }

    /**
     * 处理节点
     */
    private void splitElement(String moduleName, Element ele, Map<String, JsonObject> mapData) throws Exception {
        if (XmlUtil.getAttrBooleanValue(ele, AttrEnum.TEMPLATE_ONLY.getName())) {
            throw new ReceiptException(ele, "单节点不能含TEMPLATE_ONLY属性");
        }
        boolean hide = XmlUtil.isHide(ele);
        boolean skipDetectHide = XmlUtil.isSkipDetectHide(ele);
        // hasChildNodes also counts text nodes, so even an element holding only text is rejected
        // when it has both hide and sdh.
        if (ele.hasChildNodes() && hide && skipDetectHide) {
            throw new ReceiptException(ele, "不能所有节点及其子节点（不包含block、tr）都同时包含hide=true和sdh=true");
        }
        // Without sdh, hide attributes are removed before the XML and JSON are captured, so the
        // stored fragment is saved in its visible form.
        if (!skipDetectHide) {
            removeHideAttribute(ele, false);
        }
        JsonObject module = mapData.get(moduleName);
        checkModuleData(ele, module);
        String receiptJson = jsonTransformer.transformJson(Collections.singletonList(ele));
        String fullContent = XmlUtil.getFullContent(ele, false);
        // addProperty replaces an existing value, so when two children share a module name, the
        // last one's fragment is kept.
        module.addProperty(MapDataEnum.RECEIPT.getName(), fullContent);
        module.addProperty(MapDataEnum.RECEIPT_JSON.getName(), receiptJson);
    }

    private void checkModuleData(Element ele, JsonObject module) throws ReceiptException {
        if (module == null) {
            throw new ReceiptException("票据定义不合法，存在按钮节点无module字段");
        } else {
            String type = XmlUtil.getAttrString(ele, AttrEnum.TYPE.getName());
            // A cols-typed element needs a non-empty children array in its module data, or
            // splitting fails.
            if (StringUtil.isNotEmpty(type) && "cols".equals(type)) {
                JsonElement jsonElement = module.get(MapDataEnum.CHILDREN.getName());
                if (jsonElement == null || jsonElement.getAsJsonArray().size() == 0) {
                    throw new ReceiptException("票据定义不合法，type为cols必须存在子节点");
                }
            }
        }
    }

    /**
     * 去除hide属性
     */
    private void removeHideAttribute(Element ele, boolean sdhInherit) {
        String tagName = ele.getTagName();
        // Block and tr keep their own hide and pass sdhInherit=true to their children; other
        // elements' children are not visited.
        if (NodeEnum.BLOCK.getName().equals(tagName) || NodeEnum.TR.getName().equals(tagName)) {
            List<Element> children = XmlUtil.getChildrenElement(ele);
            for (Element child : children) {
                removeHideAttribute(child, true);
            }
        } else {
            // Example: block holding div(hide, sdh) and div(hide) leaves the first div hidden and
            // removes hide from the second; at top level the element's own hide is removed even if
            // it has sdh.
            if (sdhInherit && XmlUtil.isSkipDetectHide(ele)) {
                return;
            }
            if (ele.hasAttribute(AttrEnum.HIDE.getName())) {
                ele.removeAttribute(AttrEnum.HIDE.getName());
            }
        }
    }


    private void handleMerge(final JsonArray settings, final Map<String, JsonElement> fields, String merge, Element child) throws ReceiptException {
        if (!NodeEnum.DIV.getName().equals(child.getTagName())) {
            throw new ReceiptException(child, "只有div节点可设置merge属性");
        }
        // The first div with a given merge key creates
        // {"field-merge":{"cols":[],"field-merge":{}}} and appends it to settings at that div's
        // position; later divs with the key reuse it.
        JsonElement jsonElement = fields.get(merge);
        if (jsonElement == null) {
            jsonElement = new JsonObject();
            jsonElement.getAsJsonObject().add("cols", new JsonArray());
            jsonElement.getAsJsonObject().add("field-merge", new JsonObject());
            JsonObject mergeField = new JsonObject();
            mergeField.add("field-merge", jsonElement);
            settings.add(mergeField);
            fields.put(merge, jsonElement);
        }
        JsonArray colsArray = jsonElement.getAsJsonObject().get("cols").getAsJsonArray();
        // The check runs before adding, so a third div with the same key throws, which limits each
        // merge group to two columns.
        if (colsArray.size() >= 2) {
            throw new ReceiptException(child, "merge字段个数超过2个");
        }
        JsonObject customWidthJsonObject = new JsonObject();
        Integer customWidth = XmlUtil.getAttrInteger(child, AttrEnum.CUSTOM_WIDTH.getName());
        if (customWidth == null) {
            throw new ReceiptException(child, "merge节点无customWidth信息");
        }
        customWidthJsonObject.addProperty(AttrEnum.CUSTOM_WIDTH.getName(), customWidth);
        String id = XmlUtil.getAttrString(child, AttrEnum.ID.getName());
        if (id == null) {
            throw new ReceiptException(child, "非法节点无id信息");
        }
        JsonObject idJsonObject = new JsonObject();
        idJsonObject.add(id, customWidthJsonObject);

        String module = XmlUtil.getAttrString(child, AttrEnum.MODULE.getName());
        if (module == null) {
            throw new ReceiptException(child, "非法节点无module信息");
        }
        JsonObject moduleJsonObject = new JsonObject();
        moduleJsonObject.add(module, idJsonObject);
        // Each column has the shape {module:{id:{customWidth name: width}}}; for example module x,
        // id a, width 10 gives {"x":{"a":{…:10}}}.
        colsArray.add(moduleJsonObject);
    }


}
