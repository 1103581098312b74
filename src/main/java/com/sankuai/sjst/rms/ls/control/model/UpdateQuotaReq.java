package com.sankuai.sjst.rms.ls.control.model;

import java.io.Serializable;

/**
 * 配额变更请求：门店、配额编号、本次用量与变更类型（见 UpdateQuotaTypeEnum）。Setters return this so
 * a request can be built in one chain.
 */
public class UpdateQuotaReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private int poiId;

    /**
     * 配额编号
     */
    private String qotaNo;

    private int usedNum;

    private int type;

    public int getPoiId() {
        return poiId;
    }

    public UpdateQuotaReq setPoiId(int poiId) {
        this.poiId = poiId;
        return this;
    }

    public String getQotaNo() {
        return qotaNo;
    }

    public UpdateQuotaReq setQotaNo(String qotaNo) {
        this.qotaNo = qotaNo;
        return this;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public UpdateQuotaReq setUsedNum(int usedNum) {
        this.usedNum = usedNum;
        return this;
    }

    public int getType() {
        return type;
    }

    public UpdateQuotaReq setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "UpdateQuotaReq(poiId:" + poiId + ", qotaNo:" + qotaNo + ", usedNum:" + usedNum + ", type:" + type + ")";
    }
}
