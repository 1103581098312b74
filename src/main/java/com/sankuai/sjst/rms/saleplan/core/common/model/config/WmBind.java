/*
 * Collects takeaway-platform binding records, keyed by source code and online sales id, in one
 * list, and answers lookups over it. Records enter through either put overload and are only
 * appended, so duplicates stay and single lookups return the first match in insertion order.
 * Per-platform queries and single-record lookups walk the list linearly, filtering on source code.
 * WmBindInfo is the record type, built through its Lombok builder.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmSourceEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
public class WmBind implements Value {

    /**
     * Starts as an empty list, so puts and lookups work before any setter is called.
     */
    private List<WmBindInfo> wmBindInfoList = Lists.newArrayList();

    public WmBind(){}

    public List<WmBindInfo> getWmBindInfoList() {
        return wmBindInfoList;
    }

    /**
     * A null record is skipped rather than added, and the instance is still returned for chaining.
     */
    public WmBind put(WmBindInfo wmBindInfo) {
        if (null == wmBindInfo) {
            return this;
        }
        wmBindInfoList.add(wmBindInfo);
        return this;
    }

    public WmBind put(int wmSource, long onlineSalesId, String poiName, boolean bind) {
        wmBindInfoList.add(WmBindInfo.builder().wmSource(wmSource).onlineSalesId(onlineSalesId).poiName(poiName).bind(bind).build());
        return this;
    }

    public List<WmBindInfo> mtBinds() {
        return queryBinds(WmSourceEnum.MEITUAN.getCode());
    }

    public List<WmBindInfo> elemeBinds() {
        return queryBinds(WmSourceEnum.EXX.getCode());
    }

    public WmBindInfo mtBind(long onlineSalesId) {
        return getWmBindInfo(onlineSalesId, WmSourceEnum.MEITUAN.getCode());
    }

    public WmBindInfo elemeBind(long onlineSalesId) {
        return getWmBindInfo(onlineSalesId, WmSourceEnum.EXX.getCode());
    }

    /**
     * 判断是否绑定
     */
    public boolean wmBind(int wmSource, long onlineSalesId) {
        // A missing record counts as unbound. Otherwise the stored bind flag decides, so a record
        // kept with bind false also gives false.
        WmBindInfo wmBindInfo = getWmBindInfo(onlineSalesId, wmSource);
        if (null == wmBindInfo) {
            return false;
        }
        return wmBindInfo.bind;
    }

    /**
     * True if any record of this source is bound, whatever its online sales id. For example, two
     * records with bind false and true give true.
     */
    public boolean wmBind(int wmSource) {
        for (WmBindInfo bindInfo : wmBindInfoList) {
            if (bindInfo.getWmSource() == wmSource && bindInfo.isBind()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first record matching both id and source, or null; a later duplicate of the same
     * pair is never reached.
     */
    private WmBindInfo getWmBindInfo(long onlineSalesId, int wmSource) {
        if (wmBindInfoList.isEmpty()) {
            return null;
        }
        for (WmBindInfo info : wmBindInfoList) {
            if (info.getOnlineSalesId() == onlineSalesId && info.getWmSource() == wmSource) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns a new list each time, empty when nothing matches, so adding to or removing from it
     * leaves wmBindInfoList unchanged.
     */
    private List<WmBindInfo> queryBinds(int wmSource) {
        List<WmBindInfo> bindInfoList = Lists.newArrayList();
        if (wmBindInfoList.isEmpty()) {
            return bindInfoList;
        }
        for (WmBindInfo info : wmBindInfoList) {
            if (info.getWmSource() == wmSource) {
                bindInfoList.add(info);
            }
        }
        return bindInfoList;
    }


    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class WmBindInfo {


        private int wmSource;

        private boolean bind;

        private String poiName;

        private long onlineSalesId;


    }
}
