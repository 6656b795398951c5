/*
 * Shows the splash layout, then after 500 ms either shows the AgreementDialog on a first launch or
 * opens MainActivity and finishes. A boolean in this activity's private preferences marks the
 * first launch. It stays true until enterMain sets it false, so the dialog returns on every start
 * until enterMain runs. exit and enterMain are public, and the dialog receives this activity
 * through setActivity.
 */
package com.zalverex.hgjf.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalverex.app.R;
import com.zalverex.hgjf.dialog.AgreementDialog;

public class SplashActivity extends BaseActivity {
    /**
     * Created on the thread that constructs the activity, so its messages run on the main thread
     * and can touch the UI.
     */
    private Handler handler = new SplashHandler();

    private AgreementDialog agreementDialog;

    public void exit() {
        // System.exit ends the whole process, not just this activity.
        System.exit(0);
    }

    public void enterMain() {
        // The flag is written before navigating, so the next launch skips the dialog.
        markFirstOpenDone();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private boolean isFirstOpen() {
        // getPreferences uses a file tied to this activity. The default of true makes a missing
        // key count as a first launch.
        return getPreferences(MODE_PRIVATE).getBoolean("isFirstOpen", true);
    }

    private void markFirstOpenDone() {
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstOpen", false);
        // apply writes in the background without blocking the main thread.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        boolean isFirstOpen = isFirstOpen();

        if (isFirstOpen){
            // Message 3 shows the agreement dialog; message 1 goes straight to MainActivity. Both
            // are delayed by 500 ms.
            handler.sendEmptyMessageDelayed(3, 500);
        }
        else {
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Starts MainActivity again for each new intent delivered here, without finishing the
        // splash.
        startActivity(new Intent(this, MainActivity.class));
    }

    class SplashHandler extends Handler {

        @Override
        public void handleMessage(
                Message message) {
            // Messages 1 and 2 both open MainActivity and finish; message 3 creates and shows the
            // agreement dialog.
            switch (message.what) {
                case 1:
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                    break;
                case 2:
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                    break;
                case 3:
                    agreementDialog = new AgreementDialog(SplashActivity.this);
                    agreementDialog.setActivity(SplashActivity.this);
                    agreementDialog.show();
                    break;
            }
        }
    }
}
