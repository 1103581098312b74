/*
 * Response bean carrying one config message string, with Lombok-generated accessors, equality and
 * toString.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@EqualsAndHashCode
public class QueryKdsConfigResp {



    private String queryKdsConfigMessage;
}
