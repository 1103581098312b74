/*
 * Holds process-wide lookup caches for a goods snapshot (categories, dishes by code and by pinyin,
 * SKUs and fixed combos) and for operation comment lists. buildDish fills a private TempCache and
 * then swaps each static map reference, so readers keep the previous maps until the new ones are
 * assigned. SKUs must be cached before combos are built, because combo entries are resolved from
 * the SKU map of the same TempCache. The query methods read the current references, throw
 * RmsException for missing or off-sale items, and turn numeric comment indexes into comment text.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.dcb.constant.CommonConstant;
import com.sankuai.sjst.rms.ls.dcb.converter.CommonConverter;
import com.sankuai.sjst.rms.ls.dcb.enums.OperateCommentType;
import com.sankuai.sjst.rms.ls.dcb.vo.CategoryVO;
import com.sankuai.sjst.rms.ls.dcb.vo.ComboDishVO;
import com.sankuai.sjst.rms.ls.dcb.vo.ComboVO;
import com.sankuai.sjst.rms.ls.dcb.vo.DishVO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CacheUtil {

    /**
     * Keyed by a code built from the category's position; the LinkedHashMap keeps the snapshot's
     * category order.
     */
    private static volatile Map<String, CategoryVO> CATEGORY_CACHE = Maps.newLinkedHashMap();

    private static volatile Map<String, DishVO> DISH_CACHE = Maps.newLinkedHashMap();

    /**
     * Keyed by lower-cased spu pinyin, filled from the same DishVO objects as DISH_CACHE.
     */
    private static volatile Map<String, DishVO> PY_DISH_CACHE = Maps.newLinkedHashMap();

    private static volatile Map<Long, DishVO> SKU_CACHE = Maps.newLinkedHashMap();

    private static volatile Map<String, ComboVO> COMBO_CACHE = Maps.newLinkedHashMap();

    private static volatile Map<OperateCommentType, List<String>> COMMENT_CACHE = Maps.newLinkedHashMap();

    /**
     * Snapshot from the last build that reached the end of buildDish; an empty or failed build
     * leaves it unchanged.
     */
    private static volatile PosAllGoodsV1TO GOODS_CONFIG;

    /**
     * Increased only when buildDish completes, so it stays 0 after empty or failed builds and
     * tryInitFirstly will try again.
     */
    private static final AtomicInteger INIT_COUNTER = new AtomicInteger(0);

    private CacheUtil() {
    }

    static PosAllGoodsV1TO queryGoodsConfig(){
        return GOODS_CONFIG;
    }

    public static Map<String, CategoryVO> queryCategories(){
        return CATEGORY_CACHE;
    }

    static Map<String, ComboVO> queryCombos(){
        return COMBO_CACHE;
    }

    /**
     * Tries the spu code first, then the pinyin map; pinyin keys are stored lower-case, so a
     * pinyin match needs a lower-case code.
     */
    public static DishVO queryDish(String code){
        DishVO dishVO = DISH_CACHE.get(code);
        if(dishVO == null){
            dishVO = PY_DISH_CACHE.get(code);
        }

        if(dishVO == null){
            throw new RmsException(ExceptionCode.DCB_DISH_NOT_FOUND, code);
        }

        // The status is read from the spu, so an off-sale spu blocks every lookup that resolves to
        // it.
        if(Objects.equal(CommonConstant.DISH_STATUS_OFF, dishVO.getSpu().getStatus())){
            throw new RmsException(ExceptionCode.DCB_DISH_SALE_OFF, code);
        }
        return dishVO;
    }

    static ComboVO queryCombo(String skuCode){
        ComboVO combo = COMBO_CACHE.get(skuCode);
        if(combo == null){
            throw new RmsException(ExceptionCode.DCB_DISH_COMBO_NOT_FOUND, skuCode);
        }

        // The combo status comes from the combo object itself, not from its member dishes.
        if(Objects.equal(CommonConstant.DISH_STATUS_OFF, combo.getCombo().getStatus())){
            throw new RmsException(ExceptionCode.DCB_COMBO_SALE_OFF, skuCode);
        }
        return combo;
    }

    /**
     * 查询备注配置
     */
    public static Map<OperateCommentType, List<String>> queryComments(){
        return COMMENT_CACHE;
    }

    /**
     * 根据多个comment下标 获取comment
     *
     * @return 最新版本comment
     */
    public static String queryMultiComment(OperateCommentType commentType, String header) {
        if (Strings.isNullOrEmpty(header)) {
            return "";
        }

        // A single piece is handed to queryComment with the original header; otherwise each piece
        // is resolved and joined.
        List<String> headers = StringUtil.split(header, CommonConstant.COMMENT_SPLIT_LEN);
        if (headers.size() == 1) {
            return queryComment(commentType, header);
        }

        StringBuilder builder = new StringBuilder();
        for (String item : headers) {
            String comment = queryComment(commentType, item);
            builder.append(comment);
            // A comma follows only a piece that lookup replaced. With comments ["Less salt"],
            // pieces "1","x" give "Less salt,x", while "x","1" give "xLess salt," and the trailing
            // comma is cut to "xLess salt".
            if (!Objects.equal(item, comment)) {
                builder.append(",");
            }
        }

        if (builder.lastIndexOf(",") == builder.length() - 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }



    /**
     * 根据comment下标 获取指定版本的comment
     *
     * @param header   描述
     * @return 最新版本comment
     */
    public static String queryComment(OperateCommentType commentType, String header) {

        // Free text that is not a number is returned as typed.
        if (!NumberUtils.isNumber(header)){
            return header;
        }

        try {
            // A type with no cached list gives null here, and the exception raised on it is caught
            // below and the header returned.
            List<String> comments = COMMENT_CACHE.get(commentType);
            int index = Integer.parseInt(header);
            // Index 0 and index 1 both map to the first comment. With comments ["A","B","C"], "2"
            // gives "B" and "5" falls through and returns "5".
            if(index == 0){
                return comments.get(0);
            }
            if (index <= comments.size()) {
                return comments.get(index - 1);
            }

            log.warn("queryComment failed, maybe comment config is updated: type={}, reason={}", commentType, header);

        } catch (Exception ex) {
            log.error("queryComment error type={}, reason={}, error={}", commentType, header, Throwables.getStackTraceAsString(ex));
        }

        return header;
    }


    public static void tryInitFirstly(PosAllGoodsV1TO omniGoodsTO, List<OperationCommentTO> operationCommentListList) {
        //只初始化第一次
        if(INIT_COUNTER.get() == 0) {
            tryInit(omniGoodsTO, operationCommentListList);
        }
    }

    /**
     * 尝试初始化菜品和备注缓存
     */
    public static void tryInit(PosAllGoodsV1TO omniGoodsTO, List<OperationCommentTO> operationCommentList) {
        //初始化 菜品 数据
        buildDish(omniGoodsTO);
        //初始化 评论缓存
        buildComment(operationCommentList);
    }

    public static void buildComment(List<OperationCommentTO> operationCommentListList) {
        // Writes straight into the live comment map instead of swapping it, so types absent from
        // the new list keep their old lists, and a later entry of the same type overwrites an
        // earlier one.
        for(OperationCommentTO item : operationCommentListList){

            OperateCommentType commentType = OperateCommentType.getByType(item.getType());
            if(!CommonConstant.COMMENT_TYPES.contains(commentType)){
                continue;
            }

            COMMENT_CACHE.put(commentType, item.getComments());
            log.info("CacheUtil.buildComment put({}, {})", commentType, item.getComments());
        }
        log.info("CacheUtil info COMMENT_CACHE={}", COMMENT_CACHE.size());
    }

    public static void buildDish(PosAllGoodsV1TO omniGoodsTO) {

        try {
            // Null or category-less input returns before any cache, GOODS_CONFIG or the counter is
            // touched.
            if(omniGoodsTO == null || CollectionUtils.isEmpty(omniGoodsTO.getPosCategoryList())){
                // 数据为空 不刷新
                return;
            }

            TempCache tempCache = new TempCache();
            List<PosGoodsCateV1TO> cateTOList = omniGoodsTO.getPosCategoryList();

            for(int cateIdx = 0; cateIdx < cateTOList.size(); ++cateIdx) {
                List<DishVO> dishList = Lists.newArrayList();

                List<PosGoodsSpuV1TO> spuList = cateTOList.get(cateIdx).getPosGoodsSpuList();
                for (PosGoodsSpuV1TO spu : spuList) {
                    // cacheDish returns null for spus with an empty or repeated code; those are
                    // left out of the category's dish list.
                    DishVO dishVO = cacheDish(cateTOList.get(cateIdx), spu, tempCache);
                    if(dishVO != null) {
                        dishList.add(dishVO);
                    }
                }

                // The key comes from the category's index, padded with
                // CommonConstant.PADDING_LEN_2, not from any field of the category.
                String cateCode = CommonConverter.buildNoUseIndex(cateIdx, CommonConstant.PADDING_LEN_2);
                CategoryVO item = CategoryVO.builder().cate(cateTOList.get(cateIdx)).dishes(dishList).build();
                tempCache.getCategories().put(cateCode, item);
                log.info("CacheUtil putCategory({}, {})", cateCode, item.getCate().getName());
            }

            // Dish and SKU maps are published before combos are built, so for a short time readers
            // see new dishes with the old combo map; an exception in the combo loop leaves that
            // mix in place.
            CATEGORY_CACHE = tempCache.getCategories();
            DISH_CACHE = tempCache.getDishes();
            PY_DISH_CACHE = tempCache.getPinyinDishes();
            SKU_CACHE = tempCache.getSkues();

            // Combos are resolved only after every category's SKUs are in tempCache, so a combo
            // can point to SKUs from any category.
            for(PosGoodsCateV1TO cate : cateTOList){
                for(PosComboV1TO combo : cate.getPosComboList()){
                    cacheCombo(cate, combo, tempCache);
                }
            }
            COMBO_CACHE = tempCache.getCombos();

            GOODS_CONFIG = omniGoodsTO;

            log.info("CacheUtil buildDish finished {} times", INIT_COUNTER.addAndGet(1));

        } catch (Exception ex) {
            log.error("CacheUtil buildDish error: {}", Throwables.getStackTraceAsString(ex));
        }

    }

    /**
     * 缓存商品信息，并返回按默认sku构建的菜品
     */
    private static DishVO cacheDish(PosGoodsCateV1TO cate, PosGoodsSpuV1TO spu, TempCache tempCache){
        DishVO dishVO = null;

        if (Strings.isNullOrEmpty(spu.getCode())){
            return dishVO;
        }

        // The first spu with a code wins; for a repeat, getDefaultSku is not called, so its SKUs
        // are not cached and combos that use them skip those entries.
        if(tempCache.getDishes().containsKey(spu.getCode())) {
            //只简单提出告警，不做特殊处理
            log.warn("cacheDishes discovered the repeat code spu: current={}, now={}",
                    GsonUtil.t2Json(tempCache.getDishes().get(spu.getCode())), GsonUtil.t2Json(spu));
        } else {

            PosGoodsSkuV1TO defaultSku = getDefaultSku(cate, spu, tempCache);
            dishVO = buildDishVO(cate, spu, defaultSku);

            //关联商品spu
            tempCache.getDishes().put(spu.getCode(), dishVO);
            log.info("CacheUtil putSpuCode({}, {})", spu.getCode(), dishVO.getSpu().getName());
            if(!Strings.isNullOrEmpty(spu.getPinyin())) {
                // Pinyin keys use put, so two spus with the same pinyin leave the later one.
                tempCache.getPinyinDishes().put(spu.getPinyin().toLowerCase(), dishVO);
                log.info("CacheUtil putSpuPinyin({}, {})", spu.getPinyin(), dishVO.getSpu().getName());
            }
        }

        return dishVO;
    }

    /**
     * 缓存商品sku，并返回default
     */
    private static PosGoodsSkuV1TO getDefaultSku(PosGoodsCateV1TO cate, PosGoodsSpuV1TO spu, TempCache tempCache){
        PosGoodsSkuV1TO defaultSku = null;
        // 检索 default sku
        List<PosGoodsSkuV1TO> skuList = spu.getGoodsSkuList();
        // Every SKU is cached with its id as key, not only the default; if several carry the
        // DEFAULT_SKU flag, the last one wins.
        for (PosGoodsSkuV1TO sku : skuList) {
            //关联商品sku
            tempCache.getSkues().put(sku.getId(), buildDishVO(cate, spu, sku));
            log.info("CacheUtil putSku({}, {})", sku.getId(), sku);
            if(Objects.equal(CommonConstant.DEFAULT_SKU, sku.getDefaultSku())){
                defaultSku = sku;
            }
        }

        if(defaultSku == null){
            // 商品数据未标记出 defaultSKU，取商品下任意规格，使用第一个
            log.warn("getDefaultSku not found and degrade use the first dish: spu={}", GsonUtil.t2Json(spu));

            // An spu with no SKUs throws here, which aborts the whole buildDish through its catch
            // block before anything is published.
            defaultSku = spu.getGoodsSkuList().get(0);
        }

        return defaultSku;
    }


    /**
     * 缓存套餐
     */
    private static void cacheCombo(PosGoodsCateV1TO cate, PosComboV1TO comboTO, TempCache tempCache){

        // Only combos whose groups are all stable are cached; a combo with no groups counts as
        // stable and is cached with an empty dish list.
        if(!isStableCombo(comboTO)){
            return;
        }

        List<ComboDishVO> dishes = Lists.newArrayList();
        for(PosComboGroupV1TO group : comboTO.getComboGroupList()){
            dishes.addAll(buildComboDishes(group, tempCache));
        }
        ComboVO comboVO = ComboVO.builder().cate(cate).combo(comboTO).dishes(dishes).build();
        // Keyed by combo code with put, so a repeated code across categories keeps the last combo.
        tempCache.getCombos().put(comboTO.getCode(), comboVO);
        log.info("CacheUtil putCombo({}, {})", comboTO.getCode(), comboTO.getName());
    }


    /**
     * 解析套餐明细信息
     */
    private static List<ComboDishVO> buildComboDishes(PosComboGroupV1TO comboGroup, TempCache tempCache){

        List<ComboDishVO> dishes = Lists.newArrayListWithCapacity(comboGroup.getComboSkuList().size());
        for(PosComboSkuV1TO comboSkuVO : comboGroup.getComboSkuList()){
            DishVO dishVO = tempCache.getSkues().get(comboSkuVO.getSkuId());
            // A SKU id that no cached dish carries (for example, from a skipped spu) is dropped,
            // so the combo holds fewer dishes than its group lists.
            if(dishVO == null){
                log.warn("buildComboDishes sku cache is null: comboSku={}", comboSkuVO);
                continue;
            }
            ComboDishVO item = new ComboDishVO();
            item.setCate(dishVO.getCate());
            item.setSku(dishVO.getSku());
            item.setSpu(dishVO.getSpu());
            item.setComboSku(comboSkuVO);
            item.setComboGroup(comboGroup);
            dishes.add(item);
        }
        return dishes;
    }

    /**
     * 是否为固定套餐
     */
    private static Boolean isStableCombo(PosComboV1TO comboTO){
        for(PosComboGroupV1TO group : comboTO.getComboGroupList()){
            if(!Objects.equal(CommonConstant.COMBO_GROUP_TYPE_STABLE, group.getType())){
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }


    private static DishVO buildDishVO(PosGoodsCateV1TO cate, PosGoodsSpuV1TO spu, PosGoodsSkuV1TO sku) {
        DishVO item = new DishVO();
        item.setCate(cate);
        item.setSpu(spu);
        item.setSku(sku);
        return item;
    }

    /**
     * Clears the current maps in place but leaves INIT_COUNTER, GOODS_CONFIG and COMMENT_CACHE as
     * they are, so tryInitFirstly will not rebuild afterwards.
     */
    public static void destroy(){
        clearCache();
    }

    private static void clearCache(){
        CATEGORY_CACHE.clear();
        SKU_CACHE.clear();
        DISH_CACHE.clear();
        PY_DISH_CACHE.clear();
        COMBO_CACHE.clear();
    }

    /**
     * Staging maps filled during one buildDish call; their references become the static caches
     * once the build gets that far.
     */
    private static class TempCache{
        /**
         * code -> category map
         */
        private Map<String, CategoryVO> categories = Maps.newLinkedHashMap();
        /**
         * code-> spu map
         */
        private Map<String, DishVO> dishes = Maps.newLinkedHashMap();

        /**
         * 直接使用小写拼音查询菜品的缓存
         */
        private Map<String, DishVO> pinyinDishes = Maps.newLinkedHashMap();
        /**
         * skuId->dish map
         */
        private Map<Long, DishVO> skues = Maps.newLinkedHashMap();
        /**
         * code->combo map
         */
        private Map<String, ComboVO> combos = Maps.newLinkedHashMap();

        Map<String, CategoryVO> getCategories(){
            return categories;
        }

        Map<String, DishVO> getDishes() {
            return dishes;
        }

        Map<Long, DishVO> getSkues(){
            return skues;
        }

        Map<String, ComboVO> getCombos() {
            return combos;
        }

        Map<String, DishVO> getPinyinDishes() {
            return pinyinDishes;
        }
    }
}
