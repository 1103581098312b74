/*
 * Wraps one entry of a goods menu list, and answers questions about it by delegating to whichever
 * of its parts are present. An entry may carry a main category, a sub category, a mandatory group,
 * a goods item and a post template. Category queries read mainCategory or subCategory, while
 * price, spec, stock and sale checks read goodsVO and its combo or plain SPU. Stock state comes
 * from GoodsStockVO through getGoodsStockVO, and canSale combines the sale-time window from
 * GoodsConfigHelper with isOverStock. Image URLs come from the IGoodsMenuService found through
 * ServiceLocator, and fall back to the pad display config held by DealDataService.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.business.goods.common.enums.GoodsImageType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute2;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.ConfigUtil;

import java.util.List;
import java.util.Objects;

public class GoodsItemVO {

    private static final   String TAG                  = "GoodsItemVO";
    /**
     * Resolved once, when the class is initialised. If no implementation is registered at that
     * point, it stays null and getGoodsVOImageUrl returns the pad default.
     */
    private static final   IGoodsMenuService GOODS_MENU_SERVICE           =ServiceLocator.getService(IGoodsMenuService.class);

    /**
     * Any of these may be null. The is* methods test which parts are set, and the derived getters
     * below check them before reading them.
     */
    private MainCategoryVO    mainCategory;
    private SubCategoryVO     subCategory;
    private MandatoryGroupVO mandatoryGroup;
    private GoodsVO           goodsVO;
    private PadPostTemplateVO postTemplate;

    public GoodsItemVO() {
    }

    /**
     * Copies the five references as they are, so both objects then share the same category, goods
     * and template instances. A null argument leaves this object unchanged.
     */
    public void from(GoodsItemVO vo) {
        if (vo == null) {
            return;
        }
        this.mainCategory = vo.getMainCategory();
        this.subCategory = vo.getSubCategory();
        this.goodsVO = vo.getGoodsVO();
        this.mandatoryGroup = vo.getMandatoryGroup();
        this.postTemplate = vo.getPostTemplate();
    }
    
    public MandatoryGroupVO getMandatoryGroup() {
        return mandatoryGroup;
    }

    public void setMandatoryGroup(MandatoryGroupVO mandatoryGroup) {
        this.mandatoryGroup = mandatoryGroup;
    }

    public MainCategoryVO getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(MainCategoryVO mainCategory) {
        this.mainCategory = mainCategory;
    }

    public SubCategoryVO getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(SubCategoryVO subCategory) {
        this.subCategory = subCategory;
    }

    public GoodsVO getGoodsVO() {
        return goodsVO;
    }

    public void setGoodsVO(GoodsVO goodsVO) {
        this.goodsVO = goodsVO;
    }

    public PadPostTemplateVO getPostTemplate() {
        return postTemplate;
    }

    public void setPostTemplate(PadPostTemplateVO postTemplate) {
        this.postTemplate = postTemplate;
    }

    /**
     * Compares mainCategory, subCategory, goodsVO and mandatoryGroup only, so two items that
     * differ only in postTemplate are equal. hashCode uses the same four fields to stay consistent
     * with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsItemVO that = (GoodsItemVO) o;
        return Objects.equals(mainCategory, that.mainCategory) && Objects.equals(subCategory, that.subCategory) && Objects.equals(goodsVO,
                that.goodsVO) && Objects.equals(mandatoryGroup, that.mandatoryGroup);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mainCategory, subCategory, goodsVO, mandatoryGroup);
    }

    public boolean isMainCategory() {
        return mainCategory != null;
    }

    public boolean isSubCategory() {
        return subCategory != null;
    }

    public boolean isGoodsVO() {
        return goodsVO != null;
    }

    public boolean isPostTemplate() {
        return postTemplate != null;
    }

    /**
     * A mandatory group also counts as a category row here, even though it is neither a main nor a
     * sub category.
     */
    public boolean isCategory() {
        return isMainCategory() || isSubCategory() || isMandatoryGroup();
    }

    public boolean isMandatoryGroup() {
        return mandatoryGroup != null ;
    }

    /**
     * True only for a main category whose sub category list is non-empty. A row holding only a sub
     * category returns false.
     */
    public boolean hasSubCategory() {
        return isMainCategory() && !EmptyUtils.isEmptyObject(getMainCategory().getSubCategories());
    }

    public boolean isTemp() {
        return isMainCategory() && getMainCategory().isTemp();
    }

    public boolean isSpecialPrice() {
        return isMainCategory() && getMainCategory().isSpecialPrice();
    }

    public boolean isCustomCategory() {
        return isMainCategory() && getMainCategory().isCustomCategory();
    }

    public boolean isBossRecommend() {
        return isMainCategory() && getMainCategory().isBossRecommend();
    }

    /**
     * Both items must hold a main category. If either lacks one the result is false, even when
     * both lack it.
     */
    public boolean isSameMainCategory (GoodsItemVO goodsItemVO) {
        return goodsItemVO != null && goodsItemVO.isMainCategory()
                && isMainCategory() && goodsItemVO.getMainCategory().getCategoryId() == getMainCategory().getCategoryId();
    }

    public boolean isSameSubCategory(GoodsItemVO goodsItemVO) {
        return goodsItemVO != null && goodsItemVO.isSubCategory()
                && isSubCategory() && goodsItemVO.getSubCategory().getCategoryId() == getSubCategory().getCategoryId();
    }

    public String getMainCategoryName() {
        return isMainCategory() ? getMainCategory().getName() : null;
    }

    public String getSubCategoryName() {
        return isSubCategory() ? getSubCategory().getName() : null;
    }

    /**
     * Prefers the sub category name, and falls back to the main name when the sub name is null or
     * empty. For example, a sub name of "" with a main name of "Drinks" gives "Drinks".
     */
    public String getCategoryName() {
        String subCategoryName = getSubCategoryName();
        if (!EmptyUtils.isEmptyObject(subCategoryName)) {
            return subCategoryName;
        }
        return getMainCategoryName();
    }

    /**
     * Checks the sub category, then the main category, then the goods. An item holding both a sub
     * and a main category therefore reports the sub category's count, and an item with none of
     * these gives 0.
     */
    public int getPickingCount() {
        if (isSubCategory()) {
            return getSubCategory().getPickingCount();
        }
        if (isMainCategory()) {
            return getMainCategory().getPickingCount();
        }
        if (isGoodsVO()) {
            return getGoodsVO().getPickingCount();
        }
        return 0;
    }

    /**
     * Compares the GoodsVO instances by reference, not by equals, so two distinct but equal
     * GoodsVO objects give false.
     */
    public boolean equalsGoodsVO(GoodsItemVO goodsItemVO) {
        return getGoodsVO() != null && goodsItemVO != null && goodsItemVO.getGoodsVO() != null
                && getGoodsVO() == goodsItemVO.getGoodsVO();
    }

    public boolean isWeight() {
        return getGoodsVO() != null && getGoodsVO().isWeight();
    }

    public boolean isSupportChangePrice() {
        return getGoodsVO() != null && getGoodsVO().isSupportChangePrice();
    }

    public boolean isCombo() {
        return getGoodsVO() != null && getGoodsVO().isCombo();
    }

    /**
     * Multi-spec means more than one SKU. A single SKU, or an empty or null list, gives false.
     */
    public boolean isMultiSpec() {
        return isGoodsVO() && !EmptyUtils.isEmptyObject(getGoodsVO().getSkus()) && getGoodsVO().getSkus().size() > 1;
    }

    /**
     * Uses the image type chosen by the menu service: combos take the combo image and plain goods
     * the SPU image. A non-goods row or an empty URL falls back to getPadDefaultImageUrl, which
     * can itself return null.
     */
    public String getGoodsVOImageUrl() {
        if (GOODS_MENU_SERVICE == null) {
            LogHelper.info(TAG, "{method = getGoodsVOImageUrl, spu为空，返回空字符串}");
            return getPadDefaultImageUrl();
        }
        String imageUrl = null;
        if (isGoodsVO()) {
            GoodsImageType goodsImageType = GOODS_MENU_SERVICE.getGoodsImageType();
            if (isCombo()) {
                imageUrl = GOODS_MENU_SERVICE.getComboImgUrl(getGoodsVO().getComboSpu(), goodsImageType);
            } else {
                imageUrl = GOODS_MENU_SERVICE.getGoodsImgUrl(getGoodsVO().getGoodsSpu(), goodsImageType);
            }
        }
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = getPadDefaultImageUrl();
        }
        return imageUrl;
    }

    public String getPadDefaultImageUrl() {
        PadDisplayConfig padDisplayConfig = DealDataService.getInstance().getPadDisplayConfig();
        return padDisplayConfig  != null ? padDisplayConfig.getName() : null;
    }

    /**
     * Combos return the combo's attribute values and plain goods return the SPU's attributes.
     * Gives null when there is no goods or the relevant SPU is missing.
     */
    public List<GoodsAttribute2> getSpuAttrList() {
        if (!isGoodsVO()) {
            return null;
        }
        GoodsVO goodsVO = getGoodsVO();
        if (goodsVO.isCombo() ) {
            Goods2 comboSpu = goodsVO.getComboSpu();
            if (comboSpu != null) {
                return comboSpu.getAttrValues();
            }
        } else {
            GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
            if (goodsSpu != null) {
                return goodsSpu.getAttributes();
            }
        }
        return null;
    }

    public int getSpicyDegree() {
        if (isGoodsVO()) {
            GoodsSpu goodsSpu = getGoodsVO().getGoodsSpu();
            if (goodsSpu != null) {
                return goodsSpu.getLeadDays();
            }
        }
        return 0;
    }

    public double getMinCount() {
        return isGoodsVO() ? getGoodsVO().getMinCount() : 0.0D;
    }

    public boolean isMandatory() {
        return isGoodsVO() && getGoodsVO().isMandatory();
    }

    public String getUnitName() {
        if (isGoodsVO()) {
            GoodsSpu goodsSpu = getGoodsVO().getGoodsSpu();
            if (goodsSpu != null) {
                return goodsSpu.getCreator();
            }
        }
        return null;
    }

    public GoodsStockVO getGoodsStockVO() {
        return isGoodsVO() ? getGoodsVO().getStockInfo() : null;
    }

    public GoodsStockTypeEnum getStockType() {
        GoodsStockVO stockVO = getGoodsStockVO();
        return stockVO != null ? stockVO.getType() : null;
    }

    public String getStockMessage() {
        GoodsStockVO stockVO = getGoodsStockVO();
        return stockVO != null ? stockVO.getDisplayMessage() : null;
    }

    /**
     * Unlike getCategoryName, this checks the main category before the sub category, so an item
     * holding both returns the main id. Gives 0 when neither is set.
     */
    public long getCategoryId() {
        MainCategoryVO mainCategory = getMainCategory();
        if (mainCategory != null) {
            return mainCategory.getCategoryId();
        }
        SubCategoryVO subCategory = getSubCategory();
        if (subCategory != null) {
            return subCategory.getCategoryId();
        }
        return 0;
    }

    public Double getStockRemainQuantity() {
        GoodsStockVO stockVO = getGoodsStockVO();
        if (stockVO != null) {
            return stockVO.getRemainQuantity();
        }
        return null;
    }

    public boolean isSupportCommission() {
        return isGoodsVO() && getGoodsVO().isSupportDeduction();
    }

    public String getDescribe() {
        if (isGoodsVO()) {
            return goodsVO.getDescribe();
        }
        return "";
    }

    /**
     * Anything not blocked by isUnderStockForMobile, sold out or stopped for today counts as
     * available. This includes a null stock type, which occurs when no stock info exists.
     */
    public boolean isOverStock() {
        GoodsStockTypeEnum goodsStockTypeEnum = getStockType();
        return !(isUnderStockForMobile()
                || GoodsStockTypeEnum.SELL_OUT == goodsStockTypeEnum
                || GoodsStockTypeEnum.STOP_SALE_TODAY == goodsStockTypeEnum);
    }

    /**
     * Under-stock blocks ordering only when nothing is picked yet or the remainder is below the
     * delta amount. With picking count 2, remaining 1.0 and delta amount 2.0, it returns true.
     * With a null remaining quantity it returns false.
     */
    protected boolean isUnderStockForMobile() {
        GoodsStockTypeEnum goodsStockTypeEnum = getStockType();
        if (GoodsStockTypeEnum.UNDERSTOCK != goodsStockTypeEnum) {
            return false;
        }
        int pickingCount = getPickingCount();
        if (pickingCount <= 0) {
            return true;
        }
        Double remainQuantity = getStockRemainQuantity();
        if (remainQuantity == null) {
            return false;
        }
        // Stock info exists here, and getGoodsStockVO returns it only when goodsVO is set, so
        // getGoodsVO() is non-null on this line.
        return remainQuantity.compareTo(getGoodsVO().getDeltaAmount()) < 0;
    }

    /**
     * The null check must come first because isInSaleTime reads goodsVO without a guard. An item
     * is sellable when it is inside its sale time and not blocked by stock.
     */
    public boolean canSale() {
        if(goodsVO == null){
            return  false;
        }
            boolean inSaleTime = isInSaleTime();
        return isGoodsVO() && inSaleTime && isOverStock();
    }

    /**
     * Requires goodsVO to be non-null. Both combos and plain goods are checked against the current
     * time from TimeManager2: combos at SPU level through getSpuTimeStatus, plain goods through
     * getSkuTimeStatus on the goods SPU.
     */
    public boolean isInSaleTime() {
        long currentTime = TimeManager2.getInstance().now();
        if (goodsVO.isCombo()) {
            return GoodsConfigHelper.getSpuTimeStatus(goodsVO.getComboSpu(), currentTime) == SpuTimeStatus.IN_SALE;
        }
        return GoodsConfigHelper.getSkuTimeStatus(goodsVO.getGoodsSpu(), currentTime) == SpuTimeStatus.IN_SALE;
    }

    /**
     * Shown only when a member price to display exists and either the item does not support price
     * changes or ConfigUtil.isBiEnabled() is true. A change-price item with that flag off hides
     * the member price.
     */
    public boolean showMemberPrice() {
        return isGoodsVO() && !EmptyUtils.isEmptyObject(getGoodsVO().getDisplayMemberPrice())
                && (!getGoodsVO().isSupportChangePrice() || ConfigUtil.isBiEnabled());
    }
}
