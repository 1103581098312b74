/*
 * Builds dish display names and looks up category names in the business config's code
 * descriptions. formatName joins a name with an optional detail in parentheses. getCategoryName
 * and getCategoryDetail each fetch the whole list through getCategories on every call and return
 * the text of the first entry whose code matches. They give an empty string when no entry matches.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.base;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

import java.util.List;

/**
 * 类描述：菜品名称拼接规则
 *
 **/
public final class DishNames {

    private DishNames() {
    }

    /**
     * 拼接菜品名称和详情，详情放在括号中
     *
     * @param foodName   菜品名称
     * @param foodDetail 菜品详情
     * @return 格式化后的名称
     */
    public static String formatName(String foodName, String foodDetail) {
        // Example: (宫保鸡丁, 大份) gives 宫保鸡丁(大份), (empty, 大份) gives (大份), and two empty parts give an
        // empty string.
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(foodName)) {
            sb.append(foodName);
        }
        if (!StringUtils.isEmpty(foodDetail)) {
            sb.append("(");
            sb.append(foodDetail);
            sb.append(")");
        }
        return sb.toString();
    }


    /**
     * 获取所有的分类信息
     *
     * @return 分类列表，没有时返回null
     */
    public static List<CodeDescriptionConfig> getCategories() {
        // Looked up on each call; nothing here is cached.
        ConfigQueryService configQueryService = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        // A null service, a null default config or an empty list all give null, which both lookups
        // below handle with CollectionUtils.isEmpty.
        if (configQueryService == null || configQueryService.getDefaultConfig() == null ||
                EmptyUtils.isEmptyObject(configQueryService.getDefaultConfig().getCodeDescriptions())) {
            return null;
        }
        return configQueryService.getDefaultConfig().getCodeDescriptions();
    }


    /**
     * 获取当前区域的配置化的分类名称
     *
     * @param cate 分类编码
     * @return 分类名称
     */
    public static String getCategoryName(long cate) {
        String ret = "";
        List<CodeDescriptionConfig> descriptionConfigList = getCategories();
        if (CollectionUtils.isEmpty(descriptionConfigList)) {
            return ret;
        }
        int length = descriptionConfigList.size();
        // Linear scan; if codes repeat, the first matching entry wins.
        for (int i = 0; i < length; i++) {
            CodeDescriptionConfig descriptionConfig = descriptionConfigList.get(i);
            if (descriptionConfig.getCode() == cate) {
                ret = descriptionConfig.getName();
                break;
            }
        }
        // Stays empty when no code matches.
        return ret;
    }

    /**
     * 获取当前区域的配置化的分类详情
     *
     * @param cate 分类编码
     * @return 名称:描述-备注
     */
    public static String getCategoryDetail(long cate) {
        String ret = "";
        List<CodeDescriptionConfig> descriptionConfigList = getCategories();
        if (CollectionUtils.isEmpty(descriptionConfigList)) {
            return ret;
        }
        int length = descriptionConfigList.size();
        for (int i = 0; i < length; i++) {
            CodeDescriptionConfig descriptionConfig = descriptionConfigList.get(i);
            if (descriptionConfig.getCode() == cate) {
                // Example: name A, description B and remark C give A:B-C; a null part prints as
                // null through string concatenation.
                ret = descriptionConfig.getName() + ":" + descriptionConfig.getDescription() + "-" + descriptionConfig.getRemark();
                break;
            }
        }
        return ret;
    }


}
