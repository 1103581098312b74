/*
 * Chooses which concrete network driver class to build for a printer. createNetworkDriver2 decides
 * by hardware ware type, then by two named models, then by a brand switch that uses the brand
 * mapped from the model when a model is known. createNetworkDriverV2 decides by print type, then
 * by the brand's enum position. Both are protected helpers for subclasses implementing
 * DriverCreator.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareType;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public abstract class DefaultDriverFactory implements DriverFactory.DriverCreator {
	private static final Logger2 logger= LoggerFactory2.getLogger("DefaultDriverFactory");

	protected PrinterDriver createNetworkDriver2(String puid, DriverParams params, DriverType driverType, DriverInstructionSet instructionSet, com.sankuai.erp.core.driver.DriverParameter2 environment) {

		//ES等打印机支持TSPl电子面单 其实是TSPL打印协议
		DriverModel model = params.getModel();
		// A TSPL ware type takes precedence over the brand and model rules and gives
		// NetworkDriver2.
		if (model != null && model.getWareType() == DriverHardWareType.TSPL) {
			//普通驱动
			return new com.sankuai.erp.core.driver.network.NetworkDriver2(puid, params, environment, driverType, instructionSet);
		}

		DriverBrand realBrand = params.getBrand();

		if (model != null) {
			// When a model is known, its mapped real brand replaces the configured brand; for
			// example, a model mapped to EPSON reaches the EPSON case even if params carry another
			// brand.
			realBrand = DriverModel.mapToRealBrand(model.getModel()).getBrand();
		}
		//M300 和 TM-U288
		if (isSpecialModel(model)) {
			if (CommonUtils2.equalsSafe(model, DriverModel.BTP_M300)) {
				return new com.sankuai.erp.core.driver.network.BumpNetworkDriver(puid, params, environment, driverType, instructionSet);
			}

			return new com.sankuai.erp.core.driver.network.CommonBumpNetworkDriver(puid, params, environment, driverType, instructionSet);
		}

		logger.info("createNetworkDriver()-> params ={},realBrand={}", params, realBrand);

		// ZQ and any unlisted brand both get NetworkDriver2.
		switch (realBrand) {
			case SNBC:
				return new com.sankuai.erp.core.driver.network.SNBCNetworkDriver(puid, params, environment, driverType, instructionSet);

			case RP:
				return new com.sankuai.erp.core.driver.network.RPNetworkDriver(puid, params, environment, driverType, instructionSet);

			case SPRT:
				return new com.sankuai.erp.core.driver.network.SprtNetworkDriver(puid, params, environment, driverType, instructionSet);

			case XPrinter:
				return new com.sankuai.erp.core.driver.network.XpNetworkDriver(puid, params, environment, driverType, instructionSet);

			case PROFESSION_OTHER:
				return new com.sankuai.erp.core.driver.network.ProfessionNetworkDriver(puid, params, environment, driverType, instructionSet);

			case MTPRT:
				return new com.sankuai.erp.core.driver.network.NetworkDriver(puid, params, environment, driverType, instructionSet);

			case GPrinter:
				return new com.sankuai.erp.core.driver.network.GPSpecialNetworkDriver(puid, params, environment, driverType, instructionSet);

			//TM-U288类似的Epson打印机
			case EPSON:
				return new com.sankuai.erp.core.driver.network.CommonBumpNetworkDriver(puid, params, environment, driverType, instructionSet);

			case MT80:
				return new com.sankuai.erp.core.driver.network.SnbcScreenNetworkDriver(puid, params, environment, driverType, instructionSet);

			case ZQ:
				return new com.sankuai.erp.core.driver.network.NetworkDriver2(puid, params, environment, driverType, instructionSet);

			default:
				return new com.sankuai.erp.core.driver.network.NetworkDriver2(puid, params, environment, driverType, instructionSet);

		}
	}

	/**
	 * 是否为 M300 或 TM-U288 型号
	 */
	private boolean isSpecialModel(DriverModel model) {
		// Null-tolerant comparison against the two models that take the bump driver path.
		return CommonUtils2.equalsSafe(model, DriverModel.BTP_M300) ||
				CommonUtils2.equalsSafe(model, DriverModel.EPSON_TM_U288);
	}


	protected PrinterDriver createNetworkDriverV2(String puid, DriverParams params, DriverParameter2 environment) {

		logger.info("createNetworkDriver()-> puid:{},params ={}", puid, params);
		// Print type is tested first, so a TSPL thermal or ESC bump printer gets its type-specific
		// driver whatever its brand.
		if (params.getPrintType() == PrintType.TSPL_THERMAL) {
			return new com.sankuai.erp.core.driver.networkV2.TsplNetworkDriver(puid, params, environment);
		}

		if (params.getPrintType() == PrintType.ESC_BUMP) {
			return new com.sankuai.erp.core.driver.networkV2.BumpNetworkDriver(puid, params, environment);
		}

		// 按品牌枚举序号选择驱动
		switch (params.getBrand().ordinal()) {
			// Cases match DriverBrand ordinal positions, so reordering or inserting enum constants
			// changes which driver a brand receives. Positions 17 to 19 share MtNetworkDriverV2,
			// and unmatched positions get the plain NetworkDriver.
			case 17:
			case 18:
			case 19:
				return new com.sankuai.erp.core.driver.networkV2.MtNetworkDriverV2(puid, params, environment);
			case 1:
				return new com.sankuai.erp.core.driver.networkV2.SprtNetworkDriver(puid, params, environment);
			case 39:
				return new com.sankuai.erp.core.driver.networkV2.SwitchNetworkDriver(puid, params, environment);
			default:
				return new com.sankuai.erp.core.driver.networkV2.NetworkDriver(puid, params, environment);
		}
	}
}
