/*
 * Thrift-serialized print options for a preparation rule: whether estimate tickets are printed and
 * which printer is bound. getDefault supplies the baseline that
 * PreparationRuleBasicSettingDTO.getDefault nests into its own default.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 备餐规则打印信息设置
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PreparationPrintInfoDTO {
    /**
     * 打印预估票据：1关 (默认)，2开
     */
    @ThriftField(1)
    @FieldDoc(
            description = "打印预估票据：1关 (默认)，2开",
            name = "printEstimate"
    )
    public Integer printEstimate;

    /**
     * 绑定的打印机ID：存储在ls，云端不会存储
     */
    @ThriftField(2)
    @FieldDoc(
            description = "绑定的打印机ID：存储在ls，云端不会存储",
            name = "printerId"
    )
    public Long printerId;

    /**
     * Builds a new instance on each call, so a caller can change the result without altering any
     * other default.
     */
    public static PreparationPrintInfoDTO getDefault() {
        PreparationPrintInfoDTO printInfo = new PreparationPrintInfoDTO();
        // The printer stays null because, per the field doc, the binding is kept on the local side
        // and not in the cloud.
        printInfo.setPrinterId(null);
        // Estimate printing starts at the OFF switch value.
        printInfo.setPrintEstimate(CommonSwitchEnum.OFF.getType());
        return printInfo;
    }
}
