// Stand-in for CircularProgressIndicator (antonkozyriatskyi.circularprogressindicator) in this project, not the real library.
// A View drawing a grey ring, a coloured arc for progress/max and the progress text from its ProgressTextAdapter.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircularProgressIndicator extends View {

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private static final ProgressTextAdapter DEFAULT_TEXT_ADAPTER =
            currentProgress -> String.valueOf((int) currentProgress);

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private double maxProgress = 100.0;
    private double progress = 0.0;
    private ProgressTextAdapter progressTextAdapter = DEFAULT_TEXT_ADAPTER;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs is passed on but never read for the view's own styleable attributes, so colours,
     * stroke widths and text size stay at these fixed values, whereas the library view takes them
     * from XML.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(8 * density);
        backgroundPaint.setColor(Color.parseColor("#e0e0e0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3F51B5"));
        textPaint.setColor(Color.parseColor("#3F51B5"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        if (currentProgress > maxProgress) {
            maxProgress = currentProgress;
        }
        setProgress(currentProgress, maxProgress);
    }

    /**
     * Unlike the library view, which by default animates to the new value and tells its
     * progress-change listener, the arc jumps here at once on the next draw.
     */
    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = Math.min(current, max);
        invalidate();
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        progressTextAdapter = adapter != null ? adapter : DEFAULT_TEXT_ADAPTER;
        invalidate();
    }

    public ProgressTextAdapter getProgressTextAdapter() {
        return progressTextAdapter;
    }

    public void setTextFont(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        float sweep = maxProgress > 0 ? (float) (progress / maxProgress * 360.0) : 0f;
        // the real view runs counter-clockwise from the top by default
        canvas.drawArc(bounds, 270, -sweep, false, progressPaint);

        String text = progressTextAdapter.formatText(progress);
        float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.centerX(), textY, textPaint);
    }
}
