// Stand-in for AndroidX DrawerArrowDrawable: three bars that close into an arrow as progress goes to 1.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    public float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // Fixed white at 24dp; AndroidX reads the color, size and bar thickness from the theme's
        // drawer-arrow style.
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float left = b.left + size / 6f, right = b.right - size / 6f, mid = b.exactCenterY(), gap = size / 4f;
        float end = right - (right - left) / 2 * progress;
        canvas.drawLine(left, mid, right, mid, paint);
        canvas.drawLine(left, mid - gap * (1 - progress), end, mid - gap, paint);
        canvas.drawLine(left, mid + gap * (1 - progress), end, mid + gap, paint);
    }

    @Override
    public int getIntrinsicWidth() { return size; }

    @Override
    public int getIntrinsicHeight() { return size; }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
