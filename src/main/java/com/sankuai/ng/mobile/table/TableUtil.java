/*
 * Static helpers for the table screen. They shorten long table names, decide which one-time guides
 * to show, build change, menu-time, lock and reservation messages, and decide what lock operations
 * the current account may do. Guide flags live in the common shared preferences under keys that
 * include the account id, so each account sees each guide once. Some checks read and write these
 * flags in one call, so calling a check is itself what marks its guide as shown.
 */
package com.sankuai.ng.mobile.table;

import android.text.TextUtils;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.LockTableConfig;
import com.sankuai.ng.mobile.table.base.TableLockConfigType;
import com.sankuai.ng.mobile.table.bean.SaleTimeMenuMessageBean;
import com.sankuai.ng.mobile.table.bean.TableItemConfig;
import com.sankuai.ng.mobile.table.bean.TableLockConfig;
import com.sankuai.ng.mobile.table.util.RoleCheckUtil;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.table.model.ChangeGoods;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 压缩餐桌名称的逻辑是:
 *     包含-就将其替换为破折号
 *     如果包含破折号, 默认取前2个字符, 再加上 ".." 与破折号及其后面的部分拼接
 *     如果不包含破折号, 就取前4个字符加上".."
 */

public class TableUtil {

  // 默认前2
  private static final int DEFAULT_PRE_LEGTH = 2;

  // the key for shown in preference
  public static final String SETTINGS_SHOWN_KEY = "sp_key_settings_shown";
  private static final String WELCOME_SHOWN_KEY = "sp_key_welcome_shown";
  private static final String TIPS_SHOWN_KEY = "sp_key_tips_shown";

  private TableUtil() {
  }

  /**
   * Mutates the given table and returns the same object, so it can be used inline.
   */
  public static TableTO attachDisplayConfig(TableTO tableTO) {
    tableTO.setTableDisplayConfig(new TableItemConfig(tableTO));
    return tableTO;
  }

  /**
   * 为了显示美观，对长桌台名称进行简写处理
   */
  public static String abbreviateTableName(String tableName) {
    if (tableName == null) {
      return "";
    }

    // Names of 6 characters or fewer are returned as they are.
    if (tableName.length() <= 6) { // 不超过6个字符不缩短
      return tableName;
    }

    // 将-替换为破折号
    if (tableName.matches(".*?-(\\d+)")) {
      tableName = tableName.replace("-", "—");
    }

    // 切分桌号
    if (tableName.matches(".*?—(\\d+)")) {
      int lastIdx = tableName.lastIndexOf("—");
      String prefix = tableName.substring(0, lastIdx);
      String suffix = tableName.substring(lastIdx + 1);

      return String.format("%s..—%s", prefix.substring(0, Math.min(DEFAULT_PRE_LEGTH, prefix.length())), suffix);
    }

    return String.format("%s..", tableName.substring(0, 4));
  }

  /**
   * 只展示一次, 且没有数据的时候展示引导文本
   *
   * @param list 全局内容
   */
  public static boolean shouldShowWelcome(List<BaseTableObject> list) {
    // The flag is set to true whether or not the guide is shown. So only the first call for an
    // account can return true, and only when the list has no non-area objects.
    boolean flag = PoiSpUtil.getCommonSp().getBoolean(buildShownKey(WELCOME_SHOWN_KEY), false);
    PoiSpUtil.getCommonSp().putBoolean(buildShownKey(WELCOME_SHOWN_KEY), true).apply();

    return !containsNonAreaObject(list) && !flag;
  }

  /**
   * 欢迎引导已展示过且设置引导尚未展示时返回true, 并记录为已展示
   */
  public static boolean shouldShowSettingsTip() {
    // Depends on shouldShowWelcome having run, since that call is what sets the welcome key.
    if (!PoiSpUtil.getCommonSp().getBoolean(buildShownKey(WELCOME_SHOWN_KEY), false)) {
      return false;
    }

    if (PoiSpUtil.getCommonSp().getBoolean(buildShownKey(SETTINGS_SHOWN_KEY), false)) {
      return false;
    }

    PoiSpUtil.getCommonSp().putBoolean(buildShownKey(SETTINGS_SHOWN_KEY), true).apply();
    return true;
  }

