package com.sankuai.ng.business.setting.biz.device.scalelabel;

import com.sankuai.ng.business.setting.common.interfaces.scalelabel.EScaleLabelConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

/**
 * 电子秤标签设置接口
 */
public interface EScaleLabelContract {

    /**
     * Presenter side of the scale label settings screen. It loads the stored config and saves
     * edits, and reports back through EScaleLabelView.
     */
    interface EScaleLabelPresenter extends Presenter<EScaleLabelView> {
        /**
         * eScaleLabelConfig(show in Text)
         */
        void loadConfig();

        /**
         * save to config
         *
         * @param config
         */
        void saveConfig(EScaleLabelConfig config);

        void release();
    }

    /**
     * showConfig receives null when nothing has been saved yet or loading failed, so the view must
     * fall back to its own defaults.
     */
    interface EScaleLabelView extends LoadingStateView<EScaleLabelPresenter> {
        /**
         * save show Result
         *
         * @param isSaveSuccess
         */
        void showSaveResult(boolean isSaveSuccess);

        /**
         * show load show Result
         *
         * @param config
         */
        void showConfig(EScaleLabelConfig config);
    }
}
