/*
 * Supplies PrinterService by passing the PrinterServiceImpl from the stored provider to
 * PrintModule.providePrinterServiceImpl each time get() runs; the factory itself keeps no result.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrinterServiceImplFactory implements Factory<PrinterService> {
    private final Provider<PrinterServiceImpl> implProvider;

    public PrintModule_ProvidePrinterServiceImplFactory(Provider<PrinterServiceImpl> implProvider) {
        // This check runs only when the JVM has assertions enabled. Without it, a null provider
        // fails later, at the first get().
        assert implProvider != null;
        this.implProvider = implProvider;
    }

    @Override
    public PrinterService get() {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(PrintModule.providePrinterServiceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrinterService> create(Provider<PrinterServiceImpl> implProvider) {
        return new PrintModule_ProvidePrinterServiceImplFactory(implProvider);
    }
}
