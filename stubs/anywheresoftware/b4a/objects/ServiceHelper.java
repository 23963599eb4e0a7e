// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {

    /** Runs the starter module once per process, before the first activity's create event. */
    public static class StarterHelper {
        private static boolean started;

        /**
         * The first call runs the process globals and then the starter's service_create. Returns true:
         * the activity goes on to wait for its layout.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (!started) {
                started = true;
                try {
                    String packageName = activity.getPackageName();
                    Class.forName(packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
                    // service_create is raised here directly, with no Android service started,
                    // unlike B4A, where the starter module is a service.
                    BA starter = new BA(activity.getApplicationContext(), null, null, packageName, packageName + ".starter");
                    starter.loadHtSubs(Class.forName(packageName + ".starter"));
                    starter.raiseEvent2(null, true, "service_create", true);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
