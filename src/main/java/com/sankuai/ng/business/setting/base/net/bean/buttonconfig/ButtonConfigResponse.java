/*
 * Response listing, for each written record, its object key, record id and resulting data version.
 */
package com.sankuai.ng.business.setting.base.net.bean.buttonconfig;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class ButtonConfigResponse {
    public List<MetaRecordDataVersion> dataVersions;

    @Keep
    public static class MetaRecordDataVersion {
        public String objectKey;
        public Long recordId;
        public Integer dataVersion;
    }
}
