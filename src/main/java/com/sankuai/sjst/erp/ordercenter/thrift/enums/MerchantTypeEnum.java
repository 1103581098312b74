/*
 * Merchant type codes 0 to 4 with labels. Static lookups between code, label and constant scan
 * values() and return null on no match. cvtForSource maps a byte source value onto a merchant type
 * but recognises only two of the five constants.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum MerchantTypeEnum {
    NONE(0, "无"),
    ERP_PAY(1, "ERPPAY"),
    FINANCE_POS(2, "金融POS"),
    ZNZF_POS(3, "ZNZF_POS"),
    LIGHT(4, "轻接入");

    private String name;
    private Integer type;

    MerchantTypeEnum(Integer type, String name){
        this.name = name;
        this.type = type;
    }

    /**
     * isValid(0) is true because NONE holds code 0; negative values or null give false.
     */
    public static boolean isValid(Integer type){
        return null != MerchantTypeEnum.getByType(type);
    }

    public static String getName(Integer type){
        for(MerchantTypeEnum mte : MerchantTypeEnum.values()){
            if(mte.getType().equals(type)){
                return mte.name;
            }
        }
        return null;
    }

    public String getName(){
        return this.name;
    }

    /**
     * Exact label match, for example "ERPPAY" returns 1; unknown text or null returns null.
     */
    public static Integer getType(String name){
        for(MerchantTypeEnum mte : MerchantTypeEnum.values()){
            if(mte.getName().equals(name)){
                return mte.type;
            }
        }
        return null;
    }

    public Integer getType(){
        return this.type;
    }

    public static MerchantTypeEnum getByType(Integer type){
        for(MerchantTypeEnum mte : MerchantTypeEnum.values()){
            if(mte.getType().equals(type)){
                return mte;
            }
        }
        return null;
    }

    /**
     * 根据Source值转化为MerchantType
     */
    public static MerchantTypeEnum cvtForSource(Byte source){
        // Compares the byte's int value with ERP_PAY's code 1 and FINANCE_POS's code 2. Any other
        // value, including 3 and 4, returns NONE rather than ZNZF_POS or LIGHT. source must be
        // non-null because intValue() is called on it.
        if (ERP_PAY.getType().intValue() == source.intValue()){
            return ERP_PAY;
        }else if (FINANCE_POS.getType().intValue() == source.intValue()){
            return FINANCE_POS;
        }else{
            return NONE;
        }
    }
}
