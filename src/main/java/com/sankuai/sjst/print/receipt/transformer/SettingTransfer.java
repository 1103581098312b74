/*
 * Converts an old flat setting object into a JSON array of per-module settings by walking the
 * direct children of a template's root element. The old setting is merged into the template root
 * first, and map data is indexed by module name. Each visible child then becomes one of three
 * things: a bare line or br placeholder, a "cols" entry whose ids are split between common and
 * per-column groups, or a map from element id to setting value. Values are looked up in the old
 * setting by id, or by group for single-id modules. Where an id has no usable value, the
 * template's hide attribute can still produce a hide marker.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 老的名字模板配置信息，转换为新模板配置信息
 */
public class SettingTransfer {
    private static final Logger log = LoggerFactory.getLogger(SettingTransfer.class);
    /**
     * setting合并器
     */
    private SettingMerger settingMerger;
    /**
     * module map data转换器
     */
    private MapDataTransfer mapDataTransfer;
    /**
     * Both the id of a line element and the old-setting key whose empty next array suppresses that
     * line.
     */
    private static final String BLANK_LINE = "blank-line";

    public SettingTransfer(SettingMerger settingMerger, MapDataTransfer mapDataTransfer) {
        this.settingMerger = settingMerger;
        this.mapDataTransfer = mapDataTransfer;
    }

    /**
     * 转换方法
     *
     * @param template 模板
     * @param mapData map数据
     * @param oldSetting 老的配置
     *
     * @return 新设置
     * @throws Exception
     */
    public JsonArray transfer2New(Document template, JsonArray mapData, JsonObject oldSetting) throws Exception {
        // A null or empty setting is rejected before the template is merged or read.
        if (oldSetting == null || oldSetting.entrySet().isEmpty()) {
            throw new ReceiptException("需要转换的setting为空!");
        }
        // Keyed by module name; a child whose module is not a key here is skipped further down.
        Map<String, JsonObject> moduleMap = mapDataTransfer.trans2ModuleMap(mapData);
        Element rootEle = template.getDocumentElement();
        // 合并
        settingMerger.merge(rootEle, oldSetting);
        JsonArray resultArray = new JsonArray();
        // Only direct children of the root become result entries; nested nodes are reached through
        // the id and td lookups in the helpers.
        for (Element tmpE : XmlUtil.getChildrenElement(rootEle)) {
            //动态隐藏的节点，不做转换, template-only节点，不做转换
            if (XmlUtil.isHide(tmpE) || XmlUtil.getAttrBooleanValue(tmpE, AttrEnum.TEMPLATE_ONLY.getName())) {
                continue;
            }
            //换行和空白行信息另外处理
            if (NodeEnum.LINE.getName().equals(tmpE.getTagName()) || NodeEnum.BR.getName().equals(tmpE.getTagName())) {
                // Only line tags can be suppressed; a br is always emitted, as {"br": {}}, and a
                // kept line as {"line": {}}.
                if (NodeEnum.LINE.getName().equals(tmpE.getTagName()) && this.isBlankLineHide(tmpE, oldSetting)) {
                    continue;
                }
                JsonObject brJ = new JsonObject();
                brJ.add(tmpE.getTagName(), new JsonObject());
                resultArray.add(brJ);
                continue;
            }
            String moduleName = XmlUtil.getAttrString(tmpE, AttrEnum.MODULE.getName());
            // 没有模块信息 或模块过滤掉了
            if (StringUtil.isEmpty(moduleName) || moduleMap.get(moduleName) == null) {
                // 打印日志
                log.error("非法节点无module信息, element -> {}", XmlUtil.toString(tmpE));
                continue;
            }
            JsonObject moduleJson = new JsonObject();
            String type = XmlUtil.getAttrString(tmpE, AttrEnum.TYPE.getName());
            // Cols modules get a nested structure from the module's map data instead of a flat id
            // map.
            if (StringUtil.isNotEmpty(type) && type.equals("cols")) {
                moduleJson.add(moduleName, this.transferColsSetting(tmpE, moduleMap.get(moduleName), oldSetting));
                resultArray.add(moduleJson);
                continue;
            }
            JsonObject customMap = new JsonObject();
            List<String> ids = XmlUtil.getElementIds(tmpE);
            // A single id goes through the group-aware lookup, which copies even an empty value
            // object. Several ids go through buildCustomizeSetting, which skips empty objects and
            // falls back to the hide attribute.
            if (ids.size() == 1) {
                this.buildSingleSetting(ids.get(0), tmpE, customMap, oldSetting);
            } else {
                this.buildCustomizeSetting(tmpE, ids, customMap, oldSetting);
            }
            moduleJson.add(moduleName, customMap);
            resultArray.add(moduleJson);
        }
        return resultArray;
    }

