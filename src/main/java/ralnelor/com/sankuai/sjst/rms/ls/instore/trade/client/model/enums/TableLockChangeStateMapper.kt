/*
 * Maps an integer code to TableLockChangeStateEnum: 0 is TABLE_LOCK_UNCHANGED, 1 is
 * TABLE_CHANGE_LOCK and 2 is TABLE_CHANGE_UNLOCK. Any other value, such as 3, returns null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.TableLockChangeStateEnum

object TableLockChangeStateMapper {
    fun fromValue(value: Int): TableLockChangeStateEnum? =
        when (value) {
            0 -> TableLockChangeStateEnum.TABLE_LOCK_UNCHANGED
            1 -> TableLockChangeStateEnum.TABLE_CHANGE_LOCK
            2 -> TableLockChangeStateEnum.TABLE_CHANGE_UNLOCK
            else -> null
        }
}
