/*
 * Wraps a list of daily clearing record objects as one Thrift struct, with Lombok generating
 * accessors, both constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 日结记录同步请求对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@Builder
public class DailyClearingRecordSyncReq {

    /**
     * This field is public, so callers can also set it directly instead of using the builder.
     */
    @FieldDoc(description = "日结记录")
    public List<DailyClearingRecordSyncTO> records;
}
