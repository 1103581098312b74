/*
 * Manages pairing of barcode scanners on the device settings page. generateCodes creates a random
 * 10-character key, keeps it in scanCode and renders it as a QR code and a Code 128 barcode for
 * the view; a later bindDevice only proceeds when the scanned text equals that key. Binding
 * registers the device's puid with ConfigUtils and then HidStoreManager, and unbinding removes a
 * vid/pid path from both. Unbinding, and binding except on a key mismatch, end by reloading the
 * bound list into the view. generateCodes therefore has to run before bindDevice, and calling it
 * again replaces the expected key.
 */
package com.sankuai.ng.business.setting.biz.device.scan;

import android.graphics.Bitmap;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.util.ConfigUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.setting.util.ScanCodeUtil;
import com.sankuai.ng.business.setting.util.SettingsStringUtils;
import com.sankuai.ng.common.hid.store.HidStoreManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 扫码设备管理的Presenter实现
 */
public class ScanDevicePresenterImpl extends BasePresenter<ScanDeviceContract.ScanDeviceView> implements ScanDeviceContract.ScanDevicePresenter {

    private static final String TAG = "SettingScanDevicePresenter";

    /**
     * Set on the calling thread before rendering starts, so it already holds the new key while the
     * bitmaps are still being drawn.
     */
    private String scanCode;

    @Override
    public void refresh() {
        this.loadBoundDevices();
    }

    @Override
    public void generateCodes(final int qrWidth, final int qrHeight, final int barWidth, final int barHeight) {
        final String code = generateRandomText();
        scanCode = code;
        // Bitmaps are rendered on the thread pool and only showCodes is posted to ThreadUtils's
        // scheduler. The failure toasts are called from the pool thread.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // 生成条码
                Bitmap finalQr = null;
                Bitmap finalCode128 = null;
                try {
                    finalQr = ScanCodeUtil.createQrCodeBitmap(code, qrWidth, qrHeight);
                    finalCode128 = ScanCodeUtil.createCode128Bitmap(code, barWidth, barHeight);
                } catch (Exception e) {
                    getView().showToast("获取条码出错");
                    LogHelper.error(TAG, "获取条码出错" + e);
                }
                // An exception leaves at least one bitmap null, so this else branch also runs
                // after the catch block.
                if (finalQr != null && finalCode128 != null) {
                    // Copied into locals that are never reassigned so the inner Runnable can
                    // capture them; finalQr and finalCode128 are assigned inside the try.
                    Bitmap finalQr1 = finalQr;
                    Bitmap finalCode128_1 = finalCode128;
                    ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            getView().showCodes(code, finalQr1, finalCode128_1);
                        }
                    });
                } else {
                    getView().showToast("获取条码出错");
                    LogHelper.error(TAG, "mQrcodeBitmap null:" + EmptyUtils.isEmptyObject(finalQr) + "  mCode128Bitmap null:" + EmptyUtils.isEmptyObject(finalCode128));
                }
            }
        });
    }

    /**
     * Draws 10 characters uniformly from 26 lowercase letters and 10 digits with SecureRandom,
     * giving 36^10 possible keys.
     */
    private String generateRandomText() {
        String letterNum = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random r = new SecureRandom();
        StringBuilder text = new StringBuilder();
        for (int j = 0; j < 10; j++) {
            text.append(letterNum.charAt(r.nextInt(letterNum.length())));
        }
        return text.toString();
    }

    @Override
    public void loadBoundDevices() {
        // Each stored string is parsed into a ScanDeviceVo; when nothing is stored the view still
        // receives an empty list.
        List<String> boundDevices = HidStoreManager.getInstance().getScanDevices();
        List<ScanDeviceVo> showVo = new ArrayList<>();
        if (!CollectionUtils.isEmpty(boundDevices)) {
            for (String config : boundDevices) {
                showVo.add(SettingsStringUtils.parseScanConfig(config));
            }
        }
        getView().showBoundDevices(showVo);
    }

    @Override
    public void unbindDevice(ScanDeviceVo vo) {
        if (vo == null) {
            LogHelper.error(TAG, "unbindScanDevice vo null");
            getView().showToast(OrderFormatUtils.formatString("设备解绑失败", new Object[0]));
            loadBoundDevices();
            return;
        }
        // The store entry is only removed when the offline config removal succeeds, because of the
        // short-circuit &&; both steps use the same path built from vid and pid.
        boolean configSuccess = ConfigUtils.removeOfflineConfig(
                SettingsStringUtils.buildPath(vo.getVid(), vo.getPid()));
        boolean removeSuccess = configSuccess &&
                HidStoreManager.getInstance().removeScanDevice(SettingsStringUtils.buildPath(vo.getVid(), vo.getPid()));
        // A failed config removal is logged on its own and still leads to the failure toast below.
        if (!configSuccess) {
            LogHelper.error(TAG, "ConfigUtils.minusSourceAsAdptScanGun fail");
        }
        if (removeSuccess) {
            getView().showToast(OrderFormatUtils.formatString("设备解绑成功", new Object[0]));
        } else {
            getView().showToast(OrderFormatUtils.formatString("设备解绑失败", new Object[0]));
        }
        loadBoundDevices();
    }

    @Override
    public void bindDevice(String barCode, HIDevice nqDevice) {
        // A scan whose text differs from the key shown by generateCodes is rejected without
        // reloading the list.
        if (!StringUtils.contentEquals(barCode, scanCode)) {
            LogHelper.error(TAG, "bindScanDevice text not equal");
            getView().showToast(OrderFormatUtils.formatString("设备扫码内容和二维码内容不同，请关闭输入法大写后扫码或重进当前页面后扫码。如果还不行请切换输入法后重启收银系统尝试。", new Object[0]));
            return;
        }
        boolean success = false;
        if (nqDevice == null) {
            LogHelper.error(TAG, "bindScanDevice HIDevice null");
        } else {
            // The empty-puid check below only guards the HidStoreManager step; the puid has
            // already been passed to ConfigUtils by then.
            boolean configSuccess = ConfigUtils.addOfflineConfig(nqDevice.getPuid());
            if (configSuccess) {
                String source = nqDevice.getPuid();
                if (StringUtils.isEmpty(source)) {
                    LogHelper.error(TAG, "bindScanDevice puid is null");
                } else {
                    success = HidStoreManager.getInstance().addScanDevice(source);
                }
            } else {
                LogHelper.error(TAG, "ConfigUtils.addSourceAsAdptScanGun fail");
            }
        }
        // success is true only when the device is non-null, the config was added, the puid is
        // non-empty and HidStoreManager accepted it.
        if (success) {
            getView().showToast("设备绑定成功");
        } else {
            getView().showToast("设备绑定失败，请重试");
        }
        loadBoundDevices();
    }
}
