/*
 * Defines the operation codes recorded against promotion campaigns, grouped by hundreds per kind
 * of action, each with a display title. Callers turn stored codes back into constants through
 * valueOf(int), fetch the codes treated as valid with getValidOperationType, and pick the
 * publish-conflict operation from a headquarters strategy with getOperationType. Unknown codes
 * give null rather than an exception, whereas an unrecognized strategy throws.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import com.sankuai.sjst.rms.promotioncenter.exception.ErrorCode;
import com.sankuai.sjst.rms.promotioncenter.exception.PromotionCenterException;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作类型
 */
public enum OperationTypeEnum {

  //创建活动 100-199
  CREATE_CAMPAIGN(101, "创建促销活动"),

  //编辑活动 200-299
  UPDATE_CAMPAIGN(201, "编辑促销活动"),

  //停用相关 300-399
  STOP_CAMPAIGN(301, "停止促销活动"),
  SYSTEM_STOP_CAMPAIGN(302, "系统自动停止促销活动"),
  SYSTEM_STOP_CAMPAIGN_OF_GOODS_DELETED(303, "活动菜品被删除，系统自动终止促销活动"),
  SYSTEM_STOP_CAMPAIGN_OF_EXPIRED(304, "活动到期，系统结束促销活动"),
  SYSTEM_STOP_ADVANCED_CAMPAIGN_OF_GOODS_CATEGORY_CHANGE(305, "“活动条件”所选菜品不属于“适用菜品”，系统自动终止促销活动"),

  //重新启动 400-499
  RESTART_CAMPAIGN(401, "重新启动活动"),
  SYSTEM_START_CAMPAIGN(402, "活动开始，系统自动启动促销活动"),

  //启用促销活动 500-599
  PUBLISH_CAMPAIGN(501, "启用促销活动"),
  PUBLISH_CAMPAIGN_USING_HQ_CAMPAIGN(502, "总部启用促销活动与门店冲突，使用总部活动，停止门店活动"),
  PUBLISH_CAMPAIGN_USING_STORE_CAMPAIGN(503, "总部启用促销活动与门店冲突，不使用总部活动，保留门店活动"),

  //撤回活动 600-699
  REVOKE_CAMPAIGN(601, "撤回促销活动"),

  //作废活动 700-799
  DROP_CAMPAIGN(701, "作废促销活动"),

  //删除活动 900-999
  DELETE_CAMPAIGN(901, "删除促销活动"),

  ;
  /**
   * valueOf returns the first constant whose code matches, so codes must stay unique.
   */
  private int value;

  private String title;

  OperationTypeEnum(int value, String title) {
    this.value = value;
    this.title = title;
  }

  public int getValue() {
    return value;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Overloads the built-in name-based valueOf(String) with a linear scan that returns null for
   * unmapped codes such as 102 or 801.
   */
  public static OperationTypeEnum valueOf(int type) {
    for (OperationTypeEnum ote : OperationTypeEnum.values()) {
      if (ote.value == type) {
        return ote;
      }
    }
    return null;
  }

  /**
   * Builds a new list of 14 codes on each call, covering every constant except DELETE_CAMPAIGN
   * (901), so a caller can change its copy without affecting others.
   */
  public static List<Integer> getValidOperationType() {
    List<Integer> list = new ArrayList<>();
    list.add(CREATE_CAMPAIGN.getValue());
    list.add(UPDATE_CAMPAIGN.getValue());
    list.add(STOP_CAMPAIGN.getValue());
    list.add(DROP_CAMPAIGN.getValue());
    list.add(SYSTEM_STOP_CAMPAIGN.getValue());
    list.add(SYSTEM_STOP_CAMPAIGN_OF_GOODS_DELETED.getValue());
    list.add(SYSTEM_STOP_CAMPAIGN_OF_EXPIRED.getValue());
    list.add(SYSTEM_STOP_ADVANCED_CAMPAIGN_OF_GOODS_CATEGORY_CHANGE.getValue());
    list.add(RESTART_CAMPAIGN.getValue());
    list.add(SYSTEM_START_CAMPAIGN.getValue());
    list.add(PUBLISH_CAMPAIGN.getValue());
    list.add(PUBLISH_CAMPAIGN_USING_HQ_CAMPAIGN.getValue());
    list.add(PUBLISH_CAMPAIGN_USING_STORE_CAMPAIGN.getValue());
    list.add(REVOKE_CAMPAIGN.getValue());
    return list;
  }

  /**
   * 根据使用策略配置获取操作类型
   *
   * @param strategy 策略配置
   * @return 操作类型
   */
  public static OperationTypeEnum getOperationType(HqCampaignPublishStrategy strategy) {
    // A null strategy makes this switch throw NullPointerException before the default branch is
    // reached; any strategy other than POSITIVE or NEGATIVE throws the PARAM_ERROR exception.
    switch (strategy) {
      case POSITIVE: {
        return PUBLISH_CAMPAIGN_USING_HQ_CAMPAIGN;
      }
      case NEGATIVE: {
        return PUBLISH_CAMPAIGN_USING_STORE_CAMPAIGN;
      }
      default: {
        // hq冲突策略异常，无法进行活动操作
        throw new PromotionCenterException(ErrorCode.PARAM_ERROR, "下发策略异常");
      }
    }
  }
}
