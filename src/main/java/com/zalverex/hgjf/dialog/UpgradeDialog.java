/*
 * Centred upgrade prompt that shows a title, a version and a message above a ProgressButton. It
 * relays button states and progress between the button and a listener supplied by the caller. The
 * setters store their text, so they work before the dialog is shown. onCreate copies the stored
 * values into the views, and after that the setters update the views directly. Tapping the button
 * toggles it, and its state callbacks become onUpgrade or onStop on the listener.
 */
package com.zalverex.hgjf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.views.ProgressButton;

/**
 * 应用升级对话框
 *
 */
public class UpgradeDialog extends Dialog {

    public interface OnUpgradeClickListener {
        void onUpgrade();

        void onStop();
    }

    private ProgressButton mButton;

    /**
     * Used as the title when setTitle is never called; version and message stay null and show as
     * empty text.
     */
    private CharSequence mTitle = "升级到最新版本";
    private CharSequence mVersion;
    private CharSequence mMessage;

    private TextView mTvTitle;
    private TextView mTvVersion;
    private TextView mTvMessage;
    private OnUpgradeClickListener mOnUpgradeClickListener;

    public UpgradeDialog(Context context) {
        super(context);
    }

    public UpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        setContentView(R.layout.dialog_upgrade);

        final Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A display 1080 pixels wide gives a dialog 864 pixels wide; the multiplication comes
        // first, and integer division drops any remainder.
        layoutParams.width = defaultDisplay.getWidth() * 4 / 5; // 设置宽度
        getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);

        mTvTitle = findViewById(R.id.title);
        mTvTitle.setText(mTitle);

        mTvVersion = findViewById(R.id.version);
        mTvVersion.setText(mVersion);

        mTvMessage = findViewById(R.id.message);
        mTvMessage.setText(mMessage);

        // 升级进度按钮
        mButton = findViewById(R.id.btnUpgrade);
        // Start and continue reach the caller as onUpgrade, stop as onStop; finish does nothing.
        mButton.setOnStateListener(new ProgressButton.OnStateListener() {
            @Override
            public void onStart() {
                // The listener may never have been set, so each callback checks it for null.
                if (mOnUpgradeClickListener != null) {
                    mOnUpgradeClickListener.onUpgrade();
                }
            }

            @Override
            public void onContinue() {
                // Continuing is reported to the listener the same way as a fresh start.
                onStart();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStop() {
                if (mOnUpgradeClickListener != null) {
                    mOnUpgradeClickListener.onStop();
                }
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mButton.toggle();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        // The views are null until onCreate, which applies the stored value then.
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mTvMessage != null) {
            mTvMessage.setText(mMessage);
        }
    }

    public void setVersion(CharSequence version) {
        mVersion = version;
        if (mTvVersion != null) {
            mTvVersion.setText(version);
        }
    }

    public void setUpgradeClickListener(OnUpgradeClickListener listener) {
        mOnUpgradeClickListener = listener;
    }

    public void setProgress(int progress) {
        // Before onCreate the button does not exist yet, so progress set at that point is dropped
        // rather than stored.
        if (mButton != null) {
            mButton.setProgress(progress);
        }
    }
}
