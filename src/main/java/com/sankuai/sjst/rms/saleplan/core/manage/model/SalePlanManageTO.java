/*
 * Thrift struct that pairs one item, given by id and type, with its sale-plan main data and its
 * management log entries. Lombok @Data generates the accessors.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

/**
 * 菜品的沽清管理 DTO
 */
@ThriftStruct
@TypeDoc(description = "沽清管理")
@Data
public class SalePlanManageTO {

    /**
     * Thrift identifies fields by these numeric ids, not by declaration order, so changing an id
     * breaks decoding for existing peers.
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "品项id")
    private Long itemId;

    @ThriftField(value = 2)
    @FieldDoc(description = "品项类型")
    private Integer itemType;

    /**
     * 沽清主数据
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "沽清模式")
    private QuerySalePlanTO salePlan;

    @ThriftField(value = 4)
    @FieldDoc(description = "沽清日志")
    private List<ManageLogTO> planLogs;
}
