/*
 * Resolves image URLs and image-layout settings for dish and combo menu items. The two URL getters
 * pass a list of spec values to getImageUrl. That method picks the first entry whose spec id is 1
 * and whose sort order equals the requested image type's code. When nothing matches, the getters
 * fall back to the item's first tag. The image type and column count both come from the business
 * config's integer pair: the second value selects the ratio and the first gives the column count.
 * No state is kept, so every call reads the config again from DealDataService.
 */
package com.sankuai.ng.business.serviceimpl;

import com.sankuai.ng.business.goods.common.enums.GoodsImageType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.IntegerPairConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpecValue;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.List;

@ServiceInterface(interfaceClass = IGoodsMenuService.class, key = "GoodsMenuServiceImpl")
public class GoodsMenuServiceImpl implements IGoodsMenuService {
    private static final String TAG = "MobileGoodsMenuServiceImpl";
    private static final int VALID_STATUS = 1;

    @Override
    public String getGoodsImgUrl(GoodsSpu goodsSpu, GoodsImageType type) {
        if (goodsSpu == null) {
            LogHelper.info(TAG, "{method = getGoodsImgUrl, goodsSpu 为空，返回空字符串}");
            return "";
        }
        // The SPU's promotions list is the one scanned for image entries.
        String imgUrl = getImageUrl(goodsSpu.getPromotions(), type);
        if (StringUtils.isBlank(imgUrl)) {
            LogHelper.info(TAG, "{method = getGoodsImgUrl,兜底取以前的URL}");
            // Fallback: the first tag is returned as the older URL, and a null or empty tag list
            // yields "".
            return CollectionUtils.isEmpty(goodsSpu.getTags()) ? "" : goodsSpu.getTags().get(0);
        }
        return imgUrl;
    }

    @Override
    public String getComboImgUrl(Goods2 comboSpu, GoodsImageType type) {
        if (comboSpu == null) {
            LogHelper.info(TAG, "{method = getComboImgUrl, comboSpu 为空，返回空字符串}");
            return "";
        }
        // For combos the practices list is scanned instead of promotions.
        String imgUrl = getImageUrl(comboSpu.getPractices(), type);
        if (StringUtils.isBlank(imgUrl)) {
            LogHelper.info(TAG, "{method = getComboImgUrl,兜底取以前的URL}");
            return CollectionUtils.isEmpty(comboSpu.getTags()) ? "" : comboSpu.getTags().get(0);
        }
        return imgUrl;
    }

    /**
     * Returns the valueName of the first non-null entry with specId 1 and sortOrder equal to
     * type.getType(). It returns "" for a null or empty list, a null type, or no match. For
     * example, if type.getType() were 2, the entries (spec 1, order 1, "a") and (spec 1, order 2,
     * "b") would give "b".
     */
    private static String getImageUrl(List<GoodsSpecValue> posMultimediaList, GoodsImageType type) {
        if (CollectionUtils.isEmpty(posMultimediaList) || type == null) {
            LogHelper.info(TAG, "{method = getImageUrl , posMultimediaList 或者 imageType 为空，返回空字符串}");
            return "";
        }
        for (GoodsSpecValue multimedia : posMultimediaList) {
            // 取第一个类型为 1 且与图片比例类型一致的地址
            if (multimedia != null
                    && multimedia.getSpecId() == 1
                    && multimedia.getSortOrder() == type.getType()) {
                return multimedia.getValueName();
            }
        }
        LogHelper.info(TAG, "{method = getImageUrl，异常兜底，返回空字符串}");
        return "";
    }

    @Override
    public GoodsImageType getGoodsImageType() {
        BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig != null) {
            IntegerPairConfig imagConfig = businessConfig.getIntegerPair();
            if (imagConfig != null) {
                // Mapping: 1 gives FOUR_MATCH_THREE, 40 gives SIXTEEN_MATCH_NINE, and any other
                // value, including 0, gives ONE_MATCH_ONE.
                int ratio = imagConfig.getSecond();
                switch (ratio) {
                    case 1:
                        return GoodsImageType.FOUR_MATCH_THREE;
                    case 40:
                        return GoodsImageType.SIXTEEN_MATCH_NINE;
                    default:
                        return GoodsImageType.ONE_MATCH_ONE;
                }
            }
        }
        // 异常兜底
        return GoodsImageType.ONE_MATCH_ONE;
    }

    @Override
    public Integer getImageColumnCount() {
        BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig != null) {
            IntegerPairConfig imagConfig = businessConfig.getIntegerPair();
            // Only a positive first value is used, so 3 gives 3 columns, while 0 or a negative
            // value falls through to the default of 4.
            if (imagConfig != null && imagConfig.getFirst() > 0) {
                return imagConfig.getFirst() > 0 ? imagConfig.getFirst() : 4;
            }
        }
        // 默认展示列数 4列；
        return 4;
    }

    @Override
    public double getImageHeightForWidth(int width, GoodsImageType type) {
        // Height is width times the type's height scale, so width 200 with a scale of 0.75 gives
        // 150.0. The type must be non-null, or this throws NullPointerException.
        return width * type.getHeightScale();
    }

}
