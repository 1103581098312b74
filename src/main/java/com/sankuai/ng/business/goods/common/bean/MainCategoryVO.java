/*
 * Describes one main category in the category list: its id and group, its name and a shortened
 * display name, the number of picked SKUs, its rank and its subcategories. Static factories build
 * synthetic entries by giving each a fixed reserved id, and the is* checks recognize those entries
 * again by that id, some by name as well. setName keeps displayName in step with name by
 * abbreviating it to a width limit. equals and hashCode use only the id, picking count, rank and
 * name.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Keep
public class MainCategoryVO implements Serializable {
    /**
     * The synthetic categories use the reserved ids -100, -101, -102, -103, -200, -300 and -1000.
     * createPostCategory alone uses a positive reserved id, 101.
     */
    private long categoryId;
    private long categoryGroupId;
    /**
     * 自定义分类
     */
    private boolean isCustomCategory;
    /**
     * 类目名称
     */
    private String name;

    /**
     * Has no setter of its own and is assigned only inside setName.
     */
    private String displayName;
    /**
     * 该类目下选中的SKU数
     */
    private int pickingCount;


    /**
     * 类目下的排序值 可能存在多个相同值
     */
    private int rank;
    /**
     * 子类目列表
     */
    private List<SubCategoryVO> subCategories;

    public long getCategoryGroupId() {
        return categoryGroupId;
    }

    public void setCategoryGroupId(long categoryGroupId) {
        this.categoryGroupId = categoryGroupId;
    }

    public boolean isBossRecommend() {
        // Returns true only when all three hold: the exact reserved name, the reserved id, and
        // empty subcategories. A category with the right id but a different title or with children
        // does not qualify. isSpecialPrice and isTemp apply the same three-part rule.
        return StringUtils.contentEquals(CATEGORY_NAME_BOSS_RECOMMEND, name)
                && categoryId == CATEGORY_ID_BOSS_RECOMMEND
                && EmptyUtils.isEmptyObject(subCategories);
    }

    public boolean isSpecialPrice() {
        return StringUtils.contentEquals(CATEGORY_NAME_SPECIAL_PRICE, name)
                && categoryId == CATEGORY_ID_SPECIAL_PRICE
                && EmptyUtils.isEmptyObject(subCategories);
    }

    public boolean isTemp() {
        return StringUtils.contentEquals(CATEGORY_NAME_TEMP_GOODS, name)
                && categoryId == CATEGORY_ID_TEMP_GOODS
                && EmptyUtils.isEmptyObject(subCategories);
    }

    /**
     * 自定义分类
     */
    private static final String CATEGORY_NAME_BOSS_RECOMMEND = "老板推荐"; // 老板推荐
    private static final String CATEGORY_NAME_SPECIAL_PRICE = "特价菜"; // 特价菜
    private static final String CATEGORY_NAME_TEMP_GOODS = "临时菜"; // 临时菜

    private static final long CATEGORY_ID_BOSS_RECOMMEND = -101; // 老板推荐
    private static final long CATEGORY_ID_TEMP_GOODS = -102; // 临时菜
    private static final long CATEGORY_ID_SPECIAL_PRICE = -103; // 特价菜

    /**
     * The special-price, boss-recommend and post factories mark their category as custom. The
     * total, campaign, common, add-temp and settings-line factories leave the flag false.
     */
    public static MainCategoryVO createSpecialGoodsCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName(CATEGORY_NAME_SPECIAL_PRICE);
        mainCategoryVO.setCategoryId(CATEGORY_ID_SPECIAL_PRICE);
        mainCategoryVO.setCustomCategory(true);
        return mainCategoryVO;
    }

    public static MainCategoryVO createBossRecommendCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName(CATEGORY_NAME_BOSS_RECOMMEND);
        mainCategoryVO.setCategoryId(CATEGORY_ID_BOSS_RECOMMEND);
        mainCategoryVO.setCustomCategory(true);
        return mainCategoryVO;
    }

    public static MainCategoryVO createPostCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName("进店必点");
        // No is* method here tests this id.
        mainCategoryVO.setCategoryId(MEMBER_MUST_CATEGORY_ID);
        mainCategoryVO.setCustomCategory(true);
        return mainCategoryVO;
    }

    public static MainCategoryVO createTotalCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName("全部");
        mainCategoryVO.setCategoryId(TOTAL_CATEGORY_ID);
        return mainCategoryVO;
    }

    public static MainCategoryVO createCampaignCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName("按活动选菜");
        mainCategoryVO.setCategoryId(CATEGORY_ID_CAUSE_MUST_CHOOSE);
        return mainCategoryVO;
    }

    public static MainCategoryVO createCommonCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName("常用菜品");
        mainCategoryVO.setCategoryId(CATEGORY_ID_COMMON_CHOOSE);
        return mainCategoryVO;
    }

    /**
     * Uses the same name and id that isTemp checks and leaves subcategories unset, and unlike the
     * special-price factory it does not mark the category custom.
     */
    public static MainCategoryVO createAddTempCategory() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        mainCategoryVO.setName("临时菜");
        mainCategoryVO.setCategoryId(CATEGORY_ID_TEMP_GOODS);
        return mainCategoryVO;
    }


    //设置展示规则入口
    public static MainCategoryVO createSetCategoryLine() {
        MainCategoryVO mainCategoryVO = new MainCategoryVO();
        // -1000 marks the settings entry, and isSetCategoryLine tests the same literal, so the two
        // must change together.
        mainCategoryVO.setCategoryId(-1000);
        mainCategoryVO.setName("设置展示规则");
        return mainCategoryVO;
    }

    public boolean isSetCategoryLine(){
        return categoryId == -1000;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isCustomCategory() {
        return isCustomCategory;
    }

    public void setCustomCategory(boolean customCategory) {
        isCustomCategory = customCategory;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setName(String name) {
        this.name = name;
        // displayName is recomputed on every call, so setting the name any other way would leave
        // it stale. MAX_CATEGORY_WIDTH (14) is the width passed to abbreviateWidth.
        this.displayName = StringUtils.abbreviateWidth(this.name, MAX_CATEGORY_WIDTH, true, false);
    }

    public int getPickingCount() {
        return pickingCount;
    }

    public void setPickingCount(int pickingCount) {
        this.pickingCount = pickingCount;
    }


    /**
     * 特殊类目id常量
     */
    private static final long TOTAL_CATEGORY_ID = -100; // 全部
    private static final long MEMBER_MUST_CATEGORY_ID = 101; // 进店必点
    private static final long CATEGORY_ID_COMMON_CHOOSE = -200;
    private static final long CATEGORY_ID_CAUSE_MUST_CHOOSE = -300;

    /**
     * ui约束
     */
    private static final int MAX_CATEGORY_WIDTH = 14;


    public boolean isTotalCategory() {
        return categoryId == TOTAL_CATEGORY_ID;
    }

    public boolean isCampaignCategory() {
        return categoryId == CATEGORY_ID_CAUSE_MUST_CHOOSE;
    }


    public boolean isHotSaleCategory() {
        // Matches the -200 id that createCommonCategory assigns.
        return categoryId == CATEGORY_ID_COMMON_CHOOSE;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<SubCategoryVO> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategoryVO> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MainCategoryVO that = (MainCategoryVO) o;
        // Compares only the id, picking count, rank and name; group id, custom flag, displayName
        // and subcategories are ignored, so two categories that differ only in their children are
        // equal.
        return categoryId == that.categoryId &&
                pickingCount == that.pickingCount &&
                rank == that.rank &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(categoryId, name, pickingCount,
                rank);
    }
}
