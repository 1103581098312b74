/*
 * Request parameters for fetching configuration items together with their rules, sent as a Thrift
 * struct: tenant, store, business line, terminal type, parent category ids and a cursor/limit page
 * window. Every field is a boxed type or a list, so any of them may be left null, and equals,
 * hashCode and toString handle nulls field by field. Fields are declared alphabetically while
 * their wire ids run 1 to 7 in a different order, so the @ThriftField ids, not source position,
 * define the encoding.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "获取配置项与规则信息入参"
)
public class GetConfigItemAndRuleInfoReq {

    @ThriftField(6)
    @FieldDoc(description = "业务线")
    public Integer businessLine;

    /**
     * Compared and hashed through List.equals and List.hashCode, which are element-wise and
     * order-sensitive, so [1, 2] and [2, 1] make unequal requests.
     */
    @ThriftField(2)
    @FieldDoc(description = "父分类id列表")
    public List<Long> categoryIds;

    /**
     * Neither cursor nor limit is checked or defaulted here; a null or negative value is carried
     * as given.
     */
    @ThriftField(4)
    @FieldDoc(description = "分页查询游标")
    public Integer cursor;

    @ThriftField(5)
    @FieldDoc(description = "分页查询数量")
    public Integer limit;

    @ThriftField(7)
    @FieldDoc(description = "门店id")
    public Integer poiId;

    @ThriftField(1)
    @FieldDoc(description = "租户id")
    public Integer tenantId;

    /**
     * Any Integer is accepted; the 1 to 4 codes listed in the doc are not enforced by this class.
     */
    @ThriftField(3)
    @FieldDoc(description = "终端类型，1-PC；2-APP；3-POS；4-PAD")
    public Integer terminalType;

    /**
     * Overriding this in a subclass lets it refuse equality with plain request instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GetConfigItemAndRuleInfoReq;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetConfigItemAndRuleInfoReq)) {
            return false;
        }
        GetConfigItemAndRuleInfoReq other = (GetConfigItemAndRuleInfoReq) o;
        // Asking the other side as well keeps equals symmetric when a subclass narrows equality.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are compared in wire-id order 1 to 7 with the same null rule each time: two nulls
        // match, null against a value does not, and the first mismatch returns false.
        Object this$tenantId = getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null) {
            if (other$tenantId != null) {
                return false;
            }
        } else if (!this$tenantId.equals(other$tenantId)) {
            return false;
        }
        Object this$categoryIds = getCategoryIds();
        Object other$categoryIds = other.getCategoryIds();
        if (this$categoryIds == null) {
            if (other$categoryIds != null) {
                return false;
            }
        } else if (!this$categoryIds.equals(other$categoryIds)) {
            return false;
        }
        Object this$terminalType = getTerminalType();
        Object other$terminalType = other.getTerminalType();
        if (this$terminalType == null) {
            if (other$terminalType != null) {
                return false;
            }
        } else if (!this$terminalType.equals(other$terminalType)) {
            return false;
        }
        Object this$cursor = getCursor();
        Object other$cursor = other.getCursor();
        if (this$cursor == null) {
            if (other$cursor != null) {
                return false;
            }
        } else if (!this$cursor.equals(other$cursor)) {
            return false;
        }
        Object this$limit = getLimit();
        Object other$limit = other.getLimit();
        if (this$limit == null) {
            if (other$limit != null) {
                return false;
            }
        } else if (!this$limit.equals(other$limit)) {
            return false;
        }
        Object this$businessLine = getBusinessLine();
        Object other$businessLine = other.getBusinessLine();
        if (this$businessLine == null) {
            if (other$businessLine != null) {
                return false;
            }
        } else if (!this$businessLine.equals(other$businessLine)) {
            return false;
        }
        Object this$poiId = getPoiId();
        Object other$poiId = other.getPoiId();
        // Every earlier field already matched, so the last field's null-aware comparison is the
        // overall result.
        return this$poiId == null ? other$poiId == null : this$poiId.equals(other$poiId);
    }

    @Override
    public int hashCode() {
        // Uses multiplier 59 over the same fields and order as equals, adding 43 for each null;
        // result2 to result7 are just the running value. With every field null: 1 * 59 + 43 = 102,
        // then 102 * 59 + 43 = 6061, and so on; int overflow wraps silently.
        int PRIME = 59;
        int result = 1;
        Object $tenantId = getTenantId();
        int result2 = (result * PRIME) + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $categoryIds = getCategoryIds();
        // The list's hash depends on its current elements, so mutating categoryIds while this
        // request is a key in a hash collection makes it unfindable.
        int result3 = (result2 * PRIME) + ($categoryIds == null ? 43 : $categoryIds.hashCode());
        Object $terminalType = getTerminalType();
        int result4 = (result3 * PRIME) + ($terminalType == null ? 43 : $terminalType.hashCode());
        Object $cursor = getCursor();
        int result5 = (result4 * PRIME) + ($cursor == null ? 43 : $cursor.hashCode());
        Object $limit = getLimit();
        int result6 = (result5 * PRIME) + ($limit == null ? 43 : $limit.hashCode());
        Object $businessLine = getBusinessLine();
        int result7 = (result6 * PRIME) + ($businessLine == null ? 43 : $businessLine.hashCode());
        Object $poiId = getPoiId();
        return (result7 * PRIME) + ($poiId == null ? 43 : $poiId.hashCode());
    }

    public void setBusinessLine(Integer businessLine) {
        this.businessLine = businessLine;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCursor(Integer cursor) {
        this.cursor = cursor;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public String toString() {
        // The category id list prints through its own toString, so long lists give long output.
        return "GetConfigItemAndRuleInfoReq(tenantId=" + getTenantId() + ", categoryIds=" + getCategoryIds() + ", terminalType=" + getTerminalType() + ", cursor=" + getCursor() + ", limit=" + getLimit() + ", businessLine=" + getBusinessLine() + ", poiId=" + getPoiId() + ")";
    }

    public Integer getTenantId() {
        return this.tenantId;
    }

    public List<Long> getCategoryIds() {
        return this.categoryIds;
    }

    public Integer getTerminalType() {
        return this.terminalType;
    }

    public Integer getCursor() {
        return this.cursor;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public Integer getBusinessLine() {
        return this.businessLine;
    }

    public Integer getPoiId() {
        return this.poiId;
    }
}
