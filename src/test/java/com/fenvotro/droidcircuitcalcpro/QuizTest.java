/*
 * Drives the quiz screens from the Quizes menu through each category's three questions to the
 * Result screen. It checks scoring, the answer log shown on Result, the prompt when Next is
 * pressed with no choice, the per-question timer, and the answer log file. The helpers do four
 * jobs: pick an option by its text, open a menu row, read the next started activity from
 * Robolectric's shadow, and advance the main looper so a question's timer fires. Robolectric
 * records started intents instead of launching them, so each next screen is followed by hand.
 */
package com.fenvotro.droidcircuitcalcpro;

import static com.fenvotro.droidcircuitcalcpro.Screens.assertStarts;
import static com.fenvotro.droidcircuitcalcpro.Screens.errorMessage;
import static com.fenvotro.droidcircuitcalcpro.Screens.follow;
import static com.fenvotro.droidcircuitcalcpro.Screens.press;
import static com.fenvotro.droidcircuitcalcpro.Screens.tapLabel;
import static com.fenvotro.droidcircuitcalcpro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Option labels and their radio buttons are paired by index, so the radio clicked sits beside
     * the label that matched.
     */
    private static final int[] OPTIONS = {R.id.option_one, R.id.option_two, R.id.option_three, R.id.option_four};
    private static final int[] RADIOS = {R.id.option_one_rad, R.id.option_two_rad, R.id.option_three_rad, R.id.option_four_rad};

    /** Checks the radio button beside the option that reads answer (or, if not right, one that doesn't). */
    private static void choose(Activity quiz, String answer, boolean right) {
        for (int i = 0; i < 4; i++) {
            // When right is false, this matches the first option whose text differs from answer,
            // which gives a known wrong choice.
            if (text(quiz, OPTIONS[i]).equals(answer) == right) {
                quiz.findViewById(RADIOS[i]).performClick();
                return;
            }
        }
        // Reached only when no option fits, meaning the expected answer text is not on screen.
        throw new AssertionError("no option " + answer);
    }

    /**
     * Taps the list row with that label and returns the activity the tap starts. Calls can be
     * nested to go through a submenu.
     */
    private static Activity open(Activity menu, String row) {
        return follow(tapLabel(menu, (ListView) menu.findViewById(R.id.list), row));
    }

    /**
     * Returns null when nothing has been started, which the tests use to show that the quiz did
     * not move on to Result.
     */
    private static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Sixty seconds of main-looper time expires one question's timer in these tests. The
     * back-button test advances three minutes to cover all three questions.
     */
    private static void timeRunsOut() {
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    }

    @Test
    public void ohmLawQuizScoresEachAnswerAndResultShowsThemWithTheTotals() {
        Activity quizes = Screens.start(Quizes.class);
        Activity quiz = open(open(quizes, "Basic Electronics"), "Ohm's Law");
        assertTrue(quiz instanceof QuizOhmLaw);
        assertEquals("Ohm Law", text(quiz, R.id.category));
        assertEquals("Question 1 of 3", text(quiz, R.id.question_no_label));
        assertEquals("A 12 V source drives a 4 Ω resistor. What current flows?", text(quiz, R.id.question_tv));

        choose(quiz, "3 A", true); // 12 V / 4 Ω
        press(quiz, R.id.next_button);
        assertEquals("Question 2 of 3", text(quiz, R.id.question_no_label));
        choose(quiz, "5 Ω", false); // 10 V / 2 A is 5 Ω: pick another
        press(quiz, R.id.next_button);
        assertEquals("Question 3 of 3", text(quiz, R.id.question_no_label));
        choose(quiz, "11 V", true); // 220 Ω * 50 mA
        press(quiz, R.id.next_button);

        // After the third Next, the quiz has started Result. Following that intent starts Result,
        // so its text can be read.
        Intent next = started(quiz);
        assertStarts(Result.class, next);
        String result = text(follow(next), R.id.result_tv);
        // Result lists each question with the chosen and right answer, separated by blank lines,
        // and then the totals line.
        assertTrue(result, result.startsWith("Question No.: 1\nYour Answer: 3 A\nRight Answer: 3 A\n\nQuestion No.: 2\n"));
        assertTrue(result, result.contains("Right Answer: 5 Ω\n\nQuestion No.: 3\nYour Answer: 11 V\n"));
        assertTrue(result, result.endsWith(
                "You have attempted 3 questions. Your 2 answers were right and 1 were wrong.\n"));
    }

    @Test
    public void nextWithoutAnAnswerAsksForOneAndStaysOnTheQuestion() {
        Activity quiz = Screens.start(QuizOhmLaw.class);
        press(quiz, R.id.next_button);
        assertEquals("Please Answer The Question.", errorMessage());
        assertEquals("Question 1 of 3", text(quiz, R.id.question_no_label));
        // Nothing was started, so pressing Next without an answer keeps the quiz on question 1.
        assertNull(started(quiz));
    }

    @Test
    public void timeRunningOutScoresTheQuestionAndShowsTheNextUnanswered() {
        // Q2's right answers: 10 V / 2 A, and a voltmeter goes across the part.
        Object[][] quizzes = {{QuizOhmLaw.class, "5 Ω"}, {QuizVoltageAndCurrent.class, "In parallel with it"}};
        // Both quiz classes run in the same test, so the second result shows whether answers from
        // the first run leak into it.
        for (Object[] q : quizzes) {
            // The class comes out of an Object array, so the cast to an Activity class is
            // unchecked.
            @SuppressWarnings("unchecked")
            Activity quiz = Screens.start((Class<? extends Activity>) q[0]);
            timeRunsOut(); // nothing chosen: wrong
            assertEquals("Question 2 of 3", text(quiz, R.id.question_no_label));
            choose(quiz, (String) q[1], true);
            timeRunsOut(); // chosen but Next not pressed: scored by the choice
            assertEquals("Question 3 of 3", text(quiz, R.id.question_no_label));

            press(quiz, R.id.next_button); // the last question's choice does not carry over
            assertEquals("Please Answer The Question.", errorMessage());
            assertNull(started(quiz));

            // A third timeout with nothing chosen ends the quiz and starts Result.
            timeRunsOut();
            Intent next = started(quiz);
            assertStarts(Result.class, next);
            // Each timed-out question is listed; the second quiz's list starts anew, without the first's.
            String result = text(follow(next), R.id.result_tv);
            // An unanswered question that timed out is logged with the text null.
            assertTrue(result, result.startsWith("Question No.: 1\nYour Answer: null\n"));
            assertTrue(result, result.contains("Question No.: 2\nYour Answer: " + q[1] + "\n"));
            assertTrue(result, result.contains("Question No.: 3\nYour Answer: null\n"));
            // Equal first and last positions mean the totals line appears exactly once.
            assertEquals(result, result.indexOf("You have attempted"), result.lastIndexOf("You have attempted"));
            assertTrue(result, result.endsWith(
                    "You have attempted 3 questions. Your 1 answers were right and 2 were wrong.\n"));
        }
    }

    @Test
    public void answersAreLoggedWhereTheAppTargetsNougatOrLater() {
        // From Android 7 on, opening a file world-writable throws SecurityException.
        Activity quizes = Screens.start(Quizes.class);
        // Sets the app's target SDK to N on the running instance before any quiz screen is opened.
        // This makes the file-logging path run under that target.
        quizes.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        // One quiz comes from the Basic Electronics submenu and one straight from the top menu, so
        // both opening paths are covered.
        for (Activity quiz : new Activity[] {open(open(quizes, "Basic Electronics"), "Voltage and Current"), open(quizes, "Digital Electronics")}) {
            quiz.findViewById(R.id.option_one_rad).performClick();
            press(quiz, R.id.next_button);
            assertEquals("Question 2 of 3", text(quiz, R.id.question_no_label));
            // result.txt in the app's files directory must be non-empty after one answered
            // question.
            assertTrue(quiz.getFileStreamPath("result.txt").length() > 0);
        }
    }

    @Test
    public void backStopsTheQuizTimer() {
        // The Power/Electrical quiz is opened straight from the top menu.
        Activity quiz = open(Screens.start(Quizes.class), "Power/Electrical");
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        // Three minutes covers all three 60-second question timers. A timer still running after
        // back would have started Result, which the null check rules out.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertNull(started(quiz));
    }

    @Test
    public void everyOtherQuizRowAsksItsOwnCategoryThroughToResult() {
        Activity quizes = Screens.start(Quizes.class);
        Activity basic = open(quizes, "Basic Electronics");
        // Each row gives the menu to tap from, the row label, the expected quiz class, the
        // category heading and the first question.
        Object[][] rows = {
            {basic, "Voltage and Current", QuizVoltageAndCurrent.class, "Voltage And Current", "What is the SI unit of electric current?"},
            {basic, "Capacitors", QuizCapacitors.class, "Capacitors", "What is the unit of capacitance?"},
            {basic, "Inductors", QuizInductors.class, "Inductors", "What is the unit of inductance?"},
            {basic, "RLC Circuits and Resonance", QuizRLC.class, "RLC Circuits and Resonance",
                "At resonance the impedance of a series RLC circuit equals"},
            {quizes, "Digital Electronics", DigitalElectronics.class, "Digital Electronics", "What is the decimal value of binary 1011?"},
            {quizes, "Power/Electrical", PowerAndElectrical.class, "Power/Electrical", "What power does a 230 V heater draw at 10 A?"},
        };
        for (Object[] row : rows) {
            Activity quiz = open((Activity) row[0], (String) row[1]);
            assertEquals(row[2], quiz.getClass());
            assertEquals(row[3], text(quiz, R.id.category));
            assertEquals(row[4], text(quiz, R.id.question_tv));
            assertEquals("Question 1 of 3", text(quiz, R.id.question_no_label));
            // Option one is clicked for all three questions, so the path to Result is checked
            // whichever answers are right.
            for (int i = 0; i < 3; i++) {
                quiz.findViewById(R.id.option_one_rad).performClick();
                press(quiz, R.id.next_button);
            }
            assertStarts(Result.class, started(quiz));
        }
    }
}
