/*
 * Plain entity for one cached POI request row: a text key, a poiIds string, an extras string and a
 * lastModified timestamp, all nullable wrappers so missing columns can be held as null.
 */
package com.sankuai.meituan.model.dao;

public class PoiRequest {

    /**
     * Acts as the primary key; PoiRequestDao maps it to the URI_KEY column.
     */
    private String uriKey;
    private String poiIds;
    private String extras;
    private Long lastModified;

    public PoiRequest() {
    }

    /**
     * Builds a key-only instance; the other fields stay null until set.
     */
    public PoiRequest(String uriKey) {
        this.uriKey = uriKey;
    }

    public PoiRequest(String uriKey, String poiIds, String extras, Long lastModified) {
        this.uriKey = uriKey;
        this.poiIds = poiIds;
        this.extras = extras;
        this.lastModified = lastModified;
    }

    public String getUriKey() {
        return uriKey;
    }

    public void setUriKey(String uriKey) {
        this.uriKey = uriKey;
    }

    public String getPoiIds() {
        return poiIds;
    }

    public void setPoiIds(String poiIds) {
        this.poiIds = poiIds;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }
}
