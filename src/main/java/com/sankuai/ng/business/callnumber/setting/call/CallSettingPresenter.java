package com.sankuai.ng.business.callnumber.setting.call;

import com.sankuai.ng.business.callnumber.VoiceSpeedEnum;
import com.sankuai.ng.business.callnumber.bean.enumm.CallOrderTimesEnum;
import com.sankuai.ng.business.callnumber.config.CfnCallOrderConfigManager;
import com.sankuai.ng.business.callnumber.config.ICfnSettingProvider;
import com.sankuai.ng.business.callnumber.setting.CallSettingContract;
import com.sankuai.ng.business.callnumber.setting.SettingItem;
import com.sankuai.ng.business.callnumber.setting.SettingOption;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 叫号设置：在当前叫号配置的副本上修改，保存时应用到叫号配置（本地存储并通知配置更新），恢复时丢弃副本
 */
public class CallSettingPresenter extends BasePresenter<CallSettingContract.IView> implements CallSettingContract.Presenter {

    private CallOrderSetting editing;

    @Override
    public void loadSettings() {
        CallOrderSetting current = CfnCallOrderConfigManager.getInstance().getSetting();
        editing = current == null ? defaultSetting() : GsonUtils.fromJson(GsonUtils.toJson(current), CallOrderSetting.class);
        getView().showSettings(buildItems(editing));
    }

    @Override
    public void saveSettings() {
        if (editing == null) {
            return;
        }
        CfnCallOrderConfigManager.getInstance().applySetting(GsonUtils.fromJson(GsonUtils.toJson(editing), CallOrderSetting.class), true);
        getView().showToast("保存成功");
    }

    @Override
    public void resetSettings() {
        loadSettings();
    }

    @Override
    public void updateSwitch(SettingItem item, int index, boolean checked) {
        item.setChecked(checked);
        if ("needCallOrder".equals(item.getKey())) {
            editing.setNeedCallOrder(checked);
        } else if ("autoNotifyCustomer".equals(item.getKey())) {
            editing.setNotifyCustomer(checked);
        } else if ("callAutoNotifyRider".equals(item.getKey())) {
            editing.setNotifyRider(checked);
        }
        getView().refreshItem(item, index);
    }

    @Override
    public void updateSingleOption(SettingItem item, int index, SettingOption option) {
        List<SettingOption> selected = new ArrayList<>();
        selected.add(option);
        item.setSelected(selected);
        if ("callOrderTimes".equals(item.getKey())) {
            editing.setCallOrderTimes(option.getCode());
        }
        getView().refreshItem(item, index);
    }

    @Override
    public void updateMultiOptions(SettingItem item, int index, List<SettingOption> options) {
        item.setSelected(new ArrayList<>(options));
        if ("supportOrderType".equals(item.getKey())) {
            List<Integer> codes = new ArrayList<>();
            for (SettingOption option : options) {
                codes.add(option.getCode());
            }
            editing.setSourceTypes(codes);
        }
        getView().refreshItem(item, index);
    }

    @Override
    public void updateValue(SettingItem item, int index, Object value) {
        if (value instanceof Integer) {
            updateIntValue(item, index, (Integer) value);
        } else if (value != null) {
            updateTextValue(item, index, value.toString());
        }
    }

    @Override
    public void updateIntValue(SettingItem item, int index, int value) {
        item.setIntValue(value);
        if ("timeoutLimitValue".equals(item.getKey())) {
            editing.setCallOrderTimeOut(value);
        } else if ("cutPickUpNo".equals(item.getKey())) {
            editing.setCutPickUpNo(value);
        }
        getView().refreshItem(item, index);
    }

    @Override
    public void updateTextValue(SettingItem item, int index, String value) {
        item.setContent(value);
        if ("callOrderContent".equals(item.getKey())) {
            editing.setCallOrderContent(value);
        }
        getView().refreshItem(item, index);
    }

    @Override
    public CallOrderSetting getVoiceConfig() {
        return editing;
    }

