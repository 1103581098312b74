/*
 * Response holding a list of trade numbers, with Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import java.util.List;

import lombok.Data;

/**
 * KDS快颂-交易号列表
 *
 */
@Data
public class TradeNosResp {

    private List<String> tradeNos;
}
