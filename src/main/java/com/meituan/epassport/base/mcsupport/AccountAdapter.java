/*
 * Converts the stored login session to and from a flat string-keyed map. toMap builds a
 * TokenBaseModel through AccountManager2 and copies its token, business account and need-change
 * parts under fixed keys. fromMap does the reverse: it builds a fresh model, casts each map value
 * to the type it expects and saves the model back through AccountManager2. A map produced by toMap
 * can therefore be replayed into the store.
 */
package com.meituan.epassport.base.mcsupport;

import com.google.gson.reflect.TypeToken;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.network.model.AccessToken;
import com.meituan.epassport.base.network.model.AccountInfo;
import com.meituan.epassport.base.network.model.NeedChangeModel;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.utils.EpassportLogger;
import com.meituan.epassport.base.utils.GsonUtils2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountAdapter implements AccountBridge {

    /**
     * Keys shared by toMap and fromMap; both sides must use the same spelling, or a value is lost
     * on a round trip.
     */
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_EXPIRE_IN = "expireIn";
    private static final String KEY_REFRESH_IN = "refreshIn";

    private static final String KEY_ACCOUNT_LOGIN = "accountLogin";
    private static final String KEY_ACCOUNT_NAME = "accountName";
    private static final String KEY_MASK_MOBILE = "maskMobile";
    private static final String KEY_CONTACT = "contact";
    private static final String KEY_ID = "id";

    private static final String KEY_BG_SOURCES = "bgSources";

    private static final String KEY_NEED_CHANGE_TO = "needChangeTo";

    @Override
    public Map<String, Object> toMap() {
        // Each part below is optional: a null access token, account or need-change part leaves its
        // keys out of the map rather than mapping them to null.
        TokenBaseModel tokenBaseModel = AccountManager2.buildTokenBaseModel();
        Map<String, Object> map = new HashMap<>();
        AccessToken accessToken = tokenBaseModel.getAccessToken();
        if (accessToken != null) {
            map.put(KEY_ACCESS_TOKEN, accessToken.getAccessToken());
            map.put(KEY_REFRESH_TOKEN, accessToken.getRefreshToken());
            map.put(KEY_EXPIRE_IN, accessToken.getExpireIn());
            map.put(KEY_REFRESH_IN, accessToken.getRefreshIn());
        }
        AccountInfo bizAcct = tokenBaseModel.getBizAcct();
        if (bizAcct != null) {
            map.put(KEY_ID, bizAcct.getId());
            map.put(KEY_ACCOUNT_LOGIN, bizAcct.getLogin());
            map.put(KEY_ACCOUNT_NAME, bizAcct.getName());
            map.put(KEY_MASK_MOBILE, bizAcct.getMaskMobile());
            map.put(KEY_CONTACT, bizAcct.getContact());
            map.put(KEY_BG_SOURCES, bizAcct.getBgSources());
        }
        NeedChangeModel needChange = tokenBaseModel.getNeedChange();
        if (needChange != null) {
            // The NeedChangeModel object itself goes into the map, not its fields; fromMap
            // restores it only when the value is still of that type.
            map.put(KEY_NEED_CHANGE_TO, needChange);
        }
        return map;
    }

    /**
     * 从Map解析account信息
     */
    @Override
    public boolean fromMap(Map<String, Object> map) {
        // The model is filled in place and saved to the account store only when every value
        // parses. A failed cast stops partway and returns false, and nothing is saved.
        TokenBaseModel tokenBaseModel = new TokenBaseModel();
        AccessToken accessToken = new AccessToken();
        AccountInfo accountInfo = new AccountInfo();
        NeedChangeModel needChangeModel = new NeedChangeModel();

        tokenBaseModel.setAccessToken(accessToken);
        tokenBaseModel.setBizAcct(accountInfo);
        tokenBaseModel.setNeedChange(needChangeModel);
        try {
            accessToken.setAccessToken((String) map.get(KEY_ACCESS_TOKEN));
            accessToken.setRefreshToken((String) map.get(KEY_REFRESH_TOKEN));
            // These casts need a boxed Integer exactly, so a number that arrives as a Long or
            // Double, as JSON parsing can produce, throws ClassCastException.
            accessToken.setExpireIn((Integer) map.get(KEY_EXPIRE_IN));
            accessToken.setRefreshIn((Integer) map.get(KEY_REFRESH_IN));
            accountInfo.setLogin((String) map.get(KEY_ACCOUNT_LOGIN));
            accountInfo.setName((String) map.get(KEY_ACCOUNT_NAME));
            accountInfo.setContact((String) map.get(KEY_CONTACT));
            accountInfo.setMaskMobile((String) map.get(KEY_MASK_MOBILE));
            accountInfo.setId((Integer) map.get(KEY_ID));
            // The anonymous TypeToken subclass keeps the generic List<Integer> type for Gson,
            // which List.class alone would lose.
            Type listType = new TypeToken<List<Integer>>() {
            }.getType();
            // bgSources arrives either as the list written by toMap or as a JSON string of an
            // integer array, e.g. "[1,2]" gives a list of 1 and 2.
            Object bgSources = map.get(KEY_BG_SOURCES);
            if (bgSources instanceof List) {
                accountInfo.setBgSources((List<Integer>) bgSources);
            } else {
                // Any value that is not a List is cast to String, so a value of another type
                // throws here.
                accountInfo.setBgSources(GsonUtils2.<List<Integer>>fromJson((String) bgSources, listType));
            }
            Object needChange = map.get(KEY_NEED_CHANGE_TO);
            // Otherwise the empty NeedChangeModel set above stays on the model, so the saved model
            // never has a null need-change part.
            if (needChange instanceof NeedChangeModel) {
                tokenBaseModel.setNeedChange((NeedChangeModel) needChange);
            }
            AccountManager2.saveAccountInfo(tokenBaseModel);
            return true;
        } catch (Throwable e) {
            EpassportLogger.logError("AccountAdapter", e);
        }
        return false;
    }
}
