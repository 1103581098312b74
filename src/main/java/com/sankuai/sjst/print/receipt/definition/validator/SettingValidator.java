/*
 * Checks receipt customization settings, given as Gson JSON, against the XML receipt templates and
 * strips out any entry that would change nothing. validateNewSetting runs the checks for a whole
 * array of module settings. For each module it removes the non-attribute keys and sends
 * field-merge and box modules to their own checks. For an ordinary module it parses the module's
 * receipt template from the old settings and hands the settings, keyed by element id, to validate.
 * validate and validateClear both judge each attribute with validateAttribute and change the given
 * JSON in place: validate throws on illegal entries, while validateClear quietly removes them.
 */
package com.sankuai.sjst.print.receipt.definition.validator;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.NonAttributesEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.transformer.MapDataTransfer;
import com.sankuai.sjst.print.receipt.util.AttrUtil;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds no state apart from an optional MapDataTransfer, so one instance can be reused for many
 * validations.
 */
public class SettingValidator {

    private static final Logger log = LoggerFactory.getLogger(SettingValidator.class);

    /**
     * Only validateNewSetting uses this, to turn the old settings array into a module-name lookup
     * map, so an instance built with the no-argument constructor cannot run that method.
     */
    private MapDataTransfer mapDataTransfer;

    public SettingValidator(MapDataTransfer mapDataTransfer) {
        this.mapDataTransfer = mapDataTransfer;
    }

    /**
     * Builds an instance that leaves the transfer unset; only validate, validateClear and
     * validateAttribute work with it.
     */
    public SettingValidator() {
    }

