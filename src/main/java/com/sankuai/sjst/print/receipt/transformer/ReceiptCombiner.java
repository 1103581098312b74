/*
 * Builds the final receipt XML by walking an ordered array of module settings, taking each
 * module's template markup from the map data, merging custom settings into a parsed DOM copy and
 * appending the serialized result to one string buffer. The keys field-merge and field-merge-old
 * build one table row from several modules, box wraps modules in an adaptive box, and templates
 * with children and a type attribute become column tables. Field, time and desensitization
 * settings rewrite element text, attributes or template directives. At the end the buffer is
 * closed, reparsed, given common attributes and serialized again.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.NonAttributesEnum;
import com.sankuai.sjst.print.receipt.definition.ValueConst;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.model.CommonAttrSetting;
import com.sankuai.sjst.print.receipt.util.AttrUtil;
import com.sankuai.sjst.print.receipt.util.ElementUtil;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 将数据层面的merge数据转换为自己定义的xml数据
 *
 */
public class ReceiptCombiner {

    /**
     * log
     */
    private static final Logger LOG = LoggerFactory.getLogger(ReceiptCombiner.class);

    /**
     * Fills the %s placeholder that buildFieldMergeTr leaves in the merged row's start tag; the
     * trailing space keeps the following attribute separated. For example, when both column colors
     * are red the row begins <tr id="field-merge" module="field-merge" color = "red" ...>.
     */
    private static final String COLOR_ATTR_FORMATER = "color = \"%s\" ";

    /**
     * merger
     */
    private SettingMerger merger;

    /**
     * mapDataTransfer
     */
    private MapDataTransfer mapDataTransfer;

    /**
     *
     * @param merger merger
     */
    public ReceiptCombiner(SettingMerger merger, MapDataTransfer mapDataTransfer) {
        // The same merger applies settings to plain module templates, column tables, merged fields
        // and box children. mapDataTransfer is used only at the start of combine, to turn the raw
        // map-data array into a module-keyed map.
        this.merger = merger;
        this.mapDataTransfer = mapDataTransfer;
    }

    /**
     *
     *  将settings设置合成为票据xml
     *
     * @param mapDataList mapDataList
     * @return xml 字符串
     */
    public String combine(JsonArray mapDataList, JsonArray newSettingData, boolean ignoreHidden,
        List<CommonAttrSetting> commonAttrSettings, JsonArray fieldSettings)
            throws Exception {

        // 数据空检查
        if (null == newSettingData || newSettingData.size() == 0) {
            // Without settings there are no modules to lay out, so the caller gets null instead of
            // a document. An empty array is treated the same as a missing one.
            LOG.error("newSettingData is empty, mapDataList -> {}", mapDataList.toString());
            return null;
        }

        // 字段设置
        Map<String, JsonObject> fieldSettingMap = fieldSettingToMap(fieldSettings);

        // 将mapData转换为模块映射
        Map<String, JsonObject> mapData = mapDataTransfer.trans2ModuleMap(mapDataList);
        // A module keyed "tspl" in the map data switches the whole receipt to TSPL output. The
        // root gets tspl="true" unless the template supplies its own root tag, field-merge cells
        // get the TSPL width pair, and field-merge-old keys are honoured only in this mode.
        boolean isTspl = mapData.get("tspl") != null;

        // buildReceiptRoot returns an unclosed start tag, possibly carrying layout, beyond-print
        // and typeface attributes from the print setting. Module markup is appended after it, and
        // the matching close tag is added only after the loop.
        StringBuilder receiptDocumentSb = buildReceiptRoot(mapData, newSettingData, isTspl);


        // Settings are processed in array order, and within one object in Gson's key order, so the
        // receipt follows the setting order rather than the map-data order. One object may hold
        // several module keys, and each is rendered in turn.
        Iterator<JsonElement> iterator = newSettingData.iterator();
        while (iterator.hasNext()) {
            JsonElement element = iterator.next();
            JsonObject moduleObj = element.getAsJsonObject();
            Set<Entry<String, JsonElement>> entries = moduleObj.entrySet();
            for (Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                // The print entry was already read by buildReceiptRoot for the root attributes, so
                // it adds no markup here.
                if (NodeEnum.PRINT.getName().equals(key)) {
                    continue;
                }
                if (NodeEnum.BR.getName().equals(key)) {
                    // A br key emits an empty line-break element whatever its value.
                    receiptDocumentSb.append("<br></br>");
                    continue;
                }
                // 字段合并
                if ("field-merge".equals(key)) {
                    // fieldSettingMap is passed as the last argument. Inside handleFieldMerge that
                    // parameter is named mapData, but it holds the tagId-keyed field settings that
                    // transfer2Col later hands to getFullContent.
                    receiptDocumentSb.append(handleFieldMerge(isTspl, mapData, entry.getValue(), fieldSettingMap));
                    continue;
                }
                // 字段合并只支持tspl
                if ("field-merge-old".equals(key) && isTspl) {
                    // In non-TSPL mode a field-merge-old key is not caught here. It falls through
                    // to the ordinary module lookup below and is rendered only if the map data has
                    // a module of that name.
                    receiptDocumentSb.append(handleFieldMergeOld(mapData, entry.getValue()));
                    continue;
                }
                // 处理自适应区域
                if ("box".equals(key)) {
                    // handleBox reads its own nested box object and the templates of the modules
                    // it lists. It returns an empty string when the setting has the wrong shape.
                    receiptDocumentSb.append(handleBox(mapData, entry.getValue()));
                    continue;
                }
                JsonObject moduleElement = mapData.get(key);
                // A module is rendered only when its map-data entry has receipt markup. Otherwise
                // it is skipped with a warning and the rest of the receipt is still produced.
                if (null != moduleElement && moduleElement.get(MapDataEnum.RECEIPT.getName()) != null) {
                    JsonElement ele = moduleElement.get(MapDataEnum.RECEIPT.getName());
                    JsonElement setting = entry.getValue();
                    JsonObject jsonObject = setting.getAsJsonObject();
                    // An empty setting object copies the template markup verbatim: no parsing,
                    // merging, hidden-element filtering or field settings are applied. The setting
                    // must be a JSON object, because Gson's getAsJsonObject throws for other
                    // types, which aborts combine.
                    if (jsonObject == null || jsonObject.entrySet().size() == 0) {
                        // 没有自定义配置的模块
                        receiptDocumentSb.append(ele.getAsString());
                        continue;
                    }
                    // The template may hold several sibling elements, so it is wrapped in a
                    // temporary print root to parse as one document. Only the children of that
                    // wrapper are appended later, never the wrapper itself.
                    Document doc = loadDocument("<print>" + ele.getAsString() + "</print>");
                    Element rootElement = doc.getDocumentElement();
                    // 合并处理
                    if (isCols(rootElement, moduleElement)) {
                        // 优先处理表格的单多列数据
                        receiptDocumentSb.append(handleCols(rootElement, jsonObject));
                        continue;
                    }

                    // 将自定义设置合并到模板
                    merger.merge(rootElement, jsonObject);
                    // Children are read after merging, so the hidden check and serialization below
                    // see the merged attributes.
                    List<Element> childElements = XmlUtil.getChildrenElement(rootElement);

                    for (Element childElement : childElements) {
                        // Hidden children are dropped unless ignoreHidden is true; with
                        // ignoreHidden they stay in the output like any other child.
                        if (XmlUtil.isHide(childElement) && !ignoreHidden) {
                            // 忽略不处理
                            continue;
                        }
                        // Each child is rendered on its own so that getFullContent can look up
                        // that child's id in the module's setting object.
                        receiptDocumentSb.append(getFullContent(jsonObject, childElement, fieldSettingMap));
                    }
                } else {
                    // A missing template is only logged. The setting is ignored and the loop
                    // continues with the next key.
                    LOG.warn("module->{}对应的票据样式不存在！", key);
                }
            }
        }

        // 合成document元素
        receiptDocumentSb.append("</print>");
        // The concatenated string is reparsed as one document so that common attributes can be
        // applied through the DOM rather than by string editing.
        Document document = loadDocument(receiptDocumentSb.toString());
        Element rootElement = document.getDocumentElement();

        // 设置公共属性
        setCommonAttrSettings(rootElement, commonAttrSettings);

        return XmlUtil.getFullContent(rootElement, false);
    }

