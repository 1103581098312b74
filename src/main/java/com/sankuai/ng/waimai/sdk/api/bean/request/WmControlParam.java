package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 外卖服务包卡控状态批量查询 request
 *
 */
@Keep
@TypeDoc(description = "外卖服务包卡控状态批量查询入参")
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class WmControlParam {
    /**
     * 业务类型列表
     */
    @FieldDoc(description = "业务类型列表")
    public List<Integer> bizTypeList;

    /**
     * 页面标识
     */
    @FieldDoc(description = "页面标识")
    public int pageInfo;
}
