/*
 * Mutable bean holding a Long poiId, a raw byte array, a Long lastModified value, a Boolean
 * panorama flag and a cover URL string. Every field is a reference type, so each one may be null.
 * Only constructors, getters and setters are defined, with no validation.
 */
package com.sankuai.meituan.model.dao;

public class PoiAlbums {

    private Long poiId;
    /**
     * Stored and returned by reference, not copied, so a caller changing the array after setData
     * or getData changes this object's data too.
     */
    private byte[] data;
    private Long lastModified;
    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    private Boolean hasPanoramaPic;
    private String coverPicUrl;

    public PoiAlbums() {
    }

    /**
     * Sets only poiId; the other fields stay null.
     */
    public PoiAlbums(Long poiId) {
        this.poiId = poiId;
    }

    public PoiAlbums(Long poiId, byte[] data, Long lastModified, Boolean hasPanoramaPic, String coverPicUrl) {
        this.poiId = poiId;
        this.data = data;
        this.lastModified = lastModified;
        this.hasPanoramaPic = hasPanoramaPic;
        this.coverPicUrl = coverPicUrl;
    }

    public Long getPoiId() {
        return poiId;
    }

    public void setPoiId(Long poiId) {
        this.poiId = poiId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public Boolean getHasPanoramaPic() {
        return hasPanoramaPic;
    }

    public void setHasPanoramaPic(Boolean hasPanoramaPic) {
        this.hasPanoramaPic = hasPanoramaPic;
    }

    public String getCoverPicUrl() {
        return this.coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

}
