/*
 * Four origins of a member-card operation, with codes 1 to 4 and a description each. No reverse
 * lookup from a code is provided.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaVipOpSourceEnum {
    CLOUD(1,"云端POS"),
    POS(2,"POS"),
    DIANCAN(3,"扫码点餐"),
    WX_VIP(4,"微信会员中心");





    private String desc;
    private Integer source;

    RotaVipOpSourceEnum(Integer source,String desc){
        this.desc = desc;
        this.source = source;
    }

    public Integer getSource() {
        return source;
    }

    public String getDesc() {
        return desc;
    }



}
