// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

import android.arch.core.util.Function;

/** Derived {@link LiveData}. */
public class Transformations {

    private Transformations() {
    }

    /**
     * A LiveData holding func applied to each value of source. It observes source only while it
     * has active observers itself; func runs on the main thread.
     */
    public static <X, Y> LiveData<Y> map(LiveData<X> source, final Function<X, Y> func) {
        return new MappedLiveData<>(source, func);
    }

    private static final class MappedLiveData<X, Y> extends MutableLiveData<Y> implements Observer<X> {
        private final LiveData<X> mSource;
        private final Function<X, Y> mFunc;
        private int mSourceVersion = START_VERSION;

        MappedLiveData(LiveData<X> source, Function<X, Y> func) {
            mSource = source;
            mFunc = func;
        }

        @Override
        protected void onActive() {
            mSource.observeForever(this);
        }

        @Override
        protected void onInactive() {
            mSource.removeObserver(this);
        }

        @Override
        public void onChanged(X x) {
            // a value already mapped is not mapped again when observing starts over
            if (mSourceVersion != mSource.getVersion()) {
                mSourceVersion = mSource.getVersion();
                setValue(mFunc.apply(x));
            }
        }
    }
}
