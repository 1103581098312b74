/*
 * Loads print-receipt definitions as XML DOM documents, optionally validates them, strips their
 * text nodes, and passes them with JSON settings or map data to shared validators, transformers, a
 * splitter and a combiner. Every collaborator is a static singleton, and one SettingMerger and one
 * MapDataTransfer are shared among several of them. A static block configures the global Velocity
 * runtime once at class load. Template validation and filling each follow the same cycle: register
 * source text under a name in StringResourceLoader's repository, fetch or merge it through
 * Velocity, then drop it from both the repository and ReceiptResourceManager's cache. Most other
 * entry points take the Document that loadDocument returns.
 */
package com.sankuai.sjst.print.receipt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.MapDataEnum;
import com.sankuai.sjst.print.receipt.definition.validator.MapDataValidator;
import com.sankuai.sjst.print.receipt.definition.validator.ReceiptValidator;
import com.sankuai.sjst.print.receipt.definition.validator.SettingValidator;
import com.sankuai.sjst.print.receipt.definition.validator.TemplateValidator;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.model.CommonAttrSetting;
import com.sankuai.sjst.print.receipt.schedule.ScheduleJob;
import com.sankuai.sjst.print.receipt.transformer.ExampleTransformer;
import com.sankuai.sjst.print.receipt.transformer.JsonTransformer;
import com.sankuai.sjst.print.receipt.transformer.MapDataTransfer;
import com.sankuai.sjst.print.receipt.transformer.PreviewTemplateTransformer;
import com.sankuai.sjst.print.receipt.transformer.ReceiptCombiner;
import com.sankuai.sjst.print.receipt.transformer.ReceiptSplitter;
import com.sankuai.sjst.print.receipt.transformer.SettingMerger;
import com.sankuai.sjst.print.receipt.transformer.SettingTransfer;
import com.sankuai.sjst.print.receipt.transformer.TemplateTransformer;
import com.sankuai.sjst.print.receipt.util.GsonUtil;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.print.receipt.velocity.ReceiptResourceManager;
import com.sankuai.sjst.print.receipt.velocity.type.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.runtime.resource.loader.StringResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 打印定义工具包
 *
 */
public class ReceiptUtil {
    /**
     * Used only where failures are swallowed, in fillTemplate and the XML variant of
     * fillWidthHeight.
     */
    private static final Logger logger = LoggerFactory.getLogger(ReceiptUtil.class);

    /**
     * Static fields initialise top to bottom, so each collaborator below is built from instances
     * declared above it. This one is injected into SettingValidator, SettingTransfer,
     * ReceiptCombiner and ReceiptSplitter, and is also called directly by transfer2OldMapData and
     * removeReceipt.
     */
    private static final MapDataTransfer mapDataTransfer = new MapDataTransfer();
    private static final TemplateValidator templateValidator = new TemplateValidator();
    private static final ReceiptValidator receiptValidator = new ReceiptValidator();
    private static final SettingValidator settingValidator = new SettingValidator(mapDataTransfer);
    private static final MapDataValidator mapDataValidator = new MapDataValidator();
    /**
     * One merger instance is shared by SettingTransfer, all four transformers, ReceiptCombiner and
     * settingMerge.
     */
    private static final SettingMerger settingMerger = new SettingMerger();
    private static final SettingTransfer settingTransfer = new SettingTransfer(settingMerger,
            mapDataTransfer);
    private static final ExampleTransformer exampleTransformer = new ExampleTransformer(settingMerger);
    private static final TemplateTransformer templateTransformer = new TemplateTransformer(settingMerger);
    /**
     * Also injected into receiptSplitter, so it must be declared before that field.
     */
    private static final JsonTransformer jsonTransformer = new JsonTransformer(settingMerger);
    private static final PreviewTemplateTransformer previewTemplateTransformer =
            new PreviewTemplateTransformer(settingMerger);
    private static final ReceiptCombiner receiptCombiner = new ReceiptCombiner(settingMerger, mapDataTransfer);
    private static final ReceiptSplitter receiptSplitter = new ReceiptSplitter(jsonTransformer, mapDataTransfer);
    
