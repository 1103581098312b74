package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.ls.order.to.GoodsChange

/**
 * description:  自动生成
 * 对应属性: deletedGoodsList
 */
inline var GoodsChange.kDeletedGoodsList: List<OrderGoods?>?
    get() = this.deletedGoodsList
    set(value) { this.deletedGoodsList = value }

/**
 * description:  自动生成
 * 对应属性: resetGoodsList
 */
inline var GoodsChange.kResetGoodsList: List<OrderGoods?>?
    get() = this.resetGoodsList
    set(value) { this.resetGoodsList = value }
