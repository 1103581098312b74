/*
 * Describes a call-order data refresh push, either for listed order IDs or for everything when
 * refreshAll is set. It is built through the Lombok builder, with hand-written setters that allow
 * changes after build.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 呼叫订单数据刷新推送TO
 *
 */
@Getter
@Builder
@EqualsAndHashCode
@ToString
public class CallOrderDataRefreshTO {

    /**
     * 需要刷新的订单ID列表
     */
    @FieldDoc(description = "需要刷新的订单ID列表", requiredness = Requiredness.OPTIONAL)
    private List<String> orderIdList;

    /**
     * 是否刷新全部
     */
    @FieldDoc(description = "是否刷新全部数据", requiredness = Requiredness.REQUIRED)
    private boolean refreshAll;

    /**
     * The order list is optional and stays null unless the builder or this setter supplies it.
     */
    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    /**
     * refreshAll is a primitive boolean, so it is false whenever the builder leaves it unset, even
     * though it is marked required.
     */
    public void setRefreshAll(boolean refreshAll) {
        this.refreshAll = refreshAll;
    }
}
