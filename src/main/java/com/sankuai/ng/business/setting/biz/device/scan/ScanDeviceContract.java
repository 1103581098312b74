package com.sankuai.ng.business.setting.biz.device.scan;

import android.graphics.Bitmap;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * 设备管理扫码设备页相关管理操作的接口定义
 */
public interface ScanDeviceContract {

    /**
     * Page for binding HID scanners. It lists bound devices and shows a random bind key as a QR
     * code and a Code 128 barcode for the scanner to read back.
     */
    interface ScanDeviceView extends LoadingStateView<ScanDevicePresenter> {

        /**
         * 展示扫码设备列表
         *
         * @param deviceList
         */
        void showBoundDevices(List<ScanDeviceVo> deviceList);

        /**
         * 展示bindKey二维码和条码
         *
         * @param bindKey      展示用的编码
         * @param mQrcodeBitmap  二维码Bitmap
         * @param mCode128Bitmap 条码Bitmap
         */
        void showCodes(String bindKey, Bitmap mQrcodeBitmap, Bitmap mCode128Bitmap);
    }

    /**
     * bindDevice succeeds only when the scanned text equals the key from the latest generateCodes
     * call, so codes must be generated before binding.
     */
    interface ScanDevicePresenter extends Presenter<ScanDeviceView> {
        /**
         * 加载已绑定的扫码设备
         */
        void loadBoundDevices();

        /**
         * 绑定扫码设备
         *
         * @param barCode  扫码结果
         * @param nqDevice 设备对象
         */
        void bindDevice(String barCode, HIDevice nqDevice);

        /**
         * 解绑扫码设备
         *
         * @param deviceVo 设备信息
         */
        void unbindDevice(ScanDeviceVo deviceVo);

        /**
         * @param width      二维码的宽
         * @param height     二维码的高
         * @param code128Wdh 条码的宽
         * @param code128Hgt 条码的高
         */
        void generateCodes(int width, int height, int code128Wdh, int code128Hgt);

        /**
         * 刷新页面
         */
        void refresh();
    }

}
