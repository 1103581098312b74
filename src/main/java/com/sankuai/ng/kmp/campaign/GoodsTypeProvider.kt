/*
 * Returns the integer type code of the NORMAL, FEEDING, COMBO and BOX GoodsTypeEnum constants, one
 * getter each, read straight from the enum.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum.BOX
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum.COMBO
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum.FEEDING
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum.NORMAL

object GoodsTypeProvider {
  fun getNormalGoodsType(): Int {
    return NORMAL.type
  }

  fun getFeedingGoodsType(): Int {
    return FEEDING.type
  }

  fun getComboGoodsType(): Int {
    return COMBO.type
  }

  fun getBoxGoodsType(): Int {
    return BOX.type
  }
}
