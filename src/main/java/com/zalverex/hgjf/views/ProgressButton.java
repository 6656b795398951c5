/*
 * Tracks a start, stop and continue cycle plus a progress from 0 to 100, tells the listener about
 * each change, and shows the state as the button text.
 */
package com.zalverex.hgjf.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that starts, pauses and resumes a task by toggling, and shows its progress.
 */
public class ProgressButton extends Button {

    public interface OnStateListener {
        void onStart();

        void onContinue();

        void onFinish();

        void onStop();
    }

    private OnStateListener mOnStateListener;
    /**
     * Set by the first toggle and never cleared, so every later run reports onContinue.
     */
    private boolean mStarted;
    private boolean mRunning;
    private int mProgress;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateListener(OnStateListener listener) {
        mOnStateListener = listener;
    }

    /**
     * Starts (the first time), stops or continues; a finished button stays finished.
     */
    public void toggle() {
        if (mProgress >= 100) {
            return;
        }
        mRunning = !mRunning;
        if (mOnStateListener != null) {
            if (!mRunning) {
                mOnStateListener.onStop();
            } else if (mStarted) {
                mOnStateListener.onContinue();
            } else {
                mOnStateListener.onStart();
            }
        }
        // Set after the listener call, so the first toggle reports onStart.
        mStarted = true;
        refresh();
    }

    /**
     * Takes 0 to 100; reaching 100 finishes.
     */
    public void setProgress(int progress) {
        // Read before clamping, so onFinish fires once, on the call that first reaches 100. For
        // example, 150 clamps to 100 and finishes, and a later 100 does nothing.
        boolean finished = mProgress >= 100;
        mProgress = Math.max(0, Math.min(100, progress));
        if (!finished && mProgress >= 100 && mOnStateListener != null) {
            mOnStateListener.onFinish();
        }
        refresh();
    }

    /**
     * Before the first toggle, and below 100, no branch matches and the text stays as it was.
     */
    private void refresh() {
        if (mProgress >= 100) {
            setText("完成");
        } else if (mRunning) {
            setText(mProgress + "%");
        } else if (mStarted) {
            setText("继续");
        }
    }
}
