/*
 * An EditText subclass that adds no behaviour. Its only constructor is the XML-inflation one, so
 * it is meant for layouts.
 */
package it.cynobex.selfcare.ui.customobjects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
