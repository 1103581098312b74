/*
 * Checks that a template's XML document agrees with its mapData JSON, which groups modules and the
 * element ids they own. validateMapDataSort compares the order of modules directly under the XML
 * root with the order of the second-level mapData modules. validateMapDataIds first flattens
 * mapData into a map from module name to MapDataStruct, seeded with an empty "root" entry. It then
 * walks the XML tree and checks each element's id against the module that owns it. Both methods
 * throw a ReceiptException at the first mismatch and return normally otherwise.
 */
package com.sankuai.sjst.print.receipt.definition.validator;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.GsonUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * mapData及xml一致性校验
 *
 */
public class MapDataValidator {
    /**
     * mapData排序校验
     *
     * @param doc
     * @param mapData
     */
    public void validateMapDataSort(Document doc, JsonArray mapData) throws ReceiptException {
        // The expected order is the modules of every top-level item's children, in JSON order,
        // leaving out hidden entries and entries without a module.
        List<String> mapDataSortBasis = new ArrayList<>();
        for (JsonElement item : mapData) {
            JsonArray children = item.getAsJsonObject().getAsJsonArray(MapDataEnum.CHILDREN.getName());
            for (JsonElement child : children) {
                JsonElement hideEl = child.getAsJsonObject().get(MapDataEnum.HIDE.getName());
                if (hideEl != null && hideEl.getAsBoolean()) {
                    continue;
                }
                JsonElement moduleEl = child.getAsJsonObject().get(MapDataEnum.MODULE.getName());
                if (moduleEl == null) {
                    continue;
                }
                mapDataSortBasis.add(moduleEl.getAsString());
            }
        }

        // index points at the next expected module; XML modules that appear in the list must
        // follow it exactly.
        int index = 0;
        Element root = doc.getDocumentElement();
        List<Element> xmlSortBasis = XmlUtil.getChildrenElement(root);
        // Only direct children of the root are compared, so nested modules play no part in
        // ordering.
        for (Element element : xmlSortBasis) {
            String tagName = element.getTagName();
            if (tagName.equals(NodeEnum.LINE.getName())
                    || tagName.equals(NodeEnum.BR.getName())
                    || tagName.equals(NodeEnum.RECT.getName())) {
                continue;
            }

            String moduleName = element.getAttribute(AttrEnum.MODULE.getName());
            // XML modules that are absent from the list, including ones present only as hidden
            // entries, are ignored.
            if (!mapDataSortBasis.contains(moduleName)) {
                continue;
            }

            // With an expected order of [a, b, c] and XML a, c, the check at c finds index 1
            // expecting b and throws. The size check catches repeats beyond the list: [a, b]
            // against XML a, b, a throws at index 2.
            if (index >= mapDataSortBasis.size() || !Objects.equals(moduleName, mapDataSortBasis.get(index))) {
                throw new ReceiptException(String.format("按钮顺序与票据样式顺序不一致, module=%s", moduleName));
            }
            index++;
        }
    }

    /**
     * mapData id及xml一致性校验
     *
     * @param doc
     * @param mapData
     */
    public void validateMapDataIds(Document doc, JsonArray mapData) throws ReceiptException {
        Map<String, MapDataStruct> mapDataStructMap = new HashMap<>();
        // The "root" entry starts with no ids, so unowned elements fail unless mapData adds ids
        // under a module named root.
        mapDataStructMap.put("root", new MapDataStruct());
        for (JsonElement item : mapData) {
            // Each top-level item is passed whole, so only its children's ids are collected; its
            // own module serves only as the owner for module-less children.
            createMapDataCollection(item, mapDataStructMap);
        }
        validateMapDataIds(doc.getDocumentElement(), mapDataStructMap, "root");
    }

