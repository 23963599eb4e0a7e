/*
 * Runs a timed multiple-choice quiz screen. The lifecycle methods build a process-wide BA and,
 * once the layout has a width, raise globals and activity_create, which styles the views, starts
 * two timers and loads the QNA table. _getquestion fills the labels from one row and
 * _displayquestions stacks them in the scroll panel. A tap on a choice goes through _displaypick
 * into _myanswer, and _btnnext_click scores it in _checkanswer before the next question. The
 * static counters are shared by these handlers and the timer ticks, all acting on the views of
 * mostCurrent, and _writedata saves running totals to a map file before the rewards screen opens.
 */
package com.zalrolin.leteng1;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class qna extends Activity implements B4AActivity{
	/**
	 * The instance whose views every static handler touches; set in onCreate and onResume and
	 * cleared in onPause, so a handler reached between pause and resume sees null.
	 */
	public static qna mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run the first-layout setup; onCreate resets it so each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Static and created only once per process in onCreate, so it outlives single activity
	 * instances and carries the event subs for all of them.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout; onResume uses a null value to tell a first creation
	 * from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, so the next onCreate can finish it
     * and keep one live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keypress lookup; null until the first key event asks for it.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Created in _process_globals and initialized in _activity_create; being static, both timers
     * keep their state across activity instances.
     */
    public static Timer _tmr1 = null;
public static Timer _tmr2 = null;
/**
 * Seconds since the last _gettaym call; reset for each question and shown in the time label when
 * there is no time limit.
 */
public static int _countup = 0;
/**
 * 0 means nothing picked, 1 to 4 is the tag of the picked option, and 5 is set by _taym_tick when
 * time runs out without a pick.
 */
public static int _myanswer = 0;
/**
 * Value of the Answer column of the current row; _checkanswer compares it with _myanswer.
 */
public static int _gameanswer = 0;
/**
 * Scroll panel height read at create time, later used as the smallest height the panel may shrink
 * to.
 */
public static float _origq = 0f;
/**
 * One tenth of _origq; the smallest height of each choice label and the base size of the option
 * images.
 */
public static float _origa = 0f;
/**
 * Seconds left for the current question; starts at gtime and reaching -1 forces the answer.
 */
public static int _timecount = 0;
/**
 * Questions drawn so far in this session; once it passes gitems the session ends.
 */
public static int _itemcount = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblq = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lble = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldomain = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scquestions = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _opa = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _opb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _opc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _opd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgq = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcorrect = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntest = null;
public com.zalrolin.leteng1.main _main = null;
public com.zalrolin.leteng1.register _register = null;
public com.zalrolin.leteng1.webvw _webvw = null;
public com.zalrolin.leteng1.rewards _rewards = null;
public com.zalrolin.leteng1.first _first = null;
public com.zalrolin.leteng1.var_ _var = null;
public com.zalrolin.leteng1.starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA and loads its event subs; later
        // instances reuse it.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.zalrolin.leteng1", "com.zalrolin.leteng1.qna");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (qna).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout raises the resume event, so events are not
        // delivered to an unbuilt screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the title removal and
        // fullscreen flags must stay above it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the reference to any older activity BA so nothing reaches the previous instance
        // before the new one is built.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when the helper returns true; the helper also
        // receives waitForLayout itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance after the layout has a size: builds the activity BA, raises globals
     * and activity_create, then resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll waited; this one then
        // does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.zalrolin.leteng1", "com.zalrolin.leteng1.qna");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.zalrolin.leteng1.qna", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals creates fresh view wrappers, and
        // only then does activity_create initialize and use them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (qna) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because the instance can stop being current while activity_create runs.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (qna) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called by reflection, so the menu is
        // rebuilt with any items added during create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        // Returning false tells Android not to show a menu when no items were added.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem menuItem = menu.add(bmi.title);
            if (bmi.drawable != null)
                menuItem.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and a click raises that name plus
            // "_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is reported as activity_actionbarhomeclick and consumed here.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return qna.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        // The lookup runs once per instance; later key events reuse the cached answer.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back on API 18 or later is posted and reported as handled at once; the keypress
            // event then runs after onKeyDown has returned.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.keyCode = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run the event at once; if it declines, the key falls through to the
            // default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result from the event counts as handled, just as true does.
            if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses of an instance that was never built or is no longer current are ignored, so the
        // pause event is raised once per live instance.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (qna) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent marks that no instance is showing until onResume sets it again.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, since onCreate of the next one
        // must finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance must not be finished again by the next onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is set only after the first layout, so on first creation the resume event
        // comes from afterFirstLayout and not from here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to processBA first, then the hook sees only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and resets the per-activity fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // One event is raised per permission.
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals of the main class by reflection; any failure is
            // rethrown unchecked and stops the setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * State machine for the test button: resume runs until a Sleep returns control, and is called
 * again to continue at the stored state. _n is the row index and limit4 and step4 hold the loop
 * bounds.
 */
public static class ResumableSub_btnTest_Click extends BA.ResumableSub {
public ResumableSub_btnTest_Click(com.zalrolin.leteng1.qna parent) {
this.parent = parent;
}
com.zalrolin.leteng1.qna parent;
int _n = 0;
int limit4;
int step4;
int _item = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Path: 0 sets _n, 1 goes to 3 only for the test user and otherwise to 8, 3 and 4 set up
        // the loop, 9 tests it, 6 shows one row, 11 and 10 advance, 7 marks the end, and -1 stops.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = (int) (0);
if (true) break;

case 1:
this.state = 8;
// Walks through every record, for the test user only
if (parent.mostCurrent._var._qname.equals("demouser")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._cursor1.setPosition((int) (0));
if (true) break;

case 4:
this.state = 7;
step4 = 1;
// The last row index; with 3 rows the limit is 2, so rows 0, 1 and 2 are shown before END.
limit4 = (int) (parent.mostCurrent._cursor1.getRowCount()-1);
_n = (int) (0) ;
this.state = 9;
if (true) break;

case 6:
this.state = 10;
parent.mostCurrent._cursor1.setPosition(_n);
parent.mostCurrent._lblaa.setText(BA.ObjectToCharSequence(parent.mostCurrent._cursor1.GetString("choiceA")+anywheresoftware.b4a.keywords.Common.CRLF));
parent.mostCurrent._lblbb.setText(BA.ObjectToCharSequence(parent.mostCurrent._cursor1.GetString("choiceB")+anywheresoftware.b4a.keywords.Common.CRLF));
parent.mostCurrent._lblcc.setText(BA.ObjectToCharSequence(parent.mostCurrent._cursor1.GetString("choiceC")+anywheresoftware.b4a.keywords.Common.CRLF));
parent.mostCurrent._lbldd.setText(BA.ObjectToCharSequence(parent.mostCurrent._cursor1.GetString("choiceD")+anywheresoftware.b4a.keywords.Common.CRLF));
parent.mostCurrent._lblq.setText(BA.ObjectToCharSequence(parent.mostCurrent._cursor1.GetString("question")));
parent.mostCurrent._lble.setText(BA.ObjectToCharSequence(parent.mostCurrent._cursor1.GetString("Explanation")));
// The shown item number is one-based, so row 0 appears as Item 1.
_item = (int) (_n+1);
parent.mostCurrent._lbldomain.setText(BA.ObjectToCharSequence("Item: "+BA.NumberToString(_item)));
// The answer is reset to no pick for each row, as in _getquestion.
parent._gameanswer = parent.mostCurrent._cursor1.GetInt("Answer");
parent._myanswer = (int) (0);
_displayquestions();
parent.mostCurrent._btntest.setText(BA.ObjectToCharSequence("Working"));
// Sleep returns out of resume; state was set to 11 first, so after 100 ms the loop continues with
// the next row.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 10;
;
 if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._btntest.setText(BA.ObjectToCharSequence("END"));
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

case 9:
this.state = 7;
// step4 is set only to 1, so only the first test applies: the loop runs while _n is at most limit4
// and then goes to state 7.
if ((step4 > 0 && _n <= limit4) || (step4 < 0 && _n >= limit4)) this.state = 6;
if (true) break;

case 10:
this.state = 9;
// Advances to the next row before the loop test in state 9.
_n = ((int)(0 + _n + step4)) ;
;
 if (true) break;
            }
        }
    }
}
/**
 * Builds the quiz views once per instance, resets the per-session counters and loads the first
 * question.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("QNA",mostCurrent.activityBA);
mostCurrent._var._qstage /*int*/  = (int) (1);
_itemcount = (int) (0);
// The panel is first sized to the scroll view, and that height becomes _origq; for an 800 px
// scroll view _origa is 80.
mostCurrent._scquestions.getPanel().setHeight(mostCurrent._scquestions.getHeight());
_origq = (float) (mostCurrent._scquestions.getPanel().getHeight());
_origa = (float) (_origq*0.1);
// All four option images raise OP events, handled by _op_click.
mostCurrent._opa.Initialize(mostCurrent.activityBA,"OP");
mostCurrent._opb.Initialize(mostCurrent.activityBA,"OP");
mostCurrent._opc.Initialize(mostCurrent.activityBA,"OP");
mostCurrent._opd.Initialize(mostCurrent.activityBA,"OP");
// FILL gravity lets each bitmap stretch to its view size.
mostCurrent._opa.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._opb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._opc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._opd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._var._curritems /*int*/  = (int) (0);
mostCurrent._var._currcorrect /*int*/  = (int) (0);
mostCurrent._var._currseconds /*int*/  = (int) (0);
mostCurrent._opa.setHeight((int) (_origa));
mostCurrent._opb.setHeight((int) (_origa));
mostCurrent._opc.setHeight((int) (_origa));
mostCurrent._opd.setHeight((int) (_origa));
// Images start at _origa / 1.5 wide, e.g. 80 / 1.5 gives 53 px.
mostCurrent._opa.setWidth((int) (_origa/(double)1.5));
mostCurrent._opb.setWidth((int) (_origa/(double)1.5));
mostCurrent._opc.setWidth((int) (_origa/(double)1.5));
mostCurrent._opd.setWidth((int) (_origa/(double)1.5));
// Tags 1 to 4 are what _displaypick reads as the picked option; the choice labels below carry the
// same tags.
mostCurrent._opa.setTag((Object)("1"));
mostCurrent._opb.setTag((Object)("2"));
mostCurrent._opc.setTag((Object)("3"));
mostCurrent._opd.setTag((Object)("4"));
// All four choice labels raise chos events, handled by _chos_click, so a tap on the text picks
// that option like a tap on its image.
mostCurrent._lblaa.Initialize(mostCurrent.activityBA,"chos");
mostCurrent._lblbb.Initialize(mostCurrent.activityBA,"chos");
mostCurrent._lblcc.Initialize(mostCurrent.activityBA,"chos");
mostCurrent._lbldd.Initialize(mostCurrent.activityBA,"chos");
mostCurrent._lblq.Initialize(mostCurrent.activityBA,"LabelQQ");
mostCurrent._lble.Initialize(mostCurrent.activityBA,"LabelEE");
mostCurrent._lblaa.setTag((Object)("1"));
mostCurrent._lblbb.setTag((Object)("2"));
mostCurrent._lblcc.setTag((Object)("3"));
mostCurrent._lbldd.setTag((Object)("4"));
mostCurrent._lblaa.setHeight((int) (_origa));
mostCurrent._lblbb.setHeight((int) (_origa));
mostCurrent._lblcc.setHeight((int) (_origa));
mostCurrent._lbldd.setHeight((int) (_origa));
mostCurrent._imgq.Initialize(mostCurrent.activityBA,"Image");
// Left padding leaves room for the option image
int _leftpadding = (int) (_origa/(double)1.5+5);
// The left padding here is 53 + 5 = 58 px for _origa 80; the other sides use 3 dip.
mostCurrent._lblaa.setPadding(new int[]{_leftpadding,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))});
mostCurrent._lblbb.setPadding(new int[]{_leftpadding,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))});
mostCurrent._lblcc.setPadding(new int[]{_leftpadding,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))});
mostCurrent._lbldd.setPadding(new int[]{_leftpadding,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))});
mostCurrent._lblq.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
mostCurrent._lble.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
mostCurrent._lblq.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblaa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblcc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lble.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblq.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (255),(int) (216)));
mostCurrent._lblaa.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (254),(int) (255)));
mostCurrent._lblbb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (255),(int) (216)));
mostCurrent._lblcc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (216),(int) (255),(int) (233)));
mostCurrent._lbldd.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (247),(int) (216)));
mostCurrent._lblq.setTextSize((float) (24));
mostCurrent._lble.setTextSize((float) (24));
mostCurrent._lblaa.setTextSize((float) (22));
mostCurrent._lblbb.setTextSize((float) (22));
mostCurrent._lblcc.setTextSize((float) (22));
mostCurrent._lbldd.setTextSize((float) (22));
// The test button is hidden unless the user name is demouser.
mostCurrent._btntest.setVisible(anywheresoftware.b4a.keywords.Common.False);
// tmr1 counts down the time per question, tmr2 counts the seconds spent
_tmr1.Initialize(processBA,"TAYM",(long) (1000));
// Both timers tick every 1000 ms; TAYM ticks run _taym_tick and ORAS ticks run _oras_tick.
_tmr2.Initialize(processBA,"ORAS",(long) (1000));
if (mostCurrent._var._qname.equals("demouser")) { 
mostCurrent._btntest.setVisible(anywheresoftware.b4a.keywords.Common.True);
}
// Resets the images and _myanswer before _getrecords draws the first question.
_restorechoices();
_getrecords();
return "";
}
/**
 * Back asks before leaving; returning True consumes the key so HandleKeyDelayed does not finish
 * the screen a second time.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The dialog blocks until answered; only Yes leaves the quiz.
int _result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("You are in the middle of the exam. Are you quitting already?"),BA.ObjectToCharSequence("QUITTING?"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result== anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Totals are saved and the cursor closed before the screen finishes and the rewards screen opens.
_writedata();
mostCurrent._cursor1.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._rewards.getObject()));
}
// Back is consumed whether the user answered Yes or No; other keys return False for default
// handling.
return anywheresoftware.b4a.keywords.Common.True;
}
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Sets the stage value to 1 on every resume, as activity_create also does.
mostCurrent._var._qstage /*int*/  = (int) (1);
return "";
}
/**
 * The button works in two modes by its text: OKAY checks the current pick and any other text loads
 * the next question.
 */
