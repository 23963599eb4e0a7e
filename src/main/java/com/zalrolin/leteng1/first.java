/*
 * Hosts a screen that only loads the "maina" layout, wrapped in the lifecycle handling the other
 * screens share. onCreate builds the per-process BA once and a full-screen BALayout. WaitForLayout
 * then polls until that layout has a size and calls afterFirstLayout, which makes the activity BA
 * and raises activity_create and then activity_resume. onPause and onResume keep the static
 * mostCurrent pointing at the visible instance, and every deferred step checks it first, so work
 * queued for a replaced or paused instance is dropped.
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
 * The screen that qna returns to when the database holds no questions.
 */
public class first extends Activity {
	/**
	 * The instance now in front: set in onCreate and onResume, cleared in onPause, and checked by
	 * every queued runnable.
	 */
	public static first mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first create event of the process has been raised; its value is passed as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built once per process and reused by every later instance
        // of this screen.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.zalrolin.leteng1", "com.zalrolin.leteng1.first");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Stays marked paused until afterFirstLayout has raised the create event.
        processBA.setActivityPaused(true);
        // Window features must be requested before setContentView adds content, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the previous instance's activity BA until afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout runs again for this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is also handed to the starter helper; this activity posts it itself, 5 ms
        // later, only when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; only the current
        // one builds its BA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.zalrolin.leteng1", "com.zalrolin.leteng1.first");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (first) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again after the create event, so resume is raised only for an instance that is
        // still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (first) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public static Class<?> getObject() {
        return first.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised if create never completed (_activity is still null) or if another
        // instance is current.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (first) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that runnables still queued see no current instance and do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // activityBA is null before the first layout, and that first resume is raised by
        // afterFirstLayout, so only later resumes are posted here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the class "<package>.main" by name and runs its static
            // initializeProcessGlobals, where the once-per-process guard lives; any reflection
            // failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("maina",mostCurrent.activityBA);
return "";
}

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference, so a queued message does not stop a finished activity from being
         * collected.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            first current = first.mostCurrent;
            // Acts only if the instance it was posted for is still current; after a pause or a
            // newer create, the message is ignored.
            if (current == null || current != activity.get())
                return;
            first.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (first) Resume **");
            first.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (first.afterFirstLayout || first.mostCurrent == null)
                return;
            // A width of 0 means the layout is not measured yet, so this tries again in 5 ms: a
            // pass at width 0 reposts, and a later pass at width 1080 goes on.
            if (first.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            first.mostCurrent.layout.getLayoutParams().height = first.mostCurrent.layout.getHeight();
            first.mostCurrent.layout.getLayoutParams().width = first.mostCurrent.layout.getWidth();
            // Set before the call, so another queued copy of this runnable returns at once.
            first.afterFirstLayout = true;
            first.mostCurrent.afterFirstLayout();
        }
    }
}
