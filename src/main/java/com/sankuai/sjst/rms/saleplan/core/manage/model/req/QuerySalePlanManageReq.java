/*
 * Thrift request carrying the item, item-type, channel and online-sales filters for a sale-plan
 * query, with validate() run to check them before use.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.Assert;

@ThriftStruct
@Data
@NoArgsConstructor
@TypeDoc(description = "查询销售计划入参")
public class QuerySalePlanManageReq {

    @FieldDoc(description = "查询品项id")
    @ThriftField(1)
    public List<Long> itemIds;

    @FieldDoc(description = "品项类型")
    @ThriftField(2)
    public List<Integer> itemTypes;

    @FieldDoc(description = "渠道")
    @ThriftField(3)
    public List<Integer> channelCodes;
    @FieldDoc(description = "虚拟门店")
    @ThriftField(4)
    public List<Long> onlineSalesIds;

    /**
     * Spring's Assert throws IllegalArgumentException with the given message when a list is null
     * or empty; checks run in order, so the first failing list decides the message.
     */
    public void validate() {
        Assert.notEmpty(itemIds, "itemIds不能为空");
        Assert.notEmpty(itemTypes, "itemTypes不能为空");
        Assert.notEmpty(channelCodes, "channelCodes不能为空");
        Assert.notEmpty(onlineSalesIds, "onlineSalesIds不能为空");
        // Runs after the notEmpty check, so itemIds is known non-null here; 200 ids pass and 201
        // fail, while the other lists have no size limit.
        Assert.isTrue(itemIds.size() <= 200, "itemIds不能超过200");
    }
}
