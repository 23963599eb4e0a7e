/*
 * Drives the exam from main as a user does: exam opens main, writes the settings straight into
 * var_ and presses btnenter. enter then queues BUTTON_POSITIVE for the trial box and opens the qna
 * screen that main asked Android to start. Most tests fill the database first, so the rows and
 * their answers are known: row p asks Qp and is answered by option p % 4 + 1. Grades are read back
 * from qna's labels, toasts, option colours and var_'s counters. Saved progress is read from
 * mapako.txt, which newProcess leaves in place because it resets only static fields.
 */
package com.zalrolin.leteng1;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/** The exam's jobs, run from main as a user runs them. */
public class ExamTest extends AppTestBase {
    /**
     * The message of the box shown each time an exam is entered during the trial; the tests expect
     * it once per entry.
     */
    private static final String TRIAL = "You are in Trial Mode.Five items only available.";
    private main m;

    /**
     * Reads main.layout again on every click to find the view by its layout name.
     */
    private void click(String view) throws Exception {
        views(m, "main").get(view).performClick();
    }

    /** Opens main, chooses the settings and enters the exam, answering the trial's box and these. */
    private qna exam(String name, int clue, int time, int... buttons) throws Exception {
        m = start(main.class);
        // Set directly instead of through the settings buttons, which
        // theSettingsStepWithinWhatTheExamUses covers.
        var_._qname = name;
        var_._gclue = clue;
        var_._gtime = time;
        return enter(buttons);
    }

    private qna enter(int... buttons) throws Exception {
        click("btnenter");
        // Queued after the click but ahead of any buttons passed to started, so the trial box
        // takes POSITIVE and later boxes take those buttons in order.
        answer(BUTTON_POSITIVE);
        return started(qna.class, buttons);
    }

    private static void pick(qna q, int option) {
        // Options 1 to 4 tap the labels of A to D.
        new LabelWrapper[]{q._lblaa, q._lblbb, q._lblcc, q._lbldd}[option - 1].getObject().performClick();
    }

    /** Picks the right answer and presses OKAY. */
    private static void answerRight(qna q) {
        // qna._gameanswer is static and holds the current item's answer: for row 1 it is 2, so
        // this taps B.
        pick(q, qna._gameanswer);
        q._btnnext.getObject().performClick();
    }

