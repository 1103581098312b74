/*
 * Builds display text for stock items. This covers goods names with their spec in parentheses,
 * spec names and details looked up by code in the business configuration's code descriptions, and
 * labels for goods sources and delivery platforms. Both spec lookups go through getConfigSpecs,
 * which returns null when the configuration is missing or has no code descriptions; in that case
 * both return empty text.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.sjst.rms.ls.goods.content.WmSourceEnum;

import java.util.Collection;
import java.util.List;

/**
 * Description: item name util
 */
public final class StockSourceNameUtil {

    private StockSourceNameUtil() {

    }

    public static String getSpecDisplayName(GoodsSpu goodsSpu, GoodsSku goodsSku) {
        if (goodsSpu == null || goodsSku == null) {
            return "";
        }
        String skuName = "";
        // The sku name is shown only when the spu has a non-null sku list whose size is not one.
        // For example, spu "Coffee" with two skus and sku "Large" gives "Coffee(Large)", while a
        // single-sku spu gives just "Coffee".
        if (goodsSpu.getSkus() != null && goodsSpu.getSkus().size() != 1) {
            skuName = goodsSku.getName();
        }
        return joinWithParenthesis(goodsSpu.getName(), skuName);
    }

    public static String joinWithParenthesis(String parent, String child) {
        // Either part may be empty: an empty parent with child "x" gives "(x)", and two empty
        // parts give "".
        StringBuilder nameBuilder = new StringBuilder();
        if (!StringUtils.isEmpty((CharSequence) parent)) {
            nameBuilder.append(parent);
        }
        if (!StringUtils.isEmpty((CharSequence) child)) {
            nameBuilder.append("(").append(child).append(")");
        }
        return nameBuilder.toString();
    }

    /**
     * 获取config的规格
     *
     * @return 规格列表
     */
    public static List<CodeDescriptionConfig> getConfigSpecs() {
        ConfigQueryService service = ServiceLocator.getService(IConfigService.class).getBusinessConfig();

        List<CodeDescriptionConfig> configs = null;

        if (service != null && service.getDefaultConfig() != null
                && !EmptyUtils.isEmptyObject(service.getDefaultConfig().getCodeDescriptions())) {
            // Returns null instead of an empty list when nothing is configured, so callers must
            // check before iterating.
            configs = service.getDefaultConfig().getCodeDescriptions();
        }

        return configs;
    }

    /**
     * 根据规格id获取规格名
     *
     * @param config 规格id
     * @return 规格名
     */
    public static String getSpecNameById(long config) {
        String result = "";
        List<CodeDescriptionConfig> configs = getConfigSpecs();
        if (CollectionUtils.isEmpty((Collection) configs)) {
            return "";
        }
        int n = configs.size();
        // Linear scan where the first entry whose code matches wins. No match leaves the empty
        // result.
        for (int i = 0; i < n; i++) {
            CodeDescriptionConfig dataConfig = configs.get(i);
            if (dataConfig.getCode() == config) {
                result = dataConfig.getName();
                break;
            }
        }
        return result;
    }

    /**
     * 根据规格id获取规格详细
     *
     * @param config 规格id
     * @return 规格详细
     */
    public static String getSpecNameWithDetail(long config) {
        String result = "";
        List<CodeDescriptionConfig> configs = getConfigSpecs();
        if (CollectionUtils.isEmpty((Collection) configs)) {
            return "";
        }
        int n = configs.size();
        for (int i = 0; i < n; i++) {
            CodeDescriptionConfig dataConfig = configs.get(i);
            if (dataConfig.getCode() == config) {
                // Detail text has the form name:description-remark, taken from the first matching
                // entry.
                result = dataConfig.getName() + ":"
                        + dataConfig.getDescription() + "-"
                        + dataConfig.getRemark();
                break;
            }
        }
        return result;
    }

    /**
     * 平台外卖标签
     */
    public static String getWmSourceNames(List<Integer> sources) {
        if (EmptyUtils.isEmptyObject(sources)) {
            return "";
        }
        int n = sources.size();
        StringBuilder sourceName = new StringBuilder();
        for (int i = 0; i < n; i++) {
            Integer source = sources.get(i);
            // A separator goes only before a recognized platform and only after something was
            // already written. Unrecognized codes are skipped without leaving stray separators, so
            // two recognized codes around an unknown one give the two labels joined by a single 、.
            if (sourceName.length() > 0 && (WmSourceEnum.isMeituan(source) || WmSourceEnum.isEleme(source))) {
                sourceName.append("、");
            }
            if (WmSourceEnum.isMeituan(source)) {
                sourceName.append("美团外卖");
            } else if (WmSourceEnum.isEleme(source)) {
                sourceName.append("饿了么");
            }
        }

        return sourceName.toString();
    }

    /**
     * 获取商品来源名称
     *
     * @param goodsSourceType 商品来源
     * @return 来源名
     */
    public static String getSourceName(GoodsSourceType goodsSourceType) {
        // goodsSourceType must be non-null because the switch dereferences it. Sources other than
        // the three listed get empty text.
        switch (goodsSourceType) {
            case SHOP: {
                return "店内";
            }
            case WAIMAI_MEITUAN: {
                return "美团外卖";
            }
            case WAIMAI_ELEME: {
                return "饿了么";
            }
            default:
                return "";
        }
    }
}
