package com.sankuai.ng.report.sdk;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.report.sdk.to.ResearchTO;

import io.reactivex.Observer;

import java.util.List;

/**
 * cityId is a boxed Integer in both getResearchConfig and getResearchConfigAndShowDialog, so
 * callers can pass null. The second getResearchConfigAndShowDialog overload adds nodeType.
 */
@Keep
public interface IUserResearchService {
    /**
     * 设置调研弹窗的显示/隐藏
     * @param visibility true: 外部控制，在满足所有条件的时候会显示调研弹窗；false：外部控制，在满足所有条件的时候强制隐藏调研弹窗
     */
    void setResearchDialogVisiable(boolean visibility);

    /**
     * 释放调研弹窗
     */
    void releaseResearchDialog();

    /**
     * 获取调研配置信息
     * @param cityId 收银门店的city
     * @param callback 回调Observer
     */
    void getResearchConfig(Integer cityId, Observer<List<ResearchTO>> callback);

    /**
     * 配置信息获取成功后的监听式调用
     * @param cityId city:cityId
     * @param componentId 组件识别Id
     */
    void getResearchConfigAndShowDialog(Integer cityId, int componentId);

    /**
     * 配置信息获取成功后的监听式调用
     * @param cityId city:cityId
     * @param nodeType 调研页面
     * @param componentId 组件识别Id
     */
    void getResearchConfigAndShowDialog(Integer cityId, String nodeType, int componentId);

    /**
     * 打开调研问题页
     */
    void  openResearchPage(ResearchTO researchTO);
}
