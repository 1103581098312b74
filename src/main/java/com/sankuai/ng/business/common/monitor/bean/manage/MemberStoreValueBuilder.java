/*
 * Collects the fields of a member stored-value report and builds a CommonBusinessInfo typed
 * MEMBER_STORE_VALUE. It mirrors ConfigUpdateBuilder without cv, and it has no order, trace or
 * timing fields, so this builder never sets those on the info.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：会员储值Builder
 */
public final class MemberStoreValueBuilder {
    private String businessId;
    private String action;
    private int result;
    private String errMsg;
    private String desc;
    /**
     * The builder's own HashMap, filled through putAll; it is never null, so build always attaches
     * a map, even an empty one.
     */
    private Map<String, Object> context = new HashMap<>();

    /**
     * Private, so instances come only through aMemberStoreValueBuilder.
     */
    private MemberStoreValueBuilder() {
    }

    public static MemberStoreValueBuilder aMemberStoreValueBuilder() {
        return new MemberStoreValueBuilder();
    }

    public MemberStoreValueBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public MemberStoreValueBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public MemberStoreValueBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public MemberStoreValueBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public MemberStoreValueBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Accumulates entries across calls, with later values winning on repeated keys; a null
     * argument throws NullPointerException.
     */
    public MemberStoreValueBuilder withContext(Map<String, Object> context) {
        this.context.putAll(context);
        return this;
    }

    /**
     * result is 0 when withResult was never called.
     */
    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.MEMBER_STORE_VALUE.getType());
        commonBusinessInfo.setBusinessId(businessId);
        commonBusinessInfo.setAction(action);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
