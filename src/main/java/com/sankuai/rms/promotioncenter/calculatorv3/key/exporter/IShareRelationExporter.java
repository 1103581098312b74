/*
 * Declares two operations that turn an implementing object into shared-relation data for discount
 * sharing, each chosen by the VersionEnum passed in.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.key.exporter;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

/**
 * 共享关系数据抽取器
 */
public interface IShareRelationExporter {

    SharedRelationEntity exportSharedRelationEntity(VersionEnum versionEnum);

    ShareRelationCheckItem exportShareRelationCheckItem(VersionEnum versionEnum);
}
