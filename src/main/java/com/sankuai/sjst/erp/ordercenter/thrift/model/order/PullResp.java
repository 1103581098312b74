/*
 * Returns one pull of orders: a status to check first, an optional list of order details, and a
 * suggested limit for the next PullReq. Unlike the other response types here, status carries
 * REQUIRED in the codec annotation itself. The other two fields are optional. Getters hold the
 * field ids, and setters are paired by name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;
import static com.facebook.swift.codec.ThriftField.Requiredness.REQUIRED;

/**
 * 拉取订单-返回结果，注意验证code
 */
@ThriftStruct
@TypeDoc(
        description = "拉取订单-返回结果，注意验证code",
        fields = {
                @FieldDoc(
                        description = "状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "订单详情列表",
                        name = "details",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "下次请求limit",
                        name = "nextLimit",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "为0代表走客户端默认（限流用）"
                )
        }
)
@ToString
public class PullResp {

    /**
     * 状态
     */
    private Status status;

    /**
     * 订单详情列表
     */
    private List<OrderDetailTO> details;

    /**
     * 下次请求limit，为0代表走客户端默认（限流用）
     */
    private Integer nextLimit;

    // This REQUIRED comes from the codec annotation, not just the documentation. Per the type doc,
    // callers check the status code before trusting the details.
    @ThriftField(value = 1, requiredness = REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // details may be null when it was not sent, so callers must handle null as well as an empty
    // list.
    @ThriftField(value = 2, requiredness = OPTIONAL)
    public List<OrderDetailTO> getDetails() {
        return details;
    }

    @ThriftField
    public void setDetails(List<OrderDetailTO> details) {
        this.details = details;
    }

    // By its rule, 0 tells the client to use its own default limit, which the server uses to
    // throttle pulls. For example, nextLimit 50 means the next PullReq.limit is 50, while 0 lets
    // the client choose.
    @ThriftField(value = 3, requiredness = OPTIONAL)
    public Integer getNextLimit() {
        return nextLimit;
    }

    @ThriftField
    public void setNextLimit(Integer nextLimit) {
        this.nextLimit = nextLimit;
    }
}
