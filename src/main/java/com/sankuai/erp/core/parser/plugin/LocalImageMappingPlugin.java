/*
 * Fills in image URLs from locally configured mappings. For each top-level img element with an
 * image, findMapping looks up the image's mappingId in the configured list and writes the match's
 * URL onto the image. Null receipt data or a null element list throws NullPointerException, while
 * an empty mapping configuration returns with nothing changed.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.bean.LocalImageMapping;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * 本地图片ID映射到url插件
 */
public class LocalImageMappingPlugin implements ReceiptPlugin<PrintReceiptData<PrintElement>> {

    private static final Logger2 logger = LoggerFactory2.getLogger("LocalImageMappingPlugin");

    @Override
    public void process(PrintReceiptData<PrintElement> printReceiptData, PrintReceiptParams printReceiptParams) {
        if (printReceiptData == null) {
            throw new NullPointerException("LocalImageMappingPlugin -> receiptData is null");
        }

        // 拿到计算结果
        List<PrintElement> elements = printReceiptData.getElements();
        if (elements == null) {
            throw new NullPointerException("LocalImageMappingPlugin -> No element");
        }

        List<LocalImageMapping> localImageMappings = Environment.CONFIG.getLocalImageMappings();
        if (CollectionUtils2.isEmpty(localImageMappings)) {
            // 本地没有配置需要处理的图片
            return;
        }
        // Only top-level elements are visited; nested children are not searched.
        for (PrintElement element : elements) {
            ReceiptImage receiptImage = element.receiptImage;
            if (receiptImage == null || !StringUtils2.equalsNullSafe(element.elementId, "img")) {
                continue;
            }

            String mappingId = receiptImage.mappingId;
            LocalImageMapping imageMapping = findMapping(mappingId, localImageMappings);
            // An unmatched id is logged and the image keeps its current url.
            if (imageMapping == null) {
                logger.error("imageMapping is null, mappingId: {}, localImageMappings: {}", mappingId, localImageMappings);
                continue;
            }

            String url = imageMapping.getUrl();
            receiptImage.url = url;
        }
    }

    /**
     * Returns null when StringUtils2.isEmpty rejects the id; with duplicate ids the first mapping
     * in list order wins.
     */
    public LocalImageMapping findMapping(String mappingId, List<LocalImageMapping> localImageMappings) {
        if (StringUtils2.isEmpty(mappingId)) {
            return null;
        }

        for (LocalImageMapping localImageMapping : localImageMappings) {
            if (StringUtils2.equalsNullSafe(localImageMapping.getMappingId(), mappingId)) {
                return localImageMapping;
            }
        }

        return null;
    }
}
