/*
 * Stand-in for DSBridge's DWebView (DSBridge is not served by any registry reached here): a
 * WebView whose page calls the methods of registered Java objects.
 *
 * A page calls window._dsbridge.call(method, args): method is "name" or "namespace.name", args a
 * JSON object {"data": argument, "callback": "functionName"}. The call reaches the registered
 * object's @JavascriptInterface method name(Object data, CompletionHandler handler); the value that
 * the method hands to handler.complete comes back to the page as functionName(value).
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    /**
     * The object that the page sees as window._dsbridge.
     */
    public class PageBridge {
        @JavascriptInterface
        public String call(String method, String args) {
            return dispatch(method, args);
        }
    }

    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new PageBridge(), "_dsbridge");
    }

    /**
     * Registers object's @JavascriptInterface methods under namespace (null for none).
     */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    private String dispatch(String method, String args) {
        try {
            JSONObject json = new JSONObject(args);
            Object data = json.isNull("data") ? null : json.get("data");
            final String callback = json.optString("callback", null);
            int dot = method.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            Method handler = target == null ? null
                    : target.getClass().getMethod(method.substring(dot + 1), Object.class, CompletionHandler.class);
            if (handler == null || !handler.isAnnotationPresent(JavascriptInterface.class)) {
                return "no such method: " + method;
            }
            handler.invoke(target, data, (CompletionHandler) value -> answer(callback, value));
            return "";
        } catch (Exception e) {
            Log.w("DWebView", "call " + method + " failed", e);
            return String.valueOf(e);
        }
    }

    private void answer(String callback, Object value) {
        if (callback == null) {
            return;
        }
        final String script = callback + "(" + value + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }
}
