/*
 * Carries one page of deposit records together with its paging information.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.deposit;

import com.sankuai.sjst.rms.ls.common.cloud.response.PageTO;

import java.util.List;

import lombok.Data;

/**
 * 定金列表及分页信息
 */
@Data
public class DepositListTO {

    private List<DepositBase> depositBaseList;

    private PageTO page;
}
