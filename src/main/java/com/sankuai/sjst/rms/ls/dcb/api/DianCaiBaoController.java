package com.sankuai.sjst.rms.ls.dcb.api;

import com.sankuai.erp.wx.WxStationManager;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.dcb.api.resp.WxInfoResp;
import com.sankuai.sjst.rms.ls.dcb.converter.CommonConverter;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.dcb.util.DishUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 点菜宝接口: 基站状态查询, 向点菜宝终端下载(或停止下载)菜品与备注数据
 */
@Slf4j
@Singleton
@RestController
public class DianCaiBaoController {

    @Inject
    DianCaiBaoManager dianCaiBaoManager;

    @Inject
    public DianCaiBaoController() {
    }

    /**
     * 基站状态与门店的基站设置
     */
    public WxInfoResp queryWxInfo() {
        CommonBusinessSettingTO settings = dianCaiBaoManager.queryBusinessSettings();
        return CommonConverter.toWxInfoResp(WxStationManager.getInstance().getWxInfo(),
                settings == null ? null : settings.getWxSetting());
    }

    /**
     * 把缓存的菜品、套餐与备注下载到点菜宝终端
     */
    public Boolean startDownload() throws Exception {
        TeDownLoadDataBean data = new TeDownLoadDataBean();
        data.setRestaurantName(MasterPosContext.getPoiName());
        // The data version is the download time, which the terminals show.
        data.setVersionInfo(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(DateUtils.getTime())));
        DishUtil.buildDishData(data);
        CommonConverter.buildCommentData(data);
        log.info("dcb start download, restaurant:{}, version:{}", data.getRestaurantName(), data.getVersionInfo());
        WxStationManager.getInstance().download(data);
        return true;
    }

    /**
     * 停止下载
     */
    public Boolean stopDownload() {
        WxStationManager.getInstance().stopDownload();
        return true;
    }
}
