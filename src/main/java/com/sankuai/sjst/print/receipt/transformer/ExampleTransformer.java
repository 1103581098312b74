/*
 * Renders a layout tree as sample output for a template preview, putting example values where real
 * data would go. transform recurses over the tree and skips template-only, hidden and text-tagged
 * elements. It uses the base helpers for the lines and tags around each element. The overridden
 * buildContent picks the sample text, and item-name elements go through buildDataProviderContext
 * and parseText.
 */
package com.sankuai.sjst.print.receipt.transformer;

import com.sankuai.sjst.print.receipt.definition.AttrEnum;
import com.sankuai.sjst.print.receipt.definition.NodeEnum;
import com.sankuai.sjst.print.receipt.definition.NonAttributesEnum;
import com.sankuai.sjst.print.receipt.definition.Width;
import com.sankuai.sjst.print.receipt.definition.validator.Validator;
import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.print.receipt.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

/**
 * 模板数据转换器
 *
 */
public class ExampleTransformer extends AbstractTransformer {
    
    private static String SRC_EXAMPLE = "123456";
    
    public ExampleTransformer(SettingMerger settingMerger) {
        super(settingMerger);
    }

    @Override
    protected void transform(Element element, Width width, StringBuilder result, TransformerContext context)  throws Exception{

        try{
            // A template-only or hidden element is dropped together with its whole subtree and its
            // prev and next lines.
            if (XmlUtil.getAttrBooleanValue(element, AttrEnum.TEMPLATE_ONLY.getName())) {
                return;
            }
            if (XmlUtil.getAttrBooleanValue(element, AttrEnum.HIDE.getName())) {
                return;
            }


            String nodeName = element.getTagName();
            // Text-tagged elements are not rendered; getChildTextContent reads them for the
            // parent.
            if(nodeName.equals(AttrEnum.TEXT.getName())){
                return;
            }
            // Type 4 nodes emit no tags of their own but still get their lines, content and
            // children.
            boolean noBaseAttrNode = Validator.isNodeType(nodeName, 4);
            buildPrev(element, width, result, context);
            if (!noBaseAttrNode) {
                buildElementStart(element, result);
            }
            String content = buildContent(element, true);
            if (content != null) {
                result.append(content);
            }
            for (Element childElement : XmlUtil.getChildrenElement(element)) {
                transform(childElement, width, result, context);
            }

            if (!noBaseAttrNode) {
                buildElementEnd(element, result);
            }
            buildNext(element, width, result, context);
        }catch (Exception e) {
            // A failure is wrapped again with the current element at each enclosing level.
            throw new ReceiptException(element,e);
        }
    }

    @Override
    protected String buildContent(Element element, boolean isTemplateMode) {
        String nodeName = element.getTagName();
        String content = null;
        String dataProvider = null;
        // Unlike the base method, only type 32 nodes get text here and isTemplateMode is ignored.
        // With no example, a non-empty text attribute wins over the element's full untrimmed text.
        if (Validator.isNodeType(nodeName, 32)) {
            if(element.getAttribute(AttrEnum.MODULE.getName()).equals("item-name")){
                dataProvider = XmlUtil.getAttrString(element, NonAttributesEnum.DATA_PROVIDER.getName());
            }
            String text = getTextAttrValue(element);
            String example = XmlUtil.getAttrString(element, AttrEnum.EXAMPLE.getName());
            String childContent = getChildTextContent(element);
            if(StringUtil.isEmpty(example)){
                if(StringUtil.isNotEmpty(text)){
                    content =  text;
                }else{
                    content =  element.getTextContent();
                }
            }else{
                if(StringUtil.isNotEmpty(dataProvider) && StringUtil.isNotEmpty(text)){
                    content = buildDataProviderContext(dataProvider,text,example);
                }else if(text != null && !StringUtil.isEmpty(childContent)){
                    content = example.replace(childContent,text);
                }else{
                    content =  example;
                }
            }
        }else if (NodeEnum.QR.getName().equals(nodeName) || NodeEnum.BARCODE.getName().equals(nodeName)) {
            content = SRC_EXAMPLE;
        }
        return content;
    }

    /**
     * The greedy pattern splits the example into a prefix, a parenthesised part and a 【】 part.
     * Part i is kept when text contains the provider's value i: "Beef(large)【hot】" with provider
     * "a:size;b:spec;c:note" and text "note" gives "【hot】". An example that does not match is
     * returned whole.
     */
    private String buildDataProviderContext(String dataProvider, String text,String example){
        Pattern pattern = Pattern.compile("(.*)(\\(.*\\))(【.*】)");
        Matcher matcher = pattern.matcher(example);
        List<String> templates = new ArrayList<>();
        StringBuilder result = new StringBuilder();
        if (matcher.find()) {
            templates.add(matcher.group(1));
            templates.add(matcher.group(2));
            templates.add(matcher.group(3));
            List<String> textArray = parseText(dataProvider);
            for(int i = 0; i < textArray.size();i++){
                if(text.contains(textArray.get(i)) && i < templates.size()){
                    result.append(templates.get(i));
                }
            }
        } else {
            return example;
        }
        return result.toString();
    }

    /**
     * "a:x;b:y" gives [x, y]. A pair with no colon, extra colons or an empty value such as "k:" is
     * skipped, since split drops trailing empty parts.
     */
    public static List<String> parseText(String input) {
        List<String> array = new ArrayList<>();

        String[] pairs = input.split(";");
        for (String pair : pairs) {
            String[] keyValue = pair.split(":");
            if (keyValue.length == 2) {
                array.add(keyValue[1]);
            }
        }
        return array;
    }

    /**
     * Returns null when the attribute is absent, which keeps that case apart from a present but
     * empty value.
     */
    private String getTextAttrValue(Element element){
        String text = null;
        if(element.hasAttribute(AttrEnum.TEXT.getName())){
            text =  element.getAttribute(AttrEnum.TEXT.getName());
        }
        return text;
    }

    /**
     * Checks only direct children and returns the first text-tagged one with non-empty text.
     */
    private String getChildTextContent(Element element){
        String textContent = null;
        List<Element> childElemnts = XmlUtil.getChildrenElement(element);
        if(childElemnts.isEmpty()){
            return null;
        }
        for(Element child : childElemnts){
            if(child.getTagName().equals(AttrEnum.TEXT.getName()) && !StringUtil.isEmpty(child.getTextContent())){
                return child.getTextContent();
            }
        }
        return textContent;
    }
}
