/*
 * Plain bean for a points rule: its id, the store scope where points apply, and the points payment
 * rule. Callers read and write it only through its getters and setters, and toString renders all
 * three fields as JSON-like text for logs.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

/**
 * 规则信息
 */
public class CompletePointRuleDTO {
    /**
     * id
     */
    private long id;

    /**
     * 积分适用门店范围
     */
    private int rewardsScope;

    /**
     * 积分使用规则
     */
    private PointsPayRule pointsPayRule;

    public CompletePointRuleDTO() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRewardsScope() {
        return rewardsScope;
    }

    public void setRewardsScope(int rewardsScope) {
        this.rewardsScope = rewardsScope;
    }

    public PointsPayRule getPointsPayRule() {
        return pointsPayRule;
    }

    public void setPointsPayRule(PointsPayRule pointsPayRule) {
        this.pointsPayRule = pointsPayRule;
    }

    /**
     * The string is built by hand: id and rewardsScope appear as quoted strings, and pointsPayRule
     * is inserted through its own toString. For example, id 3, scope 1 and a null rule give
     * {"CompletePointRuleDTO":{"id":"3", "rewardsScope":"1", "pointsPayRule":null}}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"CompletePointRuleDTO\":{" +
                "\"id\":\"" + id + '\"' +
                ", \"rewardsScope\":\"" + rewardsScope + '\"' +
                ", \"pointsPayRule\":" + pointsPayRule +
                '}' +
                "}";
    }
}
