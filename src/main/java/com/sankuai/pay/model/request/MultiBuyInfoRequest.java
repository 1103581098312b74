/*
 * Requests buy information for several items at once through getmultibuyinfo, parsed into
 * MultiBuyInfo.
 */
package com.sankuai.pay.model.request;

import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.pay.model.bean.MultiBuyInfo;

import java.util.List;

public class MultiBuyInfoRequest extends PayBaseRequest<MultiBuyInfo> {
    private List<MultiBuyItem> items;

    public MultiBuyInfoRequest(List<MultiBuyItem> items){
        this.items = items;
    }

    @Override
    protected void addRequestParams(RpcMethod request) {
        // The items list is added as one parameter with no null check, and usepoint is always 1,
        // as in BuyInfoRequest.
        request.addParam("items", items);
        // 使用积分抵钱
        request.addParam("usepoint", "1");
    }

    @Override
    protected String getApiName() {
        return "getmultibuyinfo";
    }

    /**
     * The constructor's goodsId argument is stored as itemId, and the field and getter keep that
     * name.
     */
    @JsonBean
    public static class MultiBuyItem{
        private long itemId;
        private long calendarId;

        public MultiBuyItem(long goodsId, long calendarId) {
            this.itemId = goodsId;
            this.calendarId = calendarId;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public long getCalendarId() {
            return calendarId;
        }

        public void setCalendarId(long calendarId) {
            this.calendarId = calendarId;
        }
    }
}
