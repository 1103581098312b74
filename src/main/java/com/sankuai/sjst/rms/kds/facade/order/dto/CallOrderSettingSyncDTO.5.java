package com.sankuai.sjst.rms.kds.facade.order.dto;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 呼叫设置同步DTO
 *
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable,
        TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

    /**
     * Keyed by the protocol's scheme class. read and write look up their serializer here using the
     * protocol's getScheme().
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes;

    static {
        // Filled during class initialization, so every thread sees the same contents without
        // locking as long as nothing changes the map afterwards. The entries added here decide
        // which protocol schemes read and write can look up.
        schemes = new HashMap<>();

    }

    /**
     * 呼叫订单配置 来源类型
     */
    public List<java.lang.Integer> sourceTypes;
    /**
     * 规则呼叫时间
     */
    public int callOrderTimeOut;
    /**
     * 消息触达 - 顾客侧
     */
    public boolean notifyCustomer;
    /**
     * 消息触达 - 配送骑手侧
     */
    public boolean notifyRider;
    /**
     * 截断取餐编号
     */
    public int cutPickUpNo;
    /**
     * 出餐开关,true: 开,false: 关
     */
    public boolean needMeal;
    /**
     * 是否开启呼叫订单 true: 开,false: 关
     */
    public boolean needCallOrder;
    /**
     * 呼叫设备配置
     */
    public List<java.lang.Integer> callOrderApp;
    /**
     * 呼叫内容
     */
    public String callOrderContent;
    /**
     * 呼叫次数，单位：次
     */
    public int callOrderTimes;
    /**
     * 呼叫播放语速
     */
    public int speed;
    /**
     * 定时呼叫周期
     */
    public int period;
    /**
     * 是否需要计算等待时长 true：是   false:否
     */
    public boolean needCalcWaitTime;
    /**
     * Takes part in compareTo after needCalcWaitTime and before itemCalcRule.
     */
    public java.util.List<java.lang.Integer> showSideWaitTime;
    /**
     * 等待时长计算规则
     */
    public int itemCalcRule;
    /**
     * 所有单品等待标准时长
     */
    public int itemTimeCost;
    /**
     * 统一单品可取时长
     */
    public String itemUnifyTakeTime;
    /**
     * 单品显示单位
     */
    public String itemShowUnit;
    /**
     * 呼叫设置版本号
     */
    public int callOrderSettingVersion;
    /**
     * 自定义url
     */
    public String customUrl;
    /**
     * 是否启用呼叫 true: 启用，false: 停止
     */
    public boolean callOrderSwitch;
    /**
     * 是否启用扫码呼叫 true: 启用，false: 停止
     */
    public boolean scanCallOrderSwitch;
    /**
     * 是否启用员工呼叫 true: 开启，false: 关闭
     */
    public boolean waiterAppCallOrderSwitch;
    /**
     * 呼叫音色的配置
     */
    public int callOrderTimbre;
    /**
     * 是否支持静音外接呼叫设备 true:静音 false：不静音
     */
    public boolean takeoutCallOrderSilence;
    /**
     * 支持静音外接呼叫设备 来源
     */
    public java.util.List<java.lang.Integer> takeoutCallOrderSilenceSourceTypes;
    /**
     * 订单等待中进度条颜色
     */
    public WaitProgressColorDTO waitProgressColor;
    /**
     * 是否启用流水呼叫牌
     */
    public boolean lineDishCallOrder;
    /**
     * 门店配置不呼叫菜品
     */
    public List<String> dishesNotCall;
    /**
     * 按时段配置limit
     */
    public List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs;
    /**
     * The fields from here to the end compare last in compareTo, in this declaration order. A new
     * field must get its own block in compareTo or it will not affect ordering.
     */
    public boolean showOrderIdentifier;
    public boolean showCurrentBusinessDayOrder;
    public boolean useNewCallOrder;
    /**
     * Compared as a struct through its own compareTo, like waitProgressColor.
     */
    public WaitProgressColorDTO timeoutNotificationColor;
    /**
     * Compared as a struct through its own compareTo.
     */
    public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;
    /**
     * Compared as a struct through its own compareTo.
     */
    public CallOrderVoiceConfigDTO callOrderVoiceConfig;
    public boolean canPickBeforeDone;
    /**
     * Last field in the comparison chain. It decides only when all other fields are equal.
     */
    public boolean useFulfillmentCallOrder;

    @Override
    public int compareTo(CallOrderSettingSyncDTO other) {
        // Objects of different runtime classes are ordered by class name alone, so no field is
        // read. A null other throws NullPointerException from getClass(), as Comparable allows.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Fields are compared one by one in declaration order, and the first nonzero result is
        // returned. Reordering these blocks changes the sort order even when no value changes.
        int lastComparison = 0;

        // Set-state is compared before value. Boolean false sorts before true, so an object with
        // the field unset sorts before one with it set. For example, if only other has sourceTypes
        // set, the result is negative.
        lastComparison = java.lang.Boolean.valueOf(isSetSourceTypes()).compareTo(other.isSetSourceTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when both sides are set, because the set-states were equal
        // just above. When both are unset the field is skipped, whatever its value is.
        if (isSetSourceTypes()) {
            // List fields go through TBaseHelper's list comparison. Size decides first, then
            // elements in order, so [5] sorts before [1, 2] and [1, 3] sorts after [1, 2].
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceTypes, other.sourceTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderTimeOut()).compareTo(other.isSetCallOrderTimeOut());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTimeOut()) {
            // For int fields this is plain numeric order. For example, a callOrderTimeOut of 30
            // sorts before 60.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTimeOut, other.callOrderTimeOut);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNotifyCustomer()).compareTo(other.isSetNotifyCustomer());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotifyCustomer()) {
            // For boolean fields false sorts before true. For example, notifyCustomer false
            // against true gives a negative result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyCustomer, other.notifyCustomer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNotifyRider()).compareTo(other.isSetNotifyRider());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotifyRider()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyRider, other.notifyRider);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCutPickUpNo()).compareTo(other.isSetCutPickUpNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCutPickUpNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cutPickUpNo, other.cutPickUpNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNeedMeal()).compareTo(other.isSetNeedMeal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedMeal()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needMeal, other.needMeal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNeedCallOrder()).compareTo(other.isSetNeedCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needCallOrder, other.needCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderApp()).compareTo(other.isSetCallOrderApp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderApp()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderApp, other.callOrderApp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderContent()).compareTo(other.isSetCallOrderContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderContent()) {
            // String fields use String.compareTo, so the order is by UTF-16 code unit and not by
            // locale. For example, "B" sorts before "a".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderContent, other.callOrderContent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderTimes()).compareTo(other.isSetCallOrderTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTimes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTimes, other.callOrderTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetSpeed()).compareTo(other.isSetSpeed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpeed()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.speed, other.speed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetPeriod()).compareTo(other.isSetPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriod()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.period, other.period);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetNeedCalcWaitTime()).compareTo(other.isSetNeedCalcWaitTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedCalcWaitTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needCalcWaitTime, other.needCalcWaitTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetShowSideWaitTime()).compareTo(other.isSetShowSideWaitTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowSideWaitTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showSideWaitTime, other.showSideWaitTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemCalcRule()).compareTo(other.isSetItemCalcRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemCalcRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemCalcRule, other.itemCalcRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemTimeCost()).compareTo(other.isSetItemTimeCost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemTimeCost()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemTimeCost, other.itemTimeCost);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemUnifyTakeTime()).compareTo(other.isSetItemUnifyTakeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemUnifyTakeTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemUnifyTakeTime, other.itemUnifyTakeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetItemShowUnit()).compareTo(other.isSetItemShowUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemShowUnit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemShowUnit, other.itemShowUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The version number is compared here as an ordinary field in sequence. It decides only
        // when every earlier field is equal.
        lastComparison =
                java.lang.Boolean.valueOf(isSetCallOrderSettingVersion()).compareTo(other.isSetCallOrderSettingVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderSettingVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderSettingVersion, other.callOrderSettingVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCustomUrl()).compareTo(other.isSetCustomUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomUrl()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customUrl, other.customUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderSwitch()).compareTo(other.isSetCallOrderSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderSwitch, other.callOrderSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.valueOf(isSetScanCallOrderSwitch()).compareTo(other.isSetScanCallOrderSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScanCallOrderSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scanCallOrderSwitch, other.scanCallOrderSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetWaiterAppCallOrderSwitch()).compareTo(other.isSetWaiterAppCallOrderSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaiterAppCallOrderSwitch()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waiterAppCallOrderSwitch, other.waiterAppCallOrderSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderTimbre()).compareTo(other.isSetCallOrderTimbre());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTimbre()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTimbre, other.callOrderTimbre);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTakeoutCallOrderSilence()).compareTo(other.isSetTakeoutCallOrderSilence());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeoutCallOrderSilence()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeoutCallOrderSilence, other.takeoutCallOrderSilence);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTakeoutCallOrderSilenceSourceTypes()).compareTo(other.isSetTakeoutCallOrderSilenceSourceTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeoutCallOrderSilenceSourceTypes()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeoutCallOrderSilenceSourceTypes, other.takeoutCallOrderSilenceSourceTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetWaitProgressColor()).compareTo(other.isSetWaitProgressColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaitProgressColor()) {
            // Struct fields are ordered by their own compareTo through TBaseHelper. This result
            // depends on how that type orders itself.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waitProgressColor, other.waitProgressColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetLineDishCallOrder()).compareTo(other.isSetLineDishCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLineDishCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lineDishCallOrder, other.lineDishCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetDishesNotCall()).compareTo(other.isSetDishesNotCall());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishesNotCall()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishesNotCall, other.dishesNotCall);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetGoodsCapacityByTimeConfigs()).compareTo(other.isSetGoodsCapacityByTimeConfigs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCapacityByTimeConfigs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsCapacityByTimeConfigs, other.goodsCapacityByTimeConfigs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetShowOrderIdentifier()).compareTo(other.isSetShowOrderIdentifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowOrderIdentifier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showOrderIdentifier, other.showOrderIdentifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetShowCurrentBusinessDayOrder()).compareTo(other.isSetShowCurrentBusinessDayOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowCurrentBusinessDayOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showCurrentBusinessDayOrder, other.showCurrentBusinessDayOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetUseNewCallOrder()).compareTo(other.isSetUseNewCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseNewCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useNewCallOrder, other.useNewCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTimeoutNotificationColor()).compareTo(other.isSetTimeoutNotificationColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeoutNotificationColor()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeoutNotificationColor, other.timeoutNotificationColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetAutoWaitTimeExcludedGoodsIds()).compareTo(other.isSetAutoWaitTimeExcludedGoodsIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoWaitTimeExcludedGoodsIds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoWaitTimeExcludedGoodsIds, other.autoWaitTimeExcludedGoodsIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCallOrderVoiceConfig()).compareTo(other.isSetCallOrderVoiceConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderVoiceConfig()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderVoiceConfig, other.callOrderVoiceConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCanPickBeforeDone()).compareTo(other.isSetCanPickBeforeDone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPickBeforeDone()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canPickBeforeDone, other.canPickBeforeDone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetUseFulfillmentCallOrder()).compareTo(other.isSetUseFulfillmentCallOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseFulfillmentCallOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useFulfillmentCallOrder, other.useFulfillmentCallOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same set-state and, where set, an equal value. An
        // ordering that is consistent with equals depends on equals checking the same fields.
        return 0;
    }

    /**
     * The id lookup is handed to _Fields. This class keeps no id table of its own, so ids and
     * field constants are kept in step there.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Deserializes into this object using the scheme registered for iprot's scheme class. The
     * fields are filled in place on this instance and no new object is created.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme factory is chosen by the protocol's scheme class. A new protocol scheme needs
        // an entry in schemes before it can be read.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Serializes this object using the scheme registered for oprot's scheme class, the same lookup
     * read uses. Both directions stay symmetric only while they share that map.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
}
