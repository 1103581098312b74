/*
 * Keeps the business configuration and two lookup indexes built from it: schemeMap (product groups
 * by code) and recordMap (groups by group name). Each update goes through applyConfig, which
 * rebuilds both maps and then stores the config in ConfigHolder. The find methods read these maps.
 * findItems joins a product field with the matching group item to choose spec entries. resolveName
 * and getSettings parse comma-separated or flag values held in group items. Before the first
 * update both maps are null, so most lookups return null.
 */
package com.sankuai.ng.config.impl.business;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.CodeNamePair;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.GroupConfig;
import com.sankuai.ng.config.sdk.business.NotifyKitchenType;
import com.sankuai.ng.config.sdk.business.OrderAutomationConfig;
import com.sankuai.ng.config.sdk.business.ProductConfig;
import com.sankuai.ng.config.sdk.business.ProductGroupConfig;
import com.sankuai.ng.config.sdk.business.TextConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends the raw ConfigHolder type, so values are cast to BusinessConfig2 where they are read or
 * applied.
 */
public final class BusinessConfigProvider extends ConfigHolder implements ConfigQueryService {


    /**
     * Product groups keyed by code. Each update swaps in a whole new unmodifiable map, so readers
     * see either the old index or the new one, never a map half built.
     */
    private final java.util.concurrent.atomic.AtomicReference<Map<String, ProductGroupConfig>> schemeMap = new AtomicReference<>();
    /**
     * Groups keyed by group name, replaced as a whole on each update in the same way as schemeMap.
     */
    private final java.util.concurrent.atomic.AtomicReference<Map<String, GroupConfig>> recordMap = new AtomicReference<>();

    /**
     * Sends updates through applyConfig so the indexes are rebuilt before the new config is
     * stored.
     */
    @Override
    public void onUpdate(Object config2) {
        applyConfig((BusinessConfig2) config2);
    }

    @Override
    public BusinessConfig2 getDefaultConfig() {
        return (BusinessConfig2)super.get();
    }

    /**
     * 无任何初始化
     */
    private BusinessConfigProvider() {
        super(ConfigUpdateEvent.BUSINESS);
    }

    public static BusinessConfigProvider getInstance() {
        return BusinessConfigProvider.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final BusinessConfigProvider INSTANCE = new BusinessConfigProvider();
    }

    /**
     * A null config, or one without objects or groups, leaves the matching map empty, so the
     * previous config's entries are not left behind. The config itself is stored only after the
     * maps are rebuilt.
     */
    public void applyConfig(BusinessConfig2 businessConfig) {
        if (businessConfig != null && !CollectionUtils.isEmpty(businessConfig.getObjects())) {
            buildSchemeMap(businessConfig);
        } else {
            schemeMap.set(Collections.<String, ProductGroupConfig>emptyMap());
        }

        if (businessConfig != null && !CollectionUtils.isEmpty(businessConfig.getGroups())) {
            buildRecordMap(businessConfig);
        } else {
            recordMap.set(Collections.<String, GroupConfig>emptyMap());
        }
        super.onUpdate(businessConfig);
    }

    /**
     * Keeps the groups in list order. If two groups share a name, the later one replaces the
     * earlier one in the map.
     */
    private void buildRecordMap(BusinessConfig2 businessConfig) {
        LinkedHashMap<String, GroupConfig> newRecordMap = new LinkedHashMap<>();
        for (GroupConfig groupConfig : businessConfig.getGroups()) {
            newRecordMap.put(groupConfig.getGroupName(), groupConfig);
        }
        recordMap.set(Collections.unmodifiableMap(newRecordMap));
    }

    /**
     * Same as buildRecordMap but keyed by product group code; a later duplicate code wins.
     */
    private void buildSchemeMap(BusinessConfig2 businessConfig) {
        LinkedHashMap<String, ProductGroupConfig> newSchemeMap = new LinkedHashMap<>();
        for (ProductGroupConfig groupConfig : businessConfig.getObjects()) {
            newSchemeMap.put(groupConfig.getCode(), groupConfig);
        }
        schemeMap.set(Collections.unmodifiableMap(newSchemeMap));
    }

