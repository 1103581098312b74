package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 异常订单查询Request
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AbnormPayDetailsReq {

    /**
     * 标签列表
     */
    private List<Integer> tagList;

    /**
     * 订单ID
     */
    private String localId;
}
