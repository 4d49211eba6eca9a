/*
 * Draws a fixed pale circle, a blue fill clipped to it up to progressValue percent, and the
 * titles; unlike the library's view, it never draws a wave, and amplitude and duration are stored
 * but unused.
 */
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveLoadingView, which no registry here serves: a circle filled from the bottom to
 * the progress value (0 to 100), with the centre and bottom titles. The animation calls change
 * nothing visible.
 */
public class WaveLoadingView extends View {

    public enum ShapeType {
        CIRCLE
    }

    public ShapeType shapeType = ShapeType.CIRCLE;
    public int progressValue;
    public int amplitudeRatio;
    public long animDuration;
    public String centerTitle;
    public String bottomTitle;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clip = new Path();

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
        invalidate();
    }

    public void setAmplitudeRatio(int amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * These four animation calls do nothing here, while the library's view animates its wave.
     */
    public void startAnimation() {
    }

    public void pauseAnimation() {
    }

    public void resumeAnimation() {
    }

    public void cancelAnimation() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float r = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xE3, 0xF2, 0xFD));
        canvas.drawCircle(cx, cy, r, paint);
        canvas.save();
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(clip);
        paint.setColor(Color.rgb(0x42, 0xA5, 0xF5));
        canvas.drawRect(cx - r, cy + r - size * progressValue / 100f, cx + r, cy + r, paint);
        canvas.restore();
        paint.setColor(Color.rgb(0x0D, 0x47, 0xA1));
        paint.setTextAlign(Paint.Align.CENTER);
        if (centerTitle != null) {
            paint.setTextSize(size / 7f);
            canvas.drawText(centerTitle, cx, cy, paint);
        }
        if (bottomTitle != null) {
            paint.setTextSize(size / 12f);
            canvas.drawText(bottomTitle, cx, cy + r * 0.6f, paint);
        }
    }
}
