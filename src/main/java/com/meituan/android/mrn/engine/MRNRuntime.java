package com.meituan.android.mrn.engine;

/**
 * What an instance runs its bundle with; the bundle loader keeps the bundle's code until released.
 */
public class MRNRuntime {

    public interface BundleLoader {
        /**
         * Drops what the loader holds for the bundle once it has been run.
         */
        void release();
    }

    private final BundleLoader bundleLoader;

    public MRNRuntime(BundleLoader bundleLoader) {
        this.bundleLoader = bundleLoader;
    }

    public BundleLoader getBundleLoader() {
        return bundleLoader;
    }
}
