/*
 * Extends BaseTeResponse with a data directory string and a TeDownLoadDataBean for the
 * data-download reply. toString adds the inherited resultInfo and resultCode, so one log line
 * shows both payload and outcome.
 */
package com.sankuai.erp.wx.bean;

/**
 * 博立下载数据
 */
public class DownloadDataResponse extends BaseTeResponse {
    private String dataDir;
    /**
     * The getter and setter expose this field under the name TeDownLoadDataBean, without the m
     * prefix.
     */
    private TeDownLoadDataBean mTeDownLoadDataBean;

    public String getDataDir() {
        return dataDir;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public TeDownLoadDataBean getTeDownLoadDataBean() {
        return mTeDownLoadDataBean;
    }

    public void setTeDownLoadDataBean(TeDownLoadDataBean teDownLoadDataBean) {
        this.mTeDownLoadDataBean = teDownLoadDataBean;
    }

    @Override
    public String toString() {
        return "DownloadDataResponse{" +
                "dataDir='" + dataDir + '\'' +
                ", mTeDownLoadDataBean=" + mTeDownLoadDataBean +
                ", resultInfo='" + resultInfo + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
