/*
 * Handles browser events for a BaseWebActivity's web view. JavaScript alerts and confirms become
 * native dialogs, geolocation prompts ask the user, and load progress goes to the activity.
 * Fullscreen video is laid over the activity's root view, and file inputs open a chooser that
 * offers a file picker plus camera apps. File selection takes two steps: onShowFileChooser stores
 * the page's callback and starts the chooser, and the activity must pass its result to
 * onActivityResult. Fullscreen state lives in customViewContainer, customViewCallback and
 * videoView between onShowCustomView and onHideCustomView, and is reported to an optional
 * CustomViewListener.
 */
package com.zalverex.hgjf.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class WebViewChromeClient extends WebChromeClient {
    /**
     * Receives true on entering fullscreen and false on leaving it.
     */
    public interface CustomViewListener {
        void onFullscreenChanged(boolean isFullscreen);
    }

    /**
     * Attached to a fullscreen VideoView. Prepare and completion do nothing, and onError returns
     * false, so the player then calls its completion listener.
     */
    class VideoPlayerListener
            implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener {

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {

        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

        }

        @Override
        public boolean onError(
            MediaPlayer mediaPlayer,
            int what,
            int extra) {
            return false;
        }
    }

    private BaseWebActivity activity;
    private FrameLayout customViewContainer;
    private CustomViewCallback customViewCallback;
    private VideoView videoView;

    private CustomViewListener customViewListener;
    private VideoPlayerListener videoListener;

    /**
     * Single-Uri and multi-Uri page callbacks. Each result in onActivityResult answers at most one
     * of them and then clears it.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;
    /**
     * Links the startActivityForResult call in openImageChooser to the check in onActivityResult.
     */
    private int fileChooserRequestCode = 51426;
    /**
     * MIME filter for the file picker. It is protected, so subclasses can change it.
     */
    protected String acceptType = "image/*";
    /**
     * Target that camera apps write the photo into. It is also the fallback result when the
     * chooser returns no data.
     */
    private Uri cameraImageUri;

    public WebViewChromeClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a non-cancelable dialog titled with the page's host. OK confirms the JsResult; for
     * confirm dialogs, Cancel cancels it. Back cannot dismiss the dialog, so the page's blocked
     * call ends only through a button.
     */
    private void showJsDialog(String url, String message, JsResult result, boolean hasCancel) {
        Uri uri = Uri.parse(url);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("网页：" + uri.getHost());
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int which) {
                        result.confirm();
                    }
                }
        );

        if (hasCancel) {
            dialogBuilder.setNegativeButton(
                    android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            result.cancel();
                        }
                    }
            );
        }

        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();

        dialog.show();
    }

    private void scanNewImage() {
        // Asks the media scanner to index the camera file so it shows up in galleries.
        Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaIntent.setData(cameraImageUri);
        activity.sendBroadcast(mediaIntent);
    }

    /**
     * Leaves fullscreen only when a VideoView was captured in onShowCustomView.
     */
    public void dismissVideo() {
        if (videoView != null) {
            onHideCustomView();
        }
    }

    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        // Any non-OK result, whatever its request code, answers both callbacks with null and
        // clears them, which lets the page open a picker again.
        boolean isCanceled = resultCode != Activity.RESULT_OK;

        if (isCanceled) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }

            filePathCallback = null;

            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(null);
            }

            filePathsCallback = null;

            return;
        }

        boolean isFileChooserRequest = requestCode == fileChooserRequestCode;

        if (isFileChooserRequest) {
            // Scanning runs for every successful chooser result, even when a file was picked
            // instead of a photo.
            scanNewImage();

            Uri result;

            // If the picker returns no Uri, the camera target is assumed, so a photo taken through
            // a camera app arrives as cameraImageUri.
            if (data == null || data.getData() == null) {
                result = cameraImageUri;
            } else {
                result = data.getData();
            }

            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            } else if (filePathsCallback != null) {
                if (result != null) {
                    filePathsCallback.onReceiveValue(new Uri[]{result});
                }

                filePathsCallback = null;
            }
        }
    }

    public void openImageChooser() {
        // When permissions must be requested first, it returns without opening the chooser and
        // without answering filePathsCallback.
        if (!activity.requestPermissionsIfNeeded(
            1000,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }

        List<Intent> cameraIntentList = new ArrayList<>();

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes through a media store entry, which it may do on any Android version.
        ContentValues imageValues = new ContentValues();
        imageValues.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The media entry is inserted before any app is chosen, so it exists even if the user
        // picks a file instead.
        cameraImageUri = activity.getContentResolver().insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues
        );

        PackageManager packageManager = activity.getPackageManager();

        List<ResolveInfo> resolveList = packageManager.queryIntentActivities(captureIntent, 0);

        // Offer every camera app as an extra choice next to the file picker
        for (ResolveInfo res : resolveList) {
            String packageName = res.activityInfo.packageName;
            // Each copy targets one camera activity and carries EXTRA_OUTPUT, so the photo is
            // written to cameraImageUri.
            Intent intent = new Intent(captureIntent);
            intent.setComponent(
                new ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            );
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntentList.add(intent);
        }

        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileIntent.setType(acceptType);

        // The file picker is the chooser's main entry; the camera intents appear beside it through
        // EXTRA_INITIAL_INTENTS.
        Intent chooserIntent = Intent.createChooser(fileIntent, "选择图片");
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS, cameraIntentList.toArray(new Parcelable[]{})
        );

        activity.startActivityForResult(chooserIntent, fileChooserRequestCode);
    }

    public void setCustomViewListener(CustomViewListener listener) {
        customViewListener = listener;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(
            String origin,
            GeolocationPermissions.Callback callback) {
        // The dialog is titled with the requesting host. OK grants and remembers the choice
        // (invoke's third argument); Cancel denies without remembering.
        Uri uri = Uri.parse(origin);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("网页：" + uri.getHost());
        dialogBuilder.setMessage("请求获取您的位置信息");
        dialogBuilder.setPositiveButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int which) {
                        callback.invoke(origin, true, true);
                    }
                }
        );
        dialogBuilder.setNegativeButton(
                android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int which) {
                        callback.invoke(origin, false, false);
                    }
                }
        );
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        videoView = null;

        if (customViewContainer != null) {
            // Takes the fullscreen container off the root view where onShowCustomView added it.
            activity.getRootView().removeView(customViewContainer);
        }

        // The callback's onCustomViewHidden is skipped when its class name contains ".chromium.";
        // otherwise it is called.
        if (customViewCallback != null
            && !customViewCallback.getClass().getName().contains(".chromium.")) {
            customViewCallback.onCustomViewHidden();
        }

        if (customViewListener != null) {
            customViewListener.onFullscreenChanged(false);
        }

        // Cleared so that dismissVideo and a later hide find no fullscreen state.
        customViewCallback = null;
        customViewContainer = null;
    }

    @Override
    public boolean onJsAlert(
            WebView view,
            String url,
            String message,
            JsResult result) {
        // Returning true tells the WebView this client shows the dialog and will settle the
        // result.
        showJsDialog(url, message, result, false);
        return true;
    }

    @Override
    public boolean onJsConfirm(
            WebView view,
            String url,
            String message,
            JsResult result) {
        showJsDialog(url, message, result, true);
        return true;
    }

    @Override
    public boolean onJsPrompt(
            WebView view,
            String url,
            String message,
            String defaultValue,
            JsPromptResult result) {
        // The prompt is confirmed at once, with no dialog or user input, before the default
        // handling runs.
        result.confirm();
        return super.onJsPrompt(view, url, message, message, result);
    }

    @Override
    public void onProgressChanged(
            WebView view,
            int progress) {
        // Progress, from 0 to 100, goes to the activity before the default handling.
        activity.updateProgress(progress);
        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(
            WebView view,
            String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(
            View view,
            CustomViewCallback callback) {
        // Only FrameLayout custom views are handled here; any other view goes to the default
        // implementation.
        boolean isVideo = view instanceof FrameLayout;

        if (!isVideo) {
            super.onShowCustomView(view, callback);
            return;
        }

        customViewContainer = (FrameLayout) view;
        customViewCallback = callback;

        // The focused child is read before the container is attached. If it is a VideoView, that
        // view gets the listeners below.
        View focus = customViewContainer.getFocusedChild();

        // Show the fullscreen content over the activity's root view
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        activity.getRootView().addView(customViewContainer, layoutParams);
        customViewContainer.setVisibility(View.VISIBLE);

        boolean isVideoView = focus instanceof VideoView;

        if (isVideoView) {
            videoView = (VideoView) focus;
            videoListener = new VideoPlayerListener();
            videoView.setOnPreparedListener(videoListener);
            videoView.setOnCompletionListener(videoListener);
            videoView.setOnErrorListener(videoListener);
        }

        if (customViewListener != null) {
            customViewListener.onFullscreenChanged(true);
        }
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // Only the multi-Uri callback is stored, and returning true tells the WebView it will be
        // answered. fileChooserParams is not read, so the picker always uses acceptType.
        this.filePathsCallback = filePathCallback;
        openImageChooser();
        return true;
    }

    @Override
    public void onShowCustomView(
            View view,
            int requestedOrientation,
            CustomViewCallback callback) {
        // Calls the base two-argument version directly, so this path skips the fullscreen handling
        // above and ignores requestedOrientation.
        super.onShowCustomView(view, callback);
    }
}
