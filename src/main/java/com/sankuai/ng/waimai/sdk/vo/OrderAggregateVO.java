/*
 * Pairs an aggregate type with its count string and a checked flag.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;

import lombok.Data;
import lombok.NonNull;

@Data
public class OrderAggregateVO {
    public boolean checked;
    @NonNull
    public WmAggregateTypeEnum type;//类型
    @NonNull
    public String count;
}
