/*
 * Holds one process-wide, mutable EScaleLabelConfig as an enum singleton, starting from the
 * defaults written by reset. set copies each field of a loaded config into that held instance,
 * while null or DEFAULT_CONFIG restores the defaults instead. getEScaleLabelConfig hands out the
 * held object itself, so later set or reset calls change what earlier callers see.
 */
package com.sankuai.ng.business.setting.biz.device.scalelabel.model;

import com.sankuai.ng.business.setting.common.interfaces.scalelabel.EScaleLabelConfig;
import com.sankuai.ng.business.setting.common.interfaces.scalelabel.IEScaleLabelConfigService;

/**
 * 电子秤配置model
 */
public enum EScaleModel {
    INSTANCE;

    private EScaleLabelConfig mLabelConfig = new EScaleLabelConfig();

    EScaleModel() {
        reset();
    }

    /**
     * 重置数据
     */
    public void reset() {
        this.checkConfig();
        mLabelConfig.type = "0";
        mLabelConfig.mode = 3;
        mLabelConfig.contentLength = 18;
        // -1 marks a position as unset; PositionValidator treats any negative value as invalid,
        // and validateConfig leaves such a pair out of the overlap checks.
        mLabelConfig.dishPos = new int[] {-1, -1};
        mLabelConfig.weightPos = new int[] {-1, -1};
        mLabelConfig.pricePos = new int[] {-1, -1};
    }

    private void checkConfig() {
        if (mLabelConfig == null) {
            mLabelConfig = new EScaleLabelConfig();
        }
    }

    /**
     * 设置存的配置
     *
     * @param config
     */
    public void set(EScaleLabelConfig config) {
        if (config == null || config == IEScaleLabelConfigService.DEFAULT_CONFIG) {
            reset();
            return;
        }
        this.checkConfig();
        mLabelConfig.type = config.type;
        mLabelConfig.mode = config.mode;
        mLabelConfig.contentLength = config.contentLength;
        // The arrays are assigned, not copied, so the model and the source config share them.
        mLabelConfig.dishPos = config.dishPos;
        mLabelConfig.weightPos = config.weightPos;
        mLabelConfig.pricePos = config.pricePos;
    }

    public EScaleLabelConfig getEScaleLabelConfig() {
        return mLabelConfig;
    }
}