public static String  _btnnext_click() throws Exception{
if (mostCurrent._btnnext.getText().equals("OKAY")) { 
// Without a pick only a prompt is shown; the timers keep running.
if (_myanswer==0) { 
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Please select an answer."));
 }else {
// Both timers stop so the time spent reading feedback is not counted.
_tmr1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmr2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Only clue levels above 1 wait for a NEXT press; with level 1 _checkanswer moves to the next
// question at once and the text stays OKAY.
if (mostCurrent._var._gclue /*int*/ >1) { 
mostCurrent._btnnext.setText(BA.ObjectToCharSequence("NEXT"));
 };
_checkanswer();
 };
 }else {
// Resets the images first so no pick carries over, then loads the next question and returns the
// button to checking mode.
_restorechoices();
_getquestion();
mostCurrent._btnnext.setText(BA.ObjectToCharSequence("OKAY"));
 };
return "";
}
public static void  _btntest_click() throws Exception{
// Starts the test walk through all rows; its Sleep calls resume it later from the same object.
ResumableSub_btnTest_Click rsub = new ResumableSub_btnTest_Click(null);
rsub.resume(processBA, null);
}
/**
 * Scores the pick, then reacts by clue level: level 1 moves straight on, level 2 shows a toast,
 * level 3 shows the right letter and the explanation.
 */
