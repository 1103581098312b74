/*
 * Runs the customer-display dialog as a small stage machine keyed by CustomerShowType. setup
 * stores the stage and the model, then pushes every view section in a fixed order. The serial
 * picker and port list appear only in ADD, and the sample and retry text appear only in ADD_RESULT
 * or TEST. The extra caption is always shown. onAddClick enters ADD only when the manager reports
 * at least one serial port. onSerialSelected writes the chosen port into the model, moves to
 * ADD_RESULT and posts a CustomerShowEvent on RxBus.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.dialog;

import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowEvent;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;

import java.util.List;

public class CustomerShowPresenter extends BasePresenter<CustomerShowContract.CustomerShowContractView> implements CustomerShowContract.CustomerShowContractPresenter {

    private CustomerShowVO showVO;
    private CustomerShowType showType;

    private String getShowTitle() {
        return showType == null ? "" : showType.getTitle();
    }

    /**
     * Returns null for ADD, whose desc is null. It returns an empty string only while no stage is
     * set.
     */
    private String getShowDesc() {
        return showType == null ? "" : showType.getDesc();
    }

    public String getShowExtra() {
        return showType == null ? "" : showType.getExtra();
    }

    /**
     * TEST is grouped with ADD_RESULT, so both show the sample display and the retry text.
     */
    private boolean isResultStage() {
        return CustomerShowType.ADD_RESULT == this.showType|| CustomerShowType.TEST == this.showType;
    }

    private boolean isAddStage() {
        return CustomerShowType.ADD == this.showType;
    }

    @Override
    public void setup(CustomerShowType showType, CustomerShowVO showVO) {
        this.showType = showType;
        this.showVO = showVO;
        boolean addStage = isAddStage();
        getView().showSerialPortPicker(addStage, "选择要连接的串口", getSerialPort());
        if(addStage){
            getView().showSerialPorts(CustomerShowManager.getInstance().getSerialList2());
        }
        getView().onSerialSelected(getShowTitle());
        getView().chooseGoods(getShowDesc());
        getView().showExample(isResultStage(), "客显屏幕显示【888888.88】");
        // dismiss() here only supplies the fixed retry caption and does not close the view.
        getView().showRetryMessage(isResultStage(),  dismiss());
        getView().showExtra(true, getShowExtra());
    }

    private String getSerialPort(){
        return showVO == null ? null: showVO.com;
    }

    @Override
    public void onAddClick() {
        List<String> serialList = CustomerShowManager.getInstance().getSerialList2();
        // A null or empty port list ends the flow with an alert and closes the dialog instead of
        // entering ADD.
        if(EmptyUtils.isEmptyObject(serialList)){
            getView().showAlert("异常提示", "当前电脑没有可用串口/客显", "我知道了");
            LogHelper.error("BasePresenter", "异常提示:serialList is empty");
            getView().dismiss();
            return;
        }
        setup(CustomerShowType.ADD, showVO);
    }

    @Override
    public void onSerialSelected(String serial){
        // In VIEW, ADD_RESULT, TEST or before setup, a selection just closes the dialog.
        if(!isAddStage()){
            getView().dismiss();
            return;
        }
        if(EmptyUtils.isEmptyObject(serial)){
            ToastUtils.show("请先选择要连接的串口");
            return;
        }
        // A missing model is created here, so the event below always carries a non-null model with
        // the chosen port.
        if (showVO == null) {
            showVO = new CustomerShowVO();
        }
        showVO.com = serial;
        // setup runs before the post, so the view already shows the result stage when subscribers
        // receive the updated model.
        setup(CustomerShowType.ADD_RESULT, showVO);
        RxBus.getInstance().post(new CustomerShowEvent(showVO));
    }

    public String dismiss(){
        return "展示不正确，重新配置";
    }

}
