package com.sankuai.ng.common.posui.adapter.scan;

import android.support.v4.app.Fragment;

import com.sankuai.ng.common.posui.utils.ScanBusinessEnum;

/**
 * 扫码处理器
 */
public interface IScanProcessor {

    /**
     * 业务类型
     */
    ScanBusinessEnum getBusinessType();

    /**
     * 【当前界面】是否可以处理
     *
     * @param code     扫码的二维码内容
     * @param fragment 扫码界面
     * @return true表示当前界面可以处理
     */
    boolean canProcess(String code, Fragment fragment);

    /**
     * 【当前界面】处理该二维码
     *
     * @param code     扫码的二维码内容
     * @param fragment 扫码界面
     */
    void process(String code, Fragment fragment);
}