    @Override
    public GroupConfig findItem(String groupName) {
        // Null only before the first applyConfig. After a null or empty config the map is empty
        // instead.
        if (recordMap.get() == null) {
            return null;
        }
        return recordMap.get().get(groupName);
    }

    @Override
    public CodeNamePair findItemByCode(String objectKey, String fieldKey) {
        if (recordMap.get() == null) {
            return null;
        }
        // The object key is used as a group name here, so this looks in recordMap, not schemeMap.
        GroupConfig configRecord = recordMap.get().get(objectKey);
        if (configRecord == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(configRecord.getItems())) {
            return null;
        }
        // Returns the first item whose code matches; later items with the same code are never
        // reached.
        for (CodeNamePair recordField : configRecord.getItems()) {
            if (StringUtils.contentEquals(recordField.getCode(), fieldKey)) {
                return recordField;
            }
        }
        return null;
    }

    @Override
    public ProductGroupConfig findGroup(String objectKey) {
        if (schemeMap.get() == null) {
            return null;
        }
        return schemeMap.get().get(objectKey);
    }

    @Override
    public ProductConfig findGroupByCode(String objectKey, String fieldKey) {
        if (schemeMap.get() == null) {
            return null;
        }
        ProductGroupConfig configScheme = schemeMap.get().get(objectKey);
        if (configScheme == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(configScheme.getProductList())) {
            return null;
        }
        for (ProductConfig schemeField : configScheme.getProductList()) {
            if (StringUtils.contentEquals(schemeField.getCode(), fieldKey)) {//objectKey, fieldKey
                return schemeField;
            }
        }
        return null;
    }

    @Override
    public List<TextConfig> findItems(final String objectKey, boolean isGeneralOption) {
        // The flag picks which product field to read, and the same code then picks the group item.
        String fieldKey = isGeneralOption ? "generalOption" : "moreOption";
        ProductConfig schemeField = findGroupByCode(objectKey, fieldKey);//objectKey、fieldKey
        if (schemeField == null) {
            LogHelper.error("objectKey: ", objectKey, ", fieldKey: ", fieldKey, " scheme field not found");
            return Collections.emptyList();
        }
        CodeNamePair recordField = findItemByCode(objectKey, fieldKey);
        String nameValueList;
        // The stored group value takes priority. The product field's unit is used only when no
        // group item with that code exists.
        if (recordField != null) {
            nameValueList = recordField.getName();
        } else {
            LogHelper.error("objectKey: ", objectKey, ", fieldKey: ", fieldKey, " record field not found");
            nameValueList = schemeField.getUnit();
        }
        LogHelper.info("objectKey: ", objectKey, ", fieldKey: ", fieldKey, ", nameValueList: ", nameValueList);
        if (StringUtils.isEmpty(nameValueList)) {
            return Collections.emptyList();
        }
        List<String> nameValues = new ArrayList<>();
        if (!StringUtils.isEmpty(nameValueList)) {
            // Splits on commas. For example "x,y" gives ["x","y"]; trailing empty parts are
            // dropped by String.split.
            nameValues = Arrays.asList(nameValueList.split(","));
        }
        if (CollectionUtils.isEmpty(nameValues)) {
            return Collections.emptyList();
        }
        List<TextConfig> filterFields = new ArrayList<>();
        // field type 12 keeps its choices in the spec list
        if (schemeField.getSortOrder() == 12) {
            List<TextConfig> customFields = schemeField.getSpecList();//可选形态
            if (CollectionUtils.isEmpty(customFields)) {
                return Collections.emptyList();
            }
            for (String nameValue : nameValues) {
                for (TextConfig customField : customFields) {
                    if (StringUtils.contentEquals(customField.getHeaderText(), nameValue)) {
                        filterFields.add(customField);
                    }
                }
            }
            return filterFields;
        }
        return filterFields;
    }

