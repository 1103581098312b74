/*
 * Holds a favorited POI id with an optional position index; equality and hashing use only poiId,
 * so two favorites with the same id and different index values are treated as equal in sets and
 * maps.
 */
package com.sankuai.meituan.model.dao;

public class PoiFavorite {

    private Long poiId;
    private Integer index;

    public PoiFavorite() {
    }

    public PoiFavorite(Long poiId) {
        this.poiId = poiId;
    }

    public PoiFavorite(Long poiId, Integer index) {
        this.poiId = poiId;
        this.index = index;
    }

    public Long getPoiId() {
        return poiId;
    }

    public void setPoiId(Long poiId) {
        this.poiId = poiId;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * poiId must be non-null here, since intValue() is called on it directly.
     */
    @Override
    public int hashCode() {
        return poiId.intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PoiFavorite) {
            if (this.poiId.equals(((PoiFavorite) object).getPoiId())) {
                return true;
            }
        }

        // Falls back to Object identity when ids differ or the argument is another type.
        return super.equals(object);
    }
}
