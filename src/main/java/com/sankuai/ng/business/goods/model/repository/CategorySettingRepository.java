/*
 * Serves the line-count settings of the category bar: a fixed option list, a stored line count
 * clamped into 1 to 5, and a tighter cap of 2 lines when the resident add-on view is switched on.
 * The count is read from and written to the setting backup service. The tips flag lives in the
 * default shared preferences, and the add-on switch comes from the business config's can-show
 * option. One lazily created instance is shared through the holder class.
 */
package com.sankuai.ng.business.goods.model.repository;

import com.sankuai.ng.business.goods.common.GoodsSelection;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingBackupConfigService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.CanShowOption;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

import java.util.LinkedList;
import java.util.List;

public final class CategorySettingRepository implements GoodsSelection {

    private static final String TAG = "CategorySettingRepository";

    private static final String SHOW_MAIN_CATEGORY_TIPS_KEY = "isShowMainCategoryLineCountSettingTips";

    /**
     * 加料常驻时允许的最大行数
     */
    private static final int MAX_RESIDENT_ADDON_LINES = 2;

    private static final int MIN_LINES = 1;

    private static final int MAX_LINES = 5;

    private final ISettingBackupConfigService settingBackupService;

    private final List<Integer> lineCountOptions;

    /**
     * Runs once for the shared instance, so the service lookup and the option list are fixed for
     * its lifetime.
     */
    private CategorySettingRepository() {
        settingBackupService = ServiceLocator.getService(ISettingBackupConfigService.class);

        lineCountOptions = new LinkedList<>();
        // Fills the options with 1, 2, 3, 4, 5, the same range the read-back clamp enforces.
        for (int index = MIN_LINES; index <= MAX_LINES; index++) {
            lineCountOptions.add(index);
        }
    }

    public static CategorySettingRepository getInstance() {
        return CategorySettingRepositoryHolder.instance;
    }

    @Override
    public List<Integer> getSelectedIds() {
        // Returns the stored list itself rather than a copy, so every caller sees the same five
        // options.
        return lineCountOptions;
    }

    @Override
    public int getLimit() {
        //主分类限制行数
        return resolveDisplayLines(true);
    }

    @Override
    public int getCount() {
        // 常规加料限制行数
        return resolveDisplayLines(false);
    }

    /**
     * keepPureData true yields the stored count clamped into 1 to 5; false also applies the add-on
     * cap. Example: a stored 7 logs an error and becomes 5; on the add-on path with isAllowed true
     * it is then lowered to 2. A stored 0 becomes 1 and stays 1 on both paths.
     */
    private int resolveDisplayLines(boolean keepPureData) {
        int lines = settingBackupService.getSettingDishSortDisplayLines();
        if (lines < MIN_LINES) {
            LogHelper.error(TAG, lines, "小于最小允许行数");
            lines = MIN_LINES;
        } else if (lines > MAX_LINES) {
            LogHelper.error(TAG, lines, "大于最大允许行数");
            lines = MAX_LINES;
        }
        // isAllowed is read only on the add-on path, and counts of 1 or 2 pass through unchanged
        // even when it is on.
        if (!keepPureData && isAllowed() && lines > MAX_RESIDENT_ADDON_LINES) {
            LogHelper.error(TAG, lines, "大于加料常驻限制值");
            lines = MAX_RESIDENT_ADDON_LINES;
        }
        return lines;
    }

    @Override
    public void setLimit(int limit) {
        LogHelper.info(TAG, "存储主分类展示行数：", limit);
        // Stores the value as given with no range check; getLimit and getCount clamp it when it is
        // read back.
        settingBackupService.saveSettingDishSortDisplayLines(limit, true);
    }

    @Override
    public boolean isChecked() {
        // Defaults to true, so the tips show until setAllowed stores false under the same key.
        return PreferenceManager2.getInstance().getDefault().getBoolean(SHOW_MAIN_CATEGORY_TIPS_KEY, true);
    }

    @Override
    public void setAllowed(boolean isCheck) {
        LogHelper.info(TAG, "存储主分类行数设置提示信息可见性：", isCheck);
        PreferenceManager2.getInstance().getDefault().putBoolean(SHOW_MAIN_CATEGORY_TIPS_KEY, isCheck).apply();
    }

    @Override
    public boolean isAllowed() {
        // Walks config service, default config and can-show option; any null link yields false,
        // which leaves the add-on cap off.
        ConfigQueryService queryService = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (queryService != null) {
            BusinessConfig2 config = queryService.getDefaultConfig();
            if (config != null) {
                CanShowOption canShowOption = config.getCanShow();
                if (canShowOption != null) {
                    return canShowOption.isCanShow();
                }
            }
        }
        return false;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialisation ensures it is constructed only once.
     */
    private static final class CategorySettingRepositoryHolder {
        static final CategorySettingRepository instance = new CategorySettingRepository();
    }

}
