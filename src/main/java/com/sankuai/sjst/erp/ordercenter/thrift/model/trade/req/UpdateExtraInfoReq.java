/*
 * Carries a Thrift request to update or add extension entries on one order-center order: an id
 * naming the order and a list of ExtraInfoTO entries. The getters carry field numbers 1 and 2,
 * both required on the wire. Each setter's @ThriftField has no number and is matched to its getter
 * by property name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 订单扩展信息更新请求类
 */
@ToString
@Getter
@Setter
@ThriftStruct
@TypeDoc(
        description = "在线交易-更新或添加扩展信息"
)
public class UpdateExtraInfoReq {

    @FieldDoc(
            description = "订单中心ID",
            name = "id",
            requiredness = Requiredness.REQUIRED
    )
    private Long id;

    @FieldDoc(
            description = "扩展信息列表",
            name = "extraInfos",
            requiredness = Requiredness.REQUIRED
    )
    private List<ExtraInfoTO> extraInfos;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Required means the list must be present, not non-empty, so an empty list still serializes.
     * The setter keeps the caller's list reference rather than a copy.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public List<ExtraInfoTO> getExtraInfos() {
        return extraInfos;
    }

    @ThriftField
    public void setExtraInfos(List<ExtraInfoTO> extraInfos) {
        this.extraInfos = extraInfos;
    }
}
