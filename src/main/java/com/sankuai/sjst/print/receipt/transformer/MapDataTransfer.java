/*
 * Reshapes a mapData JSON array, whose entries are groups holding a children array of module
 * entries. transfer2Old flattens each group's children through buildChildrenElement, either
 * folding a child group into a single entry that collects ids, or lifting grandchildren up with
 * the group's module stamped on them. removeReceipt strips receipt keys and tspl modules, and
 * trans2ModuleMap indexes the second-level entries by module. The string-returning methods give ""
 * for null or empty input and otherwise the compact JSON text of the result.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模块数据
 */
public class MapDataTransfer {

    private static final Logger log = LoggerFactory.getLogger(MapDataTransfer.class);

    public String transfer2Old(JsonArray array) {

        if (array == null || array.size() == 0) {
            return "";
        }
        // 做一次深度复制，防止被修改原数组
        JsonArray deepCopy = GsonUtil.deepCopy(array);
        JsonArray result = new JsonArray();
        for (JsonElement jsonElement : deepCopy) {
            // Top-level keys are copied in order, and only the children value is replaced by its
            // flattened form; a children value that is not an array throws from getAsJsonArray.
            JsonObject mapDataJson = new JsonObject();
            JsonObject mapData = jsonElement.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : mapData.entrySet()) {
                if (MapDataEnum.CHILDREN.getName().equals(entry.getKey())) {
                    mapDataJson.add(entry.getKey(), buildChildrenElement(entry.getValue().getAsJsonArray()));
                } else {
                    mapDataJson.add(entry.getKey(), entry.getValue());
                }
            }
            result.add(mapDataJson);
        }