  public static boolean shouldShowTips(List<BaseTableObject> list) {
    if (PoiSpUtil.getCommonSp().getBoolean(buildShownKey(TIPS_SHOWN_KEY), false)) {
      return false;
    }

    if (!containsNonAreaObject(list)) {
      return false;
    }

    // Marked as shown only when returning true, so calls made while the list holds only areas keep
    // the tip pending.
    PoiSpUtil.getCommonSp().putBoolean(buildShownKey(TIPS_SHOWN_KEY), true).apply();
    return true;
  }

  /**
   * Returns false for a null or empty list, and true once any element is not an AreaVO.
   */
  private static boolean containsNonAreaObject(List<BaseTableObject> list) {
    int count = 0;

    if (list == null) {
      return false;
    }

    if (!CollectionUtils.isEmpty(list)) {

      for (BaseTableObject obj : list) {
        if (!(obj instanceof AreaVO)) {
          count += 1;
        }
      }
    }

    return count > 0;
  }

  public static String buildShownKey(String key) {
    // For example, account 1001 and TIPS_SHOWN_KEY give "key_1001_sp_key_tips_shown".
    return String.format("key_%s_%s", UserCenter2.getInstance8().getAccountId(), key);
  }

  /**
   * Writes one line per removed item, then one per price change with old and new prices in yuan.
   * Each line ends in "\n". It returns "" when both lists are empty.
   */
  public static String buildChangeSummary(List<String> removeGoods, List<ChangeGoods> changeGoods) {
    StringBuilder changeDetail = new StringBuilder();

    if (!CollectionUtils.isEmpty(removeGoods)) {
      for (String str : removeGoods) {
        changeDetail.append(ResourceUtils.getString(R.string.nw_order_action_dish_remove_desc, str));
        changeDetail.append("\n");
      }
    }

    if (!CollectionUtils.isEmpty(changeGoods)) {
      for (ChangeGoods change : changeGoods) {
        changeDetail.append(ResourceUtils.getString(R.string.nw_order_action_dish_price_change_desc,
            change.goodsName,
            MoneyUtils.formatYuan(change.price),
            MoneyUtils.formatYuan(change.newPrice)
        ));
        changeDetail.append("\n");
      }
    }

    return changeDetail.toString();
  }

  /**
   * 根据菜单时段事件类型生成生效或失效的消息文本
   */
  public static String buildMenuTimeMessage(SaleTimeMenuMessageBean bean) {
    if (bean == null) {
      return "";
    }
    String menuName = "";
    String eventType = "";
    if (!TextUtils.isEmpty(bean.getMenuName())) {
      menuName = bean.getMenuName();
    }
    if (!TextUtils.isEmpty(bean.getEventType())) {
      eventType = bean.getEventType();
    }
    // Any event type other than "start", including a missing one, gives the "off" message.
    if (eventType.equals("start")) {
      return ResourceUtils.getString(R.string.nw_order_msg_change_menu_time_on, menuName);
    } else {
      return ResourceUtils.getString(R.string.nw_order_msg_change_menu_time_off, menuName);
    }
  }

  public static TableLockConfig currentLockConfig() {
    LockTableConfig configInfo = TableConfigHelper.getConfigInfo();

    // Without config, tables count as not needing a lock.
    if (configInfo == null) {
      return TableLockConfig.NO_NEED_LOCK_TABLE;
    }

    return TableLockConfig.findByCode(configInfo.getLockTableType().getMask());
  }

  public static boolean isManualLockEnabled() {
    int code = TableUtil.currentLockConfig().getCode();

    return code == TableLockConfigType.MANUAL_LOCK_AND_PRE_CHECKOUT_TABLE.getCode() || code == TableLockConfigType.MANUAL_LOCK_TABLE.getCode();
  }

