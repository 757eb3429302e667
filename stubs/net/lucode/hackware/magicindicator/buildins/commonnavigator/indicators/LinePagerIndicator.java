// Stand-in for MagicIndicator, written from the app's calls: a rounded line at the bottom, under the
// selected title (MODE_EXACTLY: a line of the set width, centred; otherwise the title's width).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mode;
    private float lineWidth;
    private float roundRadius;
    private float left, right;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used; the library cycles the list by page index and blends
        // between neighbouring pages' colours while scrolling.
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    public void onPositionChanged(float left, float right) {
        this.left = left;
        this.right = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = mode == MODE_EXACTLY ? lineWidth : right - left;
        float c = (left + right) / 2, h = 3 * getResources().getDisplayMetrics().density;
        rect.set(c - w / 2, getHeight() - h, c + w / 2, getHeight());
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
