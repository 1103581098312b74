/*
 * Request for fetching orders by their local ids, optionally naming which sub-domain information
 * to include. The fields are public, but the codec uses the annotated accessors: localIds is field
 * 1 and infos is field 2.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "by local id 获取订单信息",
        fields = {
                @FieldDoc(
                        description = "localIds",
                        name = "localIds",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = " infos",
                        name = "infos",
                        requiredness = Requiredness.OPTIONAL
                )
        })
@ToString
public class QueryByLocalIdReq {

    /**
     * 订单localId
     */
    @FieldDoc(
            description = "localIds",
            name = "localIds",
            requiredness = Requiredness.REQUIRED
    )
    public List<String> localIds;

    /**
     * 查询子域信息
     */
    @FieldDoc(
            description = "查询子域信息",
            name = "infos",
            requiredness = Requiredness.OPTIONAL
    )
    public List<String> infos;

    // Required: the request is expected to carry a list, even if that list is empty, rather than
    // null.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public List<String> getLocalIds() {
        return localIds;
    }

    // A bare @ThriftField pairs this setter with getLocalIds, which supplies id 1.
    @ThriftField
    public void setLocalIds(List<String> localIds) {
        this.localIds = localIds;
    }

    // Optional: when infos is null, field 2 is left out of the serialized request.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<String> getInfos() {
        return infos;
    }

    // Paired with getInfos by property name and takes its id 2.
    @ThriftField
    public void setInfos(List<String> infos) {
        this.infos = infos;
    }
}
