/*
 * Exposes price calculation through a stateless object. Its single method passes the parameter to
 * CalculateManager and returns that result as is.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator

import com.sankuai.sjst.rms.order.calculator.CalculateManager
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

/**
 * OrderCalculator 门面
 * 
 * 这是一个门面类，提供价格计算的统一入口
 * 业务侧可以直接调用此类的方法来计算订单价格
 */
object OrderCalculator {
    
    /**
     * 计算订单价格
     * 
     * @param param 价格计算参数对象
     * @return 价格计算结果对象
     */
    fun calculate(param: OrderCalculateParam): OrderCalculateResult {
        // Nothing here catches exceptions, so any exception from CalculateManager reaches the
        // caller.
        return CalculateManager.calculate(param)
    }
}
