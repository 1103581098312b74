/*
 * Converts a shared-relation query object into an update parameter by handing it to
 * ShareGroupModelConvertUtils. The object adds no logic or state of its own, so null handling is
 * left to that utility.
 */
package kmp.autocode.com.sankuai.sjst.rms.model.convert.sharegroup

import com.sankuai.rms.model.convert.sharegroup.ShareGroupModelConvertUtils
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO

/**
 * ShareGroup 转换器
 */
object ShareGroupConverter {
    /**
     * 将 QuerySharedRelationTO 转换为 UpdateShareGroupParam
     */
    fun convert(query: QuerySharedRelationTO?): UpdateShareGroupParam? {
        return ShareGroupModelConvertUtils.convertShareRelation(query)
    }
}
