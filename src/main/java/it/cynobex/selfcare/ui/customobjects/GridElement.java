/*
 * Gives a tile layout, inflated from XML, typed access to three child views. It also switches the
 * tile's separator icon between unlocked and locked. The child views are found once inflation
 * finishes, and both the getters and setGridElementActive rely on that lookup having run first.
 */
package it.cynobex.selfcare.ui.customobjects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.cynobex.selfcare.R;

public class GridElement extends LinearLayout {

    private ImageView sectionImage;
    private ImageView separatorImage;
    private TextView sectionName;

    public GridElement(Context context) {
        super(context);
    }

    public GridElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    public GridElement(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ImageView getSectionImage() {
        return sectionImage;
    }

    public TextView getSectionName() {

        return sectionName;
    }

    public ImageView getSeparatorImage() {
        return separatorImage;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups are done here because the children exist only after inflation; before this
        // runs, all three fields are null and the getters return null.
        sectionImage = findViewById(R.id.grid_element_section_image);
        separatorImage = findViewById(R.id.grid_element_section_separator);
        sectionName = findViewById(R.id.grid_element_section_name);
    }

    /**
     * A null argument throws NullPointerException when it is unboxed. The background is set to the
     * white tile whether the element is active or not.
     */
    public void setGridElementActive(Boolean active) {
        separatorImage.setImageResource(active ? R.mipmap.icon_section_unlocked : R.mipmap.icon_section_locked);
        setBackgroundResource(R.drawable.tile_color_white);
    }
}
