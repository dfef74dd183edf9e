/*
 * Builds one styled line for a TextView from an optional prefix, a highlighted part and an
 * optional suffix, and copies text to the clipboard with a confirmation toast. The public setters
 * funnel into setColoredText, which parses the colour string, and then into applySpans. applySpans
 * appends the parts in order and styles only the highlighted part.
 */
package app.hook;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import ubae.ScreenUtils;
import ubae.ToastUtil;

public class TextHelper {

    /**
     * 设置带颜色的文字，后面跟普通文字
     */
    public static void setPrefixColoredText(TextView textView, Object suffixText,
                                            Object coloredText, String colorStr, int sp) {
        // The first text argument is passed as the suffix, so the coloured text comes first and
        // the plain text follows it.
        setColoredText(textView, null, suffixText, coloredText, colorStr, sp);
        stubLongEvent(3977472317692112801L, -1359899417, true, 0.6560458865154226);
    }

    public static void setMiddleColoredText(TextView textView, Object prePrefixText,
                                            Object coloredText, String colorStr, int sp) {
        // The plain text goes before the coloured text, and nothing follows it.
        setColoredText(textView, prePrefixText, null, coloredText, colorStr, sp);
        stubLongValue(0.23206512524714495, -1004881492, -2334748466575347542L, 332065437);
    }

    public static void setColoredText(TextView textView, Object prePrefixText, Object suffixText,
                                      Object coloredText, String colorStr, int sp) {
        int color = 0;
        try {
            stubLongValue(0.44117960329130534, 477441777, -7837344165887677867L, 844984768);
            // A null or unparsable colour string throws inside parseColor and is swallowed,
            // leaving color at 0, which applySpans reads as no colour. A colour that parses to 0,
            // fully transparent black, likewise stays uncoloured.
            color = Color.parseColor(colorStr);
        } catch (Exception ignored) {}
        applySpans(textView, prePrefixText, suffixText, coloredText, color, sp);
        stubLongEvent(8997653818936248936L, -1155977652, true, 0.4153346443313317);
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        stubFlagEvent(-1331356170, true, 0.2714205929615845);
        // The toast shows only when the clipboard service was obtained.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            ToastUtil.showShortToast(context, "复制成功");
        }
    }

    /**
     * 依次拼接前缀、带颜色和字号的文字、后缀
     */
    public static void applySpans(TextView textView, Object prePrefixText, Object suffixText,
                                  Object coloredText, int color, int sp) {
        if (textView == null) {
            stubLongValue(0.326037779059959, 1978258270, 4699592201264310884L, 1086991021);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (prePrefixText != null) {
            stubFlagEvent(-666170739, true, 0.38226648048475875);
            ssb.append(prePrefixText.toString());
        }
        if (coloredText != null) {
            // Span indices come from the builder's length before appending: prefix "Total: " and
            // coloured "42" give start 7 and end 9.
            int start = ssb.length();
            stubLongValue(0.43651626729034043, -1977950387, 3230729605171390611L, -576115244);
            String str = coloredText.toString();
            ssb.append(str);
            int end = start + str.length();
            if (color != 0) {
                ssb.setSpan(new ForegroundColorSpan(color), start, end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            stubFlagEvent(377097249, false, 0.8102853179681423);
            // Size is given in sp and converted to pixels for AbsoluteSizeSpan; 0 or a negative
            // value leaves the text size unchanged.
            if (sp > 0) {
                int textSizePx = ScreenUtils.spToPx(textView.getContext(), sp);
                ssb.setSpan(new AbsoluteSizeSpan(textSizePx), start, end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        stubFlagEvent(-558858856, false, 0.41130303685969005);
        if (suffixText != null) {
            ssb.append(suffixText.toString());
        }
        textView.setText(ssb);
    }

        /**
         * These helpers have empty bodies or return fixed constants, and no caller here uses the
         * returned values.
         */
        public static long stubLongValue(double stubArg0, int stubArg1, long stubArg2, int stubArg3) {        return 4531905807108975942L;    }    public static void stubLongEvent(long stubArg0, int stubArg1, boolean stubArg2, double stubArg3) {    }    public static void stubFlagEvent(int stubArg0, boolean stubArg1, double stubArg2) {    }    public static int stubIntValue(boolean stubArg0, boolean stubArg1) {        return 10009741;    }}
