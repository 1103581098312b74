/*
 * Creates one order covering several goods through createBigOrder, reusing all of
 * CreateOrderRequest's parameter logic and adding an items list on top.
 */
package com.sankuai.pay.model.request;

import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.RpcMethod;

import java.util.List;

public class CreateBigOrderRequest extends CreateOrderRequest {

    private static final String BIG_ORDER_KEY = "createBigOrder";

    private List<BigOrderItem> items;

    /**
     * An empty deal id and quantity -1 make the parent skip dealid and quantity, which it sends
     * only when non-empty and at least 0; orderid, mobile, check and campaignid are still sent.
     */
    public CreateBigOrderRequest(List<BigOrderItem> items){
        super("", -1);
        this.items = items;
    }

    @Override
    protected void addRequestParams(RpcMethod request) {
        super.addRequestParams(request);
        // items is added after all parent parameters, and only when non-null.
        if(items != null){
            request.addParam("items", items);
        }
    }

    @Override
    protected String getApiName() {
        return BIG_ORDER_KEY;
    }

    @JsonBean
    public static class BigOrderItem {
        public long goodsId;
        public long calendarId;
        public int quantity;
        public List<CreateOrderRequest.GoodsItem2> goods;

        public BigOrderItem(long goodsId, long calendarId, int quantity, List<CreateOrderRequest.GoodsItem2> goods) {
            this.goodsId = goodsId;
            this.calendarId = calendarId;
            this.quantity = quantity;
            this.goods = goods;
        }
    }
}