    /**
     * Indexes field settings by tagId so handleFieldSetting can find the option list that a
     * module's field setting points to. Entries without tagId are skipped, and a later entry with
     * the same tagId replaces an earlier one. A null or empty array yields an empty map, never
     * null.
     */
    private Map<String, JsonObject> fieldSettingToMap(JsonArray fieldSettings) {
        Map<String, JsonObject> fieldSettingMap = new HashMap<>();
        if (null == fieldSettings || fieldSettings.size() <= 0) {
            return fieldSettingMap;
        }
        for (JsonElement fieldSetting : fieldSettings) {
            JsonElement tagIdElement = fieldSetting.getAsJsonObject().get("tagId");
            if (tagIdElement == null) {
                continue;
            }

            fieldSettingMap.put(tagIdElement.getAsString(), fieldSetting.getAsJsonObject());
        }
        return fieldSettingMap;
    }

    /**
     * Returns true as soon as any value of the given object is itself an object holding a
     * non-empty fieldSettings array. getFullContent wraps a single element setting as {id:
     * setting}, so in that use only one entry is checked.
     */
    private boolean hasFieldSettings(JsonElement moduleSetting) {
        if (!moduleSetting.isJsonObject()) {
            return false;
        }

        Set<Entry<String, JsonElement>> entries = moduleSetting.getAsJsonObject()
            .entrySet();
        for (Entry<String, JsonElement> entry : entries) {
            JsonElement jsonElement = entry.getValue();
            if (!jsonElement.isJsonObject()) {
                continue;
            }
            JsonElement fieldSettingsElement = jsonElement.getAsJsonObject()
                .get("fieldSettings");
            if (null == fieldSettingsElement || !fieldSettingsElement.isJsonArray()
                || fieldSettingsElement.getAsJsonArray()
                .size() <= 0) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Convenience form with no common attributes and no field settings. Both are passed as null,
     * which setCommonAttrSettings and fieldSettingToMap each treat as empty.
     */
    public String combine(JsonArray mapDataList, JsonArray newSettingData, boolean ignoreHidden) throws Exception {
        return combine(mapDataList, newSettingData, ignoreHidden, null, null);
    }

    /**
     * 遍历设置标签属性
     *
     * @param element              需要设置属性的标签
     * @param commonAttrSettingSet 所有属性对应的xml标签集合
     */
    private void setCommonAttrSettings(Element element, List<CommonAttrSetting> commonAttrSettingSet) {
        // Children are handled before the element itself, so the subtree below the root is visited
        // depth first. When several settings match the same element and attribute name, the last
        // one in the list wins, because setAttribute overwrites.
        if (commonAttrSettingSet == null || commonAttrSettingSet.size() == 0) {
            return;
        }
        if (element.hasChildNodes()) {
            for (Element childElement : XmlUtil.getChildrenElement(element)) {
                setCommonAttrSettings(childElement, commonAttrSettingSet);
            }
        }
        for (CommonAttrSetting setting : commonAttrSettingSet) {
            if (!isMatchNode(element, setting, setting.getModule())) {
                continue;
            }
            element.setAttribute(setting.getAttrName(), setting.getAttrValue());
        }
    }

    /**
     * A module of "tag" matches by element tag name. Any other module value is used as an
     * attribute name whose value must equal moduleName; for example module "id" with moduleName
     * "title" matches <div id="title">.
     */
    private boolean isMatchNode(Element element, CommonAttrSetting commonAttrSetting, String moduleType) {
        boolean matchNode;
        if (Objects.equals(moduleType, "tag")) {
            matchNode = Objects.equals(element.getTagName(), commonAttrSetting.getModuleName());
        } else {
            matchNode = Objects.equals(element.getAttribute(commonAttrSetting.getModule()),
                commonAttrSetting.getModuleName());
        }
        return matchNode;
    }

    /**
     * Returns the element unchanged when it has no id. Only one special rendering applies: a valid time
     * setting wins over desensitization, and desensitization wins over plain content. The
     * dataProvider unescaping below is reached only when both return null or empty.
     */
    private String getFullContent(JsonObject settingEle, Element element, Map<String, JsonObject> fieldSettingMap) {
        String xmlId = XmlUtil.getAttrString(element, AttrEnum.ID.getName());
        if (StringUtil.isEmpty(xmlId)) {
            LOG.error("element的ID为空");
            return XmlUtil.getFullContent(element, false);
        }
        // The element's id is also the key into the module's setting object. Gson returns null for
        // a missing key, and getAsJsonObject throws if the value is present but is not an object.
        JsonObject objModule = settingEle.getAsJsonObject(xmlId);
        if (null == objModule) {
            // 没有自定义设置项目
            return XmlUtil.getFullContent(element, false);
        }

        // 处理字段设置
        JsonObject ownSetting = new JsonObject();
        // handleFieldSetting expects an object of id to element setting, so the single setting is
        // wrapped under its id first. The element is changed in place, so the time,
        // desensitization and plain serialization below all see the spliced text and attributes.
        ownSetting.add(xmlId, objModule);
        if (hasFieldSettings(ownSetting)) {
            handleFieldSetting(element, ownSetting, fieldSettingMap);
        }

        /// time 格式化
        String timeFormatStr = buildTimeFormatContent(objModule, element);
        // Time formatting reads only this element's own setting entry.
        if (StringUtil.isNotEmpty(timeFormatStr)) {
            return timeFormatStr;
        }

        /// desensitization 脱敏
        String desensitizationFormatStr = buildDesensitizationFormatContent(settingEle, element);
        // Desensitization gets the whole module setting instead of this element's entry, so
        // settings keyed by the ids of nested elements also apply to this element's subtree.
        if (StringUtil.isNotEmpty(desensitizationFormatStr)) {
            return desensitizationFormatStr;
        }

        String content = XmlUtil.getFullContent(element, false);

        // 有dataProvider属性时，还原被转义的&
        if (StringUtil.isNotEmpty(element.getAttribute(NonAttributesEnum.DATA_PROVIDER.getName()))
            && StringUtil.isNotBlank(content)) {
            // Serializing escapes & as &amp;; when a dataProvider attribute is present, the raw &
            // is restored in the returned string. Example: a=1&amp;b=2 becomes a=1&b=2. Every
            // &amp; in the element is affected, text included.
            content = content.replace("&amp;", "&");
        }
        return content;
    }

    /**
     * For each field setting of the element entry, finds the referenced option list through tagId
     * in fieldSettingMap and dispatches by target. Content splices option values into the text,
     * composite applies a list of targets, and any name accepted by AttrEnum.isAttr extends that
     * attribute. Entries missing a target, a tagId, a known target, a matching field setting or a
     * non-empty selectedOptions array are skipped silently.
     */
    private void handleFieldSetting(Element moduleElement, JsonObject settingEle, Map<String, JsonObject> fieldSettingMap) {
        if (null == moduleElement || null == settingEle || settingEle.entrySet()
                .isEmpty()) {
            return;
        }
        Set<Entry<String, JsonElement>> innerEntries = settingEle.entrySet();
        for (Entry<String, JsonElement> innerEntry : innerEntries) {
            JsonElement moduleElementSetting = innerEntry.getValue();
            if (moduleElementSetting == null || !moduleElementSetting.isJsonObject()) {
                continue;
            }
            JsonObject moduleElementSettingJsonObj = moduleElementSetting.getAsJsonObject();
            if (moduleElementSettingJsonObj.entrySet()
                    .isEmpty()) {
                continue;
            }
            JsonElement fieldSettingsElement = moduleElementSettingJsonObj.get("fieldSettings");
            if (null == fieldSettingsElement || !fieldSettingsElement.isJsonArray() || fieldSettingsElement.getAsJsonArray()
                    .size() <= 0) {
                continue;
            }

            JsonArray fieldSettingsArray = fieldSettingsElement.getAsJsonArray();

            // 逐个处理字段设置
            for (JsonElement fieldSetting : fieldSettingsArray) {
                if (!fieldSetting.isJsonObject()) {
                    continue;
                }
                JsonObject fieldSettingJsonObject = fieldSetting.getAsJsonObject();
                JsonElement targetElement = fieldSettingJsonObject.get("target");
                JsonElement tagIdElement = fieldSettingJsonObject.get("tagId");
                if (tagIdElement == null || targetElement == null) {
                    continue;
                }

                String target = targetElement.getAsString();
                JsonObject targetModule = fieldSettingMap.get(tagIdElement.getAsString());
                // && binds tighter than ||, so the entry is skipped when target is blank, when it
                // is neither an attribute nor content nor composite, or when no field setting has
                // its tagId.
                if (StringUtils.isBlank(target) || !AttrEnum.isAttr(target) && !Objects.equals("content", target) &&
                        !Objects.equals("composite", target) || null == targetModule) {
                    continue;
                }

                // 需要合并的字段
                JsonElement selectedOptions = fieldSettingJsonObject.get("selectedOptions");
                if (null == selectedOptions || !selectedOptions.isJsonArray() || selectedOptions.getAsJsonArray()
                        .size() <= 0) {
                    continue;
                }
                if (Objects.equals("content", target)) {
                    addFieldSettingContent(moduleElement, fieldSettingJsonObject, selectedOptions, targetModule);
                    continue;
                }

                if (Objects.equals("composite", target)) {
                    addFieldSettingComposite(moduleElement, fieldSettingJsonObject, selectedOptions, targetModule);
                    continue;
                }

                addFieldSettingAttr(moduleElement, fieldSettingJsonObject, selectedOptions, target, targetModule);
            }

        }
    }

    /**
     * Applies one field setting to each entry of the referenced setting's targets array. The
     * options are first turned into a map from option key to per-target values. Then every target
     * entry whose target is content edits the element text, and every other entry edits an
     * attribute; each one picks its values by its own targetKey.
     */
    private void addFieldSettingComposite(Element moduleElement, JsonObject fieldSetting, JsonElement selectedOptions, JsonObject targetModule) {
        if (null == moduleElement || null == fieldSetting || !fieldSetting.isJsonObject() || null == selectedOptions ||
                !selectedOptions.isJsonArray() || null == targetModule) {
            return;
        }

        JsonElement targetsElement = targetModule.get("targets");
        if (null == targetsElement || !targetsElement.isJsonArray()) {
            return;
        }

        // 每个选项对应的目标值
        Map<String, Map<String, String>> targetMap = toTargetOptionMap(targetModule);
        for (JsonElement target : targetsElement.getAsJsonArray()) {
            if (null == target || !target.isJsonObject()) {
                continue;
            }
            JsonObject targetJsonObject = target.getAsJsonObject();

            // 替换内容
            if (Objects.equals("content", getAsStrDefaultEmptyStr(targetJsonObject, "target"))) {
                replaceContent(moduleElement, targetJsonObject, selectedOptions.getAsJsonArray(), targetMap);
                continue;
            }

            replaceAttr(moduleElement, targetJsonObject, selectedOptions.getAsJsonArray(), targetMap);
        }
    }

    /**
     * Maps each option key to the option's other properties, leaving out key, name and value.
     * Example: {key:"a", name:"A", value:"1", short:"x"} yields "a" -> {short:"x"}, so a target
     * whose targetKey is short picks "x". Options without key are skipped, and a duplicate key
     * replaces the earlier entry.
     */
    private Map<String, Map<String, String>> toTargetOptionMap(JsonObject targetModule) {
        Map<String, Map<String, String>> targetMap = new HashMap<>();
        if (null == targetModule) {
            return targetMap;
        }
        JsonElement optionsElement = targetModule.get("options");
        if (null == optionsElement || !optionsElement.isJsonArray() || optionsElement.getAsJsonArray()
                .size() <= 0) {
            return targetMap;
        }
        for (JsonElement option : optionsElement.getAsJsonArray()) {
            if (null == option || !option.isJsonObject()) {
                continue;
            }
            JsonObject optionJsonObject = option.getAsJsonObject();
            JsonElement keyElement = optionJsonObject.get("key");
            if (null == keyElement) {
                continue;
            }
            Map<String, String> targetValueMap = new HashMap<>();
            for (Entry<String, JsonElement> entry : optionJsonObject.entrySet()) {
                if (Objects.equals(entry.getKey(), "key") || Objects.equals(entry.getKey(), "name") ||
                        Objects.equals(entry.getKey(), "value")) {
                    continue;
                }
                JsonElement targetElement = entry.getValue();
                if (null == targetElement) {
                    continue;
                }
                targetValueMap.put(entry.getKey(), targetElement.getAsString());
            }
            targetMap.put(keyElement.getAsString(), targetValueMap);
        }
        return targetMap;
    }

    /**
     * Joins the chosen values with optionJoin, skipping options that are unknown or have a blank
     * value under targetKey, so separators appear only between real values. If nothing is
     * collected the element is left alone. A blank element gets the joined values as its whole
     * text. Otherwise the values are placed after or before contentKey, or before or after the
     * whole text when contentKey is blank, with targetJoin between them. Any other insertPosition
     * leaves the text unchanged.
     */
    private void replaceContent(Element moduleElement, JsonObject targetJsonObject, JsonArray selectedOptions, Map<String, Map<String, String>> targetMap) {
        if (null == moduleElement || null == targetJsonObject || null == selectedOptions || null == targetMap ||
                targetMap.isEmpty()) {
            return;
        }

        String target = getAsStrDefaultEmptyStr(targetJsonObject, "target");
        if (!AttrEnum.isAttr(target) && !Objects.equals("content", target)) {
            return;
        }

        String targetJoin = getAsStrDefaultEmptyStr(targetJsonObject, "targetJoin");
        String optionJoin = getAsStrDefaultEmptyStr(targetJsonObject, "optionJoin");
        String insertPosition = getAsStrDefaultEmptyStr(targetJsonObject, "insertPosition");
        String contentKey = getAsStrDefaultEmptyStr(targetJsonObject, "contentKey");
        String targetKey = getAsStrDefaultEmptyStr(targetJsonObject, "targetKey");

        boolean begin = true;
        StringBuilder contentSb = new StringBuilder();
        for (JsonElement option : selectedOptions) {
            if (null == option) {
                continue;
            }

            Map<String, String> valueMap = targetMap.get(option.getAsString());
            if (null == valueMap || valueMap.isEmpty()) {
                continue;
            }

            String content = valueMap.get(targetKey);
            if (StringUtils.isBlank(content)) {
                continue;
            }
            if (!begin) {
                contentSb.append(optionJoin);
            } else {
                begin = false;
            }
            contentSb.append(content);
        }

        if (contentSb.length() <= 0) {
            return;
        }

        // getTextContent joins all descendant text, so the key is searched in that flattened text,
        // and setContent then replaces the non-text children with the result.
        String moduleContent = moduleElement.getTextContent();
        if (StringUtils.isBlank(moduleContent)) {
            setContent(moduleElement, contentSb.toString());
            return;
        }

        String insertOrReplaceKey = moduleContent;
        if (!StringUtils.isBlank(contentKey)) {
            insertOrReplaceKey = contentKey;
        }

        String replaced = insertOrReplaceKey;
        if (Objects.equals(insertPosition, "after")) {
            replaced = insertOrReplaceKey + targetJoin + contentSb;
        } else if (Objects.equals(insertPosition, "before")) {
            replaced = contentSb + targetJoin + insertOrReplaceKey;
        }

        // Example: text "Total: X", contentKey "X", targetJoin "/", values "A" and "B" with
        // optionJoin "," and position after give "Total: X/A,B". String.replace rewrites every
        // occurrence of the key, not just the first one.
        String updateContent = moduleContent.replace(insertOrReplaceKey, replaced);
        setContent(moduleElement, updateContent);
    }

    /**
     * Attribute form of replaceContent. Values are joined with optionJoin padded by single spaces,
     * and a non-blank old value is always extended at its end; insertPosition and contentKey are
     * not read. Example: class "a", targetJoin "|", values "x" and "y" with optionJoin "," give "a
     * | x , y".
     */
    private void replaceAttr(Element moduleElement, JsonObject targetJsonObject, JsonArray selectedOptions, Map<String, Map<String, String>> targetMap) {
        if (null == moduleElement || null == targetJsonObject || null == selectedOptions || null == targetMap ||
                targetMap.isEmpty()) {
            return;
        }

        String target = getAsStrDefaultEmptyStr(targetJsonObject, "target");
        if (!AttrEnum.isAttr(target) && !Objects.equals("content", target)) {
            return;
        }

        String targetJoin = getAsStrDefaultEmptyStr(targetJsonObject, "targetJoin");
        String optionJoin = getAsStrDefaultEmptyStr(targetJsonObject, "optionJoin");
        String targetKey = getAsStrDefaultEmptyStr(targetJsonObject, "targetKey");

        boolean begin = true;
        StringBuilder contentSb = new StringBuilder();
        for (JsonElement option : selectedOptions) {
            if (null == option) {
                continue;
            }

            Map<String, String> valueMap = targetMap.get(option.getAsString());
            if (null == valueMap || valueMap.isEmpty()) {
                continue;
            }

            String content = valueMap.get(targetKey);
            if (StringUtils.isBlank(content)) {
                continue;
            }
            if (!begin) {
                contentSb.append(" ").append(optionJoin).append(" ");
            } else {
                begin = false;
            }
            contentSb.append(content);
        }

        if (contentSb.length() <= 0) {
            return;
        }

        String oldValue = moduleElement.getAttribute(target);
        if (StringUtils.isBlank(oldValue)) {
            moduleElement.setAttribute(target, contentSb.toString());
            return;
        }

        String replaced = oldValue + " " + targetJoin + " " + contentSb;
        moduleElement.setAttribute(target, replaced);
    }

    /**
     * Missing keys read as an empty string, so an absent join adds nothing and an absent
     * insertPosition matches neither before nor after.
     */
    private String getAsStrDefaultEmptyStr(JsonObject jsonObject, String key) {
        if (null == jsonObject || null == key) {
            return "";
        }
        JsonElement jsonElement = jsonObject.get(key);
        if (null == jsonElement) {
            return "";
        }
        return jsonElement.getAsString();
    }

    /**
     * Unlike replaceContent, all four of insertPosition, contentKey, optionJoin and targetJoin
     * must be present. The separator is also added before an option is checked, so skipped options
     * still leave separators. Example: options ["a","null","b"], optionJoin "," and values a->"1",
     * b->"2" give "1,,2".
     */
    private void addFieldSettingContent(Element moduleElement, JsonObject fieldSetting, JsonElement selectedOptions, JsonObject targetModule) {
        if (null == moduleElement || null == fieldSetting || !fieldSetting.isJsonObject() ||
                null == selectedOptions || !selectedOptions.isJsonArray() || null == targetModule) {
            return;
        }
        // 标签数据字段映射关系
        Map<String, String> keyValues = toKeyValueMap(targetModule);
        StringBuilder contentSb = new StringBuilder();

        // 需要合并的字段
        JsonElement insertPositionElement = fieldSetting.get("insertPosition");
        JsonElement contentKeyElement = fieldSetting.get("contentKey");
        JsonElement optionJoinElement = fieldSetting.get("optionJoin");
        JsonElement targetJoinElement = fieldSetting.get("targetJoin");

        if (null == insertPositionElement || null == contentKeyElement || null == optionJoinElement ||
                null == targetJoinElement) {
            return;
        }
        String insertPosition = insertPositionElement.getAsString();

        boolean begin = true;
        String optionJoin = optionJoinElement.getAsString();
        for (JsonElement option : selectedOptions.getAsJsonArray()) {
            if (null == option) {
                continue;
            }
            if (!begin) {
                contentSb.append(optionJoin);
            } else {
                begin = false;
            }

            // 描述字段不参与
            if (Objects.equals("null", option.getAsString())) {
                continue;
            }

            String content = keyValues.get(option.getAsString());
            if (StringUtils.isBlank(content)) {
                continue;
            }
            contentSb.append(content);
        }

        // Here an empty joined result is still written: a blank element gets empty text, and with
        // before or after a non-blank one gets only targetJoin inserted next to the key.
        String moduleContent = moduleElement.getTextContent();
        if (StringUtils.isBlank(moduleContent)) {
            setContent(moduleElement, contentSb.toString());
            return;
        }

        String insertOrReplaceKey = contentKeyElement.getAsString();
        if (StringUtils.isBlank(insertOrReplaceKey)) {
            insertOrReplaceKey = moduleContent;
        }

        String replaced = insertOrReplaceKey;
        if (Objects.equals("after", insertPosition)) {
            replaced = insertOrReplaceKey + targetJoinElement.getAsString() + contentSb;
        } else if (Objects.equals("before", insertPosition)) {
            replaced = contentSb + targetJoinElement.getAsString() + insertOrReplaceKey;
        }

        String updateContent = moduleContent.replace(insertOrReplaceKey, replaced);
        setContent(moduleElement, updateContent);
    }

    /**
     * Removes every child whose node name differs from NodeEnum.TEXT's name, then appends one new
     * text node holding the content. Children that are kept stay in front of the new node, so
     * their text comes before the content.
     */
    private void setContent(Element moduleElement, String content) {
        if (null == moduleElement) {
            return;
        }

        NodeList nodeList = moduleElement.getChildNodes();
        for (int index = 0; index < nodeList.getLength(); index++) {
            Node node = nodeList.item(index);

            if (Objects.equals(NodeEnum.TEXT.getName(), node.getNodeName())) {
                // 保留text节点
                continue;
            }
            moduleElement.removeChild(node);
            // 节点列表是实时的，删除后下一个节点前移
            index--;
        }

        Node newTextNode = moduleElement.getOwnerDocument()
                .createTextNode(content);
        moduleElement.appendChild(newTextNode);
    }

    /**
     * Maps option key to option value for the content and attribute paths; options missing either
     * one are skipped. options must be a JSON array, because getAsJsonArray throws for any other
     * type.
     */
    private Map<String, String> toKeyValueMap(JsonObject targetModule) {
        Map<String, String> keyValues = new HashMap<>();

        if (null == targetModule || !targetModule.isJsonObject()) {
            return keyValues;
        }

        JsonElement optionsJson = targetModule.get("options");
        if (null == optionsJson) {
            return keyValues;
        }
        JsonArray optionsElement = optionsJson.getAsJsonArray();
        if (null == optionsElement || optionsElement.size() <= 0) {
            return keyValues;
        }

        for (JsonElement option : optionsElement) {
            if (null == option || !option.isJsonObject()) {
                continue;
            }
            JsonObject optionJsonObject = option.getAsJsonObject();

            JsonElement keyElement = optionJsonObject.get("key");
            JsonElement valueElement = optionJsonObject.get("value");
            if (null == keyElement || null == valueElement) {
                continue;
            }
            keyValues.put(keyElement.getAsString(), valueElement.getAsString());
        }

        return keyValues;
    }

    /**
     * Attribute form of addFieldSettingContent, where contentKey is not needed. Separators are
     * optionJoin padded with spaces and are added even for skipped options. A blank attribute
     * takes the joined values; otherwise they go after or before the old value with targetJoin
     * padded by spaces. Example: title "Dish", targetJoin "-", before, values "A" and "B",
     * optionJoin "/" give "A / B - Dish".
     */
    private void addFieldSettingAttr(Element moduleElement, JsonObject fieldSetting, JsonElement selectedOptions, String attrName, JsonObject targetModule) {
        if (null == moduleElement || null == fieldSetting || !fieldSetting.isJsonObject() || null == selectedOptions ||
                !selectedOptions.isJsonArray() || null == attrName || null == targetModule) {
            return;
        }
        // 标签数据字段映射关系
        Map<String, String> keyValues = toKeyValueMap(targetModule);
        StringBuilder contentSb = new StringBuilder();

        // 需要合并的字段
        JsonElement insertPositionElement = fieldSetting.get("insertPosition");
        JsonElement optionJoinElement = fieldSetting.get("optionJoin");
        JsonElement targetJoinElement = fieldSetting.get("targetJoin");
        if (null == insertPositionElement || null == optionJoinElement ||
                null == targetJoinElement) {
            return;
        }
        String insertPosition = insertPositionElement.getAsString();

        boolean begin = true;
        String optionJoin = optionJoinElement.getAsString();
        for (JsonElement option : selectedOptions.getAsJsonArray()) {
            if (null == option) {
                continue;
            }
            if (!begin) {
                contentSb.append(" ");
                contentSb.append(optionJoin);
                contentSb.append(" ");
            } else {
                begin = false;
            }

            // 描述字段不参与
            if (Objects.equals("null", option.getAsString())) {
                continue;
            }

            String content = keyValues.get(option.getAsString());
            if (StringUtils.isBlank(content)) {
                continue;
            }
            contentSb.append(content);
        }

        String attrContent = moduleElement.getAttribute(attrName);

        if (StringUtils.isBlank(attrContent)) {
            moduleElement.setAttribute(attrName, contentSb.toString());
            return;
        }

        String replaced = attrContent;
        if (Objects.equals("after", insertPosition)) {
            replaced = attrContent + " " + targetJoinElement.getAsString() + " " + contentSb;
        } else if (Objects.equals("before", insertPosition)) {
            replaced = contentSb + " " + targetJoinElement.getAsString() + " " + attrContent;
        }

        moduleElement.setAttribute(attrName, replaced);
    }

    /**
     * Returns markup only when the setting has a time value matching NonAttributesEnum.TIME's
     * pattern, the element serializes to non-empty text, and the TIME_DIRECTIVE_FORMAT regex finds
     * a match. Every other case returns null, so getFullContent goes on to desensitization.
     */
    private String buildTimeFormatContent(JsonObject objModule, Element element) {
        JsonElement timeElement = objModule.get(NonAttributesEnum.TIME.getName());
        if (timeElement == null) {
            return null;
        }
        String time = timeElement.getAsString();
        // 进行time格式处理
        if (!NonAttributesEnum.TIME.getPattern()
            .matcher(time)
            .matches()) {
            LOG.error("time格式错误[{}]", time);
            return null;
        }
        String moduleContent = XmlUtil.getFullContent(element, false);
        // 没有标签不进行处理
        if (StringUtil.isEmpty(moduleContent)) {
            return null;
        }

        // time标签的直接通过替换完成
        Matcher matcher = Pattern.compile(ValueConst.TIME_DIRECTIVE_FORMAT.toString())
            .matcher(moduleContent);
        if (matcher.find()) {
            String regex = matcher.group(1);
            // Only the first match picks the captured text, but String.replace swaps every
            // occurrence of it in the serialized element for the time value.
            return moduleContent.replace(regex, time);
        }
        // 不进行后面处理
        return null;
    }

    /**
     * build desensitization format content
     *
     * @param objModule objModule
     * @param element element
     * @return 返回最终值
     */
    private String buildDesensitizationFormatContent(JsonObject objModule, Element element) {
        // Goes through every entry of the module setting, looks up the element with that id
        // through XmlUtil.getElementById starting from the given element, and rewrites #hideChar
        // directives below it when its setting has a desensitization value. A value failing the
        // pattern returns null at once, even if earlier entries already changed the DOM. Each
        // entry value must be a JSON object.
        for (Entry<String, JsonElement> entry : objModule.entrySet()) {
            JsonObject moduleSysId = objModule.getAsJsonObject(entry.getKey());
            Element elementById = XmlUtil.getElementById(element, entry.getKey());
            if(elementById == null) {
                LOG.info("Element with id {} not found in XML", entry.getKey());
                continue;
            }
            JsonElement desensitizationElement = moduleSysId.get(AttrEnum.DESENSITIZATION.getName());
            if (desensitizationElement == null) {
                continue;
            }
            String desensitization = desensitizationElement.getAsString();
            if (!AttrEnum.DESENSITIZATION.getPattern()
                .matcher(desensitization)
                .matches()) {
                LOG.error("desensitization格式错误[{}]", desensitization);
                return null;
            }
            setElementHideCharDirective(elementById, desensitization);
        }
        return XmlUtil.getFullContent(element, false);
    }

    /**
     * set element hideCharDirective value
     *
     * @param element element
     */
    private void setElementHideCharDirective(Element element, String desensitization) {
        // Walks down to leaf elements. A leaf whose text holds a #hideChar directive is rewritten
        // in place. Otherwise the directive is sought in each following sibling without child
        // elements, and setTextContent replaces that sibling's content with the rewritten text.
        List<Element> childrenElement = XmlUtil.getChildrenElement(element);
        if (!childrenElement.isEmpty()) {
            for (Element childElement : childrenElement) {
                setElementHideCharDirective(childElement, desensitization);
            }
        } else {
            String textContent = element.getTextContent();
            // Boolean.parseBoolean gives true only for "true" in any letter case; every other
            // value that passed the pattern sets the hide argument to false.
            boolean hide = Boolean.parseBoolean(desensitization);
            if (textContent.contains("#hideChar")) {
                element.setTextContent(replaceHideChar(textContent, hide));
            } else {
                Node nextSibling = element.getNextSibling();
                while (nextSibling != null) {
                    // Siblings with child elements are visited by the walk itself.
                    if (nextSibling.getNodeType() != Node.ELEMENT_NODE
                        || XmlUtil.getChildrenElement((Element) nextSibling).isEmpty()) {
                        nextSibling.setTextContent(replaceHideChar(nextSibling.getTextContent(),  hide));
                    }
                    nextSibling = nextSibling.getNextSibling();
                }
            }
        }
    }

    /**
     * Sets the last comma-separated argument of each #hideChar(...) call to the hide flag, and
     * leaves calls with fewer than five comma parts untouched; commas inside nested brackets also
     * count. Example: #hideChar($a,1,2,*,true) with hide false becomes #hideChar($a,1,2,*,false).
     * A call whose brackets never close ends the scan, and the text is returned as it is.
     */
    private String replaceHideChar(String moduleContent, boolean hide) {
        if (moduleContent.contains("#hideChar")) {
            int startIndex = moduleContent.indexOf("#hideChar");
            while (startIndex != -1) {
                int endIndex = findFirstRightBracket(moduleContent, startIndex);
                if (endIndex < 0) {
                    return moduleContent;
                }

                String hideCharString = moduleContent.substring(startIndex, endIndex + 1);
                String[] split = hideCharString.split(",");

                if (split.length < 5) {
                    startIndex++;
                    startIndex = moduleContent.indexOf("#hideChar", startIndex);
                    continue;
                }

                // 替换 hide 参数
                split[split.length - 1] = hide + ")";
                String replaced = StringUtil.join(Arrays.asList(split), ",");

                moduleContent = moduleContent.replace(hideCharString, replaced);
                // Searching again from one past the current start moves on to the next directive.
                // Because the rewritten call keeps the same prefix, it is not found again, and
                // String.replace has already rewritten every identical copy of the call.
                startIndex++;
                startIndex = moduleContent.indexOf("#hideChar", startIndex);
            }
        }
        return moduleContent;
    }

    /**
     * Counts parentheses from startIndex and returns the index of the ')' that brings the depth
     * back to zero, or -1 when the text ends first. Example: in "#hideChar(f(x),y)z" the depth
     * goes 1, 2, 1, 0 and index 16 is returned. A ')' before any '(' drives the depth negative, so
     * it is not taken as the end.
     */
    private int findFirstRightBracket(String className, int startIndex) {
        int leftBracketNum = 0;
        int i = startIndex;
        for (; i < className.length(); i++) {
            if (className.charAt(i) == '(') {
                leftBracketNum++;
            } else if ((className.charAt(i) == ')')) {
                leftBracketNum--;
                if (leftBracketNum == 0) {
                    break;
                }
            }
        }
        int endIndex = i;
        return endIndex == className.length() ? -1 : endIndex;
    }

    /**
     * Produces the unclosed root start tag: the template's own print markup when the map data has
     * one, otherwise a plain print tag, with tspl="true" in TSPL mode. Because "</print>" is
     * appended before parsing, a template tag must be an open print tag. Attributes from the print
     * setting are set on the parsed root, which is then serialized and cut back to an open tag,
     * for example <print layout="x"/> becomes <print layout="x">.
     */
    private StringBuilder buildReceiptRoot(Map<String, JsonObject> mapData, JsonArray newSettingData, boolean isTspl) throws Exception {
        StringBuilder receiptDocumentSb = new StringBuilder();
        String xmlTag = getRootXmlTag(mapData);
        if (StringUtil.isNotEmpty(xmlTag)) {
            // 使用模板自带的根标签
            receiptDocumentSb.append(xmlTag);
        } else {
            if (isTspl) {
                receiptDocumentSb.append("<print tspl=\"true\">");
            } else {
                receiptDocumentSb.append("<print>");
            }
        }

        JsonObject root = findRootSetting(newSettingData);
        if (null == root) {
            return receiptDocumentSb;
        }


        String content = receiptDocumentSb + "</print>";
        Document doc = loadDocument(content);
        Element rootElement = doc.getDocumentElement();

        if (null != root.get(AttrEnum.LAYOUT.getName())) {
            String layoutValue = root.get(AttrEnum.LAYOUT.getName())
                .getAsString();
            rootElement.setAttribute(AttrEnum.LAYOUT.getName(), layoutValue);
        }

        if (null != root.get(AttrEnum.BEYOND_PRINT.getName())) {
            String beyondPrintValue = root.get(AttrEnum.BEYOND_PRINT.getName())
                .getAsString();
            rootElement.setAttribute(AttrEnum.BEYOND_PRINT.getName(), beyondPrintValue);
        }

        if (null != root.get(AttrEnum.TYPEFACE.getName())) {
            String typeFaceValue = root.get(AttrEnum.TYPEFACE.getName())
                    .getAsString();
            rootElement.setAttribute(AttrEnum.TYPEFACE.getName(), typeFaceValue);
        }

        String newContent = XmlUtil.getFullContent(rootElement, false);
        if (StringUtil.isEmpty(newContent)) {
            LOG.error("票据根标签解析自定义属性异常，生成失败");
            return receiptDocumentSb;
        }
        // 去掉标签结尾符，作为字符拼接
        int closeTagIndex = newContent.indexOf("/>");
        // Both a self-closing root and a root with an explicit </print> end are cut back to a bare
        // start tag. If neither form is found, the tag from before the attributes were added is
        // used.
        if (closeTagIndex > 0) {
            return new StringBuilder(newContent.substring(0, closeTagIndex)).append(">");
        }

        closeTagIndex = newContent.indexOf("</print>");
        if (closeTagIndex > 0) {
            return new StringBuilder(newContent.substring(0, closeTagIndex));
        }

        return receiptDocumentSb;
    }

    /**
     * Returns the value of the first print key in array order, which must be a JSON object.
     * combine skips the same key, so the print setting only affects root attributes.
     */
    private JsonObject findRootSetting(JsonArray newSettingData) {
        Iterator<JsonElement> iterator = newSettingData.iterator();
        while (iterator.hasNext()) {
            JsonElement next = iterator.next();
            for (Entry<String, JsonElement> entry : next.getAsJsonObject()
                .entrySet()) {
                String key = entry.getKey();
                if (NodeEnum.PRINT.getName().equals(key)) {
                    JsonObject obj = entry.getValue()
                        .getAsJsonObject();
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Renders a column table. The cols array is flattened into one setting object for the merger,
     * then the children are rebuilt by hand so that row cells follow the cols order. A missing or
     * empty cols array logs an error and contributes nothing to the receipt.
     */
    private String handleCols(Element colsNode, JsonObject setting) throws Exception {
        JsonElement colsSetting = setting.get("cols");
        if (null == colsSetting || colsSetting.getAsJsonArray()
            .size() == 0) {
            LOG.error("字段合并，传入的字段合并信息非法！setting -> {}", setting.toString());
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // 构造自定义的参数
        JsonObject customizeSetting = buildCustomizeSetting(setting);

        merger.merge(colsNode, customizeSetting);

        //处理div
        List<Element> children = XmlUtil.getChildrenElement(colsNode);

        combineColsElement(children, colsSetting.getAsJsonArray(), sb);

        return sb.toString();
    }

    /**
     * Rebuilds elements by hand so that tr rows can be reordered. Each other element gets its
     * opening markup from XmlUtil.toString, then its non-blank child content for tags
     * Validator.isNodeType accepts with 32, then its element children other than text-named ones,
     * recursively, and finally a close tag written here.
     */
    private void combineColsElement(List<Element> children, JsonArray colsSetting, StringBuilder sb) {
        if (children == null || children.isEmpty()) {
            return;
        }

        Iterator<Element> iterator = children.iterator();
        while (iterator.hasNext()) {
            Element next = iterator.next();
            if (NodeEnum.TR.getName()
                .equals(next.getTagName())) {
                handleColsTrAndTd(next, colsSetting, sb);
                continue;
            }
            //挂着属性的tag, 全部拼接
            sb.append(XmlUtil.toString(next));
            // 该类型节点拼接其全部非空子节点内容
            if (Validator.isNodeType(next.getTagName(), 32)) {
                // Direct children, text nodes included, are serialized in document order, and
                // blank ones are left out.
                Node child = next.getFirstChild();
                while (child != null) {
                    String fullContent = XmlUtil.getFullContent(child, false);
                    if (StringUtil.isNotBlank(fullContent)) {
                        sb.append(fullContent);
                    }
                    child = child.getNextSibling();
                }
            }
            List<Element> childrenElement = ElementUtil.excludeSpecifiedNode(XmlUtil.getChildrenElement(next),
                    NodeEnum.TEXT);
            if (!childrenElement.isEmpty()) {
                combineColsElement(childrenElement, colsSetting, sb);
            }
            sb.append("</");
            sb.append(next.getTagName());
            sb.append(">");
        }
    }

    /**
     * Emits cells in the order of the cols setting rather than document order: for each cols entry
     * and each module key in it, every td whose module attribute equals the key is appended.
     * Example: cols [{price:{}},{name:{}}] puts the price cell before the name cell. A cell whose
     * module is not listed is dropped, and one listed twice appears twice.
     */
    private void handleColsTrAndTd(Element next, JsonArray colsSetting, StringBuilder sb) {
        sb.append(XmlUtil.toString(next));

        List<Element> colsElements = XmlUtil.getChildrenElement(next);

        Iterator<JsonElement> iterator = colsSetting.iterator();
        while (iterator.hasNext()) {
            JsonElement colsSetter = iterator.next();
            JsonObject colsObj = colsSetter.getAsJsonObject();
            Set<Entry<String, JsonElement>> entrySet = colsObj.entrySet();
            for (Entry<String, JsonElement> entry : entrySet) {
                // 处理td元素
                handleColsTdElement(sb, colsElements, entry);
            }
        }

        sb.append("</");
        sb.append(next.getTagName());
        sb.append(">");
    }

    /**
     * Matches cells only by their module attribute. When a cell has both dataProvider and text,
     * its body is replaced by the text attribute value, appended without escaping; otherwise the
     * whole cell is serialized.
     */
    private void handleColsTdElement(StringBuilder sb, List<Element> colsElements, Entry<String, JsonElement> entry) {
        Iterator<Element> innerIterator = colsElements.iterator();
        while (innerIterator.hasNext()) {
            Element colsChild = innerIterator.next();
            String module = XmlUtil.getAttrString(colsChild, AttrEnum.MODULE.getName());
            if (module == null || !module.equals(entry.getKey())) {
                continue;
            }

            String dataProvider = (colsChild.getAttribute(NonAttributesEnum.DATA_PROVIDER.getName()));
            String text = (colsChild.getAttribute(AttrEnum.TEXT.getName()));
            if (!StringUtil.isEmpty(dataProvider) && !StringUtil.isEmpty(text)) {
                // 同时有dataProvider和text属性时，以text属性作为标签内容
                sb.append(XmlUtil.toString(colsChild));
                sb.append(text);
                sb.append("</");
                sb.append(colsChild.getTagName());
                sb.append(">");
                continue;
            }
            sb.append(XmlUtil.getFullContent(colsChild, false));
        }
    }

    /**
     * Copies the setting but replaces cols with the per-cell settings nested inside it, so the
     * merger sees one flat object. Example: {cols:[{price:{p1:{bold:true}}}], t1:{...}} becomes
     * {p1:{bold:true}, t1:{...}}. A cell id that appears in several columns keeps the last value,
     * because JsonObject.add replaces.
     */
    private JsonObject buildCustomizeSetting(JsonObject setting) {
        Set<Entry<String, JsonElement>> entries = setting.entrySet();
        JsonObject customizeSet = new JsonObject();
        for (Entry<String, JsonElement> entry : entries) {
            String key = entry.getKey();
            if ("cols".equals(key)) {
                buildColsSetting(customizeSet, entry);
                continue;
            }
            customizeSet.add(key, entry.getValue());
        }
        return customizeSet;
    }

    private void buildColsSetting(JsonObject customizeSet, Entry<String, JsonElement> entry) {
        JsonElement colsSetting = entry.getValue();
        for (JsonElement col : colsSetting.getAsJsonArray()) {
            Iterator<Entry<String, JsonElement>> colEntryIterator = col.getAsJsonObject()
                .entrySet()
                .iterator();
            while (colEntryIterator.hasNext()) {
                Entry<String, JsonElement> colEntry = colEntryIterator.next();
                JsonObject tdSetObj = colEntry.getValue()
                    .getAsJsonObject();
                for (Entry<String, JsonElement> tdEntry : tdSetObj.entrySet()) {
                    customizeSet.add(tdEntry.getKey(), tdEntry.getValue());
                }
            }
        }
    }

    /**
     * 判断挂载cols属性表格是类型是单多列数据
     *
     * @param node    表格
     * @param setting 参数
     * @return true(cols属性表格)
     */
    private boolean isCols(Element node, JsonObject setting) {
        // Decides by the map-data entry rather than the setting: a module is a column table when
        // its map data has a children key and XmlUtil.hasAttribute reports a type attribute for
        // the parsed template root.
        return setting.get(MapDataEnum.CHILDREN.getName()) != null && XmlUtil.hasAttribute(
            node, AttrEnum.TYPE.getName());
    }

    // 字段合并
    private String handleFieldMerge(boolean isTspl, Map<String, JsonObject> tagMap, JsonElement moduleElement,
        Map<String, JsonObject> mapData) throws Exception {
        // Builds one table row from exactly two cols entries, each mapping module keys to their
        // settings. Each module's template is parsed under a merge wrapper and merged, and each of
        // its top-level divs becomes a td through transfer2Col. A missing template aborts the
        // whole row with an empty string. The row's %s placeholder is filled at the end by
        // String.format, either with a shared color attribute or with nothing.
        JsonElement colsSetting = moduleElement.getAsJsonObject()
            .get("cols");
        if (null == colsSetting || colsSetting.getAsJsonArray()
            .size() != 2) {
            LOG.error("字段合并，传入的字段合并信息非法！setting -> {}", moduleElement.toString());
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // build setting
        buildFieldMergeTr(moduleElement, sb);

        String colorAttr = "";
        List<String> colors = Lists.newArrayList();
        Iterator<JsonElement> iterator = colsSetting.getAsJsonArray()
            .iterator();
        while (iterator.hasNext()) {
            JsonElement col = iterator.next();
            Iterator<Entry<String, JsonElement>> entryIterator = col.getAsJsonObject()
                .entrySet()
                .iterator();
            while (entryIterator.hasNext()) {
                Entry<String, JsonElement> next = entryIterator.next();
                String key = next.getKey();
                JsonObject element = tagMap.get(key);
                if (null == element || element.get(MapDataEnum.RECEIPT.getName()) == null) {
                    // 模块对应的票据样式不存在
                    LOG.warn("module -> {}对应的票据样式不存在！", key);
                    return "";
                }
                // The setting may be an empty object, in which case the template is turned into
                // cells unchanged.
                Document doc = loadDocument("<merge>" + element.get(MapDataEnum.RECEIPT.getName())
                    .getAsString() + "</merge>");
                Element docEle = doc.getDocumentElement();
                JsonObject elementSetting = next.getValue()
                    .getAsJsonObject();

                // 合并自定义设置
                if (null != elementSetting && elementSetting.entrySet()
                    .size() > 0) {
                    merger.merge(docEle, elementSetting);
                }

                //处理div
                List<Element> children = XmlUtil.getChildrenElement(docEle);
                // Only div children of the template become cells; any other top-level element in
                // it is ignored.
                for (Element child : children) {
                    if (!NodeEnum.DIV.getName()
                        .equals(child.getTagName())) {
                        continue;
                    }

                    transfer2Col(isTspl, child, sb, colors, elementSetting, mapData);

                }
            }
        }
        sb.append("</tr>");
        // One color is recorded per color attribute seen, so a shared color is set only when the
        // count equals the number of cols entries and all values match. Example: [red, red] gives
        // color = "red" on the row, while [red] or [red, blue] fill the placeholder with nothing.
        if (colors.size() != colsSetting.getAsJsonArray()
            .size()) {
            /// 列数不等，直接返回
            return String.format(sb.toString(), colorAttr);
        }

        String next = colors.get(0);
        boolean sameColor = true;
        Iterator<String> itr = colors.iterator();
        while (itr.hasNext()) {
            String color = itr.next();
            if (!Objects.equals(next, color)) {
                sameColor = false;
                break;
            }
        }

        if (sameColor) {
            colorAttr = String.format(COLOR_ATTR_FORMATER, next);
        }

        String str = sb.toString();
        return String.format(str, colorAttr);
    }

    /**
     * 处理自适应区域
     *
     * @param tagMap  子标签的配置信息
     * @param setting 合并之后的自适应区域的配置信息
     * @return 生成xml字符
     * @throws Exception 自适应区域的配置信息非法
     */
    private String handleBox(Map<String, JsonObject> tagMap, JsonElement setting) throws Exception {
        // Expects the real settings under a nested box key. Its attributes other than children and
        // text go on the box start tag. Each child object maps module keys to settings, and each
        // module template is parsed, stripped of attributes unsupported in a box, merged, and
        // appended child by child. Unlike field merge, a missing template only skips that module,
        // and a box without children still yields an empty box element.
        if (null == setting || !setting.isJsonObject()) {
            LOG.error("box标签的自定义设置为空或数据结构不正确 setting = {}", setting);
            return "";
        }

        JsonElement boxSetting = setting.getAsJsonObject().get("box");
        if (boxSetting == null || !boxSetting.isJsonObject()) {
            LOG.error("数据格式错误，没有自适应区域设置！。setting -> {}", setting);
            return "";
        }

        StringBuilder sb = new StringBuilder();
        buildBoxStart(sb, boxSetting);

        JsonElement children = boxSetting.getAsJsonObject().get("children");
        if (children == null || !children.isJsonArray() || children.getAsJsonArray().size() <= 0) {
            LOG.warn("自适应区域没有子元素。setting -> {}", setting);
            return sb.append("</box>").toString();
        }

        // Children keep the array order, and within one child object the key order.
        for (JsonElement child : children.getAsJsonArray()) {
            for (Entry<String, JsonElement> entry : child.getAsJsonObject()
                    .entrySet()) {
                String key = entry.getKey();
                JsonObject element = tagMap.get(key);
                if (null == element || element.get(MapDataEnum.RECEIPT.getName()) == null) {
                    // 模块对应的票据样式不存在
                    LOG.error("module -> {}对应的票据样式不存在！", key);
                    continue;
                }
                Document doc = loadDocument("<box>" + element.get(MapDataEnum.RECEIPT.getName()).getAsString() + "</box>");
                Element docEle = doc.getDocumentElement();
                JsonObject elementSetting = entry.getValue().getAsJsonObject();

                // 去除自适应区域不支持设置的属性后合并
                AttrUtil.removeBoxChildrenNoSupportAttr(elementSetting);
                // The merger runs only if some settings are left after the unsupported attributes
                // are removed.
                if (null != elementSetting && !elementSetting.entrySet().isEmpty()) {
                    merger.merge(docEle, elementSetting);
                }

                //处理自适应区域的子元素
                List<Element> childrenElement = XmlUtil.getChildrenElement(docEle);
                // Only the children of the temporary box root are appended, so that wrapper never
                // reaches the output. Hidden children are not filtered out here as they are in
                // combine.
                for (Element childElement : childrenElement) {
                    sb.append(XmlUtil.getFullContent(childElement, false));
                }
            }
        }
        return sb.append("</box>").toString();
    }

    /**
     * Setting values are read with getAsString and written between double quotes as they are.
     * Example: {align:"center", children:[...]} gives <box id="box" module="box" align="center">.
     */
    private void buildBoxStart(StringBuilder sb, JsonElement boxSettings) {
        sb.append(buildBoxTag());
        Set<Entry<String, JsonElement>> attrs = boxSettings.getAsJsonObject().entrySet();
        for (Entry<String, JsonElement> attr : attrs) {
            if (Objects.equals(attr.getKey(), "children") || Objects.equals(AttrEnum.TEXT.getName(),
                    attr.getKey())) {
                continue;
            }
            appendAttrValue(sb, attr.getKey(), attr.getValue().getAsString());
        }
        sb.append(">");
    }

    private void appendAttrValue(StringBuilder sb, String name, String value) {
        sb.append(" ").append(name).append("=").append("\"").append(value).append("\"");
    }

    /**
     * prev and next arrays are joined with StringUtil.join and written only when non-empty; other
     * primitives are written by value, and objects or arrays as their JSON text. Each attribute
     * ends with a space, so the next one and the closing > stay separated.
     */
    private void buildFieldMergeTr(JsonElement moduleElement, StringBuilder sb) {
        sb.append("<tr id=\"field-merge\" module=\"field-merge\" ");
        // 颜色属性占位符
        sb.append("%s");

        JsonElement fieldMergeSetting = moduleElement.getAsJsonObject()
            .get("field-merge");

        if (null != fieldMergeSetting) {
            for (Entry<String, JsonElement> el : fieldMergeSetting.getAsJsonObject()
                .entrySet()) {
                if (AttrEnum.PREV.getName().equals(el.getKey()) || AttrEnum.NEXT.getName().equals(el.getKey())) {
                    JsonArray children = el.getValue().getAsJsonArray();
                    if (children.size() > 0) {
                        sb.append(el.getKey());
                        sb.append("=\"");
                        sb.append(StringUtil.join(children));
                        sb.append("\" ");
                    }
                } else {
                    sb.append(el.getKey());
                    sb.append("=\"");
                    sb.append(el.getValue().isJsonPrimitive() ? el.getValue().getAsString() : el.getValue().toString());
                    sb.append("\" ");
                }
            }

        }

        sb.append(">");
    }

    /**
     * Turns one div of a merged module into a td. Its attributes except next and prev are copied
     * through convertAttrValue, color values are recorded for the shared row color, width
     * attributes are added by print mode, and the escaped content fills the cell. The cell is then
     * parsed under a tr wrapper so that getFullContent can apply the module's settings by the
     * cell's id. tagMap holds the field-setting map passed along from combine.
     */
    private void transfer2Col(boolean isTspl, Element child, StringBuilder sb, List<String> colors, JsonObject elementSetting,
        Map<String, JsonObject> tagMap) throws Exception {
        StringBuilder subSb = new StringBuilder();
        subSb.append("<td");

        NamedNodeMap attrs = child.getAttributes();
        boolean hasDataProvider = child.hasAttribute(NonAttributesEnum.DATA_PROVIDER.getName());
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attr = attrs.item(i);

            Attr attribute = (Attr) attr;
            String attrName = attribute.getNodeName();
            // 跳过 next prev 属性
            if (AttrEnum.NEXT.getName()
                .equals(attrName) || AttrEnum.PREV.getName()
                .equals(attrName)) {
                continue;
            }
            // Every "%" of the rendered cell is doubled below because handleFieldMerge passes the
            // whole row through String.format to fill the color placeholder. Without this, a text
            // such as "50%" would be read as a format specifier.
            String convertValue = attribute.getNodeValue();
            String value = convertAttrValue(hasDataProvider, attribute.getNodeName(), convertValue);
            subSb.append(" ");
            subSb.append(attribute.getNodeName());
            subSb.append("=\"");
            subSb.append(value);
            subSb.append("\"");
            if (StringUtils.equals(attribute.getNodeName(), "color")) {
                colors.add(attribute.getValue());
            }
        }

        // The width pair depends only on the print mode, not on the module or the column.
        if (isTspl) {
            subSb.append(" width102=\"3\" width103=\"3\"");
        } else {
            subSb.append(" width76=\"5\" width80=\"8\"");
        }
        subSb.append(" >");

        transfer2ColContent(child, subSb);

        subSb.append("</td>");
        Document doc = loadDocument("<tr>" + subSb + "</tr>");

        Element docEle = doc.getDocumentElement();
        List<Element> children = XmlUtil.getChildrenElement(docEle);

        for (Element docChild : children) {
            // elementSetting may have no entry for the cell's id; the cell is then emitted
            // unchanged apart from the % doubling.
            sb.append(StringUtils.replace(getFullContent(elementSetting, docChild, tagMap), "%", "%%"));
        }
    }

    /**
     * These values are written inside double quotes in hand-built markup, so a literal quote
     * becomes &quot;. Text is escaped only when the cell also has a dataProvider.
     */
    private String convertAttrValue(boolean hasDataProvider, String attributeName, String attributeValue) {
        if (StringUtil.isBlank(attributeValue)) {
            return attributeValue;
        }
        boolean isDataProvider = NonAttributesEnum.DATA_PROVIDER.getName().equals(attributeName);
        // Example: on a cell with a dataProvider, the text say "x" comes back as say
        // &quot;x&quot;; on a cell without one the same text is left unchanged. dataProvider and
        // if values are escaped in every case.
        boolean isSearch = hasDataProvider && AttrEnum.TEXT.getName().equals(attributeName);
        boolean isCustom = Objects.equals(attributeName, AttrEnum.IF.getName());
        if (isDataProvider || isSearch || isCustom) {
            return attributeValue.replace("\"", "&quot;");
        }
        return attributeValue;
    }

    /**
     * When XmlUtil.getAttrString reports a text attribute, direct children are copied one by one:
     * elements whose tag is NodeEnum.TEXT's name are serialized as markup, and every other node
     * adds only its escaped text. Without a text attribute, the div's whole text content is
     * escaped into the cell and any nested markup is dropped.
     */
    private void transfer2ColContent(Element child, StringBuilder subSb) {
        if (XmlUtil.getAttrString(child, AttrEnum.TEXT.getName()) != null) {
            NodeList nodes = child.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node.getNodeType() != Node.ELEMENT_NODE) {
                    subSb.append(Formater.escape(node.getTextContent()));
                    continue;
                }

                Element inner = (Element) node;
                if (NodeEnum.TEXT.getName().equals(inner.getTagName())) {
                    subSb.append(XmlUtil.getFullContent(inner, false));
                    continue;
                }
                subSb.append(Formater.escape(node.getTextContent()));
            }

            return;
        }

        subSb.append(Formater.escape(child.getTextContent()));

    }

    /**
     * The setting object holds the row attributes under field-merge-old and two or three module
     * keys beside it. Each module's template is merged with the whole setting object, not just its
     * own entry, and each top-level div becomes a td in key order. Any missing template aborts the
     * row with an empty string.
     */
    private String handleFieldMergeOld(Map<String, JsonObject> tagMap, JsonElement moduleElement) throws Exception {
        StringBuilder sb = new StringBuilder();

        List<String> modules = Lists.newArrayList();
        JsonElement fieldMergeSetting = null;
        for (Entry<String, JsonElement> entry : moduleElement.getAsJsonObject().entrySet()) {
            if (entry.getKey().equals("field-merge-old")) {
                fieldMergeSetting = entry.getValue();
            } else {
                modules.add(entry.getKey());
            }
        }
        // && binds tighter than ||: the data is rejected when there is no field-merge-old entry,
        // or when the module count is neither two nor three.
        if (fieldMergeSetting == null || modules.size() != 2 && modules.size() != 3 ) {
            LOG.error("非法field-merge-old数据, moduleSetting={}", moduleElement);
            return "";
        }

        // build setting
        buildFieldMergeOldTr(fieldMergeSetting, sb);

        // The column count selects which width pair buildFieldMergeOldTd writes on every cell.
        boolean twoColumns = (modules.size() == 2);
        for (String module : modules) {
            JsonObject element = tagMap.get(module);
            if (null == element || element.get(MapDataEnum.RECEIPT.getName()) == null) {
                // 模块对应的票据样式不存在
                LOG.warn("module -> {}对应的票据样式不存在！", module);
                return "";
            }
            Document doc = loadDocument("<merge>" + element.get(MapDataEnum.RECEIPT.getName()).getAsString() + "</merge>");
            Element docEle = doc.getDocumentElement();

            merger.merge(docEle, moduleElement.getAsJsonObject());
            //处理div
            List<Element> children = XmlUtil.getChildrenElement(docEle);
            for (Element child : children) {
                if (!NodeEnum.DIV.getName().equals(child.getTagName())) {
                    continue;
                }

                buildFieldMergeOldTd(twoColumns, child, sb);
            }
        }

        sb.append("</tr>");
        return sb.toString();
    }

    /**
     * Same attribute writing as buildFieldMergeTr, but with no color placeholder, since this row
     * is not passed through String.format.
     */
    private void buildFieldMergeOldTr(JsonElement fieldMergeSetting, StringBuilder sb) {
        sb.append("<tr id=\"field-merge-old\" module=\"field-merge-old\" ");

        for (Entry<String, JsonElement> el : fieldMergeSetting.getAsJsonObject().entrySet()) {
            if (AttrEnum.PREV.getName().equals(el.getKey()) || AttrEnum.NEXT.getName().equals(el.getKey())) {
                JsonArray children = el.getValue().getAsJsonArray();
                if (children.size() > 0) {
                    sb.append(el.getKey());
                    sb.append("=\"");
                    sb.append(StringUtil.join(children));
                    sb.append("\" ");
                }
            } else {
                sb.append(el.getKey());
                sb.append("=\"");
                sb.append(el.getValue().isJsonPrimitive() ? el.getValue().getAsString() : el.getValue().toString());
                sb.append("\" ");
            }
        }

        sb.append(">");
    }

    /**
     * Unlike transfer2Col, every attribute value is escaped with Formater.escape and the
     * CUSTOM_WIDTH attribute is also dropped. The cell is appended directly, without reparsing or
     * any per-element settings.
     */
    private void buildFieldMergeOldTd(boolean twoColumns, Element child, StringBuilder sb) {
        sb.append("<td");

        NamedNodeMap attrs = child.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attr = attrs.item(i);
            Attr attribute = (Attr) attr;
            String attrName = attribute.getNodeName();
            // 不设置的属性
            if (AttrEnum.NEXT.getName().equals(attrName)
                    || AttrEnum.PREV.getName().equals(attrName)
                    || AttrEnum.CUSTOM_WIDTH.getName().equals(attrName)) {
                continue;
            }

            sb.append(" ");
            sb.append(attribute.getNodeName());
            sb.append("=\"");
            sb.append(Formater.escape(attribute.getNodeValue()));
            sb.append("\"");
        }

        if (twoColumns) {
            sb.append(" width102=\"3\" width103=\"3\"");
        } else {
            sb.append(" width102=\"2\" width103=\"2\"");
        }
        sb.append(" >");
        sb.append(Formater.escape(child.getTextContent()));
        sb.append("</td>");
    }

    /**
     * Every parse in this class goes through here, encoding as UTF-8 and reading with
     * XmlUtil.read. The input must have a single root element, which is why fragments are first
     * wrapped in print, merge, box or tr tags.
     */
    private Document loadDocument(String xml) throws Exception {
        InputStream inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
        return XmlUtil.read(inputStream);
    }

    /**
     * 获取根标签
     *
     * @param mapData mapData
     */
    private String getRootXmlTag(Map<String, JsonObject> mapData) {
        // Reads the receipt markup of a print module in the map data. A null or empty result makes
        // buildReceiptRoot fall back to a generated print tag.
        JsonObject printModuleElement = mapData.get(NodeEnum.PRINT.getName());
        if (printModuleElement == null) {
            return null;
        }
        JsonElement receiptElement = printModuleElement.get(MapDataEnum.RECEIPT.getName());

        if (receiptElement == null) {
            return null;
        }

        return receiptElement.getAsString();
    }

    /**
     * build element tag
     *
     * @return tag
     */
    private String buildBoxTag() {
        // The tag is left unclosed so buildBoxStart can add setting attributes before the closing
        // >; handleBox then appends the children and writes </box>.
        return "<box id=\"box\" module=\"box\"";
    }


}
