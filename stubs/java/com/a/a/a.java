// Stand-in for the obfuscated in-app banner library com.a.a, written from the project's callers.
package com.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    private final ViewGroup banner;
    private final View view;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            c();
        }
    };

    private a(ViewGroup content, ViewGroup banner, View view, int duration) {
        this.content = content;
        this.banner = banner;
        this.view = view;
        this.duration = duration;
    }

    /** The title, in bold, above the custom layout, both on the style's colour. */
    public static a a(Activity activity, CharSequence title, a_2 style, int layoutResId) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundResource(style.colorResId);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setTypeface(null, android.graphics.Typeface.BOLD);
            int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, 0);
            banner.addView(titleView);
        }
        View view = LayoutInflater.from(activity).inflate(layoutResId, banner, false);
        banner.addView(view);
        return new a(content, banner, view, style.duration);
    }

    public View e() {
        return view;
    }

    public void a() {
        content.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        handler.postDelayed(dismiss, duration);
    }

    public void c() {
        handler.removeCallbacks(dismiss);
        content.removeView(banner);
    }
}
