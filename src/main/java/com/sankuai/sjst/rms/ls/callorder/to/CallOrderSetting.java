/*
 * Holds the call-order component's settings as a serializable bean, with Lombok's @Data generating
 * getters, setters, equals and hashCode and @ToString generating toString. The class only stores
 * values and does no checks of its own. Boxed Boolean and Integer fields stay null until set, so
 * "unset" differs from false or zero. The primitive boolean fields instead default to false, and
 * Lombok names their getters isX. Some fields are public, yet Lombok still generates accessors for
 * them.
 */
package com.sankuai.sjst.rms.ls.callorder.to;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderVoiceConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsCapacityByTimeConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsIdConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 叫号组件配置信息
 */
@Data
@ToString
public class  CallOrderSetting  implements Serializable {

    /**
     * 生效订单类型，空为全部生效
     */
    private List<Integer> sourceTypes;

    /**
     * 叫号超时取消时间
     */
    private Integer callOrderTimeOut;

    /**
     * 客显实时通知客户
     */
    private Boolean notifyCustomer;

    /**
     * 取货信息是否通知外卖骑手
     */
    private Boolean notifyRider;

    /**
     * 取货码前n位不返回后端
     */
    private Integer cutPickUpNo;

    /**
     * 等餐事件控制
     */
    private Boolean needMeal;

    /**
     * 发起叫号事件控制
     */
    private Boolean needCallOrder;

    /**
     * 叫号生效app场景
     */
    private List<Integer> callOrderApp;

    /**
     * 播报内容
     */
    private String callOrderContent;

    /**
     * 播报次数
     */
    private Integer callOrderTimes;

    /**
     * 叫号水位相关
     */
    private Integer speed;

    /**
     * Falls under the same group comment as speed above, so the two are kept together. Being a
     * boxed Integer, it reads null when the setting was never supplied.
     */
    private Integer period;

    /**
     * 是否需要计算预出餐时间
     */
    private Boolean needCalcWaitTime;

    /**
     * 小程序取货页展示预出餐时间的app场景
     */
    private List<Integer> showSideWaitTime;

    /**
     * 叫号播放相关
     */
    private Integer itemCalcRule;

    /**
     * Belongs with itemCalcRule to the group commented above it, and is likewise a nullable
     * Integer.
     */
    private Integer itemTimeCost;

    /**
     * Kept as a String, unlike its Integer neighbours, so its text is stored as given and never
     * parsed or validated here.
     */
    private String itemUnifyTakeTime;

    /**
     * 商品单位
     */
    private String itemShowUnit;

    /**
     * 三方定制链接
     */
    private String customUrl;

    /**
     * 叫号是否开启
     */
    private Boolean callOrderSwitch;

    /**
     * 扫描叫号是否开启
     */
    private Boolean scanCallOrderSwitch;

    /**
     * A nullable Boolean alongside callOrderSwitch and scanCallOrderSwitch, so null, true and
     * false are three distinct states for callers to handle.
     */
    private Boolean waiterAppCallOrderSwitch;

    /**
     * 叫号音色
     */
    private Integer callOrderTimbre;

    /**
     * 外卖订单静默出餐叫号配置
     */
    public Boolean takeoutCallOrderSilence;

    /**
     * 外卖订单静默出餐业务场景配置 配置列表
     */
    public List<Integer> takeoutCallOrderSilenceSourceTypes;

    /**
     * 预计等待时间进度颜色
     */
    public WaitProgressColorDTO waitProgressColor;

    /**
     * 配置版本号
     */
    private Integer callOrderSettingVersion;

    /**
     * 单品叫号开关
     */
    private Boolean lineDishCallOrder;

    /**
     * 不叫号的菜品
     */
    private List<String> dishesNotCall;

    /**
     * 根据商品和时间配置开关
     */
    private List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigDTOS;

    /**
     * 取货历史查询是否展示订单识别码
     */
    public boolean showOrderIdentifier;

    /**
     * 仅显示当前营业日订单
     */
    public boolean showCurrentBusinessDayOrder;

    /**
     * 叫号超时时间进度颜色列表
     */
    public WaitProgressColorDTO timeoutNotificationColor;

    /**
     * 新旧叫号开关
     */
    public Boolean useNewCallOrder;

    /**
     * 出餐自动叫号商品豁免
     */
    public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;

    /**
     *  叫号音色配置
     */
    public CallOrderVoiceConfigDTO callOrderVoiceConfig;

    /**
     * 是否可在出餐完成前拿菜
     */
    public Boolean canPickBeforeDone;

    /**
     * 是否使用履约出餐预出餐时间
     */
    public boolean useFulfillmentCallOrder;
}
