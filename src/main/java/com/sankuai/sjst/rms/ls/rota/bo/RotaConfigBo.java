package com.sankuai.sjst.rms.ls.rota.bo;

import lombok.Data;

/**
 * @description 巡航相关配置信息
 */
@Data
public class RotaConfigBo {

    /**
     * 巡航开关
     */
    private Integer rotaSwitch;

    /**
     * 巡航权限
     */
    private Boolean rotaPermission;

    /**
     * 备用金
     */
    private Integer imprestMoney;

}
