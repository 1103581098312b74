/*
 * Maps integer publish codes to constants and back; getByCode returns null for null or an unknown
 * code, and getAllPublishTypeCode gives only 0, 1 and 2, leaving out ALL (3).
 */
package com.sankuai.sjst.rms.ls.goods.content;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Getter;

/**
 * 发布类型枚举
 *
 */
@Getter
public enum PublishTypeEnum {
    //枚举类型
    SELF(0),
    CHAIN(1),
    WAIMAI(2),
    ALL(3);

    PublishTypeEnum(int code){
        this.code = code;
    }

    int code;

    public static PublishTypeEnum getByCode(Integer code){
        if(code == null){
            return null;
        }
        switch (code){
           case  0:  return  SELF;
           case  1:  return  CHAIN;
           case  2:  return  WAIMAI;
           case  3:  return  ALL;
            default: return  null;
        }

    }
    public static List<Integer> getAllPublishTypeCode() {
        return Lists.newArrayList(SELF.getCode(), CHAIN.getCode(), WAIMAI.getCode());
    }
}
