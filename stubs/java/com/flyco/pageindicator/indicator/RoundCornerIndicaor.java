// Stand-in for the FlycoPageIndicator library's RoundCornerIndicaor, written from the project's callers.
package com.flyco.pageindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** One round-cornered dot a page; the current page's dot is drawn in the selected colour. */
public class RoundCornerIndicaor extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float size;
    private final float gap;
    private int count;
    private int current;

    public RoundCornerIndicaor(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dot size, gap and both colours are fixed in this stub, whereas the library's indicator
        // reads them and its corner radius from layout attributes.
        size = 6 * density;
        gap = 8 * density;
    }

    public void setViewPager(ViewPager viewPager, int count) {
        this.count = count;
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * size + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - (count * size + Math.max(count - 1, 0) * gap)) / 2;
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF424242 : 0xFFBDBDBD);
            rect.set(left, top, left + size, top + size);
            canvas.drawRoundRect(rect, size / 2, size / 2, paint);
            left += size + gap;
        }
    }
}
