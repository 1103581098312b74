/*
 * Singleton front for a serial-port customer display. The config is read from CustomerShowStorage
 * on every call, so a stored config with a port name acts as the enabled switch for every show
 * method. connect saves the config, opens the serial port through CustomerShowHelper and starts
 * the message handler. release2 stops the handler, stores null with backup and releases the
 * helper. Each show method sends its text as one display data type.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.core;

import com.sankuai.erp.device.serial.customerShow.CustomerShowHelper;
import com.sankuai.erp.device.serial.customerShow.DisplayDataTypeEnum;
import com.sankuai.erp.device.serial.driver.DeviceConfigBean;
import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.business.setting.common.interfaces.customershow.ICustomerShowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.List;

/**
 * 客显：
 * 客显，下位机（实际的物理设备），通过串口接收数据
 *
 */
public final class CustomerShowManager implements ICustomerShowService {
    private static final String TAG = "CustomerShowManager";
    /**
     * Sample total written when testing, or after a config arrives by event.
     */
    private static final String DEFAULT_PRICE_TEXT = "888888.88";
    private final CustomerShowStorage storage;

    /**
     * 客显消息处理类
     */
    private final CustomerMessageHandler messageHandler;

    private CustomerShowManager() {
        storage = new CustomerShowStorage();
        messageHandler = new CustomerMessageHandler();
    }

    public static CustomerShowManager getInstance() {
        return CustomerShowManager.Holder.INSTANCE;
    }

    public void saveCustomerShow(boolean enableBackup, CustomerShowVO customerShow) {
        storage.saveCustomerShow(enableBackup, customerShow);
    }

    public CustomerShowVO getCustomerShow() {
        return storage.getCustomerShow();
    }

    /**
     * Reconnects to the stored config without backup and resets the total to 0; does nothing when
     * no config is stored.
     */
    public void autoConnect() {
        CustomerShowVO customerShow = getCustomerShow();
        if (customerShow != null) {
            LogHelper.info(TAG, "autoConnectWhenExistCustomerShow," + customerShow.toString());
            connect(customerShow, false);
            showZeroPrice();
        }
    }

    /**
     * The config is saved before the helper is initialised, so isCustomerShowEnabled sees it at
     * once. A null config or a blank port returns before any save.
     */
    public void connect(CustomerShowVO customerShow, boolean enableBackup) {
        if (customerShow == null || EmptyUtils.isEmptyObject(customerShow.com)) {
            LogHelper.info(TAG, "customerShow == null || com == null");
            return;
        }

        LogHelper.info(TAG, "customerShow = " + customerShow.toString());
        saveCustomerShow(enableBackup, customerShow);
        DeviceConfigBean.Serial serial = new DeviceConfigBean.Serial(customerShow.com);
        CustomerShowHelper.getInstance().init(serial);
        messageHandler.init();
    }

    public void showDefaultPrice() {
        showMessage(DEFAULT_PRICE_TEXT);
    }

    public void showZeroPrice() {
        showMessage("0");
    }

    @Override
    public void showMessage(String message) {
        if (isCustomerShowEnabled()) {
            // Sent as TOTAL_PRICE; with no stored port the call is dropped silently.
            CustomerShowHelper.getInstance().displayData(DisplayDataTypeEnum.TOTAL_PRICE, message);
        }
    }

    @Override
    public void showImage(String url) {
        if (isCustomerShowEnabled()) {
            CustomerShowHelper.getInstance().displayData(DisplayDataTypeEnum.UNIT_PRICE, url);
        }
    }

    @Override
    public void showOrderInfo(String message) {
        if (isCustomerShowEnabled()) {
            CustomerShowHelper.getInstance().displayData(DisplayDataTypeEnum.GETHERING, message);
        }
    }

    @Override
    public void showPaymentInfo(String message) {
        if (isCustomerShowEnabled()) {
            CustomerShowHelper.getInstance().displayData(DisplayDataTypeEnum.ODD_CHANGE, message);
        }
    }

    public void release2() {
        messageHandler.dispose();
        // Storing null with backup makes isCustomerShowEnabled false, so later show calls are
        // dropped. The handler is disposed first, so no event writes to the display during the
        // release.
        saveCustomerShow(true, null);
        CustomerShowHelper.getInstance().release();
    }

    public List<String> getSerialList2() {
        return CustomerShowHelper.getInstance().getSerialList();
    }

    @Override
    public boolean isCustomerShowEnabled() {
        // Reads storage on every call and logs each time, so every show call also logs here.
        CustomerShowVO customerShow = getCustomerShow();
        boolean hasCustomerShow = customerShow != null && !EmptyUtils.isEmptyObject(customerShow.com);
        LogHelper.info(TAG, "hasCustomerShow = " + hasCustomerShow);
        return hasCustomerShow;
    }

    /**
     * Lazy holder: the instance is created when getInstance first loads this class.
     */
    private static final class Holder {

        private static final CustomerShowManager INSTANCE = new CustomerShowManager();
    }
}