public static String  _checkanswer() throws Exception{
String _clue = "";
_clue = "";
// A correct pick raises both the session count and the running total kept across sessions.
if (_myanswer==_gameanswer) { 
mostCurrent._var._currcorrect /*int*/ ++;
mostCurrent._var._ncorrect /*int*/ ++;};
// Levels 1, 2 and 3 map to cases 0, 1 and 2; any other level matches no case, so nothing further
// happens.
switch (BA.switchObjectToInt(mostCurrent._var._gclue /*int*/ ,(int) (1),(int) (2),(int) (3))) {
case 0: {
_restorechoices();
_getquestion();
 break; }
case 1: {
if (_myanswer==_gameanswer) { 
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Very nice!"+anywheresoftware.b4a.keywords.Common.CRLF+"Your answer is correct!"));
 }else {
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Sorry"+anywheresoftware.b4a.keywords.Common.CRLF+"That is incorrect."));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._lblmsg.getText()),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
// Answers 1 to 4 become letters A to D; any other value leaves the clue empty.
switch (BA.switchObjectToInt(_gameanswer,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_clue = "A.";
 break; }
case 1: {
_clue = "B.";
 break; }
case 2: {
_clue = "C.";
 break; }
case 3: {
_clue = "D.";
 break; }
}
;
if (_myanswer==_gameanswer) { 
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Very nice!"+anywheresoftware.b4a.keywords.Common.CRLF+"Your answer is correct!"));
 }else {
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Sorry!"+anywheresoftware.b4a.keywords.Common.CRLF+"The answer should be "+_clue));
 };
// Feedback text, a blank line, the explanation and a prompt to press NEXT fill one label.
mostCurrent._lblcorrect.setText(BA.ObjectToCharSequence(mostCurrent._lblmsg.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._lble.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Press the NEXT button."));
mostCurrent._lblcorrect.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The question panel stays hidden until _displayquestions shows it again for the next question.
mostCurrent._scquestions.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
public static String  _chos_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The tapped label is found through Sender, so one handler serves all four choice labels.
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_displaypick(BA.ObjectToString(_lbl.getTag()));
return "";
}
/**
 * Marks one option as picked: all images are reset first, so only the picked one shows its
 * highlighted bitmap.
 */
public static String  _displaypick(String _tag) throws Exception{
_restorechoices();
switch (BA.switchObjectToInt(_tag,"1","2","3","4")) {
case 0: {
mostCurrent._opa.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"a2.png").getObject()));
 break; }
case 1: {
mostCurrent._opb.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B2.png").getObject()));
 break; }
case 2: {
mostCurrent._opc.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"C2.png").getObject()));
 break; }
case 3: {
mostCurrent._opd.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"D2.png").getObject()));
 break; }
}
;
// The tag is parsed as a number; tag "3" gives pick 3.
_myanswer = (int) (Double.parseDouble(_tag));
return "";
}
/**
 * Lays out the current question: the question label, then the four choices stacked below it, with
 * an option image at the top of each choice.
 */
