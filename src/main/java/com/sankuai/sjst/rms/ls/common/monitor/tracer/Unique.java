package com.sankuai.sjst.rms.ls.common.monitor.tracer;

/**
 * 链路的唯一标识：一次调用链共用一个实例，业务id（如订单号）得知后写入 id。
 * <p>
 * Equality is by identity, not by id: the instance is a cache key and a lock while its id changes.
 */
public class Unique {

    /**
     * 业务id，得知前为 null
     */
    public volatile String id;

    public Unique() {
    }

    public Unique(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Unique(" + id + ")";
    }
}
