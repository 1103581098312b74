/*
 * Request carrying a list of local ids and an infos list, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * 按本地id查询请求
 */
@Data
public class QueryByLocalIdReq {

    /**
     * 本地id集合
     */
    public List<String> localIds;

    public List<String> infos;
}