    private static int color(ImageViewWrapper option) {
        // The colour of the top-left pixel of the option's image; the image must be a
        // BitmapDrawable or the cast throws.
        return ((BitmapDrawable) option.getObject().getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static Properties saved() throws Exception {
        Properties p = new Properties();
        // The app's saved progress, read as key=value lines into Properties.
        try (FileReader r = new FileReader(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mapako.txt"))) {
            p.load(r);
        }
        return p;
    }

    @Test
    public void aNameOpensTheSettings() throws Exception {
        m = start(main.class);
        m._edtname1.getObject().setText("Ana");
        click("btnok1");
        assertEquals("Ana", var_._qname);
        assertEquals(View.GONE, m._pnlstart.getObject().getVisibility());
        assertEquals(View.VISIBLE, m._pnlsettings.getObject().getVisibility());
    }

    @Test
    public void theSettingsStepWithinWhatTheExamUses() throws Exception {
        m = start(main.class);
        click("btnl3");
        assertEquals("Items: 5", m._lblitems.getText());
        // From 5, a step of 5 reaches 150 after 29 presses, so the thirtieth press checks that 150
        // is the top; one press down then gives 145.
        for (int i = 0; i < 30; i++)
            click("btnr3");
        assertEquals("Items: 150", m._lblitems.getText());
        click("btnl3");
        assertEquals(145, var_._gitems);
        for (int i = 0; i < 3; i++)
            click("btnr4");
        assertEquals("Option: 3", m._lblopt.getText());
        click("btnl4");
        assertEquals(2, var_._gclue);
        // Time goes down to 0, which withoutALimitTheTimeCountsUp shows to mean no limit, and one
        // press up gives 10.
        click("btnl5");
        assertEquals("Time: 0", m._lbltime.getText());
        click("btnr5");
        assertEquals("Time: 10", m._lbltime.getText());
    }

    @Test
    public void enterStartsTheExamOnTheDatabasesQuestions() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        // Only the trial box showed, since this test passes no other answers.
        assertEquals(List.of(TRIAL), messages);
        assertEquals("Question: 1 / 5", q._lbldomain.getText());
        // The first item is row 1, not row 0, and each label ends with a line break.
        assertEquals("Q1\n", q._lblq.getText());
        assertEquals("A1\n", q._lblaa.getText());
        assertEquals("D1\n", q._lbldd.getText());
    }

    @Test
    public void aTapPicksAnOptionAndOkayGradesIt() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        // OKAY with nothing picked leaves the item in place and asks for an answer.
        q._btnnext.getObject().performClick();
        assertEquals("Please select an answer.", q._lblmsg.getText());
        assertEquals("Question: 1 / 5", q._lbldomain.getText());
        pick(q, 2);
        // The picked option's image takes one colour and the other options another; tapping opc
        // below moves the choice to option 3 and gives opb a third colour.
        assertEquals(0xFF388E3C, color(q._opb));
        assertEquals(0xFFFFCDD2, color(q._opa));
        q._opc.getObject().performClick();
        assertEquals(3, qna._myanswer);
        assertEquals(0xFFC8E6C9, color(q._opb));
        answerRight(q);
        assertEquals(1, var_._currcorrect);
        assertEquals("Question: 2 / 5", q._lbldomain.getText());
        assertEquals("OKAY", q._btnnext.getText());
    }

    @Test
    public void optionTwoToastsTheGrade() throws Exception {
        questions(30);
        qna q = exam("Ana", 2, 0);
        // gameanswer % 4 + 1 is always a different option (1 gives 2, 2 gives 3, 3 gives 4 and 4
        // gives 1), so this pick is wrong.
        pick(q, qna._gameanswer % 4 + 1);
        q._btnnext.getObject().performClick();
        assertEquals("Sorry\nThat is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, var_._currcorrect);
        // With option 2 set, a wrong answer turns OKAY into NEXT, and NEXT then moves on to item
        // 2.
        assertEquals("NEXT", q._btnnext.getText());
        q._btnnext.getObject().performClick();
        assertEquals("Question: 2 / 5", q._lbldomain.getText());
        assertEquals("OKAY", q._btnnext.getText());
    }

    @Test
    public void optionThreeShowsTheExplanation() throws Exception {
        questions(30);
        qna q = exam("Ana", 3, 0);
        pick(q, 1);
        q._btnnext.getObject().performClick();
        // Row 1's answer is 2, so the explanation names B and repeats row 1's Explanation text; A
        // was picked to be wrong.
        assertEquals("Sorry!\nThe answer should be B.\n\nBecause 1\n\nPress the NEXT button.", q._lblcorrect.getText());
        assertEquals(View.VISIBLE, q._lblcorrect.getObject().getVisibility());
        assertEquals(View.GONE, q._scquestions.getObject().getVisibility());
        q._btnnext.getObject().performClick();
        assertEquals(View.GONE, q._lblcorrect.getObject().getVisibility());
        assertEquals("Q2\n", q._lblq.getText());
    }

    @Test
    public void aCountdownThatRunsOutCountsAsWrong() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 10);
        assertEquals("10", q._lbltime.getText());
        idleFor(3000);
        assertEquals("8", q._lbltime.getText());
        // By 11 s the limit has run out: the item moves on to 2 with no correct answer, and the
        // countdown starts again from 10.
        idleFor(8000);
        assertEquals("Question: 2 / 5", q._lbldomain.getText());
        assertEquals(0, var_._currcorrect);
        assertEquals("10", q._lbltime.getText());
    }

