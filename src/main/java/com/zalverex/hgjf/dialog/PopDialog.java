/*
 * Base for bottom dialogs. Each constructor asks the subclass for its content view through
 * onCreateView. When a view comes back, it becomes the content, and the window is stretched to the
 * full screen width and pinned to the bottom centre. Without an explicit theme, the bottom pop
 * dialog style is used.
 */
package com.zalverex.hgjf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalverex.app.R;
import com.zalverex.hgjf.util.ScreenUtils;

/**
 * 目标样式为自底向上弹出并按屏幕宽度铺开的底部子 dialog 的信息框。
 */
public abstract class PopDialog extends Dialog {

    protected View mContentView;

    public PopDialog(Context context) {
        super(context, R.style.AppTheme_BottomPopAlertDialog);
        initView();
    }

    public PopDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected PopDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        // This runs inside the constructor, before a subclass's own field initializers and
        // constructor body, so an override can rely only on the context.
        mContentView = onCreateView();
        if (mContentView == null) {
            // A null view leaves the dialog with no content and with the default window size and
            // position.
            return;
        }

        setContentView(mContentView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    public View onCreateView() {
        return null;
    }
}
