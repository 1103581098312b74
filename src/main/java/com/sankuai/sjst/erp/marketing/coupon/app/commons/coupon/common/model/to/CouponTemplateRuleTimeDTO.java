package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @description optional 参数 为限制，不传表示不限制
 */
@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        description = "优惠券不可使用的时间段限制对象"
)
public class CouponTemplateRuleTimeDTO {

    /**
     * 是否节假日禁用：true表示节假日不可用，false表示节假日可用；null 表示不限制
     */
    @ThriftField(value = 1)
    @FieldDoc(
            description = "是否节假日禁用：true表示节假日不可用，false表示节假日可用；null 表示不限制"
    )
    public Boolean holidayDenied;

    /**
     * 不可用星期：格式如[5,6,7]，表示周五六七不可用；null 或 [] 表示不限制
     */
    @ThriftField(value = 2)
    @FieldDoc(
            description = "不可用星期：格式如[5,6,7]，表示周五六七不可用；null 或 [] 表示不限制"
    )
    public List<Integer> unavailableWeekdayList;

    /**
     * 不可用时间段：格式如["10:00-12:00", "20:00-22:00"]，表示这两时间段不可用；null 或 [] 表示不限制
     */
    @ThriftField(value = 3)
    @FieldDoc(
            description = "不可用时间段：格式如[\"10:00-12:00\", \"20:00-22:00\"]，表示这两时间段不可用；null 或 [] 表示不限制"
    )
    public List<String> unavailableTimeList;

    /**
     * 禁用日期，格式如：["20171001-20171007", "20171010-20171010", "20171224-20171226"]，null 或 []表示无禁用日期
     */
    @ThriftField(value = 4)
    @FieldDoc(
            description = "禁用日期，格式如：[\"20171001-20171007\", \"20171010-20171010\", \"20171224-20171226\"]，null 或 []表示无禁用日期 "
    )
    public List<String> unavailableDate;

}
