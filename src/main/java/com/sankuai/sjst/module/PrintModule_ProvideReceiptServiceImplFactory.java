/*
 * Supplies ReceiptService by handing the ReceiptServiceImpl from the stored provider to
 * PrintModule.provideReceiptServiceImpl on every get() call; nothing is cached here.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.print.service.impl.ReceiptServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideReceiptServiceImplFactory implements Factory<ReceiptService> {
    private final Provider<ReceiptServiceImpl> implProvider;

    public PrintModule_ProvideReceiptServiceImplFactory(Provider<ReceiptServiceImpl> implProvider) {
        // This is enforced only with assertions enabled. Otherwise a null provider surfaces as a
        // NullPointerException on the first get().
        assert implProvider != null;
        this.implProvider = implProvider;
    }

    @Override
    public ReceiptService get() {
        // The order is provider, then module method, then the null check, which throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(PrintModule.provideReceiptServiceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReceiptService> create(Provider<ReceiptServiceImpl> implProvider) {
        return new PrintModule_ProvideReceiptServiceImplFactory(implProvider);
    }
}
