/*
 * Lombok data holder for one card and its owner, with two checks derived from its fields: whether
 * the card is empty and whether its kind code marks it as anonymous.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import org.apache.http.util.TextUtils;

import lombok.Data;

@Data
@Keep
public class CardInfoDTO {

    private long id;
    private String cardNo;
    private long memberId;
    private int kindCode;
    //使用状态
    private int state;
    private long cardTypeId;
    private String cardTypeName;
    private long gradeId;
    private String gradeName;
    private boolean hasPassword;
    //储值卡上的储值余额
    private long deposit;
    private long startDate;
    private long availableTime;
    private int status;
    private String remark;
    private String poiName;

    private boolean wechatCard;
    //储值卡写卡状态
    private int writeCardStatus;

    private String memberName;
    private String mobile;


    /**
     * Kind codes that kindCode is compared against; the private constructor keeps this holder from
     * being instantiated.
     */
    public static final class CardKind {

        private CardKind() {
        }

        public static final int MEMBER = 1;

        public static final int ANONYMITY = 2;

        public static final int GIFT_CARD = 3;
    }

    /**
     * True only when cardNo and cardTypeName are both null or zero-length, so a card that has only
     * a type name is not empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(cardNo) && TextUtils.isEmpty(cardTypeName);
    }

    public boolean isAnonymous() {
        return kindCode == CardKind.ANONYMITY;
    }
}