  public static String getLockOperatorText(Order order) {
    if (order == null || order.getBase() == null) {
      return null;
    }
    long optId = order.getBase().getLockOperatorId();

    return TableUtil.lockStatusText(optId);
  }

  public static String lockStatusText(long operatorId) {
    // A positive operator id means the table is locked, so the unlock text is shown whatever the
    // lock mode. Reaching the next check means the id is 0 or less, so it yields the lock text
    // when manual locking is on, and null otherwise.
    if (operatorId > 0) {
      return ResourceUtils.getString(R.string.nw_table_unlock);
    }
    if (isManualLockEnabled()) {
      return ResourceUtils.getString(operatorId > 0 ? R.string.nw_table_unlock : R.string.nw_table_lock);
    }

    return null;
  }

  public static String lockMessage(boolean locked) {
    String message = "";

    if (locked) {
      boolean hasSecondRole = RoleCheckUtil.hasSecondRole();
      message = hasSecondRole ? "桌台已锁台，其他账号无法操作该桌台" : "桌台已锁台，除您和管理员外的其他账号无法操作该桌台";
    } else {
      message = "桌台已解锁";
    }

    return message;
  }

  /**
   * Checks run in order. An unlocked table, or one locked by the current account, gives OPT.
   * Otherwise the second role gives ADMIN_OPT, then the third role gives PERMISSION_OPT, and
   * anything else gives NOT_OPT.
   */
  public static LockOptType lockOptTypeFor(long lockOperatorId) {
    if (lockOperatorId <= 0) {
      return LockOptType.OPT;
    }

    long aid = UserCenter2.getInstance8().getAccountId();
    if (lockOperatorId == aid) {
      return LockOptType.OPT;
    }

    if (RoleCheckUtil.hasSecondRole()) {
      return LockOptType.ADMIN_OPT;
    }

    if (RoleCheckUtil.hasThirdRole()) {
      return LockOptType.PERMISSION_OPT;
    }

    return LockOptType.NOT_OPT;

  }

  public enum LockOptType {
    OPT, ADMIN_OPT, PERMISSION_OPT, NOT_OPT
  }


  @NonNull
  public static com.sankuai.ng.commonutils.Pair<String, String> reservationConflictMessage(@NonNull List<ReservationDetailTO> reservationTOList) {
    // The title uses the first entry's meal segment, so the list must be non-empty with a non-null
    // first element. Later null entries are skipped in the body.
    String title = String.format("当前桌在%s已被预订", reservationTOList.get(0).getMealSegment());

    StringBuilder content = new StringBuilder();
    for (ReservationDetailTO reservationDetailTO : reservationTOList) {
      if (reservationDetailTO == null) {
        continue;
      }
      final String descriptionTxt = reservationDetailTO.getWaiterConflictDescription();
      content.append(descriptionTxt).append("\n");
    }

    content.append("\n").append("可在收银机上宴会管理或正餐预订中查看预订详情。");

    return new Pair<>(title, content.toString());
  }

  @NonNull
  public static com.sankuai.ng.commonutils.Pair<String, String> reservationDetailMessage(@NonNull List<ReservationInfo> reservationDetailTOList) {
    StringBuilder content = new StringBuilder();
    for (ReservationInfo detailTO : reservationDetailTOList) {
      if (detailTO == null) {
        continue;
      }
      final String time = DateUtils.formatHourMinute(detailTO.getBookStartTime());
      // 按性别拼接称呼
      content.append(detailTO.getBookPersonName() + (StringUtils.contentEquals(detailTO.getBookPersonGender().getValue(), "1") ? "先生" : "女士"));
      content.append("在");
      content.append(time);
      content.append("预订正餐");
      content.append("\n");
    }
    content.append("\n").append("可在平板预订中查看预定详情");

    return new Pair<>("当前桌已被预定", content.toString());
  }
}
