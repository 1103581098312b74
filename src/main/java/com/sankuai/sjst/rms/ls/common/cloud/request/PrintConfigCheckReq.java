/*
 * Request carrying a map from each print counter id bound to a KDS to that counter's update time.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取kds档口列表
 */
@Data
@NoArgsConstructor
public class PrintConfigCheckReq {

    /**
     * Keys are counter ids and values are update times, both Long.
     */
    @FieldDoc(description = "kds绑定的打印档口跟档口更新时间的映射关系", type = Map.class, name = "configId2UpdateTimeMap")
    private Map<Long, Long> configId2UpdateTimeMap;

}
