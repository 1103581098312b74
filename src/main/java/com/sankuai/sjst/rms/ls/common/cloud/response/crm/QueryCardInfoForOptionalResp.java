/*
 * Response body for a membership-card query, carrying a status, the card's display data, its grade
 * rights and the member's details. Lombok @Data generates accessors, equals, hashCode and toString
 * for the outer and both nested types. The fields are also public, so callers can read or assign
 * them directly. The display and member parts are separate nested types, while the rights part
 * reuses GradeRightDTO from CrmCompleteCardInfoResp.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmCompleteCardInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.Status;

import lombok.Data;

/**
 * Every field starts as null. Callers check status before relying on the other three parts, which
 * nothing here fills in.
 */
@Data
public class QueryCardInfoForOptionalResp {

    /**
     * 状态
     */
    public Status status;

    /**
     * 卡显示信息
     */
    public CardDisplayInfoTO cardDisplayInfo;

    /**
     * 等级权益信息
     */
    public CrmCompleteCardInfoResp.GradeRightDTO right;

    /**
     * 会员信息
     */
    public CardMemberInfoTO cardMemberInfoTO;

    /**
     * Nested as static, so instances stand alone. Only kindCode (1, member card) and deposit (0
     * cents) get non-null defaults; a new instance reports a member card with no deposit until
     * they are overwritten. Money is in cents, so a deposit of 2000 means 20.00 in the main unit.
     */
    @Data
    public static class CardDisplayInfoTO {

        /**
         * 会员卡ID
         */
        @FieldDoc(description = "会员卡id")
        public Long id;

        /**
         * 卡号
         */
        @FieldDoc(description = "卡号")
        public String cardNo;

        /**
         * 会员ID
         */
        @FieldDoc(description = "会员id")
        public Long memberId;

        /**
         * 类型 1会员卡，2匿名卡
         */
        @FieldDoc(defaultValue = "默认是 1 会员卡", description = "卡种类 ， 1会员卡，2匿名卡")
        public Byte kindCode = 1;

        /**
         * 卡形态，实体卡1、虚拟卡2
         */
        @FieldDoc(description = "卡形态，实体卡1、虚拟卡2")
        public Byte state;

        /**
         * 卡类型ID
         */
        @FieldDoc(description = "卡类型id")
        public Long cardTypeId;

        /**
         * 卡类型名称
         */
        @FieldDoc(description = "卡类型名称")
        public String cardTypeName;

        /**
         * 等级id
         */
        @FieldDoc(description = "等级id")
        public Long gradeId;

        /**
         * 等级名称
         */
        @FieldDoc(description = "等级名称")
        public String gradeName;

        /**
         * 是否有支付密码
         */
        @FieldDoc(description = "是否有支付密码")
        public Boolean hasPassword;

        /**
         * 卡押金(单位分）
         */
        @FieldDoc(defaultValue = "默认没有押金", description = "卡押金(单位分）")
        public Long deposit = 0L;

        /**
         * 开卡时间
         */
        @FieldDoc(description = "开卡时间")
        public Long startDate;

        /**
         * 有效期
         */
        @FieldDoc(description = "有效期")
        public Long availableTime;

        /**
         * 会员卡状态:1启用、2停用、3退卡、4挂失、5过期、6作废、7虚拟（顾客绑定的卡）、8不可用、9未开始
         */
        @FieldDoc(description = "会员卡状态:1启用、2停用、3退卡、4挂失、5过期、6作废、7虚拟（顾客绑定的卡）、8:不可用, 9:未开始(礼品卡使用)")
        public Byte status;

        /**
         * 备注
         */
        @FieldDoc(description = "备注")
        public String remark;

        /**
         * 招募门店名称
         */
        @FieldDoc(description = "招募门店名称")
        public String poiName;

        /**
         * 是否微会员
         */
        @FieldDoc(description = "是否微会员")
        public Boolean wechatCard;

        /**
         * 写卡状态0未知 1未写卡 2已写卡  3不可写 4全部；
         */
        @FieldDoc(description = "写卡状态0未知 1未写卡 2已写卡  3不可写 4全部；")
        public Integer writeCardStatus;

        /**
         * 会员姓名
         */
        @FieldDoc(description = "会员姓名")
        public String memberName;

        /**
         * 手机号
         */
        @FieldDoc(description = "会员手机号")
        public String mobile;

        /**
         * 开卡门店
         */
        @FieldDoc(description = "开卡门店")
        public Long poiId;

        public Long ctime;
    }

    @Data
    public  class CardMemberInfoTO {

        /**
         * 会员id
         */
        @FieldDoc(description = "会员id")
        public Long memberId;

        /**
         * 会员招募门店id
         */
        @FieldDoc(description = "会员招募门店id")
        public Long poiId;

        /**
         * 会员来源, 见com.sankuai.sjst.erp.erpcrmcommon.enums.OpSource
         */
        @FieldDoc(description = "会员来源, 见com.sankuai.sjst.erp.erpcrmcommon.enums.OpSource")
        public Byte source;

        /**
         * 会员类型
         */
        @FieldDoc(description = "会员类型")
        public Byte memberType;

    }

}
