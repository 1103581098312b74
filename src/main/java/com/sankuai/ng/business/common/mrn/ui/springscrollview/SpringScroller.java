/*
 * Drives scroll positions with three Android value animators that all report to one
 * SpringAnimator: a fling that decelerates by a friction factor and stops at bounds, an unbounded
 * fling, and a fixed-length snap. Distances and durations are precomputed by summing a geometric
 * series of velocities, one term per millisecond of duration. Each frame goes to a SpringListener
 * as a new position, and each animator's end is reported through its own listener method.
 * cancelAll stops whatever is running and suppresses those callbacks.
 */
package com.sankuai.ng.business.common.mrn.ui.springscrollview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public class SpringScroller {
    /**
     * Receives positions from every animator and one completion callback per animator;
     * onFlingFinished also gets the velocity left when the fling stopped.
     */
    interface SpringListener {
        void onPositionChanged(SpringAnimator springAnimator, float position);
        void onFlingFinished(SpringAnimator springAnimator, float residualVelocity);
        void onSpringFinished(SpringAnimator springAnimator);
        void onSnapFinished(SpringAnimator springAnimator);
    }

    public static class SpringAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
        protected ValueAnimator flingAnimator;
        protected ValueAnimator springAnimator;
        protected ValueAnimator snapAnimator;
        /**
         * One flag shared by all three animators, set when any of them starts and cleared when any
         * ends or is cancelled.
         */
        public boolean animating;
        /**
         * True only while cancelAll runs, so the end callbacks that cancel triggers are not
         * reported as a normal finish.
         */
        public boolean cancelling;

        private SpringListener listener;
        protected float position;
        protected float velocity;
        protected float friction;
        protected float residualVelocity;

        void flingTo(float position, float velocity, float friction, float lower, float upper,
                     boolean snap, float snapInterval) {
            // find max distance and duration
            this.position = position;
            this.velocity = velocity;
            this.friction = friction;
            float v = this.velocity;
            float d = 0;
            int length = 0;
            // Friction must have a magnitude below one, or the velocity never drops under 0.1 and
            // the loop ends only at a bound. Example: position 0, velocity 10, friction 0.5 and
            // distant bounds give velocities 5, 2.5, 1.25 and so on, so d ends near 9.92 after 7
            // steps and the fling lasts 7 ms.
            while (Math.abs(v) > 0.1f) {
                v *= this.friction;
                d += v;
                length++;
                // On reaching a bound the distance is clamped to it, and the velocity at that step
                // becomes the residual passed to onFlingFinished.
                if (this.position + d >= upper) {
                    d = upper - this.position;
                    break;
                } else if (this.position + d <= lower) {
                    d = lower - this.position;
                    break;
                }
            }
            residualVelocity = v;
            if (snap) {
                // Rounds the natural landing point to the nearest multiple of snapInterval and
                // then clamps it; with position 0, d 130 and interval 100 the target is 100.
                float target = Math.round((position + d) / snapInterval) * snapInterval;
                if (target > upper) target = upper;
                if (target < lower) target = lower;
                animateTo(position, target, 500);
            } else {
                // The fling animator supplies only timing, because onAnimationUpdate recomputes
                // the distance from elapsed milliseconds instead of reading the animated value.
                flingAnimator.setFloatValues(0, d);
                flingAnimator.setDuration(length);
                if (length > 0) {
                    flingAnimator.start();
                } else {
                    listener.onFlingFinished(this, v);
                }
            }
        }

        /**
         * Uses the same deceleration series as flingTo but with no bounds and no snapping; the
         * spring animator interpolates from position to position plus d, and its values go
         * straight to the listener.
         */
        void fling(float position, float velocity, float friction) {
            // find max distance and duration
            this.position = position;
            this.velocity = velocity;
            this.friction = friction;
            float v = this.velocity;
            float d = 0;
            int length = 0;
            while (Math.abs(v) > 0.1f) {
                v *= this.friction;
                d += v;
                length++;
            }
            springAnimator.setFloatValues(this.position, this.position + d);
            springAnimator.setDuration(length);
            springAnimator.start();
        }

        void animateTo(float start, float end, long duration) {
            snapAnimator.setFloatValues(start, end);
            snapAnimator.setDuration(duration);
            snapAnimator.start();
        }

        /**
         * All three animators share this object as their update and lifecycle listener, so the
         * callbacks tell them apart by identity.
         */
        public SpringAnimator(SpringListener listener) {
            super();
            this.listener = listener;

            flingAnimator = new ValueAnimator();
            flingAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
            flingAnimator.addUpdateListener(this);
            flingAnimator.addListener(this);

            springAnimator = new ValueAnimator();
            springAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
            springAnimator.addUpdateListener(this);
            springAnimator.addListener(this);

            snapAnimator = new ValueAnimator();
            snapAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
            snapAnimator.addUpdateListener(this);
            snapAnimator.addListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (animation == flingAnimator) {
                float v = this.velocity;
                float d = 0;
                // Sums one velocity term per elapsed millisecond, starting from the initial
                // velocity; with velocity 10, friction 0.5 and 3 ms elapsed this gives 10 + 5 +
                // 2.5 = 17.5, and zero elapsed still gives one term.
                long t = animation.getCurrentPlayTime();
                do {
                    d += v;
                    v *= friction;
                } while (--t > 0);
                if (!cancelling) {
                    listener.onPositionChanged(this, position + d);
                }
            } else {
                if (!cancelling) {
                    listener.onPositionChanged(this, (float) animation.getAnimatedValue());
                }
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            animating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animating = false;
            if (animation == flingAnimator) {
                if (!cancelling) {
                    listener.onFlingFinished(this, residualVelocity);
                }
            } else if (animation == springAnimator) {
                if (!cancelling) {
                    listener.onSpringFinished(this);
                }
            } else if (animation == snapAnimator) {
                if (!cancelling) {
                    listener.onSnapFinished(this);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            animating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        public void start() {
            // Replays the fling animator with the values and duration that the last flingTo set.
            flingAnimator.start();
        }

        public boolean cancelAll() {
            // Read before cancelling, because the cancel callbacks clear animating.
            boolean r = animating;
            cancelling = true;
            if (flingAnimator.isRunning()) {
                flingAnimator.cancel();
            }
            if (springAnimator.isRunning()) {
                springAnimator.cancel();
            }
            if (snapAnimator.isRunning()) {
                snapAnimator.cancel();
            }
            cancelling = false;
            return r;
        }
    }

}
