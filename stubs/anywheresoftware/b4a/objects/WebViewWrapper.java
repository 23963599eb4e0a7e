// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {

    @Override
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new WebView(ba.context));
    }
}
