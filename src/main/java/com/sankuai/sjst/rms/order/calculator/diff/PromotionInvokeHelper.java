/*
 * Entry point for calculation calls that go through the diff framework. It asks DiffSwitchHelper
 * which invocation type applies to dme and reports that choice unless running offline. It then
 * dispatches to the old-with-diff, new-with-diff, new-only or old-only path and returns that
 * path's data, while any comparison runs in the background.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffInvokeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;
import com.sankuai.sjst.rms.order.calculator.diff.utils.DiffCallNewMethodUtils;
import com.sankuai.sjst.rms.order.calculator.diff.utils.DiffCallOldMethodUtils;
import com.sankuai.sjst.rms.order.calculator.report.ReportFactory;

import java.util.List;

public class PromotionInvokeHelper {

    public static final PromotionInvokeHelper INSTANCE = new PromotionInvokeHelper();

    /**
     * 算价方法调用处
     * 用于判断要执行哪个方法并进行比较
     * 1. 执行方法的结果直接作为返回值
     * 2. 获取到原参数后异步执行另外一个方法,区分新老结果
     * 3. 比较新老结果
     * 4. 将结果落埋点,及日志
     * */
    public Object invoke(DiffMethodEnum dme, Object ...args) {
        DiffInvokeTypeEnum dite = DiffSwitchHelper.checkSwitch(dme);
        List<Object> argList = Lists.newArrayList(args);

        // The chosen type is reported only when a type was resolved and the code is not running
        // offline.
        if (dite != null && !ReportFactory.isOffLine()) {
            DiffReporter.catExecuteType(dme, dite);
        }

        if (DiffInvokeTypeEnum.EXECUTE_OLD_METHOD_AND_DIFF.equals(dite)) {
            return InvokeOldMethodAndDiffHelper.execute(dme, argList);
        } else if (DiffInvokeTypeEnum.EXECUTE_NEW_METHOD_AND_DIFF.equals(dite)) {
            return InvokeNewMethodAndDiffHelper.execute(dme, argList);
        } else if (DiffInvokeTypeEnum.ONLY_EXECUTE_NEW_METHOD.equals(dite)) {
            return DiffCallNewMethodUtils.proceed(dme, argList).getData();
        } else {
            return DiffCallOldMethodUtils.proceed(dme, argList).getData();
        }
    }

}
