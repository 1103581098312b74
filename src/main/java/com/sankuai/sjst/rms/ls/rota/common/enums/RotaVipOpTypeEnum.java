/*
 * Member-card operation types, opening (1) and returning (5), with the code held in a field named
 * source.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum  RotaVipOpTypeEnum {
    OPEN(1,"开卡"),
            RETURN(5,"退卡"),
            ;





    private String desc;
    private Integer source;

    RotaVipOpTypeEnum(Integer source,String desc){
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
