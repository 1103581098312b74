/*
 * Carries a service's remaining days, the reminder windows before and after expiry, and a prompt
 * text, with Lombok accessors and constructors but no builder.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-arguments constructor takes the fields in declaration order: serviceId, leftDays,
 * expireBeforeRemindDays, expireAfterRemindDays, then operationText.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ControlServiceLeftDaysDTO implements Serializable {

    @FieldDoc(description = "服务ID")
    public Integer serviceId;

    @FieldDoc(description = "剩余天数")
    private Integer leftDays;

    @FieldDoc(description = "服务到期前多少天提醒")
    public Integer expireBeforeRemindDays;

    @FieldDoc(description = "服务到期后多少天提醒")
    public Integer expireAfterRemindDays;

    @FieldDoc(description = "提示文案")
    public String operationText;
}
