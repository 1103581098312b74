/*
 * Report payload for one gesture, built on CommonBusinessInfo. The constructor fixes the action to
 * "GESTURE_EVENT" and the module type to the smart common system module, and it sets the inherited
 * isExpand flag. Callers then fill the fields through the setters, and toMap exposes them as a map
 * with snake_case keys.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 手势打点数据定义
 */
public class GestureEvent extends CommonBusinessInfo {

    /**
     * 手势序列
     */
    private int seq;

    /**
     * 时间间隔
     */
    private long timeInterval;

    /**
     * 起始时间
     */
    private long startTime;

    /**
     * 终止时间
     */
    private long endTime;

    /**
     * 耗时
     */
    private long timeGap;

    /**
     * 起始点位
     */
    private String startXy;

    /**
     * 终止点位
     */
    private String endXy;

    /**
     * 附加信息
     */
    private String extraInfo;

    /**
     * 滑动轨迹
     */
    private String trail;

    public GestureEvent() {
        super();
        // super() has already run, so these values override whatever the superclass constructor
        // set.
        this.isExpand = true;
        super.setAction("GESTURE_EVENT");
        super.setModuleType(ManageModuleEnum.SMART_COMMON_SYSTEM.getType());
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getTimeGap() {
        return timeGap;
    }

    public void setTimeGap(long timeGap) {
        this.timeGap = timeGap;
    }

    public String getStartXy() {
        return startXy;
    }

    public void setStartXy(String startXy) {
        this.startXy = startXy;
    }

    public String getEndXy() {
        return endXy;
    }

    public void setEndXy(String endXy) {
        this.endXy = endXy;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getTrail() {
        return trail;
    }

    public void setTrail(String trail) {
        this.trail = trail;
    }

    @Override
    public Map<String, Object> toMap() {
        // Keys are snake_case forms of the field names; for example, timeInterval becomes
        // "time_interval". Only this class's nine fields go in, and nothing from the superclass is
        // added here. Unset strings go in as null values, which HashMap allows, and unset numbers
        // go in as 0.
        Map<String, Object> map = new HashMap<>();
        map.put("seq", seq);
        map.put("time_interval", timeInterval);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("time_gap", timeGap);
        map.put("start_xy", startXy);
        map.put("end_xy", endXy);
        map.put("extra_info", extraInfo);
        map.put("trail", trail);
        return map;
    }
}
