package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * mns 订阅常量类 {@link MnsConstants}
 *
 */
public class MnsConstants {

  /**
   * 订阅配置变更实体类
   */
  public static final String MNS_CONFIG_ENTITY = "campaign";

  /**
   * 活动可用次数上限 对应接口 MNS_CONFIG_ENTITY entity 对象中 nonce 字段值
   */
  public static final String MNS_LIMIT_ACTIVITY = "availableLimit";

  /**
   * 活动共享关系 对应接口 MNS_CONFIG_ENTITY entity 对象中 nonce 字段值
   */
  public static final String MNS_SHARED_RELATION_ENTITY = "sharedRelation";

  /**
   * mns缓存时间 24小时
   */
  public static Integer MNS_CACHE_EXPIRE = 24 * 60 * 60;


}
