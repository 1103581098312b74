/*
 * Defines the operation buttons of the sale-plan screen and builds the button lists for store
 * items and for method items. Each button carries a name, an operation type, the mode codes it
 * applies to and the channel codes it applies to.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanOperationButton;

import java.text.MessageFormat;
import java.util.List;

import lombok.Getter;

@Getter
public enum  OperationTypeEnum {

    COMMON_PROBLEM(1, "沽清常见问题"),
    CANCEL_SALE_PLAN(2, "取消沽清"),
    SALE_STATUS(3, "今日卖光了"),
    CONFIRM(4, "确认沽清设置");

    private int type;

    private String desc;

    OperationTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    /**
     * Returns the common-problem button followed by the confirm button. Both share one mode-code
     * list holding the three quantity modes, and both use the caller's channel list as passed.
     */
    public static List<SalePlanOperationButton> getStoreMultiOperationButton(List<Integer> channels, int selectItemCount, boolean hasSelected){

        List<SalePlanOperationButton> salePlanOperationButtons = Lists.newArrayList();

        List<Integer> supportedModeType = Lists.newArrayList();
        supportedModeType.add(ModeTypeEnum.PERIODIC.getType());
        supportedModeType.add(ModeTypeEnum.TOTAL.getType());
        supportedModeType.add(ModeTypeEnum.TOTAL_AND_PERIODIC.getType());

        SalePlanOperationButton frequentlyProblem = new SalePlanOperationButton();
        frequentlyProblem.setOperationBtnName(COMMON_PROBLEM.getDesc());
        frequentlyProblem.setOperationType(COMMON_PROBLEM.getType());
        frequentlyProblem.setSupportedModeType(supportedModeType);
        frequentlyProblem.setSupportedChannel(channels);

        SalePlanOperationButton confirmButton = new SalePlanOperationButton();
        String operationBtnName = OperationTypeEnum.CONFIRM.getDesc();
        // The selected count appears only when hasSelected is true; otherwise selectItemCount is
        // ignored. MessageFormat formats the count as a number in the default locale, so 1234 may
        // appear with a grouping separator, such as "1,234".
        if (hasSelected) {
            confirmButton.setOperationBtnName(MessageFormat.format(operationBtnName + "(已选菜品：{0})", selectItemCount));
        } else {
            confirmButton.setOperationBtnName(operationBtnName);
        }
        confirmButton.setOperationType(OperationTypeEnum.CONFIRM.getType());
        confirmButton.setSupportedModeType(supportedModeType);
        confirmButton.setSupportedChannel(channels);


        frequentlyProblem.setSupportedChannel(channels);

        salePlanOperationButtons.add(frequentlyProblem);
        salePlanOperationButtons.add(confirmButton);

        return salePlanOperationButtons;
    }

    /**
     * Method items get a single confirm button, limited to the two method sell-out modes. It
     * applies to every channel code that ChannelCodeEnum lists, not to a caller-supplied list.
     */
    public static List<SalePlanOperationButton> getMethodDefaultOperationButton() {
        //只提供确认沽清设置按钮
        List<SalePlanOperationButton> salePlanOperationButtons = Lists.newArrayList();
        SalePlanOperationButton confirmButton = new SalePlanOperationButton();
        confirmButton.setOperationBtnName(OperationTypeEnum.CONFIRM.getDesc());
        confirmButton.setOperationType(OperationTypeEnum.CONFIRM.getType());
        List<Integer> supportedModeType = Lists.newArrayList();
        supportedModeType.add(ModeTypeEnum.METHOD_SALE_OUT.getType());
        supportedModeType.add(ModeTypeEnum.METHOD_SALE_OUT_TODAY.getType());
        confirmButton.setSupportedModeType(supportedModeType);
        confirmButton.setSupportedChannel(ChannelCodeEnum.listAllChannelCode());
        salePlanOperationButtons.add(confirmButton);
        return salePlanOperationButtons;
    }



}
