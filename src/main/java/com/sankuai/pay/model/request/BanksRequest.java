/*
 * Requests the list of banks for a deal or an order and turns the reply into a Banks object.
 * Builder-style methods set payment-channel flags, and addRequestParams sends only the ones that
 * are set, so a default request carries just the common parameters. The key banklist names both
 * the API and the part of the reply that is parsed. parseResult and convert both route through
 * parseBanks, which also copies the top-level success and msg onto the result.
 */
package com.sankuai.pay.model.request;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.model.ListUtils;
import com.sankuai.model.rpc.BaseResult;
import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.pay.model.bean.BankCard;
import com.sankuai.pay.model.bean.Banks;

import java.util.List;

/**
 * 获取银行列表的请求
 */
public class BanksRequest extends PayBaseRequest {

    /**
     * Used both as the API name and as the member read out of the reply, so changing it affects
     * both at once.
     */
    private static final String BANK_LIST_KEY = "banklist";

    private String dealId;
    private long orderId;
    private boolean supportUPay;
    /**
     * 是否支持财付通密码支付
     */
    private boolean supportTenpayWap;
    /**
     * 是否支持财付通快捷支付
     */
    private boolean supportTenpayQuick;
    /**
     * 支持哪些渠道支付
     */
    private int supportPayTypes = 0;
    /**
     * With no id set, neither dealid nor orderid is sent.
     */
    public BanksRequest() {
    }

    public BanksRequest(long orderId) {
        this.orderId = orderId;
    }

    public BanksRequest(String dealId) {
        this.dealId = dealId;
    }

    public BanksRequest supportUPay() {
        supportUPay = true;
        return this;
    }

    public boolean isSupportUPay() {
        return supportUPay;
    }

    public BanksRequest supportTenpayWap() {
        supportTenpayWap = true;
        return this;
    }

    public boolean isSupportTenpayWap() {
        return supportTenpayWap;
    }

    public BanksRequest supportTenpayQuick() {
        supportTenpayQuick = true;
        return this;
    }

    public boolean isSupportTenpayQuick() {
        return supportTenpayQuick;
    }

    /**
     * Only a positive value adds supportpaytypes; 0, the default, and negative values are left
     * out.
     */
    public BanksRequest withSupportPayTypes(int supportPayTypes){
        this.supportPayTypes = supportPayTypes;
        return this;
    }

    public int getSupportPayTypes(){
        return supportPayTypes;
    }


    @Override
    protected void addRequestParams(RpcMethod request) {
        if (!TextUtils.isEmpty(dealId)) {
            request.addParam("dealid", dealId);
        }
        // An orderId of 0, the default, or below is left out.
        if (orderId > 0) {
            request.addParam("orderid", orderId);
        }
        if (supportUPay) {
            request.addParam("supportupay", true);
        }
        if(supportTenpayWap){
            request.addParam("supporttenpaywap", true);
        }
        if(supportTenpayQuick){
            request.addParam("supporttenpayquick", true);
        }
        if(supportPayTypes > 0){
            request.addParam("supportpaytypes", supportPayTypes);
        }
    }

    @Override
    protected String getApiName() {
        return BANK_LIST_KEY;
    }

    @Override
    public BaseResult parseResult(JsonElement response) {
        return parseBanks(response);
    }

    @Override
    public Object convert(JsonElement response) {
        return parseBanks(response);
    }

    /**
     * Expects the reply to be a JSON object; Gson's getAsJsonObject throws an
     * IllegalStateException otherwise.
     */
    public Banks parseBanks(JsonElement response) {
        JsonObject jsonObject = response.getAsJsonObject();
        Banks result;
        if (response.getAsJsonObject().has(BANK_LIST_KEY)) {
            result = gson.fromJson(response.getAsJsonObject().get(BANK_LIST_KEY), Banks.class);
            List<BankCard> credit = result.getCredit();
            List<BankCard> debit = result.getDebit();
            // After Gson parsing, cards in the credit list are stamped type 1 and cards in the
            // debit list type 0; a null or empty list is skipped rather than iterated.
            if(!ListUtils.isNullOrEmpty(credit)) {
                for(BankCard bankCard : credit) {
                    bankCard.setType(1);
                }
            }
            if(!ListUtils.isNullOrEmpty(debit)) {
                for(BankCard bankCard : debit) {
                    bankCard.setType(0);
                }
            }
        } else {
            // Without a banklist member the caller still gets a freshly constructed Banks instead
            // of null.
            result = new Banks();
        }
        // success and msg are read from the top level of the reply, not from inside banklist, and
        // overwrite the result only when present.
        if (jsonObject.has("success")) {
            final int success = jsonObject.get("success").getAsInt();
            result.setSuccess(success);
        }
        if (jsonObject.has("msg")) {
            final String msg = jsonObject.get("msg").getAsString();
            result.setMsg(msg);
        }
        return result;
    }
}