    /**
     * 没有同步到配置时，按叫号配置读取方的默认值
     */
    private CallOrderSetting defaultSetting() {
        ICfnSettingProvider provider = ServiceLocator.getService(ICfnSettingProvider.class);
        CallOrderSetting setting = new CallOrderSetting();
        setting.setNeedCallOrder(provider != null && provider.isNeedCallOrder());
        setting.setNotifyCustomer(provider != null && provider.isAutoNotifyCustomer());
        setting.setNotifyRider(provider != null && provider.isAutoNotifyRider());
        setting.setCallOrderTimeOut(provider != null ? provider.getTimeoutLimit() : 180);
        setting.setCallOrderTimes(provider != null ? provider.getCallTimes() : CallOrderTimesEnum.CALL_TWICE.getType());
        setting.setSpeed(provider != null ? provider.getSpeed() : VoiceSpeedEnum.FAST.ordinal());
        setting.setCallOrderContent(provider != null ? provider.getCallOrderContent() : null);
        setting.setCutPickUpNo(provider != null ? provider.getHideShowNum() : 0);
        return setting;
    }

    private List<SettingItem> buildItems(CallOrderSetting setting) {
        List<SettingItem> items = new ArrayList<>();
        SettingItem need = new SettingItem("needCallOrder", "启用叫号", SettingItem.TYPE_SWITCH);
        need.setChecked(Boolean.TRUE.equals(setting.getNeedCallOrder()));
        items.add(need);
        SettingItem customer = new SettingItem("autoNotifyCustomer", "呼叫顾客时自动发送通知", SettingItem.TYPE_SWITCH);
        customer.setChecked(Boolean.TRUE.equals(setting.getNotifyCustomer()));
        customer.setHasNote(true);
        items.add(customer);
        SettingItem rider = new SettingItem("callAutoNotifyRider", "呼叫配送员时自动发送通知", SettingItem.TYPE_SWITCH);
        rider.setChecked(Boolean.TRUE.equals(setting.getNotifyRider()));
        rider.setHasNote(true);
        items.add(rider);
        SettingItem timeout = new SettingItem("timeoutLimitValue", "超时未取餐时间（分钟）", SettingItem.TYPE_CLICK);
        timeout.setIntValue(setting.getCallOrderTimeOut() == null ? 0 : setting.getCallOrderTimeOut());
        items.add(timeout);
        SettingItem content = new SettingItem("callOrderContent", "叫号语", SettingItem.TYPE_CLICK);
        content.setContent(setting.getCallOrderContent() == null ? "" : setting.getCallOrderContent());
        items.add(content);
        SettingItem cut = new SettingItem("cutPickUpNo", "取餐号显示后几位（0为全部）", SettingItem.TYPE_NUMBER);
        cut.setIntValue(setting.getCutPickUpNo() == null ? 0 : setting.getCutPickUpNo());
        items.add(cut);

        SettingItem times = new SettingItem("callOrderTimes", "叫号次数", SettingItem.TYPE_SINGLE);
        for (CallOrderTimesEnum value : CallOrderTimesEnum.values()) {
            SettingOption option = new SettingOption(value.getType(), value.getType() + "次");
            times.getOptions().add(option);
            if (setting.getCallOrderTimes() != null && setting.getCallOrderTimes() == value.getType()) {
                times.getSelected().add(option);
            }
        }
        items.add(times);

        SettingItem types = new SettingItem("supportOrderType", "叫号订单来源", SettingItem.TYPE_MULTI);
        for (CallOrderSourceTypeEnum value : CallOrderSourceTypeEnum.values()) {
            if (value == CallOrderSourceTypeEnum.TYPE_OTHER) {
                continue;
            }
            SettingOption option = new SettingOption(value.getCode(), value.getDesc());
            types.getOptions().add(option);
            // 未设置来源时叫号读取方按全部来源处理，这里同样全选
            if (setting.getSourceTypes() == null || setting.getSourceTypes().isEmpty()
                    || setting.getSourceTypes().contains(value.getCode())) {
                types.getSelected().add(option);
            }
        }
        items.add(types);
        return items;
    }
}
