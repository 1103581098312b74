package com.sankuai.ng.deal.data.sdk.bean.onaccount;

import java.io.Serializable;
import java.util.List;

/**
 * 按手机号或名称分页查询挂账主体（/hang-bills/subjects/query-by-phone-or-name）的一页结果。
 */
public class OnAccountList implements Serializable {
    private int totalCount;
    private List<OnAccountSubjectTo> subjects;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<OnAccountSubjectTo> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<OnAccountSubjectTo> subjects) {
        this.subjects = subjects;
    }
}
