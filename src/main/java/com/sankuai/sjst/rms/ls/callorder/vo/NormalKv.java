/*
 * Holds a name and value pair, plus an optional free-form extra string and an integer type whose
 * meaning each caller decides.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KV类型 name : value  带一点扩展能力
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NormalKv {

    private String name;
    private String value;
    /**
     * 额外的信息字段， 索格式不约束， 具体需要各个场景自己解析
     */
    private String extra;

    private Integer type;

    /**
     * Leaves extra and type null, so code reading them must handle null.
     */
    public NormalKv(String name, String value){
        this.name = name;
        this.value = value;
    }

}