    @Test
    public void withoutALimitTheTimeCountsUp() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        // With Time 0 the label counts the seconds up instead, and no item is skipped.
        idleFor(3000);
        assertEquals("3", q._lbltime.getText());
        assertEquals("Question: 1 / 5", q._lbldomain.getText());
    }

    @Test
    public void theLastItemSavesTheProgressAndShowsTheResults() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        for (int item = 0; item < 5; item++)
            answerRight(q);
        assertTrue(q.isFinishing());
        // Finishing the exam closes the question cursor as well.
        assertTrue(q._cursor1.getObject().isClosed());
        Properties saved = saved();
        // After the first exam nqstatus is 1, and nqcorrect and nqitems hold that exam's totals.
        assertEquals("1", saved.getProperty("nqstatus"));
        assertEquals("5", saved.getProperty("nqcorrect"));
        assertEquals("5", saved.getProperty("nqitems"));
        rewards r = started(rewards.class);
        assertEquals("Correct: 5 / 5", r._ld1.getText());
        assertEquals("Time: " + var_._currseconds + " seconds", r._ld2.getText());
        assertEquals("All exams: 5 / 5 in " + saved.getProperty("nqseconds") + " seconds", r._ld3.getText());
    }

    @Test
    public void backAnsweredYesSavesAndShowsTheResults() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        answerRight(q);
        // onKeyDown returns true for Back; the quit box it leads to is answered by the run that
        // follows.
        assertTrue(q.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        run(BUTTON_POSITIVE);
        // Index 1, because the trial box is message 0.
        assertEquals("You are in the middle of the exam. Are you quitting already?", messages.get(1));
        assertTrue(q.isFinishing());
        assertTrue(q._cursor1.getObject().isClosed());
        assertEquals("1", saved().getProperty("nqcorrect"));
        // One right answer out of two items: the test expects the item on screen when quitting to
        // count.
        assertEquals("Correct: 1 / 2", started(rewards.class)._ld1.getText());
    }

    @Test
    public void backAnsweredNoStaysInTheExam() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        assertTrue(q.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        run(BUTTON_NEGATIVE);
        // Only the trial box and the quit box showed.
        assertEquals(2, messages.size());
        assertFalse(q.isFinishing());
        // Answering no saves nothing, so the progress file is never written.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mapako.txt").exists());
        assertEquals("Question: 1 / 5", q._lbldomain.getText());
    }

    @Test
    public void noQuestionsReturnToTheFirstScreen() throws Exception {
        // BUTTON_POSITIVE comes after the one that enter queues for the trial box, so it answers
        // the no-records box.
        qna q = exam("Ana", 1, 0, BUTTON_POSITIVE);
        assertEquals(List.of(TRIAL, "No records found.\n Please contact administrator."), messages);
        assertTrue(q.isFinishing());
        assertTrue(q._cursor1.getObject().isClosed());
        // The app then starts first; started fails if the app started any other screen.
        started(first.class);
    }

    @Test
    public void theTestUserSeesTheCountTheAnswerAndTheWalkThrough() throws Exception {
        questions(30);
        qna q = exam("demouser", 1, 0, BUTTON_POSITIVE);
        // For demouser, an extra box shows the row count, 30 here.
        assertEquals(List.of(TRIAL, "30"), messages);
        // Row 1's answer, 2, is shown as B.
        assertEquals("The answer is B.", q._lblmsg.getText());
        assertEquals(View.VISIBLE, q._btntest.getObject().getVisibility());
        q._btntest.getObject().performClick();
        assertEquals("Working", q._btntest.getText());
        assertEquals("Item: 1", q._lbldomain.getText());
        // Four simulated seconds let the walk-through step through every row.
        idleFor(4000);
        assertEquals("END", q._btntest.getText());
        assertEquals("Item: 30", q._lbldomain.getText());
        // questions(30) makes rows Q0 to Q29, so Q29 is the last; this text has no trailing line
        // break, unlike the exam's labels.
        assertEquals("Q29", q._lblq.getText());
    }

    @Test
    public void trialStagesTakeFixedRowsAndAreReadBackAtTheNextStart() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        // The first trial stage takes rows 1 to 5 in order.
        for (int item = 1; item <= 5; item++) {
            assertEquals("Q" + item + "\n", q._lblq.getText());
            answerRight(q);
        }
        // Resets the static fields as a restart would, while the database and mapako.txt stay, so
        // main must read the progress back from the file.
        newProcess();
        m = start(main.class);
        assertEquals(1, var_._qstatus);
        assertEquals(5, var_._ncorrect);
        assertEquals(5, var_._nitems);
        q = enter();
        // The second stage goes on from row 6.
        assertEquals("Q6\n", q._lblq.getText());
    }

    @Test
    public void theStageStopsAtThreeOnceTheTrialHasElapsed() throws Exception {
        questions(30);
        qna q = exam("Ana", 1, 0);
        for (int exam = 0; exam < 4; exam++) {
            if (exam > 0) {
                // Takes the rewards start request, so that started inside enter finds the qna one
                // next.
                started(rewards.class);
                q = enter();
            }
            for (int item = 0; item < 5; item++) {
                // "Q12\n" trims to Q12 and gives row 12.
                int row = Integer.parseInt(q._lblq.getText().trim().substring(1));
                // Stages 1 to 3 take fixed rows: exam 0 takes rows 1 to 5, exam 1 rows 6 to 10 and
                // exam 2 rows 11 to 15; the fourth exam may take any row from 1 to 29.
                assertTrue("row " + row, exam < 3 ? row == exam * 5 + item + 1 : row >= 1 && row <= 29);
                answerRight(q);
            }
            // The status reaches 3 after the third exam and stays there: min(4, 3) is 3 after the
            // fourth.
            assertEquals(String.valueOf(Math.min(exam + 1, 3)), saved().getProperty("nqstatus"));
        }
        // The fourth entry shows the elapsed box instead of the trial box, and enter's
        // BUTTON_POSITIVE answers it.
        assertEquals(Arrays.asList(TRIAL, TRIAL, TRIAL, "Trial period has elapsed.Reverting to default settings."), messages);
    }
}
