/*
 * Builds a bind request from a token, an id, an integer type and an optional detail. isValid
 * accepts every state, so callers must set token, unionid and type before fillParams, which calls
 * get on each of them.
 */
package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;

import java.util.Map;

public class UnionBindRequest extends BaseRequest2 {
    public ActionValue<String> token;
    public ActionValue<String> unionid;
    public ActionValue<Integer> type;
    public ActionValue<String> detail;


    @Override
    protected void fillParams(Map<String, Object> params) {
        putParam(params, "token", token.get());
        putParam(params, "unionid", unionid.get());
        putParam(params, "type", type.get());
        // Only detail may be left as a null wrapper; in that case the "detail" key is left out of
        // the map.
        if(detail != null){
            putParam(params, "detail", detail.get());
        }
    }

    @Override
    protected void reset() {
        token.clear();
        unionid.clear();
        type.clear();
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