    private void validateMapDataIds(Element element,
                                    Map<String, MapDataStruct> mapDataStructMap,
                                    String parentModule) throws ReceiptException {
        // Children are validated before the element itself, so the deepest mismatch is reported
        // first.
        if (element.hasChildNodes()) {
            List<Element> childList = XmlUtil.getChildrenElement(element);
            for (Element child : childList) {
                // Text elements are skipped together with everything below them.
                if (child.getTagName().equals(NodeEnum.TEXT.getName())) {
                    continue;
                }

                // A child's owning module is this element's module if it has one; otherwise the
                // inherited one passes down.
                if (element.hasAttribute(AttrEnum.MODULE.getName())) {
                    validateMapDataIds(child, mapDataStructMap, element.getAttribute(AttrEnum.MODULE.getName()));
                } else {
                    validateMapDataIds(child, mapDataStructMap, parentModule);
                }
            }
        }

        // 部分节点无需校验
        String tagName = element.getTagName();
        // These tags and template-only elements skip their own check, but their children were
        // already checked above.
        if (tagName.equals(NodeEnum.LINE.getName())
                || tagName.equals(NodeEnum.BLOCK.getName())
                || tagName.equals(NodeEnum.TR.getName())
                || tagName.equals(NodeEnum.PRINT.getName())
                || element.hasAttribute(AttrEnum.TEMPLATE_ONLY.getName())) {
            return;
        }

        String elementId = element.getAttribute(AttrEnum.ID.getName());
        if (!element.hasAttribute(AttrEnum.MODULE.getName())) {
            if (!mapDataStructMap.containsKey(parentModule)) {
                throw new ReceiptException(String.format(
                        "mapData中不存在module: %s,匹配失败",
                        parentModule));
            }

            // Before the generic error, the parent's direct child modules are searched so that an
            // id declared one level too deep gets a more specific message.
            if (!mapDataStructMap.get(parentModule).getIds().contains(elementId)) {
                List<String> children = mapDataStructMap.get(parentModule).getChildrenModules();
                for (String child : children) {
                    if (mapDataStructMap.get(child).getIds().contains(elementId)) {
                        throw new ReceiptException("id" + "：" +
                                elementId + "在mapData中有对应module，在xml中绑定在父节点" + parentModule);
                    }
                }

                throw new ReceiptException(String.format("%s模块中id:%s和mapData中的信息无法对应",
                        parentModule, elementId));
            }
        } else {
            // A module named in the XML but absent from mapData always ends in an exception; only
            // the message depends on the parent.
            if (!mapDataStructMap.containsKey(element.getAttribute(AttrEnum.MODULE.getName()))) {
                if (!mapDataStructMap.containsKey(parentModule)) {
                    throw new ReceiptException(String.format(
                            "mapData中不存在module: %s,匹配失败",
                            parentModule));
                }

                if (!mapDataStructMap.get(parentModule).getIds().contains(elementId)) {
                    throw new ReceiptException(String.format("%s模块中%s这个id和mapData无法对应",
                            parentModule, elementId));
                }

                throw new ReceiptException(String.format("%s模块存在于xml中，但所属id在mapData中被指定给了父模块%s",
                        element.getAttribute(AttrEnum.MODULE.getName()), parentModule));
            } else {
                // When the element's own module is known, its id may belong to that module or,
                // failing that, to the inherited module.
                if (!mapDataStructMap.get(element.getAttribute(AttrEnum.MODULE.getName())).getIds().contains(elementId)) {
                    if (!mapDataStructMap.containsKey(parentModule)) {
                        throw new ReceiptException(String.format(
                                "mapData中不存在module: %s,匹配失败",
                                parentModule));
                    }

                    if (!mapDataStructMap.get(parentModule).getIds().contains(elementId)) {
                        throw new ReceiptException(String.format("%s模块中%s这个id和mapData无法对应",
                                parentModule, elementId));
                    }
                }
            }
        }
    }

    /**
     * 构造节点及其下所有子集module和ids的映射集合
     * @param mapData
     * @param mapDataStructMap
     * @throws ReceiptException
     */
    private void createMapDataCollection(JsonElement mapData, Map<String, MapDataStruct> mapDataStructMap) throws ReceiptException {
        // Leaves without children add nothing; ids are only collected from entries found in a
        // children list.
        if (GsonUtil.getChildrenElements(mapData) == null) {
            return;
        }

        for (JsonElement childrenEle : GsonUtil.getChildrenElements(mapData)) {
            // Recursion comes first, so descendants are registered before this entry.
            createMapDataCollection(childrenEle, mapDataStructMap);
            String module = null;
            if (GsonUtil.getModule(childrenEle) == null) {
                module = null;
            } else {
                module = GsonUtil.getModule(childrenEle).getAsString();
            }

            MapDataStruct mapDataStruct;
            // Entries sharing a module name merge into one struct, and their ids are appended with
            // duplicates kept.
            if (module != null) {
                if (!mapDataStructMap.containsKey(module)) {
                    mapDataStruct = new MapDataStruct();
                    mapDataStructMap.put(module, mapDataStruct);
                } else {
                    mapDataStruct = mapDataStructMap.get(module);
                }

                if (GsonUtil.getIds(childrenEle) != null) {
                    JsonArray ids = GsonUtil.getIds(childrenEle).getAsJsonArray();
                    for (JsonElement id : ids) {
                        mapDataStruct.getIds().add(id.getAsString());
                    }
                }

                // Only direct children that carry a module are recorded; validateMapDataIds uses
                // them for its misplaced-id message.
                if (childrenEle.getAsJsonObject().get(MapDataEnum.CHILDREN.getName()) != null) {
                    for (JsonElement children : GsonUtil.getChildrenElements(childrenEle)) {
                        if (GsonUtil.getModule(children) != null) {
                            mapDataStruct.getChildrenModules().add(GsonUtil.getModule(children).getAsString());
                        }
                    }
                }
            } else {
                // An entry without a module gives its ids to the enclosing entry's module, and it
                // fails by name if that module is also missing.
                if (GsonUtil.getModule(childrenEle) == null) {
                    if (GsonUtil.getModule(mapData) == null) {
                        String name = childrenEle.getAsJsonObject().get(MapDataEnum.NAME.getName()).getAsString();
                        throw new ReceiptException("mapData格式错误" + "：节点-" + name
                                + "与其父节点都不存在module属性");
                    }

                    if (mapDataStructMap.containsKey(GsonUtil.getModule(mapData).getAsString())) {
                        mapDataStruct = mapDataStructMap.get(GsonUtil.getModule(mapData).getAsString());
                    } else {
                        mapDataStruct = new MapDataStruct();
                        mapDataStructMap.put(GsonUtil.getModule(mapData).getAsString(), mapDataStruct);
                    }

                    if (GsonUtil.getIds(childrenEle) != null) {
                        JsonArray ids = GsonUtil.getIds(childrenEle).getAsJsonArray();
                        for (JsonElement id : ids) {
                            mapDataStruct.getIds().add(id.getAsString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Both lists are returned as the live instances, and createMapDataCollection fills them
     * through the getters.
     */
    static class MapDataStruct {
        List<String> ids = new ArrayList<>();
        List<String> childrenModules = new ArrayList<>();

        public MapDataStruct() {}

        public List<String> getIds() {
            return this.ids;
        }

        public List<String> getChildrenModules() {
            return this.childrenModules;
        }
    }
}
