/*
 * A Button subclass that adds no behaviour. Its constructors pass straight through, so it can be
 * built in code or inflated from XML, with or without a default style attribute.
 */
package it.cynobex.selfcare.ui.customobjects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
