/*
 * Builds once, when the class loads, a fixed catalogue of scale models and a list of selectable
 * scales filtered by platform. The static block fills an insertion-ordered map from weight type to
 * model info, may add an integrated Android scale, then walks the map and turns each model allowed
 * on the current platform into a SettingEScale through the builder. Callers reach the results
 * through two static getters that return the shared collections themselves.
 */
package com.sankuai.ng.business.setting.biz.device.scale.core;

import com.sankuai.erp.device.serial.weight.ConnectTypeEnum;
import com.sankuai.erp.device.serial.weight.EScaleSDK;
import com.sankuai.erp.device.serial.weight.WeightModelEnum;
import com.sankuai.erp.device.serial.weight.WeightTypeEnum;
import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.util.PlatformUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子秤注册表
 * 描述：写死电子秤品牌对象，按平台筛选后加入列表
 *
 */
public final class EScaleRegistry {
    private static final List<SettingEScale> scaleList = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so the scale list follows the order of the put calls
     * below.
     */
    private static final Map<WeightTypeEnum, ModelInfo> modelMap = new LinkedHashMap<>();
    /**
     * Platform group codes: 17 is offered on every platform, 16 only on Windows and 1 only on
     * Android, as the filter in the static block shows.
     */
    private static final byte TYPE_SEVENTEEN = 17;
    private static final byte TYPE_SIXTEEN = 16;
    private static final byte TYPE_ONE = 1;

    /**
     * Each scale takes its name and connect type from the model info and its brand type from the
     * weight type's getType; weight mode and connected state stay at builder defaults, null and
     * false.
     */
    private static void addScale(WeightTypeEnum wt, ModelInfo modeInfo) {
        scaleList.add(SettingEScale.newBuilder()
                .setName(modeInfo.name)
                .setWeightType(wt)
                .setBrandType(wt.getType())
                .setConnectType(modeInfo.connectType)
                .build()
        );
    }

    static {
        modelMap.put(WeightTypeEnum.BPS_C01, new ModelInfo("收银称重套装L1-电子秤", TYPE_ONE, WeightModelEnum.BPS_C01.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.LF_ACS15C2, new ModelInfo("龙飞电子秤 ACS-15-C2", TYPE_SIXTEEN, WeightModelEnum.LF_ACS15C2.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.C_P8W, new ModelInfo("壹加一电子秤 C-P8W", TYPE_SIXTEEN, WeightModelEnum.C_P8W.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.WINTEC_S373, new ModelInfo("中科英泰(WINTEC) ACS_S373", TYPE_SIXTEEN, WeightModelEnum.WINTEC_S373.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.DAHUA_15Ab, new ModelInfo("大华电子秤 ACS_15Ab", TYPE_SEVENTEEN, WeightModelEnum.DAHUA_15Ab.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.DAHUA_30AB, new ModelInfo("大华电子秤 ACS_30Ab", TYPE_SEVENTEEN, WeightModelEnum.DAHUA_30AB.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.DINGJIAN_OS2CX, new ModelInfo("顶尖电子秤 ACS_PBX_OS2系列", TYPE_SEVENTEEN, WeightModelEnum.DINGJIAN_OS2CX.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.DINGJIAN_PS1X, new ModelInfo("顶尖电子秤 ACS_PS1X系列", TYPE_SIXTEEN, WeightModelEnum.DINGJIAN_PS1X.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.KAISHI_PR_PLUS, new ModelInfo("凯式电子秤 CAS_PR_PLUS", TYPE_SEVENTEEN, WeightModelEnum.KAISHI_PR_PLUS.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.ZQ_SMART_A182, new ModelInfo("智崎 SMART-A182", TYPE_SIXTEEN, WeightModelEnum.ZQ_SMART_A182.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.LINLUO_ACS_PC, new ModelInfo("麟罗 ACS-PC", TYPE_SIXTEEN, WeightModelEnum.LL_ACS_PC.ACTIVE_MODE));
        modelMap.put(WeightTypeEnum.TOLEDO_FRESH_WAY_T, new ModelInfo("托利多 FreshWay T", TYPE_SIXTEEN, WeightModelEnum.TOLEDO_FRESH_WAY_T.ACTIVE_MODE));

        // L4收银称重一体机
        if (PlatformUtil.isAndroid()) {
            // This integrated model is added before the loop and is never put into modelMap, so it
            // comes first in the list but cannot be looked up through getModelMap.
            WeightTypeEnum intergratedWeightType = EScaleSDK.getInstance().getIntergratedEscale();
            if (intergratedWeightType != null
                    && intergratedWeightType.getCode() == WeightTypeEnum.MEITUAN_L4.getCode()) {
                addScale(WeightTypeEnum.MEITUAN_L4, new ModelInfo("星禾收银称重一体机L4", TYPE_ONE, WeightModelEnum.MEITUAN_L4.ACTIVE_MODE));
            }
        }

        // On Windows a type-16 entry such as the second put passes the middle test and is listed;
        // on Android that entry fails all three tests and is skipped, while a type-1 entry passes
        // the last test and is listed instead.
        for (Map.Entry<WeightTypeEnum, ModelInfo> entry : modelMap.entrySet()) {
            ModelInfo modelInfo = entry.getValue();
            WeightTypeEnum wt = entry.getKey();
            if ((modelInfo.isTypeSeventeen())
                    || (PlatformUtil.isWindows() && modelInfo.isTypeSixteen())
                    || (PlatformUtil.isAndroid() && modelInfo.isTypeOne())) {
                addScale(wt, modelInfo);
            }
        }

    }

    private EScaleRegistry() {
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public static List<SettingEScale> getScaleList() {
        return scaleList;
    }

    public static Map<WeightTypeEnum, ModelInfo> getModelMap() {
        return modelMap;
    }

    /**
     * Holds model metadata: platform group code, weight model and display name; connect type
     * defaults to automatic unless setConnectType changes it before addScale reads it.
     */
    static class ModelInfo {
        byte type;
        WeightModelEnum weightModel;
        String name;
        ConnectTypeEnum connectType = ConnectTypeEnum.AUTO_CONNECT_TYPE;

        public ModelInfo(String name, byte type, WeightModelEnum weightModel) {
            this.name = name;
            this.type = type;
            this.weightModel = weightModel;
        }

        public WeightModelEnum getWeightModel() {
            return weightModel;
        }

        public boolean isTypeSixteen() {
            return this.type == TYPE_SIXTEEN;
        }

        public boolean isTypeOne() {
            return this.type == TYPE_ONE;
        }

        public boolean isTypeSeventeen() {
            return this.type == TYPE_SEVENTEEN;
        }

        public void setConnectType(ConnectTypeEnum connectType) {
            this.connectType = connectType;
        }
    }

}
