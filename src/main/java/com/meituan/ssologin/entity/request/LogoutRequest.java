/*
 * Pairs a list of tgc values with a risk-rule login context for one logout call. The list is
 * stored as given, not copied, so later changes the caller makes to it are visible through
 * getTgcList.
 */
package com.meituan.ssologin.entity.request;

import com.meituan.ssologin.entity.RiskRuleLoginContext;

import java.util.ArrayList;

public class LogoutRequest {
    private ArrayList<String> tgcList;
    private RiskRuleLoginContext context;

    public LogoutRequest(ArrayList<String> tgcList, RiskRuleLoginContext context) {
        this.tgcList = tgcList;
        this.context = context;
    }

    public ArrayList<String> getTgcList() {
        return tgcList;
    }

    public void setTgcList(ArrayList<String> tgcList) {
        this.tgcList = tgcList;
    }

    public RiskRuleLoginContext getContext() {
        return context;
    }

    public void setContext(RiskRuleLoginContext context) {
        this.context = context;
    }
}
