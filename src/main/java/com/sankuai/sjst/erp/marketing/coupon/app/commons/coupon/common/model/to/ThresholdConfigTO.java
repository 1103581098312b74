package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门槛计算配置
 *
 * @Title: ThresholdConfigTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class ThresholdConfigTO {
    /**
     * 加料是否包含在门槛中 true-是 false-否
     */
    @ThriftField(1)
    @FieldDoc(description = "加料是否包含在门槛中 true-是 false-否")
    public Boolean sideContainThreshold;

    /**
     * 餐盒是否包含在门槛中 true-是 false-否
     */
    @ThriftField(2)
    @FieldDoc(description = "餐盒是否包含在门槛中 true-是 false-否")
    public Boolean packingBoxContainThreshold;

    /**
     * 配送费是否包含在门槛中 true-是 false-否
     */
    @ThriftField(3)
    @FieldDoc(description = "配送费是否包含在门槛中 true-是 false-否")
    public Boolean deliveryFeeContainThreshold;
}
