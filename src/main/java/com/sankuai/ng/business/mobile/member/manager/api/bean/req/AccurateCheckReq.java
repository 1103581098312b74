/*
 * Builds the card password check request. createTO fills in the card id and an encrypted password.
 * convertToMap flattens the object into a key-value map through a Gson JSON tree, and returns null
 * after logging if that fails.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sankuai.ng.business.mobile.member.base.utils.PasswordUtil2;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.Map;

@Keep
public class AccurateCheckReq {

    public long cardId;

    public String password;

    public static AccurateCheckReq createTO(long cardId, String password) {
        AccurateCheckReq accurateCheckRequest = new AccurateCheckReq();
        accurateCheckRequest.cardId = cardId;
        // The raw argument goes through PasswordUtil2.encrypt, so the field holds that output
        // rather than the plain text.
        accurateCheckRequest.password = PasswordUtil2.encrypt(password);
        return accurateCheckRequest;
    }

    public Map<String,String> convertToMap(){
        try {
            Gson gson = (new GsonBuilder()).create();
            JsonElement element = gson.toJsonTree(this);
            return gson.fromJson(element, HashMap.class);
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return null;
    }
}
