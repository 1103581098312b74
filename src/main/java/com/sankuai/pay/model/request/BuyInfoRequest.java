/*
 * Fetches buy information for one deal via getbuyinfo, parsed into BuyInfo.
 */
package com.sankuai.pay.model.request;

import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.pay.model.bean.BuyInfo;

/**
 * 团购信息请求
 */
public class BuyInfoRequest extends PayBaseRequest<BuyInfo> {

    private String dealId;
    private long calendarId;

    public BuyInfoRequest(String dealId) {
        this.dealId = dealId;
    }

    /**
     * Only a positive calendarId is sent, and it goes out as a string rather than as the long that
     * the other requests pass.
     */
    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }


    @Override
    protected void addRequestParams(RpcMethod request) {
        // dealid is added unconditionally, with no empty check, unlike BanksRequest.
        request.addParam("dealid", dealId);
        if (calendarId > 0) {
            request.addParam("calendarid", String.valueOf(calendarId));
        }
        // 使用积分抵钱
        request.addParam("usepoint", "1");
    }

    @Override
    protected String getApiName() {
        return "getbuyinfo";
    }
}
