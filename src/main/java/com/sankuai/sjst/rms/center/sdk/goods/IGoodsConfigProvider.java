package com.sankuai.sjst.rms.center.sdk.goods;

import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GetEffectMenuParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GetEffectMenuResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsCategory;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsMapQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.GoodsMapResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.PosGoodsFilterTagV1TO;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.TableAreaGoodsParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.goods.TableAreaGoodsResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.CategoryQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.GoodsMenuQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.GoodsQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ComboSpuTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.SaleStatusEnum;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.GoodsRankV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAttrV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2CateGroupTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosDisplayCategoryTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSubCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaCategoryConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosWmGoodsRelV1TO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品配置的查询：分类、菜品、套餐、菜单、做法加料、桌台区域配置等。
 */
public interface IGoodsConfigProvider {

    List<PosCategoryV1TO> getAllBasicCategories();

    PosCategoryV1TO getBasicCategoryById(Long categoryId);

    PosSubCategoryV1TO getBasicSubCategoryById(Long categoryId);

    List<PosCategoryV1TO> getPosDisplayCategories();

    List<PosDisplayCategoryTO> getAllDisplayCategories();

    PosDisplayCategoryTO getDisplayCategoryFromAllDisplayCategoriesById(Long categoryId);

    PosSubCategoryV1TO getSubDisplayCategoryFromAllSubDisplayCategoriesById(Long categoryId);

    PosCategoryV1TO getPosDisplayCategoryById(Long categoryId);

    PosSubCategoryV1TO getPosDisplaySubCategoryById(Long categoryId);

    List<PosMenusV1TO> getAllMenus();

    PosMenusV1TO findMenuById(Long menuId);

    List<PosGoodsSpuV1TO> getAllGoodsSpu();

    List<PosComboV1TO> getAllComboSpu();

    List<PosGoodsSkuV1TO> getAllGoodsSku();

    PosGoodsSkuV1TO findGoodsSkuBySkuId(Long id);

    List<PosAttrV1TO> getAttr();

    PosSideGroupV1TO findSideGroupByGroupId(Long id);

    PosSideSpuV1TO findSideSpuBySpuId(Long id);

    PosSideSkuV1TO findSideSkuBySkuId(Long id);

    PosTableAreaCategoryConfigV1TO findAreaCategoryByAreaId(Long id);

    List<PosMethodGroupV1TO> getAllMethodGroup();

    PosMethodGroupV1TO findMethodGroupByGroupId(Long id);

    PosMethodV1TO findMethodByMethodId(Long id);

    Integer getPosCurrEffectiveCategoryGroupId();

    List<PosComboV1TO> getComboSpuByType(ComboSpuTypeEnum cste);

    Map<Long, Map<Long, PosGoodsFilterTagV1TO>> getGoodsFilterTagMap();

    Boolean hasMultiSpecGoods();

    Boolean hasMultiSpecGoodsInStore();

    Boolean hasGoodsAttachWithMethod();

    Boolean hasGoodsAttachWithSideGoods();

    Boolean hasNonEmptyMethodGroup();

    List<PosChannel2CateGroupTO> getChannel2CateGroup();

    Boolean hasGoodsPriceChangeSupport();

    Boolean hasGoodsIsWeight();

    List<PosCategoryV1TO> queryCategory(CategoryQueryOption categoryQueryOption);

    List<PosSubCategoryV1TO> querySubCategory(CategoryQueryOption categoryQueryOption);

    List<PosGoodsSpuV1TO> querySpu(GoodsQueryOption goodsQueryOption);

    List<PosComboV1TO> queryCombo(GoodsQueryOption goodsQueryOption);

    PosGoodsSpuV1TO findGoodsSpuById(Long spuId, Long saleChannel);

    PosComboV1TO findComboSpuById(Long comboId, Long saleChannel);

    SaleStatusEnum querySaleStatus(PosGoodsSpuV1TO posGoodsSpuV1TO, Long currentTime);

