// Stand-in for the obfuscated in-app banner library com.a.a, written from the project's callers.
package com.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A banner over the activity's content: shown by a(), removed by c() or after the style's duration. */
public class a {

    /** Style: duration in ms and background colour resource. */
    public static class a_2 {
        final int duration;
        final int colorResId;

        public a_2(int duration, int colorResId) {
            this.duration = duration;
            this.colorResId = colorResId;
        }
    }

    private final ViewGroup content;
    private final View view;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            c();
        }
    };

    private a(ViewGroup content, View view, int duration) {
        this.content = content;
        this.view = view;
        this.duration = duration;
    }

    /** The layout has no place for the title, so it is not shown. */
    public static a a(Activity activity, CharSequence title, a_2 style, int layoutResId) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = LayoutInflater.from(activity).inflate(layoutResId, content, false);
        view.setBackgroundResource(style.colorResId);
        return new a(content, view, style.duration);
    }

    public View e() {
        return view;
    }

    public void a() {
        content.addView(view);
        handler.postDelayed(dismiss, duration);
    }

    public void c() {
        handler.removeCallbacks(dismiss);
        content.removeView(view);
    }
}
