package com.sankuai.sjst.rms.kds.facade.order.dto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 叫单设置
 */
public class CallOrderSettingSyncDTO implements TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields>, Serializable, Cloneable {

  /**
   * One bit per primitive optional field, because an int or boolean cannot hold null. A 0 or false
   * could be a real value or an unset one, and the bit tells them apart. There are 24 such fields
   * below, so the vector starts with 24 bits.
   */
  private BitSet __isset_bit_vector = new BitSet(24);
  public List<Integer> sourceTypes; // optional
  /**
   * 没有开启叫单，订单自动出餐时间
   */
  public int callOrderTimeOut; // optional
  /**
   * 出餐后短信通知顾客
   */
  public boolean notifyCustomer; // optional
  /**
   * 出餐后短信通知骑手
   */
  public boolean notifyRider; // optional
  /**
   * 堂食出餐后只显示最后N位流水号
   */
  public int cutPickUpNo; // optional
  /**
   * 需要排餐
   */
  public boolean needMeal; // optional
  /**
   * 需要叫单
   */
  public boolean needCallOrder; // optional
  /**
   * 选择叫单订单来源
   */
  public List<Integer> callOrderApp; // optional
  /**
   * 叫单内容
   */
  public String callOrderContent; // optional
  /**
   * 叫单次数
   */
  public int callOrderTimes; // optional
  /**
   * 语速
   */
  public int speed; // optional
  public int period; // optional
  /**
   * 计算超时时间（客单超时提示）
   */
  public boolean needCalcWaitTime; // optional
  /**
   * 显示大盘等待时间标识
   */
  public List<Integer> showSideWaitTime; // optional
  /**
   * 制作时间类型
   */
  public int itemCalcRule; // optional
  /**
   * 菜品制作耗时
   */
  public int itemTimeCost; // optional
  /**
   * 菜品统一制作时间
   */
  public String itemUnifyTakeTime; // optional
  /**
   * 需要展示的菜品属性
   */
  public String itemShowUnit; // optional
  /**
   * 叫单配置版本
   */
  public int callOrderSettingVersion; // optional
  /**
   * 自定义播报文器地址
   */
  public String customUrl; // optional
  /**
   * 叫单开关
   */
  public boolean callOrderSwitch; // optional
  /**
   * App扫码点餐叫单开关
   */
  public boolean scanCallOrderSwitch; // optional
  /**
   * 服务员App叫单开关
   */
  public boolean waiterAppCallOrderSwitch; // optional
  /**
   * 叫单音色选择
   */
  public int callOrderTimbre; // optional
  /**
   * 外卖叫单安静模式
   */
  public boolean takeoutCallOrderSilence; // optional
  /**
   * 安静模式的外卖平台
   */
  public List<Integer> takeoutCallOrderSilenceSourceTypes; // optional
  /**
   * 出餐进度颜色变化
   */
  public WaitProgressColorDTO waitProgressColor; // optional
  /**
   * 行菜叫单
   */
  public boolean lineDishCallOrder; // optional
  /**
   * 不叫单菜品/套餐
   */
  public List<String> dishesNotCall; // optional
  /**
   * 动态产能时间配置
   */
  public List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs; // optional
  /**
   * 是否显示位位标识 true：显示， false：不显示，默认false
   */
  public boolean showOrderIdentifier; // optional
  /**
   * 是否显示位位当前营业日所有订单 true：显示， false：不显示，默认false
   */
  public boolean showCurrentBusinessDayOrder; // optional
  /**
   * 是否使用新叫单 true：使用， false：不使用，默认false
   */
  public boolean useNewCallOrder; // optional
  /**
   * 颜色配置
   */
  public WaitProgressColorDTO timeoutNotificationColor; // optional
  /**
   * 配置播报时间排除的菜品和套餐属性
   */
  public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds; // optional
  /**
   * 语音播报的详细配置
   */
  public CallOrderVoiceConfigDTO callOrderVoiceConfig; // optional
  /**
   * 全部制作完成前允许提取：true开启 默认：false
   */
  public boolean canPickBeforeDone; // optional
  /**
   * 是否使用平台履约叫单逻辑
   */
  public boolean useFulfillmentCallOrder; // optional

