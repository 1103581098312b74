package com.sankuai.erp.core.bean;

/**
 * 本地图片映射：模板中图片的 mappingId 对应的本地图片地址
 */
public class LocalImageMapping {

    private String mappingId;
    private String url;

    public LocalImageMapping() {
    }

    public LocalImageMapping(String mappingId, String url) {
        this.mappingId = mappingId;
        this.url = url;
    }

    public String getMappingId() {
        return mappingId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "LocalImageMapping{mappingId='" + mappingId + "', url='" + url + "'}";
    }
}