public static String  _displayquestions() throws Exception{
mostCurrent._lblcorrect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scquestions.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Counts a shown question both for this session and in the running total; the test walk also goes
// through here.
mostCurrent._var._curritems /*int*/ ++;
mostCurrent._var._nitems /*int*/ ++;
// The views are removed and added again each time, since Android cannot add a view that already
// has a parent.
mostCurrent._scquestions.getPanel().RemoveAllViews();
mostCurrent._scquestions.getPanel().setHeight((int) (_origq));
// The question label is added at full scroll height and then shrunk to its measured text height.
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._lblq.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._scquestions.getWidth()*0.98),mostCurrent._scquestions.getHeight());
mostCurrent._lblq.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblq.getObject()),BA.ObjectToCharSequence(mostCurrent._lblq.getText())))*1);
// Each choice is placed where the previous view ends, top plus height, so each must be measured
// before the next is added.
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._lblaa.getObject()),(int) (0),(int) (mostCurrent._lblq.getTop()+mostCurrent._lblq.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.98),mostCurrent._lblaa.getHeight());
mostCurrent._lblaa.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblaa.getObject()),BA.ObjectToCharSequence(mostCurrent._lblaa.getText())))*1);
// A short choice is raised to _origa so there is room for its option image.
if (mostCurrent._lblaa.getHeight()<_origa) { 
mostCurrent._lblaa.setHeight((int) (_origa));};
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._lblbb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblaa.getTop()+mostCurrent._lblaa.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.98),mostCurrent._lblbb.getHeight());
mostCurrent._lblbb.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblbb.getObject()),BA.ObjectToCharSequence(mostCurrent._lblbb.getText())))*1);
if (mostCurrent._lblbb.getHeight()<_origa) { 
mostCurrent._lblbb.setHeight((int) (_origa));};
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._lblcc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblbb.getTop()+mostCurrent._lblbb.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.98),mostCurrent._lblcc.getHeight());
mostCurrent._lblcc.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblcc.getObject()),BA.ObjectToCharSequence(mostCurrent._lblcc.getText())))*1);
if (mostCurrent._lblcc.getHeight()<_origa) { 
mostCurrent._lblcc.setHeight((int) (_origa));};
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._lbldd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblcc.getTop()+mostCurrent._lblcc.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.98),mostCurrent._lbldd.getHeight());
mostCurrent._lbldd.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbldd.getObject()),BA.ObjectToCharSequence(mostCurrent._lbldd.getText())))*1);
if (mostCurrent._lbldd.getHeight()<_origa) { 
mostCurrent._lbldd.setHeight((int) (_origa));};
// The panel height is the sum of the five labels so the scroll view can scroll the whole content,
// but it never drops below _origq.
mostCurrent._scquestions.getPanel().setHeight((int) (mostCurrent._lblq.getHeight()+mostCurrent._lblaa.getHeight()+mostCurrent._lblbb.getHeight()+mostCurrent._lblcc.getHeight()+mostCurrent._lbldd.getHeight()));
if (mostCurrent._scquestions.getPanel().getHeight()<_origq) { 
mostCurrent._scquestions.getPanel().setHeight((int) (_origq));};
// Each image is placed at the top of its choice label, 12% wide and 18% tall of the scroll width;
// for a 600 px view that is 72 by 108 px.
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._opa.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblq.getTop()+mostCurrent._lblq.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.12),(int) (mostCurrent._scquestions.getWidth()*0.18));
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._opb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblaa.getTop()+mostCurrent._lblaa.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.12),(int) (mostCurrent._scquestions.getWidth()*0.18));
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._opc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblbb.getTop()+mostCurrent._lblbb.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.12),(int) (mostCurrent._scquestions.getWidth()*0.18));
mostCurrent._scquestions.getPanel().AddView((android.view.View)(mostCurrent._opd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblcc.getTop()+mostCurrent._lblcc.getHeight()),(int) (mostCurrent._scquestions.getWidth()*0.12),(int) (mostCurrent._scquestions.getWidth()*0.18));
// Cases 1 to 4 pick a set message; any other value shows the default one.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (6))) {
case 1:
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("The journey toward your dream begins here."));
 break;