  /**
   * Only fields whose isSet check passes are printed, in declaration order. Unset fields are left
   * out entirely, while a set object field holding null prints as "null". For example, with only
   * callOrderContent = "x" and speed = 3 set, the result is
   * "CallOrderSettingSyncDTO(callOrderContent:x, speed:3)". With nothing set, it is
   * "CallOrderSettingSyncDTO()".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CallOrderSettingSyncDTO(");
    // This tracks whether anything has been printed yet, so the ", " separator goes only between
    // entries and never before the first one.
    boolean first = true;

    // As the first field, sourceTypes never needs a separator, so the first flag is not checked
    // here.
    if (isSetSourceTypes()) {
      sb.append("sourceTypes:");
      // A field can be marked set and still hold null, so the null case is printed explicitly
      // instead of being skipped.
      if (this.sourceTypes == null) {
        sb.append("null");
      } else {
        sb.append(this.sourceTypes);
      }
      first = false;
    }
    if (isSetCallOrderTimeOut()) {
      if (!first) sb.append(", ");
      sb.append("callOrderTimeOut:");
      sb.append(this.callOrderTimeOut);
      first = false;
    }
    if (isSetNotifyCustomer()) {
      if (!first) sb.append(", ");
      sb.append("notifyCustomer:");
      sb.append(this.notifyCustomer);
      first = false;
    }
    if (isSetNotifyRider()) {
      if (!first) sb.append(", ");
      sb.append("notifyRider:");
      sb.append(this.notifyRider);
      first = false;
    }
    if (isSetCutPickUpNo()) {
      if (!first) sb.append(", ");
      sb.append("cutPickUpNo:");
      sb.append(this.cutPickUpNo);
      first = false;
    }
    if (isSetNeedMeal()) {
      if (!first) sb.append(", ");
      sb.append("needMeal:");
      sb.append(this.needMeal);
      first = false;
    }
    if (isSetNeedCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("needCallOrder:");
      sb.append(this.needCallOrder);
      first = false;
    }
    if (isSetCallOrderApp()) {
      if (!first) sb.append(", ");
      sb.append("callOrderApp:");
      if (this.callOrderApp == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderApp);
      }
      first = false;
    }
    if (isSetCallOrderContent()) {
      if (!first) sb.append(", ");
      sb.append("callOrderContent:");
      if (this.callOrderContent == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderContent);
      }
      first = false;
    }
    if (isSetCallOrderTimes()) {
      if (!first) sb.append(", ");
      sb.append("callOrderTimes:");
      sb.append(this.callOrderTimes);
      first = false;
    }
    if (isSetSpeed()) {
      if (!first) sb.append(", ");
      sb.append("speed:");
      sb.append(this.speed);
      first = false;
    }
    if (isSetPeriod()) {
      if (!first) sb.append(", ");
      sb.append("period:");
      sb.append(this.period);
      first = false;
    }
    if (isSetNeedCalcWaitTime()) {
      if (!first) sb.append(", ");
      sb.append("needCalcWaitTime:");
      sb.append(this.needCalcWaitTime);
      first = false;
    }
    if (isSetShowSideWaitTime()) {
      if (!first) sb.append(", ");
      sb.append("showSideWaitTime:");
      if (this.showSideWaitTime == null) {
        sb.append("null");
      } else {
        sb.append(this.showSideWaitTime);
      }
      first = false;
    }
    if (isSetItemCalcRule()) {
      if (!first) sb.append(", ");
      sb.append("itemCalcRule:");
      sb.append(this.itemCalcRule);
      first = false;
    }
    if (isSetItemTimeCost()) {
      if (!first) sb.append(", ");
      sb.append("itemTimeCost:");
      sb.append(this.itemTimeCost);
      first = false;
    }
    if (isSetItemUnifyTakeTime()) {
      if (!first) sb.append(", ");
      sb.append("itemUnifyTakeTime:");
      if (this.itemUnifyTakeTime == null) {
        sb.append("null");
      } else {
        sb.append(this.itemUnifyTakeTime);
      }
      first = false;
    }
    if (isSetItemShowUnit()) {
      if (!first) sb.append(", ");
      sb.append("itemShowUnit:");
      if (this.itemShowUnit == null) {
        sb.append("null");
      } else {
        sb.append(this.itemShowUnit);
      }
      first = false;
    }
    if (isSetCallOrderSettingVersion()) {
      if (!first) sb.append(", ");
      sb.append("callOrderSettingVersion:");
      sb.append(this.callOrderSettingVersion);
      first = false;
    }
    if (isSetCustomUrl()) {
      if (!first) sb.append(", ");
      sb.append("customUrl:");
      if (this.customUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.customUrl);
      }
      first = false;
    }
    if (isSetCallOrderSwitch()) {
      if (!first) sb.append(", ");
      sb.append("callOrderSwitch:");
      sb.append(this.callOrderSwitch);
      first = false;
    }
    if (isSetScanCallOrderSwitch()) {
      if (!first) sb.append(", ");
      sb.append("scanCallOrderSwitch:");
      sb.append(this.scanCallOrderSwitch);
      first = false;
    }
    if (isSetWaiterAppCallOrderSwitch()) {
      if (!first) sb.append(", ");
      sb.append("waiterAppCallOrderSwitch:");
      sb.append(this.waiterAppCallOrderSwitch);
      first = false;
    }
    if (isSetCallOrderTimbre()) {
      if (!first) sb.append(", ");
      sb.append("callOrderTimbre:");
      sb.append(this.callOrderTimbre);
      first = false;
    }
    if (isSetTakeoutCallOrderSilence()) {
      if (!first) sb.append(", ");
      sb.append("takeoutCallOrderSilence:");
      sb.append(this.takeoutCallOrderSilence);
      first = false;
    }
    if (isSetTakeoutCallOrderSilenceSourceTypes()) {
      if (!first) sb.append(", ");
      sb.append("takeoutCallOrderSilenceSourceTypes:");
      if (this.takeoutCallOrderSilenceSourceTypes == null) {
        sb.append("null");
      } else {
        sb.append(this.takeoutCallOrderSilenceSourceTypes);
      }
      first = false;
    }
    if (isSetWaitProgressColor()) {
      if (!first) sb.append(", ");
      sb.append("waitProgressColor:");
      if (this.waitProgressColor == null) {
        sb.append("null");
      } else {
        sb.append(this.waitProgressColor);
      }
      first = false;
    }
    if (isSetLineDishCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("lineDishCallOrder:");
      sb.append(this.lineDishCallOrder);
      first = false;
    }
    if (isSetDishesNotCall()) {
      if (!first) sb.append(", ");
      sb.append("dishesNotCall:");
      if (this.dishesNotCall == null) {
        sb.append("null");
      } else {
        sb.append(this.dishesNotCall);
      }
      first = false;
    }
    if (isSetGoodsCapacityByTimeConfigs()) {
      if (!first) sb.append(", ");
      sb.append("goodsCapacityByTimeConfigs:");
      if (this.goodsCapacityByTimeConfigs == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsCapacityByTimeConfigs);
      }
      first = false;
    }
    if (isSetShowOrderIdentifier()) {
      if (!first) sb.append(", ");
      sb.append("showOrderIdentifier:");
      sb.append(this.showOrderIdentifier);
      first = false;
    }
    if (isSetShowCurrentBusinessDayOrder()) {
      if (!first) sb.append(", ");
      sb.append("showCurrentBusinessDayOrder:");
      sb.append(this.showCurrentBusinessDayOrder);
      first = false;
    }
    if (isSetUseNewCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("useNewCallOrder:");
      sb.append(this.useNewCallOrder);
      first = false;
    }
    if (isSetTimeoutNotificationColor()) {
      if (!first) sb.append(", ");
      sb.append("timeoutNotificationColor:");
      if (this.timeoutNotificationColor == null) {
        sb.append("null");
      } else {
        sb.append(this.timeoutNotificationColor);
      }
      first = false;
    }
    if (isSetAutoWaitTimeExcludedGoodsIds()) {
      if (!first) sb.append(", ");
      sb.append("autoWaitTimeExcludedGoodsIds:");
      if (this.autoWaitTimeExcludedGoodsIds == null) {
        sb.append("null");
      } else {
        sb.append(this.autoWaitTimeExcludedGoodsIds);
      }
      first = false;
    }
    if (isSetCallOrderVoiceConfig()) {
      if (!first) sb.append(", ");
      sb.append("callOrderVoiceConfig:");
      if (this.callOrderVoiceConfig == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderVoiceConfig);
      }
      first = false;
    }
    if (isSetCanPickBeforeDone()) {
      if (!first) sb.append(", ");
      sb.append("canPickBeforeDone:");
      sb.append(this.canPickBeforeDone);
      first = false;
    }
    // As the last field, this one does not clear first, since no entry follows it.
    if (isSetUseFulfillmentCallOrder()) {
      if (!first) sb.append(", ");
      sb.append("useFulfillmentCallOrder:");
      sb.append(this.useFulfillmentCallOrder);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization is routed through Thrift's compact protocol, so the stream carries the
   * Thrift encoding rather than the default field-by-field form. The TException is wrapped because
   * writeObject may only throw IOException.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * This must read with the same protocol writeObject writes with. Changing one side to a
   * different protocol would leave the stream unreadable.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      // BitSet(1) is only a starting size. BitSet grows as bits are set, so read can set any of
      // the 24 primitive-field bits.
      read(new TCompactProtocol(new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public void validate() throws TException {
  }

}
