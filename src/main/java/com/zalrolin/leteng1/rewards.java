/*
 * Shows the result of the last exam and the saved totals, reading them from var_ when the screen
 * is created. The lifecycle follows the shared pattern: a static processBA made once per process,
 * a wait for the first measured layout, then afterFirstLayout raises the globals, create and
 * resume events in that order. initializeGlobals lets _globals give the three labels fresh
 * wrappers before _activity_create loads the "reward" layout and writes their text. mostCurrent
 * tracks the instance in front, and queued runnables check it so they never act on a paused or
 * replaced instance.
 */
package com.zalrolin.leteng1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Shows the results: this exam's correct answers, items and seconds, and the saved totals.
 */
public class rewards extends Activity {
	/**
	 * The instance in front; the static handlers below write to its labels.
	 */
	public static rewards mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first create event of the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.objects.LabelWrapper _ld1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ld2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ld3 = null;
/**
 * Reads and writes through this field go to var_'s static fields even while it is null, as Java
 * does not dereference the instance for a static member.
 */
public com.zalrolin.leteng1.var_ _var = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only once; later instances reuse it.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.zalrolin.leteng1", "com.zalrolin.leteng1.rewards");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Features must be requested before setContentView or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared until afterFirstLayout registers this instance's activity BA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so this instance's layout wait is allowed to run.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, this activity posts the layout wait itself, 5 ms
        // later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Stops if a newer instance became current while the layout was pending.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.zalrolin.leteng1", "com.zalrolin.leteng1.rewards");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        // Comes before the create event so _ld1 to _ld3 hold wrappers when _activity_create sets
        // their text.
        initializeGlobals();
        BA.LogInfo("** Activity (rewards) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The resume event is raised only if this is still the current instance after create.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rewards) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public static Class<?> getObject() {
        return rewards.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when create did not complete or another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (rewards) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that queued runnables from this instance do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // After the first layout a resume is posted; before it, afterFirstLayout raises the resume
        // itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Delegates to main's initializeProcessGlobals, found by class name, so the module
            // globals are reset only once whichever screen starts first; reflection failures
            // surface as RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("reward",mostCurrent.activityBA);
// With _currcorrect 4 and _curritems 5, this reads "Correct: 4 / 5".
mostCurrent._ld1.setText(BA.ObjectToCharSequence("Correct: "+BA.NumberToString(mostCurrent._var._currcorrect /*int*/ )+" / "+BA.NumberToString(mostCurrent._var._curritems /*int*/ )));
mostCurrent._ld2.setText(BA.ObjectToCharSequence("Time: "+BA.NumberToString(mostCurrent._var._currseconds /*int*/ )+" seconds"));
// With totals of 12 correct out of 15 items in 300 seconds, this reads "All exams: 12 / 15 in 300
// seconds"; with no saved map file, all three are 0.
mostCurrent._ld3.setText(BA.ObjectToCharSequence("All exams: "+BA.NumberToString(mostCurrent._var._ncorrect /*int*/ )+" / "+BA.NumberToString(mostCurrent._var._nitems /*int*/ )+" in "+BA.NumberToString(mostCurrent._var._nseconds /*int*/ )+" seconds"));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._ld1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ld2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ld3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a waiting message does not keep a finished activity from being collected.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            rewards current = rewards.mostCurrent;
            // Drops messages for an instance that is no longer current.
            if (current == null || current != activity.get())
                return;
            rewards.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rewards) Resume **");
            rewards.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (rewards.afterFirstLayout || rewards.mostCurrent == null)
                return;
            // Width 0 means not yet measured; the check is repeated every 5 ms.
            if (rewards.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            rewards.mostCurrent.layout.getLayoutParams().height = rewards.mostCurrent.layout.getHeight();
            rewards.mostCurrent.layout.getLayoutParams().width = rewards.mostCurrent.layout.getWidth();
            // Set before the call, so only one pass reaches afterFirstLayout.
            rewards.afterFirstLayout = true;
            rewards.mostCurrent.afterFirstLayout();
        }
    }
}