case 2:
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Blessed are those who are prepared."));
 break;
case 3:
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Let your actions equate your resolve."));
 break;
case 4:
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Do you really desire to be a teacher?"));
 break;
default:
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("Remember, you will be a school teacher."));
 break;
}
;
// The test user sees the correct answer
if (mostCurrent._var._qname.equals("demouser")) { 
// For the test user the message is replaced by the letter of the stored answer.
switch (BA.switchObjectToInt(_gameanswer,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("The answer is A"));
 break; }
case 1: {
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("The answer is B."));
 break; }
case 2: {
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("The answer is C."));
 break; }
case 3: {
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("The answer is D."));
 break; }
}
;
 };
return "";
}
/**
 * Draws the next question, or ends the session once gitems questions have been shown.
 */
public static String  _getquestion() throws Exception{
int _rand = 0;
// Restarts the timers and the countdown before the new question appears.
_gettaym();
_itemcount = (int) (_itemcount+1);
// With gitems 5, calls 1 to 5 show questions and call 6 saves, closes the cursor and opens
// rewards.
if (_itemcount>mostCurrent._var._gitems /*int*/ ) { 
_writedata();
mostCurrent._cursor1.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("rewards"));
 }else {
// By default any row of the cursor may be drawn.
_rand = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._cursor1.getRowCount()-1));
// In trial mode the questions are taken in a fixed order
if (mostCurrent._var._qstatus /*int*/ <3) { 
// Trial status 1 and item 2 give row 1 * 5 + 2 = 7, so each status reads its own fixed block of
// rows.
_rand = (int) (mostCurrent._var._qstatus /*int*/ *5+_itemcount);};
if (mostCurrent._var._qstatus /*int*/ ==3) { 
// Status 3 draws only from rows 1 to 30.
_rand = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (30));};
mostCurrent._cursor1.setPosition(_rand);
mostCurrent._lblaa.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("choiceA")+anywheresoftware.b4a.keywords.Common.CRLF));
mostCurrent._lblbb.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("choiceB")+anywheresoftware.b4a.keywords.Common.CRLF));
mostCurrent._lblcc.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("choiceC")+anywheresoftware.b4a.keywords.Common.CRLF));
mostCurrent._lbldd.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("choiceD")+anywheresoftware.b4a.keywords.Common.CRLF));
// The question text gets a trailing line break like the choices; the explanation is kept as
// stored.
mostCurrent._lblq.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("question")+anywheresoftware.b4a.keywords.Common.CRLF));
mostCurrent._lble.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("Explanation")));
// Shows progress such as Question: 2 / 5.
mostCurrent._lbldomain.setText(BA.ObjectToCharSequence("Question: "+BA.NumberToString(_itemcount)+" / "+BA.NumberToString(mostCurrent._var._gitems /*int*/ )));
_gameanswer = mostCurrent._cursor1.GetInt("Answer");
// The new question starts with no pick.
_myanswer = (int) (0);
_displayquestions();
 };
