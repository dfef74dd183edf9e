// Stands for AAChartCore's AAChartView (github AAChartModel/AAChartCore, not served; the real one renders HTML in a WebView): draws the model's pie series on a Canvas.
package vch.qqf.luck.review.bill.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel.AADataLabels;
import vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel.AAPie;

public class AAChartView extends View {

    private static final Pattern PERCENTAGE = Pattern.compile("\\{point\\.percentage(?::\\.(\\d)f)?\\}");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AAChartModel model;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    public void recycle() {
        model = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) {
            return;
        }
        canvas.drawColor(Color.parseColor(model.backgroundColor));
        float density = getResources().getDisplayMetrics().density;
        for (AAPie pie : model.series) {
            double sum = 0;
            for (Object[] point : pie.data) {
                sum += ((Number) point[1]).doubleValue();
            }
            if (sum <= 0) {
                continue;
            }
            float radius = Math.min(Math.min(getWidth(), getHeight()) / 2f,
                    pie.size > 0 ? pie.size * density / 2 : Float.MAX_VALUE);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float start = -90;
            for (int i = 0; i < pie.data.length; i++) {
                double value = ((Number) pie.data[i][1]).doubleValue();
                float sweep = (float) (360 * value / sum);
                paint.setColor(Color.parseColor(String.valueOf(model.colorsTheme[i % model.colorsTheme.length])));
                canvas.drawArc(oval, start, sweep, true, paint);
                AADataLabels labels = pie.dataLabels;
                if (model.dataLabelsEnabled && labels != null && labels.enabled) {
                    double middle = Math.toRadians(start + sweep / 2);
                    float distance = radius + labels.distance * density;
                    paint.setColor(Color.parseColor("#B2B2B2"));
                    paint.setTextSize(12 * density);
                    paint.setTextAlign(Math.cos(middle) < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label(labels.format, pie.data[i][0], 100 * value / sum),
                            cx + (float) Math.cos(middle) * distance, cy + (float) Math.sin(middle) * distance, paint);
                }
                start += sweep;
            }
            float hole = radius * Float.parseFloat(pie.innerSize.replace("%", "")) / 100f;
            paint.setColor(Color.parseColor(model.backgroundColor));
            canvas.drawCircle(cx, cy, hole, paint);
        }
    }

    private static String label(String format, Object name, double percentage) {
        String text = format.replaceAll("<[^>]*>", "").replace("{point.name}", String.valueOf(name));
        Matcher matcher = PERCENTAGE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            int digits = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1));
            matcher.appendReplacement(out, String.format(Locale.US, "%." + digits + "f", percentage));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