    /**
     * 校验新增设置.
     */
    public void validate(Document dom, JsonObject fieldSettings) throws ReceiptException {
        // fieldSettings maps element ids to objects of attribute settings, and this method edits
        // it in place while iterating. An id that is not in the document is dropped without error.
        // An attribute equal to what the element already has is removed. Any id left with no
        // attributes is dropped too, so after the call the map holds only real changes.
        Iterator<Entry<String, JsonElement>> it = fieldSettings.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, JsonElement> item = it.next();
            String id = item.getKey();
            // The cast happens outside the try block, so a value that is not an object fails with
            // a plain ClassCastException instead of a wrapped ReceiptException.
            JsonObject setting = (JsonObject) item.getValue();
            Element element = XmlUtil.getElementById(dom, id);

            if (element == null) {
                // The iterator's remove is used instead of the map's, so the entry set can be
                // changed during the loop without a concurrent-modification failure.
                it.remove();
                continue;
            }

            try {
                Iterator<Entry<String, JsonElement>> it2 = setting.entrySet().iterator();
                while (it2.hasNext()) {
                    Entry<String, JsonElement> item2 = it2.next();

                    // The error checks run before the sameness check, so only an attribute that
                    // passes every check can be silently dropped as unchanged.
                    switch (validateAttribute(element, item2.getKey(), item2.getValue())) {
                        case ATTR_OK:
                            //do nothing here
                            break;
                        case ERROR_ATTR_NAME:
                            throw new ReceiptException(element, item2.getKey(), item2.getValue(), "非法设置属性名");
                        case ERROR_ATTR_VALUE:
                            throw new ReceiptException(element, item2.getKey(), item2.getValue(), "非法设置属性值");
                        // An unchanged attribute is not an error; it is just removed. For example,
                        // align "left" on an element with no align attribute counts as the same
                        // and disappears.
                        case ERROR_ATTR_SAME:
                            it2.remove();
                            break;
                        case ERROR_ATTR_SETTING:
                            throw new ReceiptException(element, item2.getKey(), item2.getValue(), "节点不允许设置此属性");
                        default:
                    }
                }

                // This check runs after the inner loop so that an id whose attributes were all
                // dropped as unchanged is also removed from the outer map.
                if (setting.entrySet().size() == 0) {
                    it.remove();
                }
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                throw new ReceiptException(element, item.getKey(), item.getValue(), null, e);
            }
        }

    }

    //校验fieldSettings是否完整正确
    public void validateNewSetting(JsonArray oldSetting, JsonArray newSetting) throws Exception {

        // The old settings become a map from module name to module info. Later lookups need its
        // RECEIPT entry, which holds the module's XML fragment.
        Map<String, JsonObject> moduleMapData = mapDataTransfer.trans2ModuleMap(oldSetting);
        for (JsonElement module : newSetting) {
            // Each array item must be an object. After the non-attribute keys are stripped, it
            // must have exactly one key, the module name, whose value holds that module's
            // settings.
            Set<Entry<String, JsonElement>> moduleEntries = module.getAsJsonObject().entrySet();
            //删除所有非属性
            validateAndRemoveNonAttributes(moduleEntries);
            if (moduleEntries.size() != 1) {
                throw new ReceiptException("一个设置项有且只能对应一个module");
            }
            String moduleName = moduleEntries.iterator().next().getKey();
            // These structural nodes have no field settings to validate, so they are accepted as
            // they are.
            if (NodeEnum.PRINT.getName().equals(moduleName)
                || NodeEnum.LINE.getName().equals(moduleName)
                || NodeEnum.BR.getName().equals(moduleName)) {
                //print/line/br
                continue;
            }
            // Field-merge modules only need their structure checked; their values are not
            // validated against any template.
            if ("field-merge".equals(moduleName)) {
                validateFieldMerge(moduleMapData, moduleEntries.iterator().next().getValue());
                continue;
            }
            if ("field-merge-old".equals(moduleName)) {
                //old field-merge
                continue;
            }

            // The box check gets the full old settings array instead of the map because it
            // recurses into validateNewSetting for its children.
            if ("box".equals(moduleName)) {
                validateBox(oldSetting, moduleEntries.iterator().next().getValue());
                continue;
            }

            // Any module that is not a special case must exist in the old settings and have a
            // receipt fragment. Otherwise the whole call fails.
            JsonObject moduleFind = moduleMapData.get(moduleName);
            if (moduleFind == null || moduleFind.get(MapDataEnum.RECEIPT.getName()) == null) {
                throw new ReceiptException("传入的设置中含有不存在的module信息:" + moduleName);
            }

            // The same single entry is read a second time to get its settings object, which maps
            // element ids to attribute settings.
            JsonObject moduleSetting = module.getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
            //当field为空时不进行比较
            if (moduleSetting.entrySet().size() == 0) {
                // An empty settings object has nothing to check and would only cost an XML parse.
                continue;
            }
            // The fragment is wrapped in a print root because it may hold several top-level
            // elements, and a well-formed XML document needs exactly one root.
            Document receipt = loadDocument(
                    "<print>" + moduleFind.get(MapDataEnum.RECEIPT.getName()).getAsString() + "</print>");

            // Column-combination modules send their settings nested under a cols array, so they
            // must be flattened before validate can match ids to elements.
            if (isCols(receipt.getDocumentElement(), moduleFind)) {
                //列字段组合
                checkColsElement(receipt, moduleSetting);
            } else {
                //普通字段，直接校验
                validate(receipt, module.getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject());
            }
        }
    }

    /**
     * A box setting must be an object holding a "box" object with no text attribute. Its optional
     * children array is a nested settings array in the same shape as newSetting.
     */
    private void validateBox(JsonArray oldSetting, JsonElement module) throws Exception {
        if (null == module || !module.isJsonObject()) {
            throw new ReceiptException("box标签自定义设置为空或数据结构不正确！");
        }
        JsonElement boxRegion = module.getAsJsonObject().get("box");
        if (null == boxRegion || !boxRegion.isJsonObject()) {
            throw new ReceiptException("自适应区域数据不正确！");
        }
        // Only the presence of a text key matters here; any value, even an empty string, is
        // rejected.
        if (null != boxRegion.getAsJsonObject().get(AttrEnum.TEXT.getName())) {
            throw new ReceiptException("参数错误，“块”节点不能包含text属性");
        }
        // A missing, malformed or empty children array ends the check with no error, because a box
        // with no children has nothing further to validate.
        JsonElement children = boxRegion.getAsJsonObject().get("children");
        if (null == children || !children.isJsonArray() || children.getAsJsonArray().size() <= 0) {
            return;
        }
        JsonArray newSetting = children.getAsJsonArray();

        //移除box子节点不支持的属性
        for (int i = 0; i < newSetting.size(); i++) {
            // Each child is an object of module name to settings. Unsupported attributes are
            // removed from every settings object before the recursive call, so they cannot fail
            // the stricter per-attribute checks.
            for (Entry<String, JsonElement> stringJsonElementEntry : newSetting.get(i).getAsJsonObject().entrySet()) {
                JsonElement moduleSetting = stringJsonElementEntry.getValue();
                AttrUtil.removeBoxChildrenNoSupportAttr(moduleSetting.getAsJsonObject());
            }
        }

        // This recursion goes as deep as the boxes are nested. Each level parses and checks its
        // own children.
        this.validateNewSetting(oldSetting, newSetting);

    }

    /**
     * @param moduleSettings module级别设置项
     * @ensure 校验非属性的格式，并移除非属性
     */
    private void validateAndRemoveNonAttributes(Set<Entry<String, JsonElement>> moduleSettings)
            throws ReceiptException {
        // Each entry maps a module name to an object of element ids (or "cols") to attribute
        // objects. Non-attribute keys sit inside those attribute objects.
        for (Entry<String, JsonElement> entry : moduleSettings) {
            JsonObject nodeAttributes = entry.getValue().getAsJsonObject();
            // The loops are nested enum-first, so a nested cols array is visited once for each
            // NonAttributesEnum value. This is harmless because later passes find the keys already
            // removed.
            for (NonAttributesEnum nonAttributesEnum : NonAttributesEnum.values()) {
                for (Entry<String, JsonElement> attrEntry : nodeAttributes.entrySet()) {
                    // Column combinations nest further module objects under cols, so the same
                    // stripping is applied to them recursively.
                    if (attrEntry.getKey().equals("cols")) {
                        JsonArray cols = attrEntry.getValue().getAsJsonArray();
                        for (JsonElement element : cols) {
                            validateAndRemoveNonAttributes(element.getAsJsonObject().entrySet());
                        }
                        continue;
                    }
                    if (!attrEntry.getValue().isJsonObject()) {
                        continue;
                    }
                    JsonObject attributeSettings = attrEntry.getValue().getAsJsonObject();
                    JsonElement nodeValue = attributeSettings.get(nonAttributesEnum.getName());
                    if (nodeValue == null) {
                        continue;
                    }
                    // Only primitive values are checked against the enum's pattern. Object or
                    // array values are removed without a format check.
                    if ((nodeValue instanceof JsonPrimitive) && !nonAttributesEnum.getPattern()
                            .matcher(nodeValue.getAsString()).matches()) {
                        throw new ReceiptException(
                                String.format("非法格式,nonAttributesEnum：【%s】，value:【%s】", nonAttributesEnum.getName(),
                                        nodeValue.getAsString()));
                    }
                    // Removing from the attribute object, not from nodeAttributes, keeps the
                    // entry-set iteration above valid.
                    attributeSettings.remove(nonAttributesEnum.getName());
                }
            }
        }
    }

    /**
     * All per-column settings and the module-level settings are merged into one virtual object
     * keyed by element id, and that object is validated against the whole template.
     */
    private void checkColsElement(Document receipt, JsonObject moduleSetting) throws Exception {
        Element root = receipt.getDocumentElement();
        // A cols value that is not an array makes getAsJsonArray throw, rather than produce the
        // message below.
        JsonElement cols = moduleSetting.get("cols");
        if (cols == null || cols.getAsJsonArray().size() == 0) {
            throw new ReceiptException("列字段组合，传入的列字段组合信息非法！");
        }
        //新建一个虚拟模块
        JsonObject virtualModule = new JsonObject();
        // Each column must be an object with exactly one key. That key is a module name that must
        // match the module attribute of at least one element in the template.
        for (JsonElement module : cols.getAsJsonArray()) {
            Set<Entry<String, JsonElement>> moduleEntries = module.getAsJsonObject().entrySet();
            if (moduleEntries.size() != 1) {
                throw new ReceiptException("列字段必须且仅能具有一个元素！");
            }
            Entry<String, JsonElement> entry = moduleEntries.iterator().next();
            List<Element> targetElements = XmlUtil
                    .getElementByAttribute(root, AttrEnum.MODULE.getName(), entry.getKey());
            if (targetElements == null || targetElements.isEmpty()) {
                throw new ReceiptException("列字段中存在element中不存在的module信息");
            }
            JsonObject moduleInfo = entry.getValue().getAsJsonObject();
            // If two columns set the same element id, the later column's settings replace the
            // earlier ones in the virtual object.
            for (Entry<String, JsonElement> moduleEachItem : moduleInfo.entrySet()) {
                virtualModule.add(moduleEachItem.getKey(), moduleEachItem.getValue());
            }

        }
        //获取module级别除cols外的设置项
        for (Entry<String, JsonElement> moduleSet : moduleSetting.entrySet()) {
            // Every module-level key except cols is added after the columns, so a module-level id
            // overrides a column setting for that same id.
            if (!"cols".equals(moduleSet.getKey())) {
                virtualModule.add(moduleSet.getKey(), moduleSet.getValue());
            }
        }
        // validate removes unchanged entries from the virtual object, not from moduleSetting, so
        // the caller's cols structure keeps its shape.
        validate(receipt, virtualModule);
    }

    /**
     * Only the shape is enforced here: exactly two columns, each with a single module key. Each
     * column's module is then looked up in moduleMapData.
     */
    private void validateFieldMerge(Map<String, JsonObject> moduleMapData, JsonElement module) throws ReceiptException {
        JsonObject moduleSetting = module.getAsJsonObject();
        JsonElement cols = moduleSetting.get("cols");
        // With exactly two columns, a merge of three fields, or of one, is rejected.
        if (cols == null || cols.getAsJsonArray().size() != 2) {
            throw new ReceiptException("字段合并，传入的字段合并信息非法！");
        }
        Iterator<JsonElement> jsonElementIterator = cols.getAsJsonArray().iterator();
        while (jsonElementIterator.hasNext()) {
            JsonElement column = jsonElementIterator.next();
            Set<Entry<String, JsonElement>> columnSettings = column.getAsJsonObject().entrySet();
            if (columnSettings.size() != 1) {
                throw new ReceiptException("列字段必须且仅能具有一个元素！");
            }
            Entry<String, JsonElement> entry = columnSettings.iterator().next();
            String moduleId = entry.getKey();
            JsonObject moduleFind = moduleMapData.get(moduleId);
            if (null == moduleFind || moduleFind.get(MapDataEnum.RECEIPT.getName()) == null) {
                // A column whose module is missing from the old settings is only logged. The merge
                // is still accepted, and the remaining columns are still checked.
                log.warn("module -> {}对应的票据样式不存在！", moduleId);
                continue;
            }
        }
    }

    //判断xml中的module节点是列字段组合，还是普通字段
    private boolean isCols(Element moduleElement, JsonObject moduleInfo) {
        // A module counts as a column combination only when its old info has a children entry and
        // the given element carries a type attribute. If either is missing, the settings are
        // treated as ordinary fields.
        if (moduleInfo.get(MapDataEnum.CHILDREN.getName()) == null) {
            return false;
        }
        return XmlUtil.hasAttribute(moduleElement, AttrEnum.TYPE.getName());
    }

    private Document loadDocument(String content) throws Exception {
        // The content is encoded explicitly as UTF-8 so that non-ASCII text in templates parses
        // the same way on any platform default charset.
        ByteArrayInputStream bytes = new ByteArrayInputStream(content.getBytes("UTF-8"));
        return XmlUtil.read(bytes);
    }

    /**
     * This is the lenient counterpart of validate. It removes every attribute that is not ATTR_OK,
     * whether invalid or unchanged, and never throws for a bad value. The return value is true if
     * anything at all was removed, so a caller can tell whether stored settings need rewriting.
     */
    public boolean validateClear(Document dom, JsonObject fieldSettings) throws Exception {
        boolean dirty = false;
        Iterator<Entry<String, JsonElement>> it = fieldSettings.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, JsonElement> item = it.next();
            String id = item.getKey();
            JsonObject setting = (JsonObject) item.getValue();
            Element element = XmlUtil.getElementById(dom, id);

            if (element == null) {
                it.remove();
                dirty = true;
                continue;
            }

            try {
                Iterator<Entry<String, JsonElement>> it2 = setting.entrySet().iterator();
                while (it2.hasNext()) {
                    Entry<String, JsonElement> item2 = it2.next();

                    // Any non-OK code counts the same here. An illegal name and an unchanged value
                    // are both just removed.
                    if (validateAttribute(element, item2.getKey(), item2.getValue()) != ATTR_OK) {
                        it2.remove();
                        dirty = true;
                    }
                }

                if (setting.entrySet().size() == 0) {
                    it.remove();
                    dirty = true;
                }
            } catch (Exception e) {
                throw new ReceiptException(element, item.getKey(), item.getValue(), null, e);
            }
        }
        // The result is false only when every id exists and every attribute passed all checks and
        // differs from the template.
        return dirty;
    }

    /** 校验属性名/属性值/设置项合法性.
     */
    public int validateAttribute(Element element, String name, JsonElement value) {
        // The nested "fieldSettings" key is passed through without any checks and is never treated
        // as unchanged.
        if (Objects.equals("fieldSettings", name)) {
            return ATTR_OK;
        }
        // The checks run in a fixed order: name, value, per-node permission, then sameness. The
        // first failure decides the code returned.
        if (!validateAttributeName(element, name)) {
            return ERROR_ATTR_NAME;
        }
        if (!validateAttributeValue(name, value)) {
            return ERROR_ATTR_VALUE;
        }

        // An element can forbid font or hide changes with its matching disable flag, even when the
        // value itself is legal.
        if (AttrEnum.FONT.getName().equals(name)) {
            if (XmlUtil.getAttrBooleanValue(element, AttrEnum.FONT_DISABLE.getName())) {
                return ERROR_ATTR_SETTING;
            }
        } else if (AttrEnum.HIDE.getName().equals(name)) {
            if (XmlUtil.getAttrBooleanValue(element, AttrEnum.HIDE_DISABLE.getName())) {
                return ERROR_ATTR_SETTING;
            }
        } else if (AttrEnum.TEXT.getName().equals(name)) {
            // A text setting is allowed if the element marks text as editable, or has a text child
            // element, or has a non-empty data-provider attribute. It fails only when all three
            // are absent.
            boolean editable = XmlUtil.getAttrBooleanValue(element, AttrEnum.TEXT_ABLE.getName());
            String nodeValue = XmlUtil.getAttrString(element, NonAttributesEnum.DATA_PROVIDER.getName());
            NodeList nodeList = element.getElementsByTagName(NodeEnum.TEXT.getName());
            if (!editable && nodeList.getLength() == 0 && StringUtil.isEmpty(nodeValue)) {
                return ERROR_ATTR_SETTING;
            }
        }

        // This check is reached only for legal, permitted values, so ERROR_ATTR_SAME always means
        // the setting is valid but redundant.
        if (same(element, name, value)) {
            return ERROR_ATTR_SAME;
        }

        return ATTR_OK;

    }

    /**
     * A name is accepted only if Validator allows it on this tag name and AttrEnum both knows it
     * and marks it as modifiable.
     */
    private boolean validateAttributeName(Element element, String name) {
        boolean validateFlag = Validator.isNodeAttr(element.getTagName(), name);
        AttrEnum attrEnum = AttrEnum.convert(name);
        if (validateFlag && attrEnum != null && attrEnum.isModifiable()) {
            return true;
        }
        return false;
    }

    /**
     * A JSON null is rejected for every attribute. Names not covered by any branch fall through to
     * false. Numeric branches use getAsInt, which throws on non-numeric strings instead of
     * returning false.
     */
    private boolean validateAttributeValue(String name, JsonElement value) {

        if ((value instanceof JsonNull)) {
            return false;
        } else if (AttrEnum.HIDE.getName().equals(name)) {
            return value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean();
        } else if (AttrEnum.FONT.getName().equals(name)) {
            String font = value.getAsString();
            // An empty font and "D" are also accepted, matching how same treats "D" as the value
            // of an element with no font attribute.
            return AttrEnum.FONT.getPattern().matcher(font).matches() || StringUtil.isEmpty(font)
                    || "D".equals(font);
        } else if (AttrEnum.ALIGN.getName().equals(name)) {
            String align = value.getAsString();
            return AttrEnum.ALIGN.getPattern().matcher(align).matches() || "left".equals(align);
        } else if (AttrEnum.PREV.getName().equals(name) || AttrEnum.NEXT.getName().equals(name)) {
            // Prev may list only "br" entries and next only "line" entries. An empty array passes,
            // because the loop never runs.
            String nodename = AttrEnum.PREV.getName().equals(name) ? "br" : "line";

            if (!value.isJsonArray()) {
                return false;
            }

            for (JsonElement item : value.getAsJsonArray()) {
                if (!item.isJsonPrimitive() || !item.getAsJsonPrimitive().isString()) {
                    return false;
                }

                if (!nodename.equals(item.getAsString())) {
                    return false;
                }
            }
            return true;
        } else if (AttrEnum.TEXT.getName().equals(name) || AttrEnum.SRC.getName().equals(name)) {
            // A blank text or src is accepted at once. same then treats an exactly empty string as
            // no change.
            if (StringUtil.isBlank(value.getAsString())) {
                return true;
            }
            //不能包含非法字符
            String filterCol = XmlUtil.filterIllegalCharacters(value.getAsString());
            // If filtering illegal XML characters made the string shorter, the input held such
            // characters. For example, a 5-character value that filters down to 4 is rejected.
            if (value.getAsString().length() > filterCol.length()) {
                return false;
            }
            return Validator.isAttrValue(name, value.getAsString());
        } else if (AttrEnum.CUSTOM_WIDTH.getName().equals(name) || AttrEnum.INDENT.getName().equals(name)) {
            int customWidth = value.getAsInt();
            // The range is exclusive at both ends. For example, if width80 has 48 characters per
            // line, the accepted values are 1 through 47.
            return customWidth > 0 && customWidth < Width.width80.getCharCount();
        } else if (AttrEnum.DRAW_WIDTH.getName().equals(name)) {
            return value.getAsInt() > 0;
        } else if (AttrEnum.DRAW_HEIGHT.getName().equals(name)) {
            return value.getAsInt() > 0;
        } else if (AttrEnum.DRAW_X.getName().equals(name) || AttrEnum.DRAW_Y.getName().equals(name)) {
            return value.getAsInt() >= 0;
        } else if (AttrEnum.BEYOND_PRINT.getName().equals(name)) {
            String beyondMode = value.getAsString();
            return AttrEnum.BEYOND_PRINT.getPattern().matcher(beyondMode).matches() || StringUtil.isEmpty(beyondMode);
        } else if (AttrEnum.TYPEFACE.getName().equals(name)) {
            String typeFace = value.getAsString();
            return AttrEnum.TYPEFACE.getPattern().matcher(typeFace).matches() || StringUtil.isEmpty(typeFace);
        } else if (AttrEnum.BORDER_WIDTH.getName().equals(name)) {
            return value.getAsInt() >= 0;
        } else if (AttrEnum.BORDER_STYLE.getName().equals(name)) {
            String borderStyle = value.getAsString();
            return AttrEnum.BORDER_STYLE.getPattern().matcher(borderStyle).matches() || StringUtil
                    .isEmpty(borderStyle);
        } else if (AttrEnum.LINE_WIDTH.getName().equals(name)) {
            return value.getAsInt() >= 0;
        } else if (AttrEnum.LINE_STYLE.getName().equals(name)) {
            String lineStyle = value.getAsString();
            return AttrEnum.LINE_STYLE.getPattern().matcher(lineStyle).matches() || StringUtil
                    .isEmpty(lineStyle);
        } else if (AttrEnum.SIZE.getName().equals(name)) {
            return value.getAsInt() >= 0;
        } else if (AttrEnum.FIll_RECEIPT.getName().equals(name)) {
            return value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean();
        } else if (AttrEnum.REVERSE.getName().equals(name)) {
            return value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean();
        } else if (AttrEnum.ENUM_COLOR.getName().equals(name)) {
            String color = value.getAsString();
            return StringUtil.isEmpty(color) || AttrEnum.ENUM_COLOR.getPattern().matcher(color).matches();
        } else if (AttrEnum.DESENSITIZATION.getName().equals(name)) {
            return value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean();
        } else if (AttrEnum.FONT_Y.getName().equals(name)) {
            return value.getAsInt() >= 0;
        } else if (AttrEnum.FONT_X.getName().equals(name)) {
            return value.getAsInt() >= 0;
        } else if (AttrEnum.BREAK.getName().equals(name)) {
            String breakValue = value.getAsString();
            return StringUtil.isEmpty(breakValue) || AttrEnum.BREAK.getPattern().matcher(breakValue).matches();
        } else if (AttrEnum.MODE.getName().equals(name)) {
            String mode = value.getAsString();
            return StringUtil.isEmpty(mode) || AttrEnum.MODE.getPattern().matcher(mode).matches();
        }

        return false;
    }

    /**
     * Compares the proposed value with what the element already has. For font and align, an
     * element with no attribute is treated as holding the default value.
     */
    private boolean same(Element element, String name, JsonElement value) {
        if (AttrEnum.HIDE.getName().equals(name)) {
            return XmlUtil.getAttrBooleanValue(element, name) == value.getAsBoolean();
        } else if (AttrEnum.PREV.getName().equals(name) || AttrEnum.NEXT.getName().equals(name)) {
            // The array is joined into one string and compared with the stored attribute string,
            // so the order of the entries matters.
            return StringUtil.safeEquals(XmlUtil.getAttrString(element, name), StringUtil.join(value.getAsJsonArray()));
        } else if (AttrEnum.FONT.getName().equals(name)) {
            String oldFont = XmlUtil.getAttrString(element, name);
            String newFont = value.getAsString();
            // With no font attribute on the element, only "D" counts as the same value. Any other
            // font counts as a change.
            if (oldFont == null) {
                return "D".equals(newFont);
            } else {
                return StringUtil.safeEquals(oldFont, newFont);
            }
        } else if (AttrEnum.ALIGN.getName().equals(name)) {
            String oldAlign = XmlUtil.getAttrString(element, name);
            String newAlign = value.getAsString();
            // With no align attribute, only "left" counts as the same value, so "center" would be
            // kept as a real change.
            if (oldAlign == null) {
                return "left".equals(newAlign);
            } else {
                return StringUtil.safeEquals(oldAlign, newAlign);
            }
        } else if (AttrEnum.TEXT.getName().equals(name) || AttrEnum.SRC.getName().equals(name)) {
            //新设置的text为空的时候
            return value.getAsString().length() == 0;
        }

        return true;
    }

    /**
     * These codes are returned by the public validateAttribute. ATTR_OK is the only positive
     * value, and every failure kind has its own distinct negative code.
     */
    private final static int ATTR_OK = 1;
    private final static int ERROR_ATTR_NAME = -3;
    private final static int ERROR_ATTR_SAME = -2;
    private final static int ERROR_ATTR_VALUE = -4;
    private final static int ERROR_ATTR_SETTING = -5;

}
