/*
 * Presenter for the customer display settings screen. start subscribes to CustomerShowEvent on
 * RxBus, then shows the stored display. Each event carries a config that is connected with backup
 * enabled, listed, and tested by showing the default price. The list holds zero or one item,
 * because storage keeps a single config. Adding requires at least one serial port, and deleting
 * releases the device and clears the list.
 */
package com.sankuai.ng.business.setting.biz.device.customershow;

import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowEvent;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowManager;
import com.sankuai.ng.business.setting.biz.device.customershow.dialog.CustomerShowType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CustomerShowPresenter extends BasePresenter<CustomerShowContract.View2> implements CustomerShowContract.Presenter {

    /**
     * The single RxBus subscription is recreated only when absent or disposed, so repeated start
     * calls do not stack subscribers.
     */
    private Disposable subscription;

    @Override
    public void start() {
        subscribeEvents();
        showCustomerShow(CustomerShowManager.getInstance().getCustomerShow(), false);
    }

    private void showCustomerShow(CustomerShowVO customerShow, boolean needSave) {
        // Connecting also saves the config; needSave false skips the backup call. A null config or
        // one without a port is ignored by connect.
        CustomerShowManager.getInstance().connect(customerShow, needSave);
        List<CustomerShowVO> list = new ArrayList<>();
        if (customerShow != null) {
            list.add(customerShow);
        }
        getView2().showCustomerShowList(list);
    }

    private void subscribeEvents() {
        if (subscription == null || subscription.isDisposed()) {
            subscription = RxBus.getInstance().observe(CustomerShowEvent.class).subscribe(new Consumer<CustomerShowEvent>() {
                @Override
                public void accept(CustomerShowEvent customerShowEvent) {
                    if (customerShowEvent != null) {
                        showCustomerShow(customerShowEvent.customerShow, true);
                        CustomerShowManager.getInstance().showDefaultPrice();
                    }
                }
            });
            // Also tracked through addDisposable on the base presenter.
            addDisposable(subscription);
        }
    }

    @Override
    public void openView() {
        getView2().showCustomerShowDialog(CustomerShowType.VIEW, null);
    }

    @Override
    public void openAddDialog(CustomerShowVO item) {
        // With no serial port there is nothing to bind a display to, so a notice replaces the add
        // dialog.
        if (EmptyUtils.isEmptyObject(CustomerShowManager.getInstance().getSerialList2())) {
            getView2().showConfirmDialog("异常提示", "当前电脑没有可用串口/客显", "我知道了");
            LogHelper.info("BasePresenter", "异常提示:serialList is empty");
            return;
        }
        if (item == null) {
            // Without an item, the dialog opens prefilled with the LED display name and
            // description, and the port left null.
            item = createDefaultCustomerShow();
        }
        getView2().showCustomerShowDialog(CustomerShowType.ADD, item);
    }

    @Override
    public void confirmDelete() {
        getView2().showInfoDialog("确定要删除当前客显，删除后客显将无法工作？", "取消", "确定");
    }

    private CustomerShowVO createDefaultCustomerShow() {
        CustomerShowVO customerShowVO = new CustomerShowVO();
        customerShowVO.name = "LED-8数字客显";
        customerShowVO.description = "客显的显示方式为单行8位LED发光数字显示";
        return customerShowVO;
    }

    @Override
    public void deleteCustomerShow() {
        CustomerShowManager.getInstance().release2();
        // Passes null, not an empty list, so the view must accept null.
        getView2().showCustomerShowList(null);
    }

    @Override
    public void testCustomerShow(CustomerShowVO item) {
        // The default price is written to the device before the test dialog opens.
        CustomerShowManager.getInstance().showDefaultPrice();
        getView2().showCustomerShowDialog(CustomerShowType.TEST, item);
    }
}
