/*
 * Runs the app's activities under Robolectric with the main looper paused, so posted work runs
 * only when a test moves the clock on. Before each test, newProcess puts back the app's static
 * fields. It also registers the idle handler that answers message boxes from the answers queue and
 * records each box's message. A test must queue its buttons with answer, run, start or started
 * before the looper runs the work that shows the boxes. questions fills the database, and views
 * maps a layout's view names to the views on screen.
 */
package com.zalrolin.leteng1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.objects.ServiceHelper;

/** Starts the app's screens in Robolectric as the app starts them, each test in a new process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The messages of the boxes that showed, in order. */
    static final List<String> messages = new ArrayList<>();
    /**
     * Buttons still to press, as DialogInterface.BUTTON_ values, taken first in, first out; once
     * it is empty, every further box is dismissed instead.
     */
    private static final ArrayDeque<Integer> answers = new ArrayDeque<>();
    /**
     * A box waits in a loop of its own for its answer: this presses the next answer's button, or
     * closes a box that the test gives none, once nothing else is due.
     */
    private static final MessageQueue.IdleHandler answerer = new MessageQueue.IdleHandler() {
        // The last box handled: getLatestDialog keeps returning a box while it shows, so without
        // this a box seen on several idle passes would be recorded and pressed more than once.
        Dialog answered;

        @Override
        public boolean queueIdle() {
            // Every box is taken to be an AlertDialog, as Msgbox builds them; this is null until
            // any dialog has shown.
            AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
            if (box != null && box.isShowing() && box != answered) {
                answered = box;
                messages.add(shadowOf(box).getMessage().toString());
                // A dismissed Msgbox returns BUTTON_NEUTRAL, since no button listener ran.
                if (answers.isEmpty())
                    box.dismiss();
                else
                    box.getButton(answers.poll()).performClick();
            }
            // Returning true keeps the handler on the queue, so it answers every box of the test,
            // not only the first.
            return true;
        }
    };

    /** Robolectric keeps the app's static fields from test to test: put back those of a new process. */
    @Before
    public void newProcess() throws Exception {
        // The previous test's database connection is closed so it doesn't keep the database file
        // open into this test.
        if (var_._sql1 != null && var_._sql1.getObject() != null)
            var_._sql1.getObject().close();
        // Fields are looked up by name on each module class; a module without one throws
        // NoSuchFieldException and fails every test.
        for (Class<?> module : new Class<?>[]{main.class, first.class, qna.class, rewards.class, register.class, webvw.class}) {
            set(module, "processBA", null);
            set(module, "mostCurrent", null);
            set(module, "isFirst", true);
        }
        set(qna.class, "previousOne", null);
        set(main.class, "processGlobalsRun", false);
        set(ServiceHelper.StarterHelper.class, "started", false);
        // Without this, the boxes and unused answers of the previous test, or of the part before a
        // mid-test call, would carry over.
        messages.clear();
        answers.clear();
        // Removed before it is added, so the answerer is on the queue only once, even though the
        // main looper outlives tests and ExamTest calls this method again in the middle of a test.
        Looper.getMainLooper().getQueue().removeIdleHandler(answerer);
        Looper.getMainLooper().getQueue().addIdleHandler(answerer);
    }

    /**
     * Works on static fields only, private ones included, since the target object is null.
     */
    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Puts n questions in the app's database: row p asks "Qp", and its answer is p % 4 + 1. */
    static void questions(int n) {
        // Opens the database file in the app's files directory, creating it if missing.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "leteng1.db"), null);
        // The table is created only if it is missing, so a second call adds rows after the first
        // ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS QNA (question TEXT, choiceA TEXT, choiceB TEXT, choiceC TEXT, choiceD TEXT, Answer INTEGER, Explanation TEXT)");
        for (int p = 0; p < n; p++) {
            ContentValues row = new ContentValues();
            row.put("question", "Q" + p);
            for (String c : new String[]{"A", "B", "C", "D"})
                row.put("choice" + c, c + p);
            // Answers cycle from 1 to 4. Row 0 gives 1, row 1 gives 2 and row 5 gives 2 again, and
            // ExamTest expects answer 2 to be shown as B.
            row.put("Answer", p % 4 + 1);
            row.put("Explanation", "Because " + p);
            db.insert("QNA", null, row);
        }
        db.close();
    }

    /** Answers the message boxes that show next with these buttons, in order. */
    static void answer(int... buttons) {
        // Added at the end of the queue, so boxes that already have answers take theirs first.
        for (int button : buttons)
            answers.add(button);
    }

    /** Lets the posted work of the next 50 ms run, answering the boxes that show with these buttons. */
    static void run(int... buttons) {
        answer(buttons);
        idleFor(50);
    }

    static void idleFor(int milliseconds) {
        // Runs every task that falls due within that much simulated time on the paused main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Opens the activity as the launcher does (with no intent) or as Android does, answering its boxes. */
    static <T extends Activity> T start(Class<T> module, Intent intent, int... buttons) {
        // Queued before setup, so boxes shown while the activity is created and resumed get these
        // buttons.
        answer(buttons);
        // setup takes the activity through create, start, post-create and resume, and makes it
        // visible.
        T activity = Robolectric.buildActivity(module, intent).setup().get();
        // The extra 50 ms lets the work posted during startup run, boxes included.
        idleFor(50);
        return activity;
    }

    static <T extends Activity> T start(Class<T> module) {
        // A null intent opens the activity as the launcher would, with nothing passed from another
        // screen.
        return start(module, null);
    }

    /** Opens the activity that the app started last, as Android does. */
    static <T extends Activity> T started(Class<T> module, int... buttons) {
        // Takes the oldest start request not yet taken, so each call uses up one; with none left
        // the intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(module.getName(), intent.getComponent().getClassName());
        return start(module, intent, buttons);
    }

    /** The views of the activity's layout by name, found in the order that the layout file gives. */
    static Map<String, View> views(Activity activity, String layout) throws Exception {
        Map<String, View> views = new HashMap<>();
        Map<String, Integer> added = new HashMap<>();
        // The key "activity" names the layout's root view, which is the parent that the top-level
        // lines of the layout file give.
        views.put("activity", ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        try (BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open(layout + ".layout")))) {
            for (String line; (line = in.readLine()) != null; ) {
                // A line holds the type, name and parent name, separated by single spaces.
                String[] f = line.split(" ");
                // Counts the children seen so far under each parent to get this child's position:
                // the second line under activity gets index 1. A parent must be listed before its
                // children, and the file's order must match the order in which the views were
                // added.
                int index = added.merge(f[2], 1, Integer::sum) - 1;
                // A parent not yet in the map gives null here, and this line throws.
                views.put(f[1], ((ViewGroup) views.get(f[2])).getChildAt(index));
            }
        }
        return views;
    }
}
