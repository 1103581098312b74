package com.sankuai.sjst.rms.kds.preparation.api.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 分页请求基类
 */
@ThriftStruct
@Data
@ToString(callSuper = true)
public class BasePageReq {

    /**
     * 页码
     */
    @ThriftField(1001)
    @FieldDoc(name = "pageNo", description = "页码")
    private Integer pageNo;

    /**
     * 每页条数
     */
    @ThriftField(1002)
    @FieldDoc(name = "pageSize", description = "每页条数")
    private Integer pageSize;

}
