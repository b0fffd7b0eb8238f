/*
 * Drives the quiz screens against the stub backend: answering and submitting today's quiz,
 * refusing a submit with unanswered questions, keeping answers through view recycling, empty days,
 * and the recent quizzes list with winners. Each test first changes the backend store or seed,
 * writing entries through enter or emptying quiz sets, and only then builds the activity, so the
 * screen loads what the test prepared. The option and row helpers scroll the list and run the main
 * looper before they look up a view, because rows exist only once laid out.
 */
package com.drateno.app.screens.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.stubs.backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizJobsTest extends AppTestCase {

    @Test
    public void answersTodaysQuizAndSubmits() {
        signInRegistered("u1", "+919876543210", "Asha");
        QuizActivity activity = startQuiz();
        RecyclerView list = activity.findViewById(R.id.quizList);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quiz_info_text).getVisibility());

        // Questions 0 to 2 each get their second option, so today's quiz is expected to have three
        // questions, all answered 2.
        for (int i = 0; i < 3; i++) option(list, i, R.id.rb2).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();

        waitFor(() -> activity.getString(R.string.msg_quiz_submitted).equals(ShadowToast.getTextOfLatestToast()));
        // The list of entries is empty before this submit, so index 0 is the entry just sent.
        Map<Long, Integer> answers = backend.store.quizEntries.get(0).answers;
        for (Store.Question q : backend.store.quiz(LocalDate.now())) assertEquals(Integer.valueOf(2), answers.get(q.id));
    }

    @Test
    public void submitIsRefusedUntilEveryQuestionIsAnswered() {
        signInRegistered("u1", "+919876543210", "Asha");
        QuizActivity activity = startQuiz();
        RecyclerView list = activity.findViewById(R.id.quizList);

        // Questions 0 and 2 are answered and question 1 is left open, which should make the submit
        // below fail.
        option(list, 0, R.id.rb1).performClick();
        option(list, 2, R.id.rb4).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        // The toast and the absent request are checked only after the main looper has run whatever
        // the click posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.msg_answer_questions), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "quiz/submit").isEmpty());

        option(list, 1, R.id.rb3).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> backend.store.quizEntries.size() == 1);
        // After the second submit, question 1 holds 3, the option picked only after the refusal.
        assertEquals(Integer.valueOf(3), backend.store.quizEntries.get(0).answers.get(backend.store.quiz(LocalDate.now()).get(1).id));
    }

    @Test
    public void aChangedAnswerStaysShownAfterScrollingAway() {
        signInRegistered("u1", "+919876543210", "Asha");
        // A longer quiz, answered before: today's questions followed by the other days' ones.
        JsonArray sets = backend.store.seed.getAsJsonArray("quizzes");
        // The set the test takes as today's is chosen by epoch day modulo the number of sets; with
        // 3 sets and epoch day 20000 that is index 2. The other sets' questions are appended to
        // it, making the quiz long enough to scroll.
        JsonArray today = sets.get((int) (LocalDate.now().toEpochDay() % sets.size())).getAsJsonArray();
        for (JsonElement set : sets) if (set != today) today.addAll(set.getAsJsonArray());
        // Every question has a stored earlier answer of 4, so the change to option 2 on question 0
        // differs from what was loaded.
        enter("u1", LocalDate.now(), backend.store.quiz(LocalDate.now()), 4);
        QuizActivity activity = startQuiz();
        RecyclerView list = activity.findViewById(R.id.quizList);

        option(list, 0, R.id.rb2).performClick();
        // These calls only scroll questions 1 to 8 into view without clicking, pushing question 0
        // off screen so its row can be recycled.
        for (int question = 1; question < 9; question++) option(list, question, R.id.rb1);
        // Scrolling back rebinds question 0, and its changed answer must come from the screen's
        // state, not from the earlier entry.
        assertTrue(option(list, 0, R.id.rb2).isChecked());
    }

    @Test
    public void earlierAnswersAreShownAndCountAsGiven() {
        signInRegistered("u1", "+919876543210", "Asha");
        List<Store.Question> today = backend.store.quiz(LocalDate.now());
        // The earlier entry answers 4 everywhere, so every question starts checked and the submit
        // below needs no clicks.
        enter("u1", LocalDate.now(), today, 4);
        QuizActivity activity = startQuiz();
        RecyclerView list = activity.findViewById(R.id.quizList);

        assertTrue(option(list, 0, R.id.rb4).isChecked());
        activity.findViewById(R.id.btnSubmit).performClick();

        // Sent again unchanged; the server refuses a second entry for the day and no confirmation shows.
        waitFor(() -> backend.requests("POST", "quiz/submit").size() == 1);
        // Answers are sent keyed by question id, so the third question's earlier answer appears as
        // its id followed by :4.
        assertTrue(backend.requests("POST", "quiz/submit").get(0).body.contains("\"" + today.get(2).id + "\":4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getString(R.string.msg_quiz_submitted).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noQuizTodaySaysSoAndTheConditionsOpen() {
        signInRegistered("u1", "+919876543210", "Asha");
        // Every seed quiz set is emptied, so no day has any questions.
        for (JsonElement set : backend.store.seed.getAsJsonArray("quizzes"))
            while (set.getAsJsonArray().size() > 0) set.getAsJsonArray().remove(0);
        // The activity is built directly, as startQuiz would wait for a question list that never
        // becomes visible here.
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, new Intent(app, QuizActivity.class)).setup().get();

        waitFor(() -> activity.findViewById(R.id.noResultsText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.btnSubmit).getVisibility());

        activity.findViewById(R.id.quiz_term).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://www.marketplace.example/#/quiz-conditions"), link.getData());
    }

    @Test
    public void recentQuizzesShowTheRightAnswersAndTheWinners() {
        Store.User asha = signInRegistered("u1", "+919876543210", "Asha");
        LocalDate yesterday = LocalDate.now().minusDays(1);
        List<Store.Question> quiz = backend.store.quiz(yesterday);
        // Another user answers 1 to every question, which the test treats as not winning.
        enter("seed-seller-1", yesterday, quiz, 1);
        // This user gives the right answer to each of the three questions, making them yesterday's
        // winner.
        enter("u1", yesterday, quiz, quiz.get(0).answer, quiz.get(1).answer, quiz.get(2).answer);
        QuizActivity quizActivity = startQuiz();

        quizActivity.findViewById(R.id.btnRecentQuiz).performClick();
        Intent next = shadowOf(quizActivity).getNextStartedActivity();
        // The recent quizzes screen is built from the intent the button started, so it gets the
        // extras the quiz screen put in it.
        RecentQuizActivity activity = Robolectric.buildActivity(RecentQuizActivity.class, next).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        waitFor(() -> list.getExpandableListAdapter() != null);

        // Yesterday's quiz comes first and is open: its questions with the right answer checked,
        // the winners under the last one.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(0));
        // Flat position 1 is the first child of the open group, as the group header takes position
        // 0.
        View first = row(list, 1);
        assertTrue(((TextView) first.findViewById(R.id.tv_question)).getText().toString().startsWith("1. " + quiz.get(0).question));
        // Answers run from 1 to 4, so answer minus 1 picks rb1 to rb4; an answer of 3 picks rb3.
        assertTrue(((RadioButton) first.findViewById(new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4}[quiz.get(0).answer - 1])).isChecked());
        // Position 3 is the third question, the last child of group 0, the only row that shows the
        // winners.
        View last = row(list, 3);
        String location = backend.store.locations.get(asha.location).name;
        assertEquals("Asha (" + location + ")", ((TextView) last.findViewById(R.id.tv_winner)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.winner_list_card).getVisibility());

        // Opening another day closes the first; nobody won it.
        list.performItemClick(row(list, 4), 4, 1);
        assertFalse(list.isGroupExpanded(0));
        // Once group 0 is closed and group 1 open, group 1's header sits at position 1 and its
        // children at 2 to 4, so position 4 is its last question, where the winner line is.
        assertEquals(activity.getString(R.string.lbl_no_winner), ((TextView) row(list, 4).findViewById(R.id.tv_winner)).getText().toString());
    }

    /**
     * Waits until the question list is visible, meaning today's questions have loaded and rows can
     * be looked up.
     */
    private QuizActivity startQuiz() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, new Intent(app, QuizActivity.class)).setup().get();
        waitFor(() -> activity.findViewById(R.id.quizList).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The user's entry for a day, with one answer per question (the last given repeats). */
    private void enter(String userId, LocalDate day, List<Store.Question> quiz, int... answers) {
        Store.QuizEntry entry = new Store.QuizEntry();
        entry.userId = userId;
        entry.day = day;
        entry.answers = new HashMap<>();
        // Question i takes answers[i], or the last answer once i passes the end: answers {1} over
        // three questions gives 1, 1, 1. At least one answer is needed, or the index is -1 and the
        // array access throws.
        for (int i = 0; i < quiz.size(); i++) entry.answers.put(quiz.get(i).id, answers[Math.min(i, answers.length - 1)]);
        entry.submittedOn = new Date();
        backend.store.quizEntries.add(entry);
    }

    /** Scrolls the question into view, as the user does, and returns one of its options. */
    private RadioButton option(RecyclerView list, int question, int option) {
        list.scrollToPosition(question);
        // Running the main looper lays the list out; without it the view holder for a position
        // scrolled into view can still be null.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return list.findViewHolderForAdapterPosition(question).itemView.findViewById(option);
    }

    /** Scrolls the list to a flat row (group headers count) and returns its view. */
    private View row(ExpandableListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // getChildAt counts only laid-out children, so the flat position is made relative to the
        // first visible one: position 4 with first visible 2 is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
