/*
 * Checks that ZXingActivity opens with its layout and that the upgrade and bottom pop dialogs,
 * hosted by that activity, show their texts, drive their listener and set up their windows. The
 * upgrade button is followed through its whole cycle: start, progress, stop, resume and finish.
 */
package com.zalverex.hgjf.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.activities.ZXingActivity;
import com.zalverex.hgjf.util.ScreenUtils;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Built through setup once per test, since JUnit makes a new instance of the class for each
     * test method.
     */
    private final ZXingActivity activity = Robolectric.buildActivity(ZXingActivity.class).setup().get();

    @Test
    public void zxingActivityOpensWithItsLayout() {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(FrameLayout.class, content.getClass());
    }

    @Test
    public void upgradeDialogShowsItsTextsAndItsButtonStartsStopsAndShowsProgress() {
        UpgradeDialog dialog = new UpgradeDialog(activity);
        int[] upgrades = {0, 0};
        dialog.setUpgradeClickListener(new UpgradeDialog.OnUpgradeClickListener() {
            @Override
            public void onUpgrade() {
                upgrades[0]++;
            }

            @Override
            public void onStop() {
                upgrades[1]++;
            }
        });
        dialog.setVersion("v2.1.0");
        dialog.setMessage("修复已知问题");
        dialog.show();
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Before setTitle the title view shows its default text, and setTitle called after show
        // still updates it.
        assertEquals("升级到最新版本", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("v2.1.0", ((TextView) dialog.findViewById(R.id.version)).getText().toString());
        dialog.setTitle("发现新版本");
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        Button button = dialog.findViewById(R.id.btnUpgrade);
        // The button's click depends on its state: idle, it calls onUpgrade; while progress shows
        // a percentage, it calls onStop and reads 继续; from that stopped state it calls onUpgrade
        // again; and progress 100 reads 完成.
        button.performClick();
        assertEquals(1, upgrades[0]);
        dialog.setProgress(40);
        assertEquals("40%", button.getText().toString());
        button.performClick();
        assertEquals("继续", button.getText().toString());
        assertEquals(1, upgrades[1]);
        button.performClick();
        assertEquals(2, upgrades[0]);
        dialog.setProgress(100);
        assertEquals("完成", button.getText().toString());
    }

    @Test
    public void popDialogShowsItsViewFullWidthAtTheBottom() {
        PopDialog dialog = new PopDialog(activity) {
            @Override
            public View onCreateView() {
                return new TextView(getContext());
            }
        };
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The window spans the screen width and sits at the bottom, centred horizontally, under
        // the bottom-pop theme, and mContentView must be a direct child of the content frame.
        assertEquals(ScreenUtils.getScreenWidth(), params.width);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(R.style.AppTheme_BottomPopAlertDialog, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        assertSame(dialog.mContentView.getParent(), ((ViewGroup) dialog.findViewById(android.R.id.content)));
    }
}
