/*
 * Carries one store's call-order settings as a plain data object: which order sources, display
 * ends and voice options take part, plus wait-time, capacity and color rules. Lombok generates
 * accessors, a builder and both constructors, and equality and hashing also take in the fields
 * inherited from CommonDTO. Nearly every field is a wrapper or a reference type, so any setting
 * can be null when a sender leaves it unset.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 叫号设置,配置项对应枚举，CallOrderSettingEnum，
 * 单选 radio：Integer，
 * 多选 select：List<Integer>，
 * 开关 switch: Boolean，
 * 输入框 input：String，
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@TypeDoc(category = TypeCategory.CLASS, description = "叫号设置,配置项对应枚举，CallOrderSettingEnum，\n" +
    "单选 radio：Integer，\n" +
    "多选 select：List<Integer>，\n" +
    "开关 switch: Boolean，\n" +
    "输入框 input：String，\n",
        name = "CallOrderDTO")
public class CallOrderSettingDTO extends CommonDTO implements Serializable {

    /**
     * The codes are kept as raw integers rather than an enum type, so an unknown code passes
     * through unchanged; an empty list and a null list are different values under the generated
     * equals.
     */
    @FieldDoc(description = "支持订单类型，1：店内下单，2：手机点餐，3：美团外卖，4：饿了么，5：自营外卖，6：自提",
            name = "sourceTypes")
    private List<Integer> sourceTypes;

    @FieldDoc(description = "叫号订单超时时间", name = "callOrderTimeOut")
    private Integer callOrderTimeOut;
    @FieldDoc(description = "是否通知客人取餐", name = "notifyCustomer")
    private Boolean notifyCustomer;
    @FieldDoc(description = "是否通知骑手取餐", name = "notifyRider")
    private Boolean notifyRider;
    @FieldDoc(description = "叫号只展示后N位", name = "cutPickUpNo")
    private Integer cutPickUpNo;
    @FieldDoc(description = "是否取餐", name = "needMeal")
    private Boolean needMeal;
    @FieldDoc(description = "是否叫号", name = "needCallOrder")
    private Boolean needCallOrder;
    /**
     * This is a list, so one setting can name several call ends at once; the codes are those given
     * in the description.
     */
    @FieldDoc(description = "叫号端：1：kds，2：POS-KDS，3：KDS-TV，4：WAITER-APP", name = "callOrderApp")
    private List<Integer> callOrderApp;
    @FieldDoc(description = "语音叫号内容", name = "callOrderContent")
    private String callOrderContent;
    @FieldDoc(description = "叫号次数", name = "callOrderTimes")
    private Integer callOrderTimes;
    @FieldDoc(description = "叫号语音速度", name = "speed")
    private Integer speed;
    @FieldDoc(description = "叫号时间范围：单位分钟", name = "period")
    private Integer period;
    @FieldDoc(description = "是否计算等待时长", name = "needCalcWaitTime")
    private Boolean needCalcWaitTime;
    @FieldDoc(description = "等待时长展示端：1：小程序", name = "showSideWaitTime")
    private List<Integer> showSideWaitTime;
    @FieldDoc(description = "计算规则：1：按照菜品计算等待时长", name = "itemCalcRule")
    private Integer itemCalcRule;
    @FieldDoc(description = "菜品耗时成本计算规则，1：菜品统一制作时间，单位分钟，2：不同菜品制作时间不同", name = "itemTimeCost")
    private Integer itemTimeCost;
    /**
     * This is stored as a String even though it holds a count of minutes, so any arithmetic on it
     * needs parsing first and must handle null or non-numeric text.
     */
    @FieldDoc(description = "菜品统一制作时间：单位分钟", name = "itemUnifyTakeTime")
    private String itemUnifyTakeTime;
    @FieldDoc(description = "菜品耗时规则-展示菜品单位", name = "itemShowUnit")
    private String itemShowUnit;
    /**
     * This nested object takes part in the generated equals, hashCode and toString, so they depend
     * on how WaitProgressColorDTO defines its own.
     */
    @FieldDoc(description = "等待进度颜色", name = "waitProgressColor")
    private WaitProgressColorDTO waitProgressColor;

    @FieldDoc(description = "配置版本，端上通过该值的变更进行配置覆盖，修改不需要回填", name = "callOrderSettingVersion")
    private Integer callOrderSettingVersion;
    /**
     * Some fields from here on are public while the rest are private; the public ones can be read
     * and written directly as well as through the Lombok accessors.
     */
    @FieldDoc(description = "自定义TV样式的访问地址", name = "customUrl")
    public String customUrl;
    @FieldDoc(description = "叫号总开关", name = "callOrderSwitch")
    private Boolean callOrderSwitch;
    @FieldDoc(description = "POS全局扫码叫号", name = "scanCallOrderSwitch")
    private Boolean scanCallOrderSwitch;
    @FieldDoc(description = "点餐助手叫号", name = "waiterAppCallOrderSwitch")
    private Boolean waiterAppCallOrderSwitch;
    @FieldDoc(description = "叫号语音音色", name = "callOrderTimbre")
    private Integer callOrderTimbre;
    @FieldDoc(description = "外卖叫号不发声", name = "takeoutCallOrderSilence")
    public Boolean takeoutCallOrderSilence;
    @FieldDoc(description = "外卖叫号不发声，订单来源列表，不可修改", name = "takeoutCallOrderSilenceSourceTypes")
    public List<Integer> takeoutCallOrderSilenceSourceTypes;

    @FieldDoc(description = "划菜码整单叫号", name = "lineDishCallOrder")
    public Boolean lineDishCallOrder;

    /**
     * Only the fields from here to the end carry explicit Thrift field ids, numbered 29 to 38 in
     * order and all marked optional. A reader therefore tolerates their absence, and each id must
     * stay unique within the type.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 29)
    @FieldDoc(description = "分类菜品不叫号", name = "dishesNotCall")
    public List<String> dishesNotCall;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 30)
    @FieldDoc(description = "按时段配置产能", name = "goodsCapacityByTimeConfigs")
    public List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 31)
    @FieldDoc(description = "取餐号是否拼接字母", name = "showOrderIdentifier")
    public Boolean showOrderIdentifier;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 32)
    @FieldDoc(description = "仅展示当前叫号订单", name = "showCurrentBusinessDayOrder")
    public Boolean showCurrentBusinessDayOrder;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 33)
    @FieldDoc(description = "使用新出餐叫号", name = "useNewCallOrder")
    public Boolean useNewCallOrder;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 34)
    @FieldDoc(description = "超时提醒颜色设置", name = "timeoutNotificationColor")
    public WaitProgressColorDTO timeoutNotificationColor;

    /**
     * The excluded goods ids sit in a wrapper DTO rather than a bare list, so a null wrapper and a
     * wrapper holding no ids are two distinct states.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 35)
    @FieldDoc(description = "不参与计算的菜品id", name = "autoWaitTimeExcludedGoodsIds")
    public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 36)
    @FieldDoc(description = "自定义语音配置", name = "callOrderVoiceConfig")
    public CallOrderVoiceConfigDTO callOrderVoiceConfig;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 37)
    @FieldDoc(description = "制作完成前是否可取餐", name = "canPickBeforeDone")
    public Boolean canPickBeforeDone;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 38)
    @FieldDoc(description = "使用履约叫号", name = "useFulfillmentCallOrder")
    public Boolean useFulfillmentCallOrder;

    public Boolean getTakeoutCallOrderSilence() {
        return takeoutCallOrderSilence;
    }
}
