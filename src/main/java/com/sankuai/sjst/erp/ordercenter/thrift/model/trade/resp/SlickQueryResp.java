/*
 * Wraps the result of a flexible order-count query: a status plus a list of SlickQueryRespInfo
 * entries. buildSuccessResp is the shown way to build a filled response, and it sets Status.OK and
 * the list together.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

/**
 * 灵活查询返回订单数量
 */
@ThriftStruct
@TypeDoc(description = "灵活查询返回订单数量")
@ToString
public class SlickQueryResp {


    /**
     * 返回码
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    /**
     * On the wire this status is field 1 and is declared optional on its getter, so a decoded
     * response may carry a null status.
     */
    @FieldDoc(description = "状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    /**
     * 信息
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<SlickQueryRespInfo> getRespInfos() {
        return respInfos;
    }

    @ThriftField
    public void setRespInfos(List<SlickQueryRespInfo> respInfos) {
        this.respInfos = respInfos;
    }

    /**
     * The list is kept by reference exactly as passed, so later changes the caller makes to it
     * show up in this response.
     */
    @FieldDoc(description = "业务类型", name = "businessType", requiredness = Requiredness.REQUIRED)
    private List<SlickQueryRespInfo> respInfos;

    /**
     * respInfos is not checked, so a null list yields an OK response without field 2, and an empty
     * list yields an OK response with no entries.
     */
    public static SlickQueryResp buildSuccessResp(List<SlickQueryRespInfo> respInfos) {
        SlickQueryResp resp = new SlickQueryResp();
        resp.setStatus(Status.OK);
        resp.setRespInfos(respInfos);
        return resp;
    }


}
