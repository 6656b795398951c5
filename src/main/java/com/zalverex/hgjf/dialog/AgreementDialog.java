/*
 * Shows a centred consent dialog whose text holds two tappable links, each opening WebActivity
 * with a title and a page address. Cancel and OK call back into the splash activity. onCreate must
 * inflate the layout, then run findViews, then initText, because initText writes into the TextView
 * that findViews looks up. The links and both buttons go through mActivity, and neither button
 * dismisses the dialog itself.
 */
package com.zalverex.hgjf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.activities.SplashActivity;
import com.zalverex.hgjf.activities.WebActivity;

/**
 * Consent dialog with two tappable links. Cancel calls exit() and OK calls enterMain() on the
 * splash activity given to setActivity.
 */
public class AgreementDialog extends Dialog {

    private SplashActivity mActivity;

    private TextView mTvContent;

    // 取消、确定按钮
    private Button mBtnCancel;
    private Button mBtnOk;

    public AgreementDialog(Context context) {
        super(context);
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AgreementDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_agreement);
        // Tapping outside closes the dialog without calling exit or enterMain.
        setCanceledOnTouchOutside(true);

        findViews();
        initText();
    }

    /**
     * Uses mActivity to start the page, so setActivity must be called before any link is tapped.
     */
    private void openUrl(String title, String url) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isBridge", false);
        mActivity.startActivity(intent);
    }

    /**
     * Attaches two clickable spans to the given builder over the half-open ranges [startIndex,
     * endIndex) and [startIndex2, endIndex2), then returns that same builder.
     */
    private SpannableStringBuilder setSpannableText(SpannableStringBuilder style, int startIndex, int endIndex,
                                                    int startIndex2, int endIndex2) {

        ClickableSpan agreementSpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                openUrl("用户服务协议", "https://app.example/agreement.html");
            }

            // Drops the default underline and paints the link in the primary colour; the privacy
            // link below repeats the same styling.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                //改变链接的颜色
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openUrl("隐私策略", "https://app.example/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                //改变链接的颜色
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range out of the link.
        style.setSpan(agreementSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(privacySpan, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    private void initText() {
        // 设置点击事件
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String label1 = "我已阅读并同意";
        String label2 = "《用户服务协议》";
        String label3 = "及";
        String label4 = "《隐私政策》";
        builder.append(label1);
        builder.append(label2);
        builder.append(label3);
        builder.append(label4);
        // The ranges come from the label lengths. label1 has 7 characters and label2 has 8, so the
        // agreement link covers [7, 15). label3 adds 1 and label4 has 6, so the privacy link
        // covers [16, 22).
        int labelStart1 = label1.length();
        int labelEnd1 = labelStart1 + label2.length();
        int labelStart2 = labelEnd1 + label3.length();
        int labelEnd2 = labelStart2 + label4.length();
        SpannableStringBuilder spanBuilder = setSpannableText(builder, labelStart1, labelEnd1, labelStart2, labelEnd2);

        //单击响应事件必须要加这一句，否则不会响应
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(spanBuilder);
        //去除背景以及点击时的阴影
        mTvContent.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    private void findViews() {
        mTvContent = findViewById(R.id.content);

        mBtnCancel = findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.exit();
            }
        });

        mBtnOk = findViewById(R.id.btnOk);
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.enterMain();
            }
        });
    }

    public void setActivity(SplashActivity activity) {
        this.mActivity = activity;
    }

}
