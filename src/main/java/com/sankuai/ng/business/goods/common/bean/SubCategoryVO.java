/*
 * Represents a goods sub-category under a parent category, with a picked count, rank, poster flag
 * and a shortened display name. A synthetic 全部 (all) entry is marked by the category id -100,
 * which createTotalCategory sets and isTotalCategory checks.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.Objects;

@Keep
public class SubCategoryVO implements Serializable {

    public static final int CATEGORY_NAME_MAX_LENGTH = 14;

    private long   categoryId;

    private long   parentId;

    private String name;

    /**
     * Set only by setName, so it stays null until a name is given.
     */
    private String displayName;

    private int    pickingCount;

    private int    rank;

    private boolean hasPost;

    /**
     * 生成全部特殊分类
     *
     * @param parentId 父节点 CategoryId
     * @return 特殊分类
     */
    public static SubCategoryVO createTotalCategory(long parentId) {
        SubCategoryVO subCategoryVO = new SubCategoryVO();
        subCategoryVO.setName("全部");
        // -100 is the marker isTotalCategory tests for; a real category with id -100 would also
        // count as the total entry.
        subCategoryVO.setCategoryId(-100);
        subCategoryVO.setParentId(parentId);
        return subCategoryVO;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Recomputes displayName from the name with a width limit of CATEGORY_NAME_MAX_LENGTH, keeping
     * the two in step on every rename.
     */
    public void setName(String name) {
        this.name = name;
        this.displayName = StringUtils.abbreviateWidth(this.name, CATEGORY_NAME_MAX_LENGTH, true, false);
    }

    public int getPickingCount() {
        return pickingCount;
    }

    public void setPickingCount(int pickingCount) {
        this.pickingCount = pickingCount;
    }

    public boolean isTotalCategory() {
        return categoryId == -100;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isHasPost() {
        return hasPost;
    }

    public void setHasPost(boolean hasPost) {
        this.hasPost = hasPost;
    }

    /**
     * Compares id, parent, name, picked count and rank; displayName follows name and hasPost is
     * ignored, so two entries differing only in the poster flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubCategoryVO that = (SubCategoryVO) o;
        return categoryId == that.categoryId && parentId == that.parentId &&
                pickingCount == that.pickingCount && rank == that.rank &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryId, parentId, name, pickingCount, rank);
    }
}
