package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 会员卡完整信息: the card's base data, its assets and the rights of its grade.
 */
@Data
public class CrmCompleteCardInfoResp {

    private CardDTO card;

    @Data
    public static class CardDTO {
        private CardInfoDTO cardInfo;
        private AssetsDTO assets;
        private GradeRightDTO right;
    }

    @Data
    public static class CardInfoDTO {
        /**
         * 卡形态，实体卡1、虚拟卡2
         */
        private Byte state;
        /**
         * 会员卡状态:1启用、2停用、3退卡、4挂失、5过期、6作废、7虚拟（顾客绑定的卡）、8不可用、9未开始
         */
        private Byte status;
        private String cardNo;
        private String memberName;
        private String mobile;

        /**
         * Only an enabled card (status 1) can be used.
         */
        public boolean checkCardValid() {
            return status != null && status == 1;
        }
    }

    @Data
    public static class AssetsDTO {
        /**
         * 余额(分)
         */
        private Long balance;
        /**
         * 积分
         */
        private String pointsNum;
    }

    @Data
    public static class GradeRightDTO {
        /**
         * 1: the grade gets member prices
         */
        private Byte vipPrice;
    }
}
