package com.sankuai.ng.business.goods.model.utils;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DishMultiChannelManageSetting;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品展示规则：售卖时段（时间状态）与菜单生效时间的过滤。
 * The time status of a goods comes from its combo spu for combos and from its goods spu otherwise.
 */
public final class GoodsItemFilter {

    private GoodsItemFilter() {
    }

    /**
     * 不展示的时间状态：未到开售时间与已过停售时间
     */
    public static Set<SpuTimeStatus> getTimeStatuses() {
        return EnumSet.of(SpuTimeStatus.BEFORE_BEGIN_SALE, SpuTimeStatus.AFTER_STOP_SALE);
    }

    /**
     * 默认只不展示已过停售时间的商品，未到开售时间的仍展示
     */
    public static Set<SpuTimeStatus> getDefaultTimeStatuses() {
        return EnumSet.of(SpuTimeStatus.AFTER_STOP_SALE);
    }

    /**
     * 点菜页按门店渠道的渠道编码过滤商品：开启菜品多渠道管理时取门店渠道的商品，否则取基础商品
     */
    public static ChannelCodeType getChannelCode() {
        BusinessConfig2 config = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        DishMultiChannelManageSetting setting = config == null ? null : config.getDishMultiChannelManage();
        return setting != null && setting.getDishMultiChannelManage() == 1 ? ChannelCodeType.SHOP : ChannelCodeType.BASIC;
    }

    public static SpuTimeStatus getSpuTimeStatus(GoodsVO goodsVO, long time) {
        if (goodsVO.isCombo()) {
            return GoodsConfigHelper.getSpuTimeStatus(goodsVO.getComboSpu(), time);
        }
        return GoodsConfigHelper.getSkuTimeStatus(goodsVO.getGoodsSpu(), time);
    }

    /**
     * 商品在指定时间是否属于生效的菜单
     */
    public static boolean isInMenu(GoodsVO goodsVO, GoodsMenuParam menuParam) {
        if (goodsVO.isCombo()) {
            return GoodsConfigHelper.isSpuVisibleInMenu(goodsVO.getComboSpu(), menuParam);
        }
        return GoodsConfigHelper.isVisibleInMenu(goodsVO.getGoodsSpu(), menuParam);
    }

    public static boolean isInMenu(GoodsItemVO goodsItem, GoodsMenuParam menuParam) {
        return isInMenu(goodsItem.getGoodsVO(), menuParam);
    }

    /**
     * 时间状态不在参数的不展示集合内；参数未指定集合时只有售卖中的算在售卖时段内
     */
    public static boolean isInSaleTime(GoodsVO goodsVO, ClockParam param, long time) {
        SpuTimeStatus status = getSpuTimeStatus(goodsVO, time);
        if (param.timeStatuses == null) {
            return status == SpuTimeStatus.IN_SALE;
        }
        return !param.timeStatuses.contains(status);
    }

    public static boolean isInSaleTime(GoodsItemVO goodsItem, ClockParam param, long time) {
        return isInSaleTime(goodsItem.getGoodsVO(), param, time);
    }

    /**
     * 商品展示规则：不展示的时间状态过滤，开启了过滤非有效期商品时还须在当前生效的菜单内
     */
    public static boolean isDisplayable(GoodsVO goodsVO, ClockParam param, long time) {
        if (goodsVO == null) {
            return false;
        }
        if (param.timeStatuses != null && param.timeStatuses.contains(getSpuTimeStatus(goodsVO, time))) {
            return false;
        }
        return !param.isHideNotInEffectiveTime || isInMenu(goodsVO, GoodsSaleFilters.buildMenuParam(time));
    }

    /**
     * 活动分类的商品与菜单列表的展示规则相同
     */
    public static boolean isAccepted(GoodsVO goodsVO, ClockParam param, long time) {
        return isDisplayable(goodsVO, param, time);
    }

    /**
     * 必点组商品：售卖时段与有效期按同样的展示规则判断（沽清在加入购物车时另行检查）
     */
    public static boolean isGoodsAvailable(GoodsVO goodsVO, ClockParam param, long time) {
        return isDisplayable(goodsVO, param, time);
    }

    /**
     * 搜索结果的上报内容：条数与各商品名称
     */
    public static Map<String, Object> buildResultMap(List<GoodsItemVO> goodsItems) {
        Map<String, Object> result = new HashMap<>();
        List<String> names = new ArrayList<>();
        if (goodsItems != null) {
            for (GoodsItemVO item : goodsItems) {
                if (item != null && item.getGoodsVO() != null) {
                    names.add(item.getGoodsVO().getName());
                }
            }
        }
        result.put("count", names.size());
        result.put("goods", names);
        return result;
    }
}
