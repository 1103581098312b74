/*
 * Request that writes button configuration records, each keyed by object key, record id and data
 * version, with its values as a list of key/value string fields.
 */
package com.sankuai.ng.business.setting.base.net.bean.buttonconfig;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class ButtonConfigReq {
    public List<Record> records;

    @Keep
    public static class Record {
        public String objectKey;
        public Long recordId;
        public Integer dataVersion;
        public List<RecordField> fields;
    }

    @Keep
    public static class RecordField {
        public String fieldKey;
        public String fieldValue;

        /**
         * Declaring the two-argument constructor removes Java's implicit default one, so this
         * no-arg constructor is written out explicitly.
         */
        public RecordField(){}

        public RecordField(String fieldKey, String fieldValue) {
            this.fieldKey = fieldKey;
            this.fieldValue = fieldValue;
        }
    }
}