return "";
}
/**
 * Sets the question count for the current status, loads every row of QNA and starts the first
 * question, or leaves the screen when the table is empty.
 */
public static String  _getrecords() throws Exception{
int _rowcount = 0;
// Status below 3 and status 3 both limit a session to 5 questions, each with its own message.
if (mostCurrent._var._qstatus /*int*/ <3) { 
mostCurrent._var._gitems /*int*/  = (int) (5);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You are in Trial Mode.Five items only available."),BA.ObjectToCharSequence("PURCHASE APP"),mostCurrent.activityBA);
 };
if (mostCurrent._var._qstatus /*int*/ ==3) { 
mostCurrent._var._gitems /*int*/  = (int) (5);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Trial period has elapsed.Reverting to default settings."),BA.ObjectToCharSequence("PURCHASE APP"),mostCurrent.activityBA);
 };
// A 150-question session forces clue level 1, so answers are scored without feedback.
if (mostCurrent._var._gitems /*int*/ ==150) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Full mock test on Genius Mode only"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._var._gclue /*int*/  = (int) (1);
 };
// The cursor holds every row for the whole session; each exit path closes it.
mostCurrent._cursor1.setObject(mostCurrent._var._sql1 /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT * FROM QNA"));
_rowcount = mostCurrent._cursor1.getRowCount();
if (mostCurrent._var._qname.equals("demouser")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_rowcount),BA.ObjectToCharSequence("Count"),mostCurrent.activityBA);};
// An empty table closes the cursor and returns to the first screen instead of drawing a question.
if (_rowcount>0) { 
_getquestion();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("No records found."+anywheresoftware.b4a.keywords.Common.CRLF+" Please contact administrator."),BA.ObjectToCharSequence("DATABASE ERROR"),mostCurrent.activityBA);
mostCurrent._cursor1.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._first.getObject()));
 };
