package com.sankuai.erp.core.utils;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class XmlUtils {

    private static final Logger2 logger = LoggerFactory2.getLogger("XmlUtil");

    public static Document parseXml(String xml) {

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        try {
            xml = stripInvalidChars(xml);
            dbFactory.setIgnoringElementContentWhitespace(true);
            disableExternalEntities(dbFactory);
            DocumentBuilder builder = dbFactory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new ByteArrayInputStream(xml.getBytes("utf-8"))));
            return doc;
        } catch (Exception e) {
            logger.error("解析失败" + xml, e);
            return null;
        }
    }

    /* 关闭外部实体解析，解析器不支持的特性忽略 */
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        for (String feature : features) {
            try {
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException ignored) {
                // 不支持该特性
            }
        }
        factory.setExpandEntityReferences(false);
    }

    /*去除非法的xml字符*/
    private static String stripInvalidChars(String xmlString) {
        String tempString;
        // 过滤非法字符
        tempString = xmlString.replaceAll("[\\u0000-\\u0008\\u000B\\u000C"
                + "\\u000E-\\u001F\\uFFFE\\uFFFF]+", "");

        return tempString;
    }
}