    static {
        // All templates resolve through the string resource loader, so a template exists only
        // while its text is registered by name in the loader's repository.
        Velocity.setProperty("resource.loader", "string");
        Velocity.setProperty("string.resource.loader.class", "org.apache.velocity.runtime.resource.loader.StringResourceLoader");
        // Templates are fetched through this manager, which is why temporary templates are also
        // evicted from its cache after use.
        Velocity.setProperty("resource.manager.instance", ReceiptResourceManager.getInstance());
        Velocity.setProperty("runtime.introspector.uberspect", "com.sankuai.sjst.print.receipt.velocity.type.ReceiptUberspector");
        Velocity.setProperty("runtime.conversion.handler.class", "none");
        Velocity.setProperty("space.gobbling", "bc");
        // With the empty check off, #if does not treat empty strings or collections as false.
        Velocity.setProperty("directive.if.emptycheck", false);
        // Custom directives are registered as a comma-separated list of fully qualified class
        // names. A new directive has to be appended here before Velocity.init runs.
        Velocity.setProperty("userdirective", "com.sankuai.sjst.print.receipt.velocity.directive."
                + "ListDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "AndDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "UnionDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "OrDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "NumberDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "MoneyDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "ShowDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "TimeDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "FlatConcatDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "ConcatDirective,com.sankuai.sjst.print.receipt.velocity.directive."
                + "HideCharDirective");
        // Because parsed templates are cached by name, every method that registers a temporary
        // template also evicts it when finished.
        Velocity.setProperty("string.resource.loader.cache", true);
        Velocity.setProperty("string.resource.loader.modificationCheckInterval", "1");
        // Must run after every property above is set; properties set after initialisation are not
        // applied.
        Velocity.init();
    }