return "";
}
/**
 * Resets timing for a new question: with gtime 0 the countdown stays off and the label counts up
 * instead, otherwise it counts down from gtime.
 */
public static String  _gettaym() throws Exception{
_timecount = (int) (mostCurrent._var._gtime /*int*/ );
if (_timecount==0) { 
mostCurrent._lbltime.setText(BA.ObjectToCharSequence("e"));
_tmr1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(_timecount));
_tmr1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The elapsed-seconds timer runs in both modes.
_tmr2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_countup = (int) (0);
return "";
}
/**
 * Creates fresh wrappers for the views and resets the per-activity values; runs before
 * activity_create through the globals event.
 */
public static String  _globals() throws Exception{
mostCurrent._lblq = new anywheresoftware.b4a.objects.LabelWrapper();
_countup = 0;
mostCurrent._lblaa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lble = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldomain = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scquestions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._opa = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._opb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._opc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._opd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgq = new anywheresoftware.b4a.objects.ImageViewWrapper();
_myanswer = 0;
_gameanswer = 0;
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_origq = 0f;
_origa = 0f;
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblcorrect = new anywheresoftware.b4a.objects.LabelWrapper();
_timecount = 0;
_itemcount = 0;
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btntest = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _lbltime_click() throws Exception{
return "";
}
public static String  _op_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _op = null;
_op = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The tapped image is found through Sender, so one handler serves all four options.
_op.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_displaypick(BA.ObjectToString(_op.getTag()));
return "";
}
/**
 * Runs each second while an answer is pending: adds to the running total, the session total and
 * the per-question count.
 */
