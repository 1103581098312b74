/*
 * Maps one multimedia entry onto a GoodsSpecValue. PosComboSkuConverter applies it to each item of
 * a combo SKU's multimedia list.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSpecValue;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMultimediaTO;

/**
 * 多媒体转Config
 * converter
 *
 */
final class PosMultimediaConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosMultimediaTO) inputText);
    }

    public final GoodsSpecValue toConfig(PosMultimediaTO to) {
        // The file type becomes specId, the content type becomes sortOrder and the file URL
        // becomes the value name.
        return new GoodsSpecValue.Builder2()
                .setSpecId(to.getFileType())
                .setSortOrder(to.getContentType())
                .setValueName(to.getFileUrl())
                .build();
    }
}
