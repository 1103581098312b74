/*
 * Groups the global preparation setting, carried as the platform DTO, with the basic rule setting
 * view object, each wrapped in CommonSettingVO, so both travel as one configuration.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationSettingDTO;
import com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation.setting.PreparationRuleBasicSettingVO;
import com.sankuai.sjst.rms.ls.kds.vo.common.CommonSettingVO;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
public class PreparationConfigVO {

    @FieldDoc(name = "preparationSetting", description = "备餐全局设置")
    private CommonSettingVO<PreparationSettingDTO> preparationSetting;

    @FieldDoc(name = "preparationRuleBasicSetting", description = "备餐基础设置")
    private CommonSettingVO<PreparationRuleBasicSettingVO> preparationRuleBasicSetting;

    /**
     * With a constructor written here, Lombok's class-level builder generates none of its own and
     * its build() calls this one in field order, so the parameters must keep matching the two
     * fields.
     */
    public PreparationConfigVO(CommonSettingVO<PreparationSettingDTO> preparationSettingVO,
                               CommonSettingVO<PreparationRuleBasicSettingVO> preparationRuleBasicSettingVO) {
        preparationSetting = preparationSettingVO;
        preparationRuleBasicSetting = preparationRuleBasicSettingVO;
    }

}
