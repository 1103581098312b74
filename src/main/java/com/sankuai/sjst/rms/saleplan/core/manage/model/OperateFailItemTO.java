/*
 * Reports one sale-plan operation that failed for a single item, identified by item id, item type,
 * channel and virtual store id, with a numeric code, a text reason and optional extra data.
 * Setters, toString and equality come from Lombok, while the getters are written out by hand.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
public class OperateFailItemTO {

    @ThriftField(1)
    @FieldDoc(description = "品项id")
    private Long itemId;

    @ThriftField(value = 2)
    @FieldDoc(description = "品项类型")
    private Integer itemType;

    @ThriftField(value = 3)
    @FieldDoc(description = "适用渠道")
    private Integer channelCode;

    @ThriftField(value = 4)
    @FieldDoc(description = "一店多开 虚拟门店id")
    private Long onlineSalesId;

    /**
     * failCode is a primitive int, so when it is never set it reads as 0. The boxed identity
     * fields above read as null instead.
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "错误编码")
    private int failCode;

    /**
     * The Thrift ids go from 5 straight to 7. Existing ids identify fields on the wire, so they
     * must stay unchanged.
     */
    @ThriftField(value = 7)
    @FieldDoc(description = "错误内容")
    private String failReason;

    /**
     * Holds a nested type from the repository model rather than a transfer object, so changes to
     * that type alter this payload.
     */
    @ThriftField(value = 8)
    @FieldDoc(description = "异常补充信息")
    private OperateFailItem.ExtraData extra;

    public Long getItemId() {
        return itemId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getChannelCode() {
        return channelCode;
    }

    public Long getOnlineSalesId() {
        return onlineSalesId;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getFailReason() {
        return failReason;
    }

    public OperateFailItem.ExtraData getExtra() {
        return extra;
    }
}
