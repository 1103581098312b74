/*
 * Pairs a list of deposit base records with paging data; Lombok generates accessors for both
 * private fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class DepositBaseListResp {
    /**
     * 储值基础信息列表
     */
    private List<DepositBaseVO> depositBaseList;
    /**
     * 分页信息
     */
    private PageTO page;
}
