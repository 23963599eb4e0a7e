/*
 * Drives the launcher screen: the name panel first, then a settings panel whose buttons step the
 * exam values kept in var_. The lifecycle handling matches the other screens, with two additions
 * to afterFirstLayout. Here initializeProcessGlobals runs each module's _process_globals itself,
 * and the other screens reach it by reflection. initializeGlobals raises the globals event, so
 * _globals allocates the view wrappers before activity_create loads the layout into them. Each
 * settings click handler changes one var_ value inside its bounds and then calls _showsettings, so
 * the three labels always show the current values.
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
 * The launcher: a name is entered first, then the exam's settings are chosen and ENTER opens qna.
 */
public class main extends Activity {
	/**
	 * The visible instance. The static event handlers below reach their views and activity through
	 * it, so they act only on the screen in front.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Static, so the module globals are reset at most once per process, whichever screen is
     * created first.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsettings = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtname1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblitems = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblopt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public com.zalrolin.leteng1.qna _qna = null;
/**
 * Even while _var is null, reads and writes through it reach var_'s static fields, because Java
 * does not dereference the instance for a static member.
 */
public com.zalrolin.leteng1.var_ _var = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Built only on the first create in the process; later instances share this processBA.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.zalrolin.leteng1", "com.zalrolin.leteng1.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The old activity BA is dropped here and replaced once afterFirstLayout has built the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When this returns true the activity schedules the layout wait itself, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips building a BA for an instance that a newer create has already replaced.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.zalrolin.leteng1", "com.zalrolin.leteng1.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // This order matters: var_ holds its defaults and the view fields hold wrappers before
        // _activity_create reads them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Resume is raised only if this instance is still the current one after the create event.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when create never finished or when this is no longer the current instance.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that queued runnables from this instance do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // The first resume comes from afterFirstLayout; only a resume after the BA exists is
        // posted from here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        // Raised on the process BA and handled by _globals below, which gives each view field a
        // fresh wrapper.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /** Runs each module's _process_globals once per process. */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            // Set before the calls, so if either module throws, the flag stays set and the globals
            // are not tried again.
            main.processGlobalsRun = true;
            try {
                qna._process_globals();
                var_._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The name comes first; pnlsettings takes pnlstart's place once it is given
mostCurrent._pnlsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Fills the labels from var_; on a first start they read "Items: 5", "Option: 1" and "Time: 0".
_showsettings();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtname1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblitems = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblopt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _btnok1_click() throws Exception{
// Stores the text as typed, so an empty field gives an empty _qname; the panels then swap.
mostCurrent._var._qname = mostCurrent._edtname1.getText();
mostCurrent._pnlstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Items go from 5 to 150 by 5, the option (_gclue) from 1 to 3, and the time per question by 10
 * seconds from 0, which means no limit.
 */
public static String  _btnl3_click() throws Exception{
// From 10 this gives 5; at 5 the test fails and the value stays, so 5 is the floor.
if (mostCurrent._var._gitems /*int*/ >5) { 
mostCurrent._var._gitems /*int*/  = (int) (mostCurrent._var._gitems /*int*/ -5);};
_showsettings();
return "";
}
public static String  _btnr3_click() throws Exception{
// 145 becomes 150; at 150 the press changes nothing.
if (mostCurrent._var._gitems /*int*/ <150) { 
mostCurrent._var._gitems /*int*/  = (int) (mostCurrent._var._gitems /*int*/ +5);};
_showsettings();
return "";
}
public static String  _btnl4_click() throws Exception{
// 2 becomes 1; at 1 the value stays.
if (mostCurrent._var._gclue /*int*/ >1) { 
mostCurrent._var._gclue /*int*/ --;};
_showsettings();
return "";
}
public static String  _btnr4_click() throws Exception{
// 2 becomes 3; at 3 the value stays.
if (mostCurrent._var._gclue /*int*/ <3) { 
mostCurrent._var._gclue /*int*/ ++;};
_showsettings();
return "";
}
public static String  _btnl5_click() throws Exception{
// 30 becomes 20; at 0 the value stays 0.
if (mostCurrent._var._gtime /*int*/ >0) { 
mostCurrent._var._gtime /*int*/  = (int) (mostCurrent._var._gtime /*int*/ -10);};
_showsettings();
return "";
}
public static String  _btnr5_click() throws Exception{
// Each press adds 10 seconds, taking 0 to 10 and 10 to 20.
mostCurrent._var._gtime /*int*/  = (int) (mostCurrent._var._gtime /*int*/ +10);
_showsettings();
return "";
}
public static String  _showsettings() throws Exception{
// The ints are turned into text with NumberToString; every change calls this, so the labels follow
// var_.
mostCurrent._lblitems.setText(BA.ObjectToCharSequence("Items: "+BA.NumberToString(mostCurrent._var._gitems /*int*/ )));
mostCurrent._lblopt.setText(BA.ObjectToCharSequence("Option: "+BA.NumberToString(mostCurrent._var._gclue /*int*/ )));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence("Time: "+BA.NumberToString(mostCurrent._var._gtime /*int*/ )));
return "";
}
public static String  _btnenter_click() throws Exception{
// Opens the qna screen with no arguments, so qna works from whatever var_ holds at that moment.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._qna.getObject()));
return "";
}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // Ignores a resume posted for an instance that has since been paused or replaced.
            if (current == null || current != activity.get())
                return;
            main.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout || main.mostCurrent == null)
                return;
            // Polls every 5 ms until the layout has a measured width.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured size before the layout is loaded.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            // Set before the call, so a duplicate queued runnable returns at once.
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }
}
