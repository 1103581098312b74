/*
 * Drives the settings screen where each order tab picks which buttons appear in its general and
 * more areas. It reads saved choices and option catalogs from the business config service and
 * saves edits through ButtonConfigApi. deleteButton must run first, because it builds the tab
 * list, the feature-flag helper and a fresh ButtonConfigData that the other methods read and write
 * as shared state. Selecting a tab reloads the catalogs, stored mode, record versions and saved
 * records, then splits the content into an editing copy without flag-hidden buttons and a backup
 * that keeps them. While the model reports changes, tab switches, mode changes and confirm show an
 * unsaved-changes dialog instead, and a save merges the hidden buttons back before sending and
 * re-splits the content once the server returns the tab's new versions.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.business.setting.base.net.api.ButtonConfigApi;
import com.sankuai.ng.business.setting.base.net.bean.buttonconfig.ButtonConfigReq;
import com.sankuai.ng.business.setting.base.net.bean.buttonconfig.ButtonConfigResponse;
import com.sankuai.ng.business.setting.biz.other.buttonconfig.util.ButtonConfigUtils;
import com.sankuai.ng.business.setting.common.interfaces.buttonconfig.TabOptionEnum;
import com.sankuai.ng.business.setting.util.EmisConfigUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.CodeNamePair;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.GroupConfig;
import com.sankuai.ng.config.sdk.business.ProductConfig;
import com.sankuai.ng.config.sdk.business.TextConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ButtonConfigPresenter extends BasePresenter<ButtonConfigContract.ButtonConfigView>
        implements ButtonConfigContract.ButtonConfigPresenter {
    private static final String TAG91 = "SettingButtonConfigPresenter";
    /**
     * Per-screen state, replaced on each deleteButton call: the tab list and selection, the mode,
     * record id and data version, the option catalogs and defaults, and the editing, backup and
     * saved content.
     */
    private ButtonConfigData model;
    /**
     * Built in deleteButton from the default business config; applyFeatureFlags asks it which
     * button keys to hide for a tab, so it must exist before any content is applied.
     */
    private ButtonHideHelper featureFlags;


    /**
     * Starts the screen from scratch. Feature flags and model are rebuilt, and initTabs picks a
     * default tab for the business mode. A non-empty configUuid overrides that choice when it
     * matches a tab key, and selectOption then loads the chosen tab. An unmatched or empty
     * configUuid leaves initTabs' default selected.
     */
    @Override
    public void deleteButton(String configUuid) {
        featureFlags = new ButtonHideHelper(getBusinessConfig());
        model = new ButtonConfigData();
        initTabs();
        if(!StringUtils.isEmpty(configUuid)){
            chooseGoods(configUuid);
        }
        selectOption(model.getSelectedOption());
    }

    /**
     * Scans every tab without stopping, so if two keys matched, the later one would be selected;
     * no match keeps the current selection.
     */
    private void chooseGoods(String configUuid){
        for(ButtonConfigEntry option : model.getOptions()){
            if(StringUtils.contentEquals(configUuid,option.getKey())){
                model.setSelectedOption(option);
            }
        }
    }

    /**
     * Blocked while the model has unsaved edits. Otherwise it marks as selected exactly the tabs
     * whose key equals the chosen one and shows the tab list. It then reloads all state for the
     * new tab through reloadState and shows the resulting content. Matching is by key, so a
     * distinct entry with the same key selects the same tab.
     */
    @Override
    public void selectOption(ButtonConfigEntry option) {
        if (model.hasChanges()) {
            showUnsavedDialog();
            return;
        }
        for (ButtonConfigEntry current : model.getOptions()) {
            current.setSelected(StringUtils.contentEquals(current.getKey(), option.getKey()));
        }
        model.setSelectedOption(option);
        getView().showOptions(model.getOptions());
        reloadState();
        getView().showModeContent(model.getMode(), model.getEditingContent());
    }

    /**
     * Records the new mode, then compares it with the mode stored in config for this tab. If they
     * differ, content is rebuilt from catalog defaults: mode A gets the default general buttons,
     * mode B gets every general option, and both get the default more buttons. The more area is
     * shown only outside mode A, and its enabled flag comes from the saved content. Switching back
     * to the stored mode instead reloads the saved records.
     */
    @Override
    public void changeMode(OptionModeEnum mode) {
        if (model.hasChanges()) {
            showUnsavedDialog();
            return;
        }
        model.setMode(mode);
        if (currentMode() != mode) {
            LogHelper.info(TAG91, "onModeClick()");
            // 勾选模式1
            List<ButtonOptionVO> moreButtons = model.getMoreOptions();
            if (mode == OptionModeEnum.OPTION_MODE_B) {
                // 勾选模式2
                moreButtons = model.getGeneralOptions();
            }
            // Arguments go (more, custom): extraOptions, the moreOption defaults, become the more
            // buttons, and moreButtons becomes the custom buttons. Example: stored mode A and
            // chosen mode B give the full general catalog as custom buttons.
            applyContent(ButtonOptionVO.copyList(model.getExtraOptions()), ButtonOptionVO.copyList(moreButtons),
                    OptionModeEnum.OPTION_MODE_A != mode, model.getSavedContent().isMoreEnabled());
        } else {
            loadRecords(mode);
        }
        getView().showModeContent(model.getMode(), model.getEditingContent());
    }

    /**
     * 刷新当前模式的内容
     */
    private void applyContent(List<ButtonOptionVO> extraButtons, List<ButtonOptionVO> customButtons, boolean isShowMoreView,
            boolean buttonEnabled) {
        // Wraps the four values in a new content object so applyButtonContent can split it into
        // editing and backup content.
        ButtonContentVO content = new ButtonContentVO();
        content.setCustomButtons(customButtons);
        content.setMoreButtons(extraButtons);
        content.setShowMoreView(isShowMoreView);
        content.setMoreEnabled(buttonEnabled);
        applyButtonContent(content);
    }

    /**
     * The copy gets the feature-flag keys marked hidden and becomes the backup. The buttons so
     * marked are taken out of the original, which becomes the editing content; saveContent puts
     * them back from the backup before sending.
     */
    private void applyButtonContent(ButtonContentVO originalButtonContent) {
        // Order matters: the flags are marked on the copy first, because removeHiddenItems uses
        // those marks to decide what to take out of the original.
        ButtonContentVO initialButtonContent = ButtonContentVO.copy(originalButtonContent);
        applyFeatureFlags(model.getSelectedOption().getTabOption(), initialButtonContent);
        ButtonConfigUtils.removeHiddenItems(initialButtonContent, originalButtonContent);
        model.setEditingContent(originalButtonContent);
        model.setBackupContent(initialButtonContent);
        LogHelper.info(TAG91, "initButtonContents() -> initialButtonContent: " + initialButtonContent);
        LogHelper.info(TAG91, "initButtonContents() -> originalButtonContent: " + originalButtonContent);
        model.resetEditingContent();
    }

    @Override
    public void loadConfig() {
        // Discards edits by resetting the model's editing content, then redraws the current mode
        // with it.
        model.resetEditingContent();
        getView().showModeContent(model.getMode(), model.getEditingContent());
    }

    private void showUnsavedDialog() {
        // Shown instead of the requested action whenever the model has unsaved changes; the view
        // gets the message plus the labels for the don't-save and save buttons.
        getView().showOptionResult("编辑尚未保存，请确认是否保存后操作", "不保存", "保存");
    }

    @Override
    public void restoreContent(ButtonContentVO buttonContent) {
        // Replaces the editing content as given, with no validation or hidden-button handling.
        model.setEditingContent(buttonContent);
    }

    @Override
    public void confirm() {
        // Leaves through refreshView only when nothing is pending; otherwise the unsaved dialog is
        // shown.
        if (model.hasChanges()) {
            showUnsavedDialog();
        } else {
            getView().refreshView();
        }
    }

    @Override
    public void resetDefaults() {
        // Submits the content currently being edited, through the same checks and merging as any
        // other save.
        saveContent(model.getEditingContent());
    }

    @Override
    public void saveContent(ButtonContentVO buttonContent) {
        if (!isContentValid(buttonContent)) {
            ToastUtils.show("保存失败，[更多操作]中至少添加1项");
            return;
        }
        // Empty content is treated as missing data and rejected with a network-error toast rather
        // than sent.
        if (!ButtonConfigUtils.hasButtons(buttonContent)) {
            LogHelper.info(TAG91, "saveButtonConfig() -> 当前数据为空");
            ToastUtils.show("网络异常，请检查网络状态后重试");
            return;
        }

        // The hidden buttons are merged into the copy made here, not into buttonContent itself.
        ButtonContentVO cacheButtonContent = ButtonContentVO.copy(buttonContent);
        LogHelper.info(TAG91, "saveButtonConfig() -> 未包含隐藏按钮 cacheButtonContent: " + cacheButtonContent);
        ButtonConfigUtils.restoreHiddenItems(model.getBackupContent(), cacheButtonContent);
        LogHelper.info(TAG91, "saveButtonConfig() ->  包含隐藏按钮 cacheButtonContent: " + cacheButtonContent);
        // The merged copy must pass sameButtonCount against the backup, which still holds the
        // hidden buttons; otherwise nothing is sent.
        if (!ButtonConfigUtils.sameButtonCount(model.getBackupContent(), cacheButtonContent)) {
            ToastUtils.show("保存失败，当前数据操作后不符合预期");
            return;
        }

        // model.getVersion() is passed as the record id and model.getDisplayLines() as the data
        // version; loadDataVersion and handleResponse fill them with that same pairing.
        ButtonConfigReq req = buildRequest(model.getSelectedOption(), model.getMode(), model.getVersion(),
                model.getDisplayLines(), cacheButtonContent);
        // Results are observed on ThreadUtils' scheduler, and the subscription is handed to the
        // presenter through addDisposable.
        NetworkManager.getService(ButtonConfigApi.class)
                .saveButtonConfig(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ButtonConfigResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ButtonConfigPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(ButtonConfigResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Server errors surface as a toast of their message; the model and editing
                        // content stay as they were.
                        ToastUtils.show(e.getErrorMsg());
                        LogHelper.info(TAG91, e.getMessage());
                    }

                    // A null response or an empty version list is only logged, with no toast.
                    // Otherwise the first version entry whose key equals the selected tab's key
                    // supplies the new data version and record id. The merged content is then
                    // applied again, so editing and backup content are rebuilt from what was sent.
                    // If no entry matches, a retry toast is shown and the model is not changed.
                    public void handleResponse(ButtonConfigResponse buttonConfigResponse) {
                        if (null == buttonConfigResponse) {
                            LogHelper.info(TAG91, "saveButtonConfig()-> buttonConfigResponse is null");
                            return;
                        }

                        List<ButtonConfigResponse.MetaRecordDataVersion> dataVersionList = buttonConfigResponse.dataVersions;
                        if (CollectionUtils.isEmpty(dataVersionList)) {
                            LogHelper.info(TAG91, "saveButtonConfig()-> dataVersions is null");
                            return;
                        }

                        for (ButtonConfigResponse.MetaRecordDataVersion metaRecordDataVersion : dataVersionList) {
                            if (StringUtils.contentEquals(metaRecordDataVersion.objectKey,
                                    model.getSelectedOption().getKey())) {
                                model.setDisplayLines(metaRecordDataVersion.dataVersion);
                                model.setVersion(metaRecordDataVersion.recordId);
                                LogHelper.info(TAG91, "saveButtonConfig() onSuccess");
                                // cacheButtonContent still contains the hidden buttons, so
                                // applyButtonContent can mark and strip them again and store the
                                // full layout as the new backup.
                                applyButtonContent(cacheButtonContent);
                                ToastUtils.show("保存成功");
                                return;
                            }
                        }
                        ToastUtils.show("网络连接异常，请稍后重试");
                    }
                });
    }

    /**
     * 校验内容是否合法
     */
    private boolean isContentValid(ButtonContentVO buttonContent) {
        // In mode B the more area must keep at least one button; mode A has no such rule.
        if (model.getMode() == OptionModeEnum.OPTION_MODE_B
                && CollectionUtils.isEmpty(buttonContent.getMoreButtons())) {
            return false;
        }
        return true;
    }

    /**
     * Builds a request with one record for the tab's key and three fields. The mode is sent as the
     * enum's fieldValue, generalOption as the custom buttons' keys and moreOption as the more
     * buttons' keys, each list joined by joinNames.
     */
    private static ButtonConfigReq buildRequest(ButtonConfigEntry data, OptionModeEnum mode,
            Long recordId, Integer dataVersion, ButtonContentVO buttonContent) {
        ButtonConfigReq req = new ButtonConfigReq();
        List<ButtonConfigReq.Record> records = new ArrayList<>();
        ButtonConfigReq.Record record = new ButtonConfigReq.Record();
        record.objectKey = data.getKey();
        record.dataVersion = dataVersion;
        record.recordId = recordId;
        List<ButtonConfigReq.RecordField> recordFields = new ArrayList<>();

        ButtonConfigReq.RecordField field_1 = new ButtonConfigReq.RecordField();
        field_1.fieldKey = "mode";
        field_1.fieldValue = mode.fieldValue;
        recordFields.add(field_1);

        ButtonConfigReq.RecordField field_2 = new ButtonConfigReq.RecordField();
        field_2.fieldKey = "generalOption";
        field_2.fieldValue = joinNames(buttonContent.getCustomButtons());
        recordFields.add(field_2);

        ButtonConfigReq.RecordField field_3 = new ButtonConfigReq.RecordField();
        field_3.fieldKey = "moreOption";
        field_3.fieldValue = joinNames(buttonContent.getMoreButtons());
        recordFields.add(field_3);

        record.fields = recordFields;
        records.add(record);
        req.records = records;
        return req;
    }

    /**
     * Joins field keys with commas, then drops the last character, which is always a comma.
     * Example: keys a and b give "a,b," and then "a,b"; a null or empty list appends a lone comma
     * and so yields an empty string.
     */
    private static String joinNames(List<ButtonOptionVO> list) {
        StringBuilder string = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (ButtonOptionVO item : list) {
                string.append(item.getFieldKey());
                string.append(",");
            }
        } else {
            string.append(",");
        }
        return string.substring(0, string.length() - 1);
    }

    /**
     * 从各个来源收集所需数据，之后再组装模型状态
     */
    private void reloadState() {
        // Order matters: loadSchemes2 fills the catalogs that loadRecords uses to turn stored
        // names into labels, and the stored mode must be set before loadRecords reads it.
        loadSchemes2();
        model.setMode(currentMode());
        // Sets the record id and data version that a later save sends for this tab; if the record
        // is missing, the model keeps its earlier values.
        loadDataVersion();//记录版记录ID和dataVersion
        loadRecords(model.getMode());
    }

    /**
     * 读取当前标签页已保存的按钮记录并刷新内容
     *
     * @param mode 模式
     */
    private void loadRecords(OptionModeEnum mode) {
        // Without a config service the content is left untouched. Each stored name is kept only if
        // its catalog has it: general names are looked up in the general catalog and more names in
        // the more catalog, and unknown names are dropped with a log. Example: stored
        // generalOption "a,x" with catalog {a} yields one custom button, a.
        LogHelper.info(TAG91, "loadButtonRecords()");
        ConfigQueryService businessConfigProvider = getConfigService();
        if (businessConfigProvider == null) {
            return;
        }

        String[] filedValues = splitRecordValues(
                businessConfigProvider.findItemByCode(model.getSelectedOption().getKey(), "generalOption"));
        List<ButtonOptionVO> customRecords = new LinkedList<>();
        if (filedValues != null && filedValues.length != 0) {
            for (String optionName : filedValues) {
                String optionLabel = findOptionValue(optionName, "generalOption");
                if (null == optionLabel) {
                    LogHelper.info(TAG91, "loadButtonRecords()-> customRecord optionName is not exist");
                } else {
                    ButtonOptionVO tag = new ButtonOptionVO();
                    tag.setFieldKey(optionName);
                    tag.setFieldLabel(findOptionValue(optionName, "generalOption"));
                    customRecords.add(tag);
                }
            }
        }

        CodeNamePair configRecordField2 = businessConfigProvider
                .findItemByCode(model.getSelectedOption().getKey(), "moreOption");
        List<ButtonOptionVO> moreRecords = new LinkedList<>();
        filedValues = splitRecordValues(configRecordField2);
        if (filedValues != null && filedValues.length != 0) {
            for (String optionName : filedValues) {
                if (findOptionValue(optionName, "moreOption") == null) {
                    LogHelper.info(TAG91, "loadButtonRecords()-> moreRecord optionName is not exist");
                } else {
                    ButtonOptionVO tag = new ButtonOptionVO();
                    tag.setFieldKey(optionName);
                    tag.setFieldLabel(findOptionValue(optionName, "moreOption"));
                    moreRecords.add(tag);
                }
            }
        }
        // Arguments go (more, custom); the more area's visibility and its enabled flag both follow
        // the mode and are true for every mode except A.
        applyContent(moreRecords, customRecords, OptionModeEnum.OPTION_MODE_A != mode, OptionModeEnum.OPTION_MODE_A != mode);
    }

    /**
     * Collects the keys to hide for this tab and marks them on the given content through
     * applySelection. Two keys apply only to the snack-order tab; the rest apply to any tab, some
     * of them depending on the tab through the helper.
     */
    private void applyFeatureFlags(TabOptionEnum tabOption, ButtonContentVO removeFrom) {
        Set<String> hiddenList = new HashSet<>();
        switch (tabOption) {
            case SNACK_ORDER:
                if (featureFlags.isGeneralOptionNeedHide2()) {
                    hiddenList.add("modifyOrder");
                }
                if (featureFlags.isSkuAttrNeedHide2()) {
                    hiddenList.add("skuAttr");
                }
                break;
            default:
                break;
        }

        if (featureFlags.isCouponVerifyNeedHide2()) {
            hiddenList.add("couponCheck");
        }
        if (featureFlags.isLockTableHide2()) {
            hiddenList.add("lockTable");
        }
        if (featureFlags.isSideDishNeedHide2(tabOption)) {
            hiddenList.add("sideDish");
        }
        if (featureFlags.isPrintConsumeHide2()) {
            hiddenList.add("printConsume");
        }
        if (featureFlags.isServiceFeeHide2()) {
            hiddenList.add("serviceFee");
        }
        if (featureFlags.isDeductionStaffHide2()) {
            hiddenList.add("deductionStaff");
        }
        // When the temp-combo blacklist switch is on, all six combo-related keys are hidden
        // whatever the helper says. Otherwise each is hidden only when its helper check says so,
        // and four keys depend on the single combo-price check.
        if (!EmisConfigUtil.enableTempComboBlackList()) {
            if (featureFlags.isDivideBagsHide(tabOption)) {
                hiddenList.add("divideBags");
            }
            if (featureFlags.isGenerateComboHide(tabOption)) {
                hiddenList.add("generateCombo");
            }
            if (featureFlags.isComboModifyPriceHide(tabOption)) {
                hiddenList.add("comboModifyPrice");
                hiddenList.add("comboChangeName");
                hiddenList.add("tempCombo");
                hiddenList.add("comboModify");
            }
        } else {
            hiddenList.add("divideBags");
            hiddenList.add("generateCombo");
            hiddenList.add("comboModifyPrice");
            hiddenList.add("comboChangeName");
            hiddenList.add("tempCombo");
            hiddenList.add("comboModify");
        }
        ButtonConfigUtils.applySelection(removeFrom, hiddenList);
    }

    /**
     * 读取当前标签页配置记录的dataVersion和recordId
     */
    private void loadDataVersion() {
        // The config record's sort order is stored as the data version and its group id as the
        // record id, the pair saveContent sends back. A missing service or record leaves the
        // previous values in place and is only logged.
        ConfigQueryService businessConfigProvider = getConfigService();
        if (businessConfigProvider == null) {
            LogHelper.info(TAG91, "loadDataVersionAndRecordId()-> businessConfigProvider is null");
            return;
        }
        GroupConfig configRecord = businessConfigProvider.findItem(model.getSelectedOption().getKey());
        if (null == configRecord) {
            LogHelper.info(TAG91, "loadDataVersionAndRecordId()-> configRecord is null");
            return;
        }
        model.setDisplayLines(configRecord.getSortOrder());
        model.setVersion(configRecord.getGroupId());
        LogHelper.info(TAG91,
                "loadDataVersionAndRecordId()-> dataVersion " + configRecord.getSortOrder() + " recordId " + configRecord.getGroupId());
    }

    /**
     * 读取当前标签页保存的模式
     *
     * @return 当前的模式
     */
    private OptionModeEnum currentMode() {
        // Falls back to mode A only when there is no config service; otherwise the mode comes from
        // findModeByFieldValue on the tab's stored name.
        OptionModeEnum result = OptionModeEnum.OPTION_MODE_A;
        ConfigQueryService businessConfigProvider = getConfigService();
        if (businessConfigProvider == null) {
            LogHelper.info(TAG91, "loadModeRecords()-> businessConfigProvider is null");
            return result;
        }
        return OptionModeEnum.findModeByFieldValue(
                businessConfigProvider.resolveName(model.getSelectedOption().getKey()));
    }

    /**
     * 加载当前标签页的全部选项和默认选项
     */
    private void loadSchemes2() {
        // Installs new lists in the model before filling them, so findOptionValue can look up
        // labels in them while defaults are being resolved. From generalOption, the full catalog
        // goes to generalOptions and its defaults to moreOptions. From moreOption, the catalog
        // goes to generalHiddenOptions and its defaults to extraOptions.
        ConfigQueryService businessConfigProvider = getConfigService();
        if (businessConfigProvider == null) {
            return;
        }
        List<ButtonOptionVO> customSchemes = new ArrayList<>();
        model.setGeneralOptions(customSchemes);
        List<ButtonOptionVO> customArraySchemes = new ArrayList<>();
        model.setGeneralHiddenOptions(customArraySchemes);
        List<ButtonOptionVO> topSchemes = new ArrayList<>();
        List<ButtonOptionVO> moreHiddenOptions = new ArrayList<>();
        List<ButtonOptionVO> moreDefaultOptions = new ArrayList<>();
        model.setMoreOptions(topSchemes);
        model.setMoreHiddenOptions(moreHiddenOptions);
        model.setExtraOptions(moreDefaultOptions);

        loadSchemeOptions(customSchemes, topSchemes, businessConfigProvider,
                "generalOption");//获取选中的按钮和可选项
        model.getSelectedOption().getKey();
        // Runs after the general call, so moreHiddenOptions receives the general defaults just
        // loaded.
        moreHiddenOptions.addAll(topSchemes);
        loadSchemeOptions(customArraySchemes, moreDefaultOptions, businessConfigProvider,
                "moreOption");
    }


    /**
     * 获取ClientConfig中所有选项和默认选项
     *
     * @param allOptions            存储操作的项名对应的所有选项
     * @param selectedOptions       存储操作的项名对应的默认选项
     * @param businessConfigService 数据源
     * @param fieldKey              操作的项名
     */
    private void loadSchemeOptions(List<ButtonOptionVO> allOptions, List<ButtonOptionVO> selectedOptions,
            ConfigQueryService businessConfigService, String fieldKey) {
        // Only the two known field keys are accepted, since findOptionValue picks its catalog by
        // the same key.
        if (fieldKey == null || (!fieldKey.equals("generalOption") && !fieldKey.equals("moreOption"))) {
            LogHelper.info("无效fieldKey" + fieldKey);
            return;
        }
        ProductConfig schemeField = businessConfigService.findGroupByCode(model.getSelectedOption().getKey(), fieldKey);
        if (schemeField == null) {
            LogHelper.info(TAG91, "loadSchemes()-> schemeField is null");
            return;
        }
        // The catalog is filled only into an empty list, so a list that already holds options is
        // not extended. Each spec's header text becomes the key and its body text the label.
        if (allOptions != null && allOptions.size() == 0) {
            StringBuilder schemes = new StringBuilder();
            for (TextConfig option : schemeField.getSpecList()) {
                ButtonOptionVO tag = new ButtonOptionVO();
                tag.setFieldKey(option.getHeaderText());
                tag.setFieldLabel(option.getBodyText());
                allOptions.add(tag);
                schemes.append("OptionName: ");
                schemes.append(option.getHeaderText());
                schemes.append(" OptionLabel: ");
                schemes.append(option.getBodyText());
                schemes.append(", ");
            }
            LogHelper.info(TAG91, "loadSchemes()-> schemeField " + schemes.toString());
        }
        // The unit holds the comma-separated default names. Each is resolved against the catalog
        // just loaded, and unknown names are skipped. Example: unit "a,b" with catalog {a} gives
        // defaults [a].
        String defaultValue = schemeField.getUnit();
        if (StringUtils.isEmpty(defaultValue)) {
            LogHelper.info(TAG91, "loadSchemes()-> defaultValue is null");
            return;
        }

        String[] values = defaultValue.split(",");
        for (String item : values) {
            if (findOptionValue(item, fieldKey) == null) {
                LogHelper.info(TAG91, "loadSchemes()-> defaultOptionName " + item + " is not exist");
            } else {
                ButtonOptionVO tag = new ButtonOptionVO();
                tag.setFieldKey(item);
                tag.setFieldLabel(findOptionValue(item, fieldKey));
                selectedOptions.add(tag);
            }
        }
    }

    /**
     * 按选项名查找对应的选项标签，不存在时返回null
     */
    private String findOptionValue(String optionName, String fieldKey) {
        // Any field key other than moreOption searches the general catalog. Returns the label of
        // the first option whose key matches, or null for an empty name or key, an empty catalog
        // or no match.
        if (!StringUtils.isEmpty(optionName) && !StringUtils.isEmpty(fieldKey)) {
            List<ButtonOptionVO> options = model.getGeneralOptions();
            if (fieldKey.equals("moreOption")) {
                options = model.getGeneralHiddenOptions();
            }
            if (!CollectionUtils.isEmpty(options)) {
                for (ButtonOptionVO option : options) {
                    if (StringUtils.contentEquals(option.getFieldKey(), optionName)) {
                        return option.getFieldLabel();
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * 当分割的fieldValue不存在时，返回null
     */
    private String[] splitRecordValues(CodeNamePair configRecordField) {
        // Returns null for a missing field or empty value, which callers treat as no records.
        // String.split drops trailing empty parts, but inner ones, as in "a,,b", stay and later
        // fail the catalog lookup.
        if (configRecordField == null || StringUtils.isEmpty(configRecordField.getName())) {
            LogHelper.info(TAG91,
                    "getRecordFiledValues()-> configRecordField or configRecordField.getFieldValue() is null");
            return null;
        }
        String fieldValue = configRecordField.getName();
        LogHelper.info(TAG91, "getRecordFiledValues()-> fieldValue: " + fieldValue);
        String[] filedValues = fieldValue.split(",");
        return filedValues;
    }

    /**
     * 初始化各个标签页
     */
    private void initTabs() {
        // Without a business config the mode defaults to DINNER. Dinner-and-fast shows all three
        // tabs and selects snack ordering, and fast shows only snack ordering. Dinner shows dinner
        // ordering and settlement and keeps dinner ordering selected. Any other mode leaves the
        // tab list empty, with dinner ordering still the selection.
        BusinessConfig2 businessConfig = getBusinessModeConfig();
        List<ButtonConfigEntry> options = new ArrayList<>();
        ButtonConfigEntry optionFast = createTab(TabOptionEnum.SNACK_ORDER);
        ButtonConfigEntry optionDinner = createTab(TabOptionEnum.DINNER_ORDER);
        ButtonConfigEntry optionCashier = createTab(TabOptionEnum.DINNER_SETTLE);
        BusinessModeType businessMode = BusinessModeType.DINNER;
        if (null != businessConfig) {
            businessMode = businessConfig.getBusinessModes();
        }
        ButtonConfigEntry option = optionDinner;
        switch (businessMode) {
            case DINNER_AND_FAST:
                options.add(optionFast);
                options.add(optionDinner);
                options.add(optionCashier);
                option = optionFast;
                break;
            case FAST:
                options.add(optionFast);
                option = optionFast;
                break;
            case DINNER:
                options.add(optionDinner);
                options.add(optionCashier);
            // DINNER falls through to here, which only breaks.
            default:
                break;
        }
        model.setSelectedOption(option);
        model.setOptions(options);
    }

    /**
     * The tab's key is the enum's object key, which selection, config lookups and save requests
     * all match on; null input returns null.
     */
    private ButtonConfigEntry createTab(TabOptionEnum tabOption) {
        if (tabOption == null) {
            return null;
        }
        ButtonConfigEntry tab = new ButtonConfigEntry();
        tab.setName(tabOption.name);
        tab.setTabOption(tabOption);
        tab.setKey(tabOption.objectKey);
        return tab;
    }

    /**
     * Returns the default business config, or null when there is no config service.
     */
    private BusinessConfig2 getBusinessModeConfig() {
        BusinessModeType businessMode = BusinessModeType.DINNER;
        ConfigQueryService configQueryService = getConfigService();
        if (null != configQueryService) {
            return configQueryService.getDefaultConfig();
        }
        return null;
    }

    private BusinessConfig2 getBusinessConfig() {
        ConfigQueryService businessConfigProvider = getConfigService();
        if (businessConfigProvider == null) {
            return null;
        }
        BusinessConfig2 businessConfig = businessConfigProvider.getDefaultConfig();
        return businessConfig;
    }

    /**
     * Returns null when no IConfigService is registered; callers treat that as a reason to skip
     * their work.
     */
    private ConfigQueryService getConfigService() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            return configService.getBusinessConfig();
        }
        return null;
    }
}
