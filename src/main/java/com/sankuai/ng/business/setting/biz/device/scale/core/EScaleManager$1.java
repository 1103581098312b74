/*
 * Listener that takes batches of peripheral information and reports each entry immediately to the
 * monitoring manager; it keeps a reference to the owning EScaleManager.
 */
package com.sankuai.ng.business.setting.biz.device.scale.core;

import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;

import java.util.Iterator;
import java.util.List;

class EScaleManager$1 implements PeripheralInfoListener {
	final EScaleManager this$0;
	
	 EScaleManager$1(EScaleManager escalemanager) {
		super();
		this.this$0 = escalemanager;
	}
	
	@Override
	public void onPeripheralInfos(List<PeripheralInfo> list) {
		// The loop ends only when the iterator runs out, so entries are reported in list order and
		// an empty list reports nothing.
		Iterator<PeripheralInfo> iterator = list.iterator();
		do {
			if(!iterator.hasNext())
				return;
			PeripheralInfo peripheralinfo = iterator.next();
			RmsMonitorManager.getInstance().reportImmediately(peripheralinfo);
		} while(true);
	}
}
