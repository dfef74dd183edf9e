/*
 * Shows a privacy consent screen at startup and returns the user's choice to the launching
 * activity as an activity result. Callers use showPrivacyIfNeeded, which opens the screen only
 * while a stored flag is unset, or showDisagree, which opens straight onto the second page. The
 * first page lists the policy points with tappable links to the policy pages. Rejecting there
 * either accepts outright or switches to the second page, depending on the splash config's
 * must-agree setting. When that setting is on, both pages show a consent checkbox that must be
 * ticked before continuing. Only an OK result sets the stored flag to true and notifies the base
 * initializer, and the back key is swallowed so the screen can close only through its buttons.
 */
package evtetix.xlekq7.pexv6.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.main.AppResources;
import app.sdk.core.splash.SplashConfig;

import ubae.ActivityLauncher;
import ubae.ToastUtil;
import ubae.WebPageLauncher;
import ubae.WindowUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Callers should match this code in onActivityResult to receive the OK or CANCELED result set
     * by finishWithResult.
     */
    public static final int REQUEST_CODE = 0x46;//70
    /**
     * Intent extra read in onCreate; when true the first page is skipped and the disagree page is
     * built instead.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView headerView;
    private TextView titleView;
    private CheckBox checkBox2;

    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    /**
     * Cached once in onCreate before either page is built, so both pages and both confirm handlers
     * read the same value.
     */
    private boolean mustAgreeProtocol;

    /**
     * Returns true when consent was already stored, so the caller can go on at once. Returns false
     * for a null activity or after launching this screen, in which case the caller must wait for
     * the activity result.
     */
    public static boolean showPrivacyIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }

        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Unlike showPrivacyIfNeeded, this ignores the stored flag and always launches, opening on the
     * disagree page.
     */
    public static void showDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_HAS_SHOW_PRIVACY);
    }

    /**
     * Setting the flag to false makes the next showPrivacyIfNeeded call launch the screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * Only RESULT_OK persists consent and notifies the initializer. RESULT_CANCELED leaves the
     * flag untouched, so the screen is shown again next time. The zero animations remove the exit
     * transition.
     */
    private void finishWithResult(int result) {
        if (result == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        setResult(result);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Handles "reject" on the first page: without the must-agree setting, rejecting still counts
     * as acceptance and returns RESULT_OK; with it, the user is moved to the disagree page instead
     * of leaving.
     */
    private void checkMustAgree() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            showDisagreePage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar color is set before super.onCreate and before the layout is inflated.
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        // 去掉logo
        headerView = findViewById(AppResources.id.iv_header);
        headerView.setVisibility(View.GONE);
        // 去掉title
        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(AppResources.id.tv_content);

        positiveView = findViewById(AppResources.id.tv_positive);
        negativeView = findViewById(AppResources.id.tv_negative);

        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        // Always starts unchecked, so when must-agree is on the user has to tick it explicitly on
        // every launch.
        privacyCheckBox.setChecked(false);

        // Read before the early return below because showDisagreePage depends on this field.
        mustAgreeProtocol = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreePage();
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        final String header = "本隐私政策将向您说明:\n";
        builder.append(header);
        appendNewline(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The header styles cover header.length() characters, which includes its trailing newline,
        // so the bold, dark, 16dp look covers exactly the first line.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, header.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//标题字号+加粗+黑色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, header.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, header.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final ClickableSpan clickPrivacy = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        final ClickableSpan clickUserAgreement = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openUserProtocol(PrivacyActivity.this);
            }
        };
        // The link ranges count back from the end of the last appended sentence, which is 46
        // characters long. End minus 38 to end minus 32 is indices 8 to 13 of it, the six
        // characters of the bracketed privacy policy title. End minus 31 to end minus 23 is
        // indices 15 to 22, the eight-character user agreement title. Editing the tail of that
        // sentence shifts both ranges.
        builder.setSpan(clickPrivacy, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickUserAgreement, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveSpan = new SpannableStringBuilder("同意并继续");
        positiveSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positiveSpan);
        SpannableStringBuilder negativeSpan = new SpannableStringBuilder("拒绝");
        negativeSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negativeSpan);
        positiveView.setOnClickListener(this::onPositiveClick);
        negativeView.setOnClickListener(this::onRejectClick);

        // The checkbox carries its own linked agreement text and gates onPositiveClick only while
        // must-agree is on.
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            //设置tv链接
            setAgreementLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the two content containers inside the same layout instead of starting a new activity,
     * so the same result path through finishWithResult is used.
     */
    private void showDisagreePage() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        final String disagreeText = "需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～";
        sb.append(disagreeText);
        final ClickableSpan clickPrivacy = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        final ClickableSpan clickUserAgreement = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openUserProtocol(PrivacyActivity.this);
            }
        };
        // Offsets index into disagreeText: characters 3 to 6 are the privacy policy words after
        // the opening "need to agree to" phrase, and 8 to 11 are the terms of service words after
        // the enumeration comma. Changing the start of that text requires moving these ranges.
        sb.setSpan(clickPrivacy, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(clickUserAgreement, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(15, true), 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//字号
        TextView tvContent = findViewById(AppResources.id.tv_content_2);
        tvContent.setText(sb);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleSb = new SpannableStringBuilder("隐私政策及权限说明");
        titleSb.setSpan(new AbsoluteSizeSpan(16, true), 0, titleSb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//字号
        titleSb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleSb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//黑色
        titleSb.setSpan(new StyleSpan(Typeface.BOLD), 0, titleSb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//加粗
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        tvTitle.setText(titleSb);

        TextView tvReject = findViewById(AppResources.id.tv_exit_app);
        TextView tvAccept = findViewById(AppResources.id.tv_ok);
        // A local checkbox for the second page; it is captured by the confirm lambda below instead
        // of being stored on the activity.
        CheckBox checkBox2 = findViewById(AppResources.id.cb_privacy2);
        checkBox2.setChecked(false);
        if (mustAgreeProtocol) {
            checkBox2.setVisibility(View.VISIBLE);
            //设置协议tv链接
            setAgreementLinks(checkBox2);
        } else {
            checkBox2.setVisibility(View.GONE);
        }

        SpannableStringBuilder sbReject = new SpannableStringBuilder("拒绝，退出APP");
        sbReject.setSpan(new AbsoluteSizeSpan(18, true), 0, sbReject.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//字号
        tvReject.setText(sbReject);
        SpannableStringBuilder sbAccept = new SpannableStringBuilder("同意并继续");
        sbAccept.setSpan(new AbsoluteSizeSpan(18, true), 0, sbAccept.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//字号
        tvAccept.setText(sbAccept);

        // On this page, exit always cancels, even without must-agree, unlike the first page's
        // reject button.
        tvReject.setOnClickListener(this::onExitClick);
        tvAccept.setOnClickListener(v -> onConfirmClick(checkBox2, v));
    }

    /**
     * Same gate as onPositiveClick but for the second page's checkbox: when must-agree is on and
     * the box is unticked, a toast is shown and the activity stays open.
     */
    private void onConfirmClick(CheckBox checkBox2, View v) {
        if (mustAgreeProtocol) {
            if (checkBox2.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    private void onRejectClick(View v) {
        checkMustAgree();
    }

    private void onPositiveClick(View v) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * The paragraphs already end in a newline, so this extra newline at 4dp size forms a short gap
     * between them rather than a full blank line.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 改行
    }

    // 设置tv可点击
    private void setAgreementLinks(CheckBox checkbox) {
        // The span offsets below assume the string resource is at least 11 characters long.
        // Characters 6 to 10 link to the privacy policy and everything from index 11 to the end
        // links to the user agreement.
        String text = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        spannableString.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyProtocol(PrivacyActivity.this);

            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openUserProtocol(PrivacyActivity.this);
            }

        }, 11, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkbox.setText(spannableString);
        // Needed so the links inside the checkbox label respond to taps.
        checkbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user from leaving without a result, so the caller
        // always gets either OK or CANCELED from a button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The private constructor means only code inside PrivacyActivity can subclass it, which covers
     * the anonymous link spans above.
     */
    public abstract static class PrivacyClickableSpan extends ClickableSpan {
        private PrivacyClickableSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super replaces the default link color from the theme with this fixed
            // blue and removes the underline for every link that uses this class.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