    /**
     * 解析xml获取document
     *
     * @param xml
     * @param isValidate 是否校验
     * @return
     */
    public static Document loadDocument(String xml, boolean isValidate) throws Exception {
        // Encodes the string as UTF-8 so XmlUtil can parse it from a stream. A null xml throws
        // NullPointerException here.
        Document document = XmlUtil.read(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        // The document is validated, if requested, and cleaned in place, so the caller receives
        // the already stripped tree.
        loadDocument(document, isValidate);
        return document;
    }

    /**
     * 解析xml获取document，并做校验
     *
     * @param xmlFile
     * @return
     */
    public static Document loadDocument(File xmlFile) throws Exception {
        Document document = XmlUtil.read(xmlFile);
        // The file variant always validates.
        loadDocument(document, true);
        return document;
    }

    /**
     * 解析xml文件流获取document
     *
     */
    public static Document loadDocument(InputStream inputStream, boolean isValidate) throws Exception {
        Document document = XmlUtil.read(inputStream);
        loadDocument(document, isValidate);
        return document;
    }

    /**
     * 解析xml获取document
     *
     * @param document
     * @param isValidate 是否校验
     */
    private static void loadDocument(Document document, boolean isValidate) throws Exception {
        // Validation runs before stripping, so validators see the raw tree with its text nodes.
        // The template check runs only when the root carries a non-blank class attribute, and that
        // attribute value becomes the className argument.
        Element root = document.getDocumentElement();
        if (isValidate) {
            validateDocument(document);
            String classes = XmlUtil.getAttrString(root, AttrEnum.CLASS.getName());
            if (StringUtil.isNotBlank(classes)) {
                validateTemplate(document, classes);
            }
        }
        // Stripping runs whether or not validation was requested.
        loadDocumentClear(root);
    }

    /**
     * 有些字符前后的空格会影响输出，递归移除文本节点（CDATA及类型32的节点除外）
     *
     * @param node
     */
    private static void loadDocumentClear(Node node) {
        // Stops at CDATA sections and at nodes that Validator.isNodeType accepts for 32, leaving
        // their whole subtree untouched.
        if (Validator.isNodeType(node.getNodeName(), 32) || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            return;
        }
        NodeList children = node.getChildNodes();
        // getChildNodes returns a live list. Removing nodes while iterating it would shift indices
        // and skip siblings, so removals are collected first and applied afterwards.
        List<Node> removes = new ArrayList<>(children.getLength());
        List<Node> elementNodes = new ArrayList<>(children.getLength());
        for (int i = 0; i < children.getLength(); i++) {
            Node current = children.item(i);
            // Every text child is dropped, not just whitespace. For <a> x <b/> </a>, both text
            // nodes go and only <b/> is recursed into. CDATA, comment and element children are
            // kept.
            if (current.getNodeType() == Node.TEXT_NODE) {
                removes.add(current);
                continue;
            }

            elementNodes.add(current);
        }
        for (Node remove : removes) {
            node.removeChild(remove);
        }
        for (Node elementNode : elementNodes) {
            // Recursion depth equals the tree depth.
            loadDocumentClear(elementNode);
        }
    }

    /**
     * 校验打印定义
     *
     * @param document
     */
    public static void validateDocument(Document document) throws Exception {
        // 校验打印定义
        receiptValidator.validate(document);
    }

    /**
     * 校验制定模板
     *
     * @param document
     * @param className
     */
    public static void validateTemplate(Document document, String className) throws Exception {
        // A random name keeps concurrent validations from overwriting each other's repository
        // entries.
        String identifier = UUID.randomUUID().toString();
        try {
            // Converts the definition into Velocity source. Velocity.getTemplate then parses it,
            // so a syntax error surfaces as an exception before the class check runs.
            String template = templateTransformer.transformValidate(document);
            StringResourceLoader.getRepository().putStringResource(identifier, template);
            org.apache.velocity.Template velocityTemplate = Velocity.getTemplate(identifier);
            templateValidator.validate(velocityTemplate, className);
        } finally {
            // Runs even when transformation or validation throws, so temporary templates do not
            // accumulate in the repository or the cache.
            StringResourceLoader.getRepository().removeStringResource(identifier);
            ReceiptResourceManager.getInstance().removeCache(identifier);
        }
    }

    /**
     * 校验模板设置
     *
     * @param document
     * @param json
     */
    public static void validateSetting(Document document, JsonObject json) throws Exception {
        settingValidator.validate(document, json);
    }

    /**
     * 校验新的模板设置是否合法
     *
     * @param sourceSetting
     * @param targetSetting
     */
    public static void validateNewSetting(JsonArray sourceSetting, JsonArray targetSetting) throws Exception {
        settingValidator.validateNewSetting(sourceSetting, targetSetting);

    }

    /**
     * 按照json设置，检测是否清理所有设置
     *
     * @param document document
     * @param json json
     * @return boolean
     */
    public static boolean validateSettingClear(Document document, JsonObject json) throws Exception {
        // Returns the validator's answer unchanged.
        return settingValidator.validateClear(document, json);
    }

    /**
     * 校验模板映射数据顺序
     *
     * @param document
     * @param mapData
     */
    public static void validateMapDataSort(Document document, JsonArray mapData) throws Exception {
        mapDataValidator.validateMapDataSort(document, mapData);
    }

    /**
     * 校验模板映射数据id
     *
     * @param document
     * @param mapData
     */
    public static void validateMapDataIds(Document document, JsonArray mapData) throws ReceiptException {
        mapDataValidator.validateMapDataIds(document, mapData);
    }

    public static void checkReceiptWrap(Document document) throws Exception {
        receiptValidator.checkWrap(document);
    }

    /**
     * The ignore flag is passed through without interpretation.
     */
    public static void checkNoLineInLoop(Document document, boolean isIgnoreSelfLine) throws Exception {
        receiptValidator.checkNoLineInLoop(document, isIgnoreSelfLine);
    }

    /**
     * 将旧模板设置数据转化为新的格式
     *
     * @param document
     * @param mapData
     * @param setting
     * @return
     */
    public static JsonArray transfer2NewSetting(Document document, JsonArray mapData, JsonObject setting)
            throws Exception {
        // Delegates to SettingTransfer, which combines the shared merger with map-data conversion.
        return settingTransfer.transfer2New(document, mapData, setting);
    }

    /**
     * 根据打印定义获取json格式的后端模版描述
     *
     * @param document
     * @return
     */
    public static String transformJson(Document document) throws Exception {
        return jsonTransformer.transformJson(document);
    }

    /**
     * 根据打印定义和模板设置，生成范例数据
     *
     * @param document
     * @param setting
     * @return
     */
    public static String transformExample(Document document, JsonObject setting, int width, int height)
            throws Exception {
        return exampleTransformer.transform(document, setting, width, height);
    }

    /**
     * 根据打印定义生成字段显示开关模版
     *
     * @param document
     * @return
     */
    public static String transformTemplate(Document document, JsonObject setting, int width, int height)
            throws Exception {
        return templateTransformer.transform(document, setting, width, height);
    }

    /**
     * 根据打印定义生成字段显示开关模版
     *
     * @param document
     * @return
     */
    public static String transformTemplate(Document document, int width, int height) throws Exception {
        // Same as the four-argument variant, with null as the setting.
        return templateTransformer.transform(document, null, width, height);
    }

    /**
     * 将xml转换为预览模板
     *
     * @param document document
     * @return
     * @throws Exception
     */
    public static String transform2PreviewTemplate(Document document) throws Exception {
        return previewTemplateTransformer.transformPreView(document);
    }

    /**
     * 将xml字符串转换成预览模板字符串
     *
     * @param xml xml
     * @return
     * @throws Exception
     */
    public static String transform2PreviewTemplate(String xml) throws Exception {
        // Loads without validation, but text nodes are still stripped before the preview
        // transform.
        return transform2PreviewTemplate(loadDocument(xml, false));
    }

    /**
     * 设置合并
     *
     * @param document
     * @param json
     * @return
     */
    public static void settingMerge(Document document, JsonObject json) throws Exception {
        // Merges the JSON into the root element in place; nothing is returned.
        Element root = document.getDocumentElement();
        settingMerger.merge(root, json);
    }

    /**
     * 获取打印开发者的预留空间
     *
     * @return
     */
    public static String extraGet(Document document) {
        List<CDATASection> cdataElement = XmlUtil.getCdataElement(document.getDocumentElement());
        // Only the first section in XmlUtil's result is read, and the document is left unchanged.
        // Returns null when there is none.
        return cdataElement.size() > 0 ? cdataElement.get(0).getTextContent() : null;
    }

    /**
     * 获取打印开发者的预留空间，并从document中移除
     *
     * @param document
     * @return
     */
    public static String extraSplit(Document document) {
        Element root = document.getDocumentElement();
        List<CDATASection> cdataElement = XmlUtil.getCdataElement(document.getDocumentElement());
        if (cdataElement.size() == 0) {
            return null;
        } else {
            CDATASection cdata = cdataElement.get(0);
            // removeChild requires the section to be a direct child of the root. Its text is read
            // after detaching, and the detached node keeps its content.
            root.removeChild(cdata);
            return cdata.getTextContent();
        }
    }

    /**
     * 根据映射数据对打印定义进行拆分，提炼公共属性
     *
     * @param document
     * @param mapData
     */
    public static void splitReceipt(Document document, JsonArray mapData) throws Exception {
        receiptSplitter.split(document, mapData);
    }

    /**
     * 根据分离后的打印定义生成默认的模板设置
     *
     * @param document
     * @return
     */
    public static String splitDefaultSetting(Document document) throws Exception {
        // Serialises the JSON that the splitter builds, using toString.
        return receiptSplitter.splitDefaultSetting(document).toString();
    }

    /**
     * 打印定义组合
     *
     * @param mapData
     * @param template
     * @return
     */
    public static String receiptCombine(JsonArray mapData, String template,
            List<CommonAttrSetting> sduiSetting, JsonArray transformedMapData) throws Exception {
        // The template string is parsed into a JsonArray first. The false flag is the only
        // difference from receiptCombineWithHide, which passes true.
        return receiptCombiner
                .combine(mapData, GsonUtil.parseJsonArray(template), false, sduiSetting, transformedMapData);
    }

    /**
     * 打印定义组合
     *
     * @param mapData
     * @param template
     * @return
     */
    public static String receiptCombine(JsonArray mapData, String template, JsonArray transformedMapData)
            throws Exception {
        // Passes null for the SDUI settings.
        return receiptCombine(mapData, template, null, transformedMapData);
    }

    /**
     * 打印定义组合，包含隐藏字段
     *
     * @param mapData
     * @param template
     * @return
     */
    public static String receiptCombineWithHide(JsonArray mapData, String template, List<CommonAttrSetting> sduiSetting,
            JsonArray transformedMapData) throws Exception {
        return receiptCombiner
                .combine(mapData, GsonUtil.parseJsonArray(template), true, sduiSetting, transformedMapData);
    }

    /**
     * 打印定义组合，包含隐藏字段
     *
     * @param mapData
     * @param template
     * @return
     */
    public static String receiptCombineWithHide(JsonArray mapData, String template, JsonArray transformedMapData)
            throws Exception {
        // Passes null for the SDUI settings, as the plain variant does.
        return receiptCombineWithHide(mapData, template, null, transformedMapData);
    }

    /**
     * 新映射数据转换为旧映射数据
     * 
     * @return
     */
    public static String transfer2OldMapData(JsonArray mapDatas) {
        return mapDataTransfer.transfer2Old(mapDatas);
    }

    /**
     * 移除最外层receipt
     *
     * @param mapDatas mapDatas
     * @return String
     */
    public static String removeReceipt(JsonArray mapDatas) {
        return mapDataTransfer.removeReceipt(mapDatas);
    }

    /**
     * 模版填充
     *
     * @param template 模版内容
     * @param data 填充数据
     * @return
     */
    public static String fillTemplate(String template, Object data) {
        // A fresh UUID name per call keeps the temporary template from clashing with any other.
        return fillTemplate(UUID.randomUUID().toString(), template, data);
    }

    /**
     * 模版填充
     *
     * @param templateName 模版名称
     * @param template 模版内容
     * @param data 填充数据
     * @return
     */
    public static String fillTemplate(String templateName, String template, Object data) {
        try {
            // Registering under a name already in the repository replaces that entry, and the
            // finally block then removes it.
            StringResourceLoader.getRepository().putStringResource(templateName, template);
            // A Map is used directly as the context under an unchecked cast to String keys. Any
            // other object goes through Context.toContext.
            VelocityContext context = data instanceof Map ? new VelocityContext((Map<String, Object>) data)
                    : new VelocityContext(Context.toContext(data));
            StringWriter writer = new StringWriter();
            // The merge uses UTF-8 as the template's input encoding.
            Velocity.mergeTemplate(templateName, "UTF-8", context, writer);
            return writer.toString();
        } catch (Exception e) {
            logger.error("", e);
            return null;
        } finally {
            StringResourceLoader.getRepository().removeStringResource(templateName);
            ReceiptResourceManager.getInstance().removeCache(templateName);
        }
    }

    /**
     * 是否为可设置打印模板
     *
     * @param mapData
     * @return
     */
    public static boolean isCustomizableReceipt(JsonArray mapData) throws ReceiptException {
        JsonArray modules;
        // Null or empty map data means not customizable; no exception is thrown.
        if (mapData == null || mapData.size() == 0) {
            return false;
        } else {
            // Only the first top-level entry is inspected, and it must be a JSON object with a
            // CHILDREN member. A missing member raises ReceiptException.
            JsonElement element = mapData.get(0).getAsJsonObject().get(MapDataEnum.CHILDREN.getName());
            if (element == null) {
               throw new ReceiptException("mapData定义不合法");
            }
            modules = element.getAsJsonArray();
            // True when the first child has a MODULE member, e.g. [{CHILDREN:[{MODULE:...}]}]. An
            // empty children array makes get(0) throw IndexOutOfBoundsException.
            return modules.get(0).getAsJsonObject().get(MapDataEnum.MODULE.getName()) != null;
        }
    }

    /**
     * 移除范例数据
     *
     * @param document
     */
    public static void removeExample(Document document) {
        removeExample(document.getDocumentElement());
    }

    private static void removeExample(Element element) {
        // Works on the element passed in; the public overload passes the document root.
        receiptSplitter.removeExample(element);
    }

    /**
     * 移除最外层隐藏字段
     *
     * @param document
     */
    public static void removeFirstLevelHide(Document document) {
        // Only the root is handed to the splitter, which decides what counts as the first level.
        Element root = document.getDocumentElement();
        receiptSplitter.removeFirstLevelHide(root);
    }



    /**
     * 判断当前模版是否存在合并属性,即根节点下存在设置了merge属性的子元素
     *
     * @param document
     * @return
     */
    public static boolean existMergeAttr(Document document) {
        // Checks only the elements XmlUtil returns as children of the root, and returns true at
        // the first one whose merge attribute is present.
        List<Element> divList = XmlUtil.getChildrenElement(document.getDocumentElement());
        for (Element element : divList) {
            if (XmlUtil.getAttrString(element, AttrEnum.MERGE.getName()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 填充jobWidth和jobHeight
     *
     * @param scheduleJob 巡航提交数据
     */
    public static void fillWidthHeight(ScheduleJob scheduleJob, Integer width, Integer height) {
        // If any argument is null the method returns silently, so a partial size is never written.
        if (scheduleJob == null || width == null || height == null) {
            return;
        }
        ScheduleJob.Paper paper = scheduleJob.getPaper();
        // Creates the Paper only when missing. An existing paper keeps its other fields, and only
        // width and height are overwritten.
        if (paper == null) {
            paper = new ScheduleJob.Paper();
            scheduleJob.setPaper(paper);
        }
        paper.setWidth(width);
        paper.setHeight(height);
    }

    /**
     * 填充jobWidth和jobHeight
     *
     * @param scheduleJob scheduleJob
     * @param xml xml
     */
    public static void fillWidthHeight(ScheduleJob scheduleJob, String xml) {
        try {
            // Parses with XmlUtil.readXml directly, with no validation or text stripping.
            Element root = XmlUtil.readXml(xml).getDocumentElement();
            Integer width = XmlUtil.getAttrInteger(root, AttrEnum.WIDTH.getName());
            Integer height = XmlUtil.getAttrInteger(root, AttrEnum.HEIGHT.getName());
            // Both root attributes are required; with either one absent, the job is not touched.
            if (width == null || height == null) {
                return;
            }
            fillWidthHeight(scheduleJob, width, height);
        } catch (Exception e) {
            // Parse failures are logged at info level and swallowed; the job is not changed.
            logger.info("读取xml失败 xml = {}", xml, e);
        }
    }

}
