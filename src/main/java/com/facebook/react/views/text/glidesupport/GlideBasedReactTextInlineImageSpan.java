/*
 * Draws a Picasso-loaded image inline in a TextView. The shadow node builds it with a fixed pixel
 * size, and getSize reserves that size above the baseline. The first draw starts an asynchronous
 * load; the callback keeps the drawable and invalidates the TextView given through a(TextView),
 * and later draws paint it. The lifecycle hooks b, c, d and e pass the context to static Picasso
 * calls, with b skipping that call when the hosting activity is destroyed.
 */
package com.facebook.react.views.text.glidesupport;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import com.facebook.common.logging.FLog;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.image.c;
import com.facebook.react.views.text.TextInlineImageSpan;
import com.squareup.picasso.DiskCacheStrategy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.ac;
import com.squareup.picasso.n;
import com.squareup.picasso.p;
import com.squareup.picasso.z;

import javax.annotation.Nullable;

public class GlideBasedReactTextInlineImageSpan extends TextInlineImageSpan {
    /**
     * Null until the load callback stores a result; only the first delivered drawable is kept.
     */
    @Nullable
    private Drawable drawable;
    private c imageSource;
    private Context context;
    /**
     * May be null; then a finished load cannot trigger a redraw, and the drawable gets a null
     * callback.
     */
    @Nullable
    private TextView textView;
    private int width;
    private int height;

    public GlideBasedReactTextInlineImageSpan(Context context, c imageSource, int width, int height) {
        this.context = context;
        this.imageSource = imageSource;
        this.width = width;
        this.height = height;
    }

    @Override
    public void b() {
        if (context != null) {
            // Unlike c, this hook does nothing once the owning activity is destroyed.
            if (!isActivityDestroyed(context)) {
                Picasso.g(context);
            }
        }
    }

    /**
     * Activity.isDestroyed exists only from API 17, so older devices always report false. A
     * ThemedReactContext is unwrapped to its base context; any other non-Activity context also
     * gives false.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ThemedReactContext) {
                Context innerContext = ((ThemedReactContext) context).getBaseContext();
                if (innerContext instanceof Activity) {
                    activity = (Activity) innerContext;
                }
            }

            if (activity != null && activity.isDestroyed()) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void c() {
        if (context != null) {
            Picasso.g(context);
        }
    }

    @Override
    public void d() {
        if (context != null) {
            Picasso.h(context);
        }
    }


    @Override
    public void e() {
        if (context != null) {
            Picasso.h(context);
        }
    }


    @Nullable
    @Override
    public Drawable a() {
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is null when only the width is asked for. Otherwise the image sits on the baseline:
        // height 40 gives ascent and top of -40, descent and bottom of 0, and the return value is
        // the advance width.
        if (fm != null) {
            fm.ascent = -height;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return width;
    }

    @Override
    public void a(TextView textview) {
        this.textView = textview;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        // Loading starts only while no drawable is held, and only with a context.
        if (drawable == null && context != null) {
            Uri uri = null;
            z creator = null;

            if (imageSource != null) {
                uri = imageSource.e();

                // Order sets precedence: g() wins first, then a uri, then a positive h() when f()
                // holds, then a non-null i(); if none applies, only a log line is written and
                // nothing is drawn.
                if (imageSource.g()) {
                    creator = com.facebook.react.c.a(context, imageSource.e());
                } else if (uri != null) {
                    creator = Picasso.o(context.getApplicationContext()).a(uri);
                } else if (imageSource.f() && imageSource.h() > 0) {
                    creator = Picasso.o(context.getApplicationContext()).a(imageSource.h());

                } else if(imageSource.i() != null){
                    creator = Picasso.o(context.getApplicationContext()).a(imageSource.i());

                } else {
                    FLog.c("[GlideBasedReactTextInlineImageSpan@draw]", uri + " " + imageSource.h());
                }
            }

            if (creator != null) {
                // Zero means unset, so those calls are skipped.
                if (imageSource.a() != 0) {
                    creator.a(imageSource.a());
                }
                if (imageSource.b() != 0) {
                    creator.b(imageSource.b());
                }
                if (imageSource.c() != 0 && imageSource.d() != 0) {
                    // The resize applies only when both values are non-zero; adding 0.5 before the
                    // int cast rounds a fractional value, so 39.6 becomes 40.
                    creator.c((int) (imageSource.c() + 0.5), (int) (imageSource.d() + 0.5));
                }

                creator.a(DiskCacheStrategy.SOURCE);

                creator.a(new p() {
                    @Override
                    public void a(n drawable, Picasso.LoadedFrom from) {
                        // Compares against the span's field, not the parameter, so a second
                        // delivery cannot replace the first image.
                        if (GlideBasedReactTextInlineImageSpan.this.drawable == null) {
                            GlideBasedReactTextInlineImageSpan.this.drawable = drawable;
                            if (textView != null) {
                                textView.invalidate();
                            }
                        }
                    }

                    @Override
                    public void a(ac resize) {
                        // Decodes at the span's pixel size when both sides are positive; otherwise
                        // the default behaviour of p applies.
                        if (width > 0 && height > 0) {
                            resize.a(width, height);
                        } else {
                            super.a(resize);
                        }
                    }
                });
            }
        }

        if (drawable != null) {
            // Bounds are reset on each draw to the span size, matching what getSize reserved.
            drawable.setBounds(0, 0, width, height);
            drawable.setCallback(textView);
            canvas.save();
            // Moves the origin so the drawable's bottom lands on baseline y: with y 100 and height
            // 40, the image spans 60 to 100.
            canvas.translate(x, y - drawable.getBounds().bottom);
            drawable.draw(canvas);
            // Undoes the translation so text drawn after this span is not shifted.
            canvas.restore();
        }
    }


    @Override
    public int f() {
        // Both getters return the fixed pixel size from construction, not the drawable's own size.
        return width;
    }

    @Override
    public int g() {
        return height;
    }
}
