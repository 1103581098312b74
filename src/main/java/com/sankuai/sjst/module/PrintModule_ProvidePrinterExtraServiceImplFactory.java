/*
 * Resolves PrinterExtraService by taking a PrinterExtraServiceImpl from the stored provider and
 * passing it through PrintModule.providePrinterExtraServiceImpl, which returns it unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrinterExtraServiceImplFactory implements
		Factory<PrinterExtraService> {
	private final Provider<PrinterExtraServiceImpl> implProvider;

	public PrintModule_ProvidePrinterExtraServiceImplFactory(Provider<PrinterExtraServiceImpl> implProvider) {
		// Enforced only with JVM assertions on; otherwise a null provider fails at the first get()
		// with NullPointerException.
		assert implProvider !=null;
		this.implProvider = implProvider;
	}

	@Override
	public PrinterExtraService get() {
		// Each call asks the provider again; the check fails only if the provider gives null.
		return Preconditions.checkNotNull(
				PrintModule.providePrinterExtraServiceImpl(implProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PrinterExtraService> create(Provider<PrinterExtraServiceImpl> implProvider) {
		return new PrintModule_ProvidePrinterExtraServiceImplFactory(implProvider);
	}
}
