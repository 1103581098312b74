package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination
import com.sankuai.sjst.rms.ls.order.to.GoodsChange

/**
 * description:  自动生成
 * 对应属性: unavailableDiscountList
 */
inline var DiscountRecombination.kUnavailableDiscountList: List<String?>?
    get() = this.unavailableDiscountList
    set(value) { this.unavailableDiscountList = value }

/**
 * description:  自动生成
 * 对应属性: partUnavailableDiscountList
 */
inline var DiscountRecombination.kPartUnavailableDiscountList: List<String?>?
    get() = this.partUnavailableDiscountList
    set(value) { this.partUnavailableDiscountList = value }

/**
 * description:  自动生成
 * 对应属性: deletedGoodsList
 */
inline var DiscountRecombination.kDeletedGoodsList: List<OrderGoods?>?
    get() = this.deletedGoodsList
    set(value) { this.deletedGoodsList = value }

/**
 * description:  自动生成
 * 对应属性: resetGoodsList
 */
inline var DiscountRecombination.kResetGoodsList: List<OrderGoods?>?
    get() = this.resetGoodsList
    set(value) { this.resetGoodsList = value }

/**
 * description:  自动生成
 * 对应属性: unavailableDiscountMap
 */
inline var DiscountRecombination.kUnavailableDiscountMap: Map<String?, GoodsChange?>?
    get() = this.unavailableDiscountMap
    set(value) { this.unavailableDiscountMap = value }

/**
 * description:  自动生成
 * 对应属性: partUnavailableDiscountMap
 */
inline var DiscountRecombination.kPartUnavailableDiscountMap: Map<String?, GoodsChange?>?
    get() = this.partUnavailableDiscountMap
    set(value) { this.partUnavailableDiscountMap = value }
