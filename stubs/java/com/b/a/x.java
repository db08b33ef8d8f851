// Stand-in for the request builder of the obfuscated image loader com.b.a, written from the project's callers.
package com.b.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class x {

    private final RequestCreator request;

    x(RequestCreator request) {
        this.request = request;
    }

    public x a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
