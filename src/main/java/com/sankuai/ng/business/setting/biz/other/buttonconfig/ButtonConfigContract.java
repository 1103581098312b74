package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * 常用选项管理contract
 */
public interface ButtonConfigContract {

    /**
     * View of the common options screen. The presenter pushes option lists, per-mode content and
     * results into it, then asks it to refresh.
     */
    interface ButtonConfigView extends LoadingStateView<ButtonConfigPresenter> {

        /**
         * 显示配置项列表
         *
         * @param options 配置项列表
         */
        void showOptions(List<ButtonConfigEntry> options);

        /**
         * 显示常用选项配置结果
         *
         * @param optionMode 常用选项模式
         * @param optionKey  常用选项key
         * @param content    结果内容
         */
        void showOptionResult(String optionMode, String optionKey, String content);

        /**
         * 显示常用选项配置模式下的区域内容
         *
         * @param mode          配置模式
         * @param buttonContent 常用选项内容
         */
        void showModeContent(OptionModeEnum mode, ButtonContentVO buttonContent);

        /**
         * 刷新界面
         */
        void refreshView();
    }

    /**
     * Edits act on a working copy of the content; restoreContent and resetDefaults roll it back,
     * and confirm commits it.
     */
    interface ButtonConfigPresenter extends Presenter<ButtonConfigView> {

        /**
         * 加载配置项列表
         */
        void loadConfig();

        /**
         * 恢复模式对应区域内容(已改变的配置无效）
         *
         * @param content 常用选项内容
         */
        void restoreContent(ButtonContentVO content);

        /**
         * 调整显示区/更多区展示
         *
         * @param content 配置内容
         */
        void saveContent(ButtonContentVO content);

        /**
         * 选择配置项
         *
         * @param option 配置项
         */
        void selectOption(ButtonConfigEntry option);

        /**
         * 更改展示样式
         *
         * @param mode 展示模式
         */
        void changeMode(OptionModeEnum mode);

        /**
         * 删除存储在‘更多区’的按钮
         *
         * @param fieldKey 按钮key
         */
        void deleteButton(String fieldKey);

        /**
         * 点击确认更改
         */
        void confirm();

        /**
         * 恢复默认（模式/隐藏的数据）
         */
        void resetDefaults();

    }

}
