/*
 * A stateless animation Interpolator shared as one instance. Each input fraction goes through
 * VerificationFrameView.access$26200, and that float is returned as is.
 */
package com.meituan.passport.view;

import android.view.animation.Interpolator;

final class VerificationInterpolator implements Interpolator {

    private static final VerificationInterpolator INSTANCE = new VerificationInterpolator();

    private VerificationInterpolator() {
    }

    public static Interpolator instance() {
        return INSTANCE;
    }

    @Override
    public float getInterpolation(final float input) {
        return VerificationFrameView.access$26200(input);
    }
}
