/*
 * Reads and writes GoodsChangeResult's deleted and reset goods lists under extension names,
 * passing values and nulls straight through to its own fields.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult

var GoodsChangeResult.kDeletedGoodsList: List<OrderGoods>?
    get() = deletedGoodsList
    set(value) { deletedGoodsList = value }

var GoodsChangeResult.kResetGoodsList: List<OrderGoods>?
    get() = resetGoodsList
    set(value) { resetGoodsList = value }