    /**
     * Returns true only when the line's id is blank-line and the old setting's blank-line object
     * has a next array with zero entries. A missing blank-line object or a missing next key keeps
     * the line.
     */
    private boolean isBlankLineHide(Element tmpE, JsonObject oldSetting) {
        String id = XmlUtil.getAttrString(tmpE, AttrEnum.ID.getName());
        // 空白行，会走到这个逻辑中
        if (StringUtil.isNotBlank(id) && BLANK_LINE.equals(id)) {
            JsonObject blankLineJson = oldSetting.getAsJsonObject(BLANK_LINE);
            if (blankLineJson != null && blankLineJson.get(AttrEnum.NEXT.getName()) != null) {

                JsonArray nextJ = blankLineJson.get(AttrEnum.NEXT.getName()).getAsJsonArray();
                return nextJ.size() == 0;
            }
        }
        return false;
    }

    /**
     *
     * @param id    元素id
     * @param element   模板元素
     * @param showMap   显示的map
     * @param oldSetting 老的配置
     */
    private void buildSingleSetting(String id, Element element, JsonObject showMap, JsonObject oldSetting) {
        // The group attribute takes precedence, but the value is stored under the element's own
        // id. For example, group "g1" and id "a" give showMap["a"] = oldSetting["g1"]. An absent
        // value adds nothing.
        JsonElement value;
        String group = XmlUtil.getAttrString(element, AttrEnum.GROUP.getName());
        if (StringUtil.isNotEmpty(group)) {
            value = oldSetting.get(group);
        } else {
            value = oldSetting.get(id);
        }
        if (value != null) {
            showMap.add(id, value);
        }
    }

    /**
     * 转换element节点成cols信息的JsonObject
     *
     * @param element 要转换的节点
     * @param moduleJson 左侧模块的json
     * @param oldSetting old setting
     *
     * @throws ReceiptException
     */
    private JsonObject transferColsSetting(Element element, JsonObject moduleJson, JsonObject oldSetting) throws ReceiptException {
        // Ids are split into a common group and per-column groups. Common settings go straight
        // into the result object, then each td of the first tr adds one {module: settings} object
        // to the "cols" array, in td order.
        JsonArray mDataChildArray = moduleJson.get(MapDataEnum.CHILDREN.getName()).getAsJsonArray();
        Map<String, List<String>> ids = this.buildColsModuleIds(element, mDataChildArray);
        JsonObject colsJ = new JsonObject();
        // common
        this.buildCustomizeSetting(element, ids.get("common"), colsJ, oldSetting);
        // 得到非common的数据
        Element trELe = XmlUtil.getFirstElementByTag(element, NodeEnum.TR.getName());
        if (trELe == null) {
            throw new ReceiptException("cols节点无tr,td信息");
        }
        JsonArray tdArray = new JsonArray();
        // A td whose module has no id list in the split map yields an empty settings object.
        for (Element tdEle : XmlUtil.getChildrenElement(trELe)) {
            String moduleName = tdEle.getAttribute(AttrEnum.MODULE.getName());
            if (StringUtil.isEmpty(moduleName)) {
                throw new ReceiptException("td节点中无module信息");
            }
            JsonObject customizeMap = this.getColsCustomizeSetting(tdEle, ids.get(moduleName), oldSetting);
            JsonObject moduleJ = new JsonObject();
            moduleJ.add(moduleName, customizeMap);
            tdArray.add(moduleJ);
        }
        colsJ.add("cols", tdArray);
        return colsJ;
    }