        return result.toString();
    }

    /**
     * Builds new objects rather than removing keys, so the caller's array is left unchanged even
     * without a deep copy; values are shared, not copied.
     */
    public String removeReceipt(JsonArray array) {
        if (array == null || array.size() == 0) {
            return "";
        }
        JsonArray result = new JsonArray();
        for (JsonElement jsonElement : array) {
            JsonObject mapDataJson = new JsonObject();
            JsonObject mapData = jsonElement.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : mapData.entrySet()) {
                // Both receipt and receiptJson are dropped at the top level, while
                // removeChildReceipt drops only receipt from the children.
                if (MapDataEnum.RECEIPT.getName().equals(entry.getKey()) || MapDataEnum.RECEIPT_JSON.getName().equals(entry.getKey())) {
                    continue;
                }
                if (MapDataEnum.CHILDREN.getName().equals(entry.getKey())) {
                    JsonArray childReceipt = removeChildReceipt(entry.getValue().getAsJsonArray());
                    // When every child was a tspl module, or the list was empty, the children key
                    // is left out; an entry with no keys left is then skipped at the add below.
                    if (childReceipt.size() != 0) {
                        mapDataJson.add(entry.getKey(), childReceipt);
                    }
                } else {
                    mapDataJson.add(entry.getKey(), entry.getValue());
                }
            }
            if (!mapDataJson.entrySet().isEmpty()) {
                result.add(mapDataJson);
            }

        }
        return result.toString();
    }

    /**
     * Every top-level entry must have children and every child a module, or a ReceiptException is
     * thrown. Keys are module values, so duplicates collide: if two groups each hold a child with
     * module "a", the later child replaces the earlier one.
     */
    public Map<String, JsonObject> trans2ModuleMap(JsonArray mapData) throws ReceiptException {
        Map<String, JsonObject> moduleMap = new HashMap<>();
        for (JsonElement jsonElement : mapData) {
            JsonObject itemJson = jsonElement.getAsJsonObject();
            JsonElement children = itemJson.get(MapDataEnum.CHILDREN.getName());
            if (children == null) {
                throw new ReceiptException("mapData定义不合法，无children信息");
            }
            for (JsonElement child : children.getAsJsonArray()) {
                JsonElement moduleId = child.getAsJsonObject().get(MapDataEnum.MODULE.getName());
                if (moduleId == null) {
                    throw new ReceiptException("mapData定义不合法，每个元素都需要有module");
                }
                moduleMap.put(moduleId.getAsString(), child.getAsJsonObject());
            }
        }
        return moduleMap;
    }

    private JsonArray removeChildReceipt(JsonArray childArray) {
        JsonArray result = new JsonArray();
        for (JsonElement jsonElement : childArray) {
            JsonObject element = jsonElement.getAsJsonObject();
            // A child whose module is tspl is removed entirely, not just stripped of its receipt.
            if (isTsplModule(element)) {
                continue;
            }
            JsonObject childJson = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.entrySet()) {
                if (MapDataEnum.RECEIPT.getName().equals(entry.getKey())) {
                    continue;
                }
                childJson.add(entry.getKey(), entry.getValue());
            }
            result.add(childJson);
        }
        return result;
    }

    private boolean isTsplModule(JsonObject element) {
        JsonElement module = element.get(MapDataEnum.MODULE.getName());
        // An absent module counts as not tspl, and the comparison is case-sensitive.
        return module != null && "tspl".equals(module.getAsString());
    }

    /**
     * Entries without children pass through as the same object; entries with children are replaced
     * either by one folded entry or by copies of their children.
     */
    private JsonArray buildChildrenElement(JsonArray jsonArray) {
        JsonArray result = new JsonArray();
        for (JsonElement jsonElement : jsonArray) {
            JsonObject mapDataJson = jsonElement.getAsJsonObject();
            if (mapDataJson.get(MapDataEnum.CHILDREN.getName()) != null) {
                JsonArray children = mapDataJson.get(MapDataEnum.CHILDREN.getName()).getAsJsonArray();
                JsonElement module = mapDataJson.get(MapDataEnum.MODULE.getName());
                // Folding example: group ids ["g1"] with children whose ids are ["a"] and
                // ["b","c"] becomes one entry with ids ["g1","a","b","c"] and no children, receipt
                // or receiptJson keys.
                if (getFoldChildren(mapDataJson)) {
                    // 将子节点合并到一个节点上
                    JsonObject deepCopy = copyJsonObject(mapDataJson);
                    JsonArray ids = deepCopy.getAsJsonArray(MapDataEnum.IDS.getName());
                    if (ids == null) {
                        ids = new JsonArray();
                    } else {
                        // The ids array is copied as well, because appending the children's ids to
                        // the shared array would also grow the group's own ids.
                        ids = copyJsonArray(ids);
                    }
                    deepCopy.add(MapDataEnum.IDS.getName(), ids);
                    //提取子节点的id到ids数组中
                    for (JsonElement child : children) {
                        JsonObject childJson = child.getAsJsonObject();
                        // Each child is expected to carry an ids array; its values are appended as
                        // strings.
                        for (JsonElement id : childJson.getAsJsonArray(MapDataEnum.IDS.getName())) {
                            ids.add(id.getAsString());
                        }
                    }
                    // 移除children属性
                    deepCopy.remove(MapDataEnum.CHILDREN.getName());
                    deepCopy.remove(MapDataEnum.RECEIPT.getName());
                    deepCopy.remove(MapDataEnum.RECEIPT_JSON.getName());
                    result.add(deepCopy);
                } else {
                    // Without folding, the group object itself is dropped and its children take
                    // its place. Each child gets the group's module, so a group must have a module
                    // here: a group with module "dish" and children [{ids:[1]}] yields
                    // [{ids:[1],module:"dish"}].
                    for (JsonElement child : children) {
                        // The copy keeps the module overwrite from reaching the child object in
                        // the source.
                        JsonObject childJson = copyJsonObject(child.getAsJsonObject());
                        childJson.addProperty(MapDataEnum.MODULE.getName(), module.getAsString());
                        result.add(childJson);
                    }
                }

            } else {
                // 没有子节点
                result.add(mapDataJson);
            }
        }
        return result;
    }

    private boolean getFoldChildren(JsonObject mapDataJson) {
        JsonElement foldChildren = mapDataJson.get(MapDataEnum.FOLD_CHILDREN.getName());
        // An absent foldChildren, or one that is an object, array or null, means no folding.
        if (foldChildren != null && foldChildren.isJsonPrimitive()) {
            return foldChildren.getAsBoolean();
        }
        return false;
    }

    /**
     * The copy is one level deep: adding or removing keys on the result leaves the source alone,
     * but nested objects and arrays are shared.
     */
    private JsonObject copyJsonObject(JsonObject source) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            result.add(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * The copy is one level deep: adding elements to the result leaves the source array's length
     * unchanged, but the elements themselves are shared.
     */
    private JsonArray copyJsonArray(JsonArray source) {
        JsonArray result = new JsonArray();
        for (JsonElement jsonElement : source) {
            result.add(jsonElement);
        }
        return result;
    }
}