public static String  _oras_tick() throws Exception{
mostCurrent._var._nseconds /*int*/ ++;
mostCurrent._var._currseconds /*int*/ ++;
_countup = (int) (_countup+1);
// Without a time limit the label shows the elapsed seconds
if (_timecount==0) { 
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(_countup));
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals; the timers are only created here and
 * initialized in activity_create.
 */
public static String  _process_globals() throws Exception{
_tmr1 = new anywheresoftware.b4a.objects.Timer();
_tmr2 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Shows all four options unpicked and clears _myanswer, so any earlier pick is discarded.
 */
public static String  _restorechoices() throws Exception{
mostCurrent._opa.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"a1.png").getObject()));
mostCurrent._opb.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B1.png").getObject()));
mostCurrent._opc.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"C1.png").getObject()));
mostCurrent._opd.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"D1.png").getObject()));
_myanswer = (int) (0);
return "";
}
/**
 * The label shows the value before it drops, so gtime 3 shows 3, 2, 1 and 0, and the fifth tick
 * reaches -1 and forces the answer.
 */
public static String  _taym_tick() throws Exception{
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(_timecount));
_timecount = (int) (_timecount-1);
if (_timecount==-1) { 
// Time is up: an unanswered question counts as a wrong answer
if (_myanswer==0) { 
// 5 is not one of the option tags 1 to 4, so it cannot match an answer of 1 to 4 and is scored as
// wrong.
_myanswer = (int) (5);};
// Acts as a press of the button: with the button on OKAY the timers stop and the pick is checked.
_btnnext_click();
 };
return "";
}
/**
 * Saves the running totals to the map file named by _mapako in internal storage; called when the
 * session ends or the user quits.
 */
public static String  _writedata() throws Exception{
// The status advances by one per saved session until it reaches 3, e.g. from 1 to 2.
if (mostCurrent._var._qstatus /*int*/ <3) { 
mostCurrent._var._qstatus /*int*/ ++;};
mostCurrent._var._map1 /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nqstatus"),(Object)(mostCurrent._var._qstatus /*int*/ ));
mostCurrent._var._map1 /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nqcorrect"),(Object)(mostCurrent._var._ncorrect /*int*/ ));
mostCurrent._var._map1 /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nqitems"),(Object)(mostCurrent._var._nitems /*int*/ ));
mostCurrent._var._map1 /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nqseconds"),(Object)(mostCurrent._var._nseconds /*int*/ ));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._var._mapako /*String*/ ,mostCurrent._var._map1 /*anywheresoftware.b4a.objects.collections.Map*/ );
return "";
}

    /**
     * Raises the resume event after onResume has returned; the weak reference keeps the posted
     * message from holding a finished instance.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            qna current = qna.mostCurrent;
            // Skipped when another instance became current or none is current.
            if (current == null || current != activity.get())
                return;
            qna.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (qna) Resume **");
            // Checked again because that state can change before the event is raised.
            if (current != qna.mostCurrent)
                return;
            qna.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises the keypress event either later from the handler or directly from onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) qna.processBA.raiseEvent2(qna.this._activity, false, "activity_keypress", false, keyCode);
            // A null result or true consumes the key.
            if (handled == null || handled)
                return true;
            // If the event does not handle Back, the screen is finished here and the key is
            // consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                qna.this.finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a menu item click into the item's event, raised from the UI with the item title as
     * sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            qna.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once for the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when setup already ran or no instance is current.
            if (qna.afterFirstLayout || qna.mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so the check is
            // posted again.
            if (qna.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The layout parameters are fixed to the measured size before the views are built
            // against it.
            qna.mostCurrent.layout.getLayoutParams().height = qna.mostCurrent.layout.getHeight();
            qna.mostCurrent.layout.getLayoutParams().width = qna.mostCurrent.layout.getWidth();
            qna.afterFirstLayout = true;
            qna.mostCurrent.afterFirstLayout();
        }
    }
}
