// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {

    @Override
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new EditText(ba.context));
    }
}
