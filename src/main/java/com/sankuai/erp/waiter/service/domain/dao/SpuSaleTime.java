/*
 * A plain data record for one spu in a menu: begin and end dates, begin and end times, a week
 * value, create and modify times, and tenant and poi ids. Values enter through the twelve-argument
 * constructor or the setters and leave through the getters. Nothing is checked or derived, so a
 * begin later than its end, or a null in any field, is stored exactly as given.
 */
package com.sankuai.erp.waiter.service.domain.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SpuSaleTime {
    public static final int SALE_WEEK_DEFAULT = 0xfe;
    /**
     * Patch hook checked by both constructors; when a patch answers, the field assignments below
     * are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All fields are boxed, so null marks a value never set, and unboxing a null getter result
     * into a primitive throws NullPointerException.
     */
    private Long id;

    private Integer menuId;

    private Integer spuId;

    /**
     * Dates and times are kept as separate Long pairs; this class applies no unit and never
     * compares a begin with its end.
     */
    private Long saleBeginDate;

    private Long saleEndDate;

    private Long saleBeginTime;

    private Long saleEndTime;

    /**
     * Neither constructor fills this with SALE_WEEK_DEFAULT; it stays null unless passed in or
     * set.
     */
    private Integer saleWeek;

    /**
     * Only callers set these; nothing here stamps a time on construction or when a setter runs.
     */
    private Long createTime;

    private Long modifyTime;

    private Integer tenantId;

    private Integer poiId;

    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getSaleWeek() {
        return saleWeek;
    }

    public void setSaleWeek(Integer saleWeek) {
        this.saleWeek = saleWeek;
    }

    public Long getSaleEndTime() {
        return saleEndTime;
    }

    public void setSaleEndTime(Long saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public Long getSaleBeginTime() {
        return saleBeginTime;
    }

    public void setSaleBeginTime(Long saleBeginTime) {
        this.saleBeginTime = saleBeginTime;
    }

    public Long getSaleEndDate() {
        return saleEndDate;
    }

    public void setSaleEndDate(Long saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    public Long getSaleBeginDate() {
        return saleBeginDate;
    }

    public void setSaleBeginDate(Long saleBeginDate) {
        this.saleBeginDate = saleBeginDate;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public void setSpuId(Integer spuId) {
        this.spuId = spuId;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Takes all twelve fields in declaration order and assigns them by position, so swapping two
     * Long arguments such as saleBeginDate and saleBeginTime still compiles and stores them
     * crossed.
     */
    public SpuSaleTime(Long id, Integer menuId, Integer spuId, Long saleBeginDate, Long saleEndDate, Long saleBeginTime, Long saleEndTime, Integer saleWeek, Long createTime, Long modifyTime, Integer tenantId, Integer poiId) {
        if (PatchProxy.isSupport(new Object[]{id, menuId, spuId, saleBeginDate, saleEndDate, saleBeginTime, saleEndTime, saleWeek, createTime, modifyTime, tenantId, poiId}, this, changeQuickRedirect, false, "277e8d1ca7d80943f8d65309ac93696b", 4611686018427387904L, new Class[]{Long.class, Integer.class, Integer.class, Long.class, Long.class, Long.class, Long.class, Integer.class, Long.class, Long.class, Integer.class, Integer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id, menuId, spuId, saleBeginDate, saleEndDate, saleBeginTime, saleEndTime, saleWeek, createTime, modifyTime, tenantId, poiId}, this, changeQuickRedirect, false, "277e8d1ca7d80943f8d65309ac93696b", new Class[]{Long.class, Integer.class, Integer.class, Long.class, Long.class, Long.class, Long.class, Integer.class, Long.class, Long.class, Integer.class, Integer.class}, Void.TYPE);
            return;
        }
        // These assignments run only when no patch was dispatched above, otherwise every field
        // keeps its null default.
        this.id = id;
        this.menuId = menuId;
        this.spuId = spuId;
        this.saleBeginDate = saleBeginDate;
        this.saleEndDate = saleEndDate;
        this.saleBeginTime = saleBeginTime;
        this.saleEndTime = saleEndTime;
        this.saleWeek = saleWeek;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.tenantId = tenantId;
        this.poiId = poiId;
    }

    /**
     * Leaves every instance field null, so the record must be filled through the setters
     * afterwards.
     */
    public SpuSaleTime() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0880845e6c0cd8e28bbf7363f9cd0b03", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0880845e6c0cd8e28bbf7363f9cd0b03", new Class[0], Void.TYPE);
            return;
        }
    }
}