    @Override
    public String resolveName(final String objectKey) {
        // Falls back to "modeA" when the group, its "mode" item or any value is missing.
        String defaultMode = "modeA";
        GroupConfig configRecord = findItem(objectKey);
        if (configRecord == null) {
            LogHelper.info("loadModeRecords()-> configRecord is null");
            return defaultMode;
        }
        CodeNamePair configRecordField = findItemByCode(objectKey, "mode");
        String[] modes = getRecordFieldValues(configRecordField);
        // Takes the first comma-separated value. For example "modeB,modeC" gives "modeB", while
        // "," splits to an empty array and gives the default.
        return modes == null || modes.length < 1 ? defaultMode : modes[0];
    }

    /**
     * Returns null for a missing item or an empty name, which the caller treats the same as no
     * values.
     */
    private String[] getRecordFieldValues(CodeNamePair configRecordField) {
        if (configRecordField == null || StringUtils.isEmpty(configRecordField.getName())) {
            LogHelper.info("getRecordFiledValues()-> configRecordField or configRecordField.getFieldValue() is null");
            return null;
        }
        String fieldValue = configRecordField.getName();
        LogHelper.info("getRecordFiledValues()-> fieldValue: " + fieldValue);
        return fieldValue.split(",");
    }

    @Override
    public Collection<GroupConfig> getAllItems() {
        // Returns a read-only view of the current map's values. A later update replaces the map
        // and does not change this view.
        if (null == recordMap.get()) {
            return null;
        }
        return recordMap.get().values();
    }

    /**
     * Builds the order automation settings from the "thirdPartyAppletReceiveOrder" group. The
     * group id becomes the receive-order time and its sort order becomes the receive-order type.
     */
    @Override
    public OrderAutomationConfig getSettings() {
        if (null == recordMap.get()) {
            return null;
        }
        GroupConfig groupConfig = findItem("thirdPartyAppletReceiveOrder");
        if  (null == groupConfig || CollectionUtils.isEmpty(groupConfig.getItems())) {
            return null;
        }

        OrderAutomationConfig.Builder2 result = new OrderAutomationConfig.Builder2();
        result.receiveOrderTime(groupConfig.getGroupId())
                .receiveOrderType(groupConfig.getSortOrder());
        for (CodeNamePair item : groupConfig.getItems()) {
            if ("autoReceiveOrder".equals(item.getCode())) {
                String flag = item.getName();
                // A flag is on only for the exact string "1"; empty or any other text is off.
                result.autoReceiveOrder("1".equals(flag));
            } else if ("autoCreateOrder".equals(item.getCode())) {
                String flag = item.getName();
                result.thirdPartyAppletReceiveOrder("1".equals(flag));
            } else if ("notifyKitchenTime".equals(item.getCode())) {
                String notifyKitchenTime = item.getName();
                // An empty value gives 0. Non-numeric text makes Integer.parseInt throw
                // NumberFormatException, which is not caught here.
                int timeConfig = StringUtils.isEmpty(notifyKitchenTime) ? 0 : Integer.parseInt(notifyKitchenTime);
                result.notifyKitchenTime(timeConfig);
            } else if ("notifyKitchenType".equals(item.getCode())) {
                String notifyKitchenType = item.getName();
                int typeConfig = StringUtils.isEmpty(notifyKitchenType) ? 0 : Integer.parseInt(notifyKitchenType);
                result.notifyKitchenType(NotifyKitchenType.getType(typeConfig));
            }
        }
        return result.build();
    }

    @Override
    public Collection<ProductGroupConfig> getAllGroups() {
        // Null before the first update; otherwise a read-only view of the product groups in list
        // order.
        if (schemeMap.get() == null) {
            return null;
        }
        return schemeMap.get().values();
    }

}
