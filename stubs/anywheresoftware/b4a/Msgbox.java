// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * A modal message box: show returns only when the box is answered or dismissed, and meanwhile the
 * looper's other messages go on.
 */
public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    /**
     * Shows the buttons whose text is not empty and returns the DialogInterface.BUTTON_ value of the
     * one pressed, or BUTTON_NEUTRAL (cancel) when the box is dismissed.
     */
    public static int show(Context context, CharSequence message, CharSequence title, String positive,
                           String cancel, String negative, Bitmap icon) {
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        DialogInterface.OnClickListener listener = (d, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title)
                .setCancelable(false);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, listener);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        AlertDialog previous = visible;
        AlertDialog dialog = builder.show();
        visible = dialog;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (dialog.isShowing()) {
                Message m = (Message) next.invoke(Looper.myQueue());
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visible = previous;
        }
        return result[0];
    }

    /** Closes the showing box, as when its activity pauses. */
    public static void dismiss(boolean closing) {
        isDismissing = closing;
        if (visible != null)
            visible.dismiss();
    }
}