    /**
     * 将定制化的要显示在customMap中
     *
     * @param element 模板中的元素
     * @param ids 要过滤的元素
     * @param customMap 自定义的map
     * @param oldSetting 老的元素
     *
     */
    private void buildCustomizeSetting(Element element, List<String> ids, JsonObject customMap, JsonObject oldSetting) {
        // For each id, a non-empty object from the old setting is copied as is. Otherwise the
        // descendant with that id is looked up, and only an explicit true hide attribute on it
        // produces {hide: true}. Ids with neither produce no entry.
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids) {
                JsonElement value = oldSetting.get(id);
                // 有值 配置
                if (value != null && !value.getAsJsonObject().entrySet().isEmpty()) {
                    customMap.add(id, value);
                    continue;
                }
                Element cEle = XmlUtil.getElementById(element, id);
                if (cEle == null) {
                    continue;
                }
                Boolean hide = XmlUtil.getAttrBoolean(cEle, AttrEnum.HIDE.getName());
                if (hide != null && hide) {
                    JsonObject hideJ = new JsonObject();
                    hideJ.addProperty(AttrEnum.HIDE.getName(), true);
                    customMap.add(id, hideJ);
                }
            }
        }
    }

    /**
     * 将定制化的配置分到CustomizeMap中
     *
     * @param element 模板中的元素
     * @param ids 要过滤的元素
     * @param oldSetting 老的元素
     */
    private JsonObject getColsCustomizeSetting(Element element, List<String> ids, JsonObject oldSetting) {
        // Unlike buildCustomizeSetting, hide is read once from the td itself and applies to every
        // id in its list. For example, a hidden td with ids [x, y] where only x has a non-empty
        // value gives x copied and y as a hide marker.
        JsonObject customizeMap = new JsonObject();
        if (ids == null || ids.isEmpty()) {
            return customizeMap;
        }
        Boolean hide = XmlUtil.getAttrBoolean(element, AttrEnum.HIDE.getName());
        for (String id : ids) {
            JsonElement value = oldSetting.get(id);
            if (value != null) {
                JsonObject valueJ = value.getAsJsonObject();
                if (!valueJ.entrySet().isEmpty()) {
                    customizeMap.add(id, valueJ);
                    continue;
                }
            }
            if (hide != null && hide) {
                JsonObject hideJ = new JsonObject();
                hideJ.addProperty(AttrEnum.HIDE.getName(), true);
                customizeMap.add(id, hideJ);
            }
        }
        return customizeMap;
    }

    /**
     * 构建colsModule的Ids信息
     *
     * @param element 模板中的元素
     * @param mDataChildArray 左侧模块信息
     */
    private Map<String, List<String>> buildColsModuleIds(Element element, JsonArray mDataChildArray) {
        // Starts from every id in the element. Each map-data child with a module claims its ids
        // list under that module name, and children without a module pool their ids into "common".
        // Ids left unclaimed are also appended to common. For example, element ids [a, b, c, d]
        // with children {ids: [a]} and {module: "m1", ids: [b, c]} give common [a, d] and m1 [b,
        // c].
        List<String> ids = XmlUtil.getElementIds(element);
        Map<String, List<String>> columnModuleMap = new HashMap<>();
        for (JsonElement mDataChild : mDataChildArray) {
            JsonObject mDataChildJ = mDataChild.getAsJsonObject();
            JsonElement moduleEle = mDataChildJ.get(MapDataEnum.MODULE.getName());
            // common信息没有module节点
            if (moduleEle == null) {
                List<String> commonIds = columnModuleMap.get("common");
                // A moduleless child creates the common list even when it has no ids.
                if (commonIds == null) {
                    commonIds = new ArrayList<>();
                    columnModuleMap.put("common", commonIds);
                }
                JsonElement idsEle = mDataChildJ.get(MapDataEnum.IDS.getName());
                if (idsEle != null) {
                    List<String> childIds = this.transfer2List(idsEle.getAsJsonArray());
                    // Claimed ids are removed so they are not later appended to common a second
                    // time.
                    ids.removeAll(childIds);
                    commonIds.addAll(childIds);
                }
                continue;
            }
            // cols下的条目
            JsonElement idsEle = mDataChildJ.get(MapDataEnum.IDS.getName());
            if (idsEle != null) {
                List<String> childIds = this.transfer2List(idsEle.getAsJsonArray());
                ids.removeAll(childIds);
                // A repeated module name replaces the earlier list rather than merging into it.
                columnModuleMap.put(moduleEle.getAsString(), childIds);
            }
        }
        // 如果还有多余的id
        if (!ids.isEmpty()) {
            List<String> commonIds = columnModuleMap.get("common");
            if (commonIds == null) {
                commonIds = new ArrayList<>();
                columnModuleMap.put("common", commonIds);
            }
            commonIds.addAll(ids);
        }
        return columnModuleMap;
    }

    /**
     * Each array entry is read with getAsString, in array order.
     */
    private List<String> transfer2List(JsonArray idsArray) {
        List<String> childIds = new ArrayList<>();
        for (JsonElement idEle : idsArray) {
            childIds.add(idEle.getAsString());
        }
        return childIds;
    }

}
