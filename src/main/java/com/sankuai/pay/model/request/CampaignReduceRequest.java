/*
 * Asks getcampaignreducearr for campaign discounts on a deal, parsed into Discounts. The deal id
 * is fixed at construction and always sent. Each optional setter's value is sent only when
 * positive or non-empty, so leaving one unset or at 0 omits it rather than sending 0.
 */
package com.sankuai.pay.model.request;

import android.text.TextUtils;

import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.pay.model.bean.Discounts;

/**
 * 活动立减请求
 */
public class CampaignReduceRequest extends PayBaseRequest<Discounts> {

    private final String dealId;
    private long calendarId;
    private int start;
    private int end;
    private int index;
    private String campaignIds;
    private String calendarIds;

    public CampaignReduceRequest(String dealId) {
        this.dealId = dealId;
    }

    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCampaignIds(String campaignIds) {
        this.campaignIds = campaignIds;
    }

    /**
     * calendarIds is the only field with a getter; the other setters are write-only.
     */
    public String getCalendarIds() {
        return calendarIds;
    }

    public void setCalendarIds(String calendarIds) {
        this.calendarIds = calendarIds;
    }

    @Override
    protected void addRequestParams(RpcMethod request) {
        request.addParam("dealid", dealId);
        if (calendarId > 0) {
            request.addParam("calendarid", calendarId);
        }
        // index, start and end are tested independently, so start 5 with end 0 sends start alone.
        if (index > 0) {
            request.addParam("index", index);
        }
        if (start > 0) {
            request.addParam("start", start);
        }
        if (end > 0) {
            request.addParam("end", end);
        }
        if(!TextUtils.isEmpty(campaignIds)){
            request.addParam("campaignids", campaignIds);
        }
        if(!TextUtils.isEmpty(calendarIds)){
            request.addParam("calendarids", calendarIds);
        }

    }

    @Override
    protected String getApiName() {
        return "getcampaignreducearr";
    }
}