    SaleStatusEnum querySaleStatus(PosComboV1TO posComboV1TO, Long currentTime);

    PosGoodsSpuV1TO queryGoodsSpuBySkuId(Long skuId);

    List<PosGoodsSpuV1TO> queryOnSaleGoodsSpuByMenu(GoodsMenuQueryOption goodsMenuTO);

    List<PosComboV1TO> queryOnSaleGoodsComboByMenu(GoodsMenuQueryOption goodsMenuTO);

    List<GoodsCategory> getGoodsCategories();

    Map<Long, GoodsCategory> getGoodsCategoryMapBySpuIds(Set<Long> spuIds);

    List<GoodsCategory> getGoodsCategoriesV2();

    List<PosGoodsSpuV1TO> listGoods(String keyword);

    List<PosGoodsSpuV1TO> listGoods(String keyword, PosAllGoodsV1TO allGoods);

    Map<Long, PosGoodsSpuV1TO> listGoodsMap(String keyword, PosAllGoodsV1TO allGoods);

    Map<Long, Integer> listGoodsTypeMapBySkuId(PosAllGoodsV1TO allGoods);

    List<PosComboV1TO> listCombo(String keyword);

    List<PosMethodV1TO> listMethod(PosAllGoodsV1TO allGoods);

    List<PosComboV1TO> listCombo(String keyword, PosAllGoodsV1TO allGoods);

    Map<Long, PosComboV1TO> listComboMap(String keyword, PosAllGoodsV1TO allGoods);

    List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> skuIds);

    List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> skuIds, PosAllGoodsV1TO posAllGoodsV1TO);

    List<PosGoodsSpuV1TO> listGoodsContainWeightBySkuIds(List<Long> skuIds);

    String getGoodsNameBySkuId(Long skuId);

    Map<Long, String> getGoodsNameMapByGoodsIds(Set<Long> skuIds, PosAllGoodsV1TO posAllGoodsV1TO);

    Map<Long, String> getMethodsNameMapByMethodIds(Set<Long> methodIds, PosAllGoodsV1TO posAllGoodsV1TO);

    Map<Long, String> getGoodsNameMapBySkuIds(Set<Long> skuIds, PosAllGoodsV1TO posAllGoodsV1TO);

    Map<Long, String> getGoodsNameMapByComboIds(Set<Long> comboIds, PosAllGoodsV1TO posAllGoodsV1TO);

    PosComboV1TO getComboByComboId(Long comboId, PosAllGoodsV1TO posAllGoodsV1TO);

    Set<Long> getAllSkuIdInCombo(PosComboV1TO posCombo);

    GetEffectMenuResult getEffectMenuId(GetEffectMenuParam param, long currentTime);

    TableAreaGoodsResult getGoodsCanSaleByTableArea(TableAreaGoodsParam param);

    List<Long> getSkuIdsByWmRelSkuId(Long WmSkuId, Integer wmSystemSource);

    Map<Long, Long> getSkuIdMapByWmSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> wmSkuIds, Integer wmSystemSource);

    Map<Long, List<PosWmGoodsRelV1TO>> getWmRelMapBySkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> skuIds);

    GoodsMapResult listGoodsMapByGoodsIds(GoodsMapQueryOption goodsMapQueryOption);

    Map<String, List<GoodsRankV1TO>> getGoodsRank(Set<String> keys);

    Map<Integer, List<PosDisplayCategoryTO>> getPrintCategoryRank();

    Set<Long> getAllFootFallGoodsIds();

    Map<Byte, Set<Long>> getComboBoxConfigType();

    boolean isOnSaleInMenu(PosGoodsSpuV1TO spuV1TO, Long currentTime, boolean orderMenuId);

    boolean isOnSaleInMenu(PosComboV1TO posComboV1TO, Long currentTime, boolean orderMenuId);

    PosAllGoodsV1TO getPosAllGoodsV1TO();
}
