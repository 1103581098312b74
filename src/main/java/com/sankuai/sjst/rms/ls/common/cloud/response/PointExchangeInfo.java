package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * @description: 商户积分兑换信息
 */
@Data
public class PointExchangeInfo {

     /**
      * 兑换的次数
      */
     public int exchangeNum;
     /**
      * 商户赠送的积分个数
      */
     public long giftPointsNum;
     /**
      * 总共赠送的的积分个数
      */
     public String giftPointsNumTxt;
}
