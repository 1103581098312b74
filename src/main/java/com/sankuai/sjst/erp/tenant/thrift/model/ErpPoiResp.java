package com.sankuai.sjst.erp.tenant.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * The tenant service's answer about a store: the store, or null when there is none.
 */
@ThriftStruct
@ToString
public class ErpPoiResp implements Serializable {
    private Poi poi;

    @ThriftField(1)
    public Poi getPoi() {
        return poi;
    }

    @ThriftField
    public void setPoi(Poi poi) {
        this.poi = poi;
    }

    /** A store of the tenant. */
    @ThriftStruct
    @ToString
    public static class Poi implements Serializable {
        private int poiId;

        @ThriftField(1)
        public int getPoiId() {
            return poiId;
        }

        @ThriftField
        public void setPoiId(int poiId) {
            this.poiId = poiId;
        }
    }
}
