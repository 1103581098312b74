package com.sankuai.sjst.rms.ls.instore.trade.client.parse;

/**
 * @description 整单变价免单
 */
public class OrderCustomFreeParser extends BaseCustomParser {

}
