/*
 * Wraps a Disposable in a WeakReference so holding this wrapper does not keep the target
 * reachable. dispose forwards only while the target is still alive. isDisposed reports true when
 * no target was given or it has been collected.
 */
package com.sankuai.ng.commonutils.rx;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class WeakDisposable implements Disposable {

    private WeakReference<Disposable> target;

    public WeakDisposable(Disposable d) {
        // A null argument leaves target null, which both methods treat as already disposed.
        if (d != null) {
            this.target = new WeakReference<>(d);
        }
    }

    @Override
    public void dispose() {
        if (this.target == null) {
            return;
        }

        Disposable t = this.target.get();
        if (t != null) {
            t.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        if (this.target == null) {
            return true;
        }

        Disposable t = this.target.get();
        if (t != null) {
            return t.isDisposed();
        }

        return true;
    }

}
