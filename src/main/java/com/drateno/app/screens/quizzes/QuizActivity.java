/*
 * Shows the day's quiz fetched from QuizService, lets the user answer each question through
 * QuizAdapter and submits the answers. onCreate sets up the toolbar and views before requesting
 * the quiz, because the result callback writes into those views. The list and the submit button
 * are made visible only in setQuizzes, once a quiz with at least one question arrives; otherwise
 * the no-results text is shown. Submission sends a map from question id to chosen answer, only
 * when every question has an answer, while a progress dialog covers the upload.
 */
package com.drateno.app.screens.quizzes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.quizzes.adapter.QuizAdapter;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.QuizInfo;
import com.drateno.common.models.QuizQuestionInfo;
import com.drateno.common.models.request.QuizSubmitRequest;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.QuizService;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TIME_FORMAT = "yyyy-MM-dd";

    private RecyclerView recyclerView;
    private QuizAdapter adapter;
    private Button btnSubmit;
    private Button btnRecentQuiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        setUpToolBar();
        intViews();
        getQuizzes();
    }

    /**
     * Both buttons go to onClick, which dispatches on view id; the terms view opens an external
     * link instead.
     */
    private void intViews() {
        btnSubmit = findViewById(R.id.btnSubmit);
        btnRecentQuiz = findViewById(R.id.btnRecentQuiz);
        recyclerView = findViewById(R.id.quizList);
        btnSubmit.setOnClickListener(this);
        btnRecentQuiz.setOnClickListener(this);
        findViewById(R.id.quiz_term).setOnClickListener((view) -> {
            ActionsHelper.INSTANCE.openLink(this, "https://www.marketplace.example/#/quiz-conditions");
        });
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.today_quiz);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void getQuizzes() {
        QuizService.INSTANCE.getQuizForTheDay(this, new ResultCallback<QuizInfo>() {
            @Override
            public void onResult(QuizInfo quizInfo) {
                // A quiz counts only when it has a non-empty question list. A null quiz, null or
                // empty questions, and errors all show the no-results text instead.
                if (quizInfo != null && quizInfo.getQuestions() != null && quizInfo.getQuestions().size() > 0) {
                    findViewById(R.id.quiz_info_text).setVisibility(View.VISIBLE);
                    setQuizzes(quizInfo);
                } else {
                    findViewById(R.id.quiz_info_text).setVisibility(View.GONE);
                    findViewById(R.id.noResultsText).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String message) {
                findViewById(R.id.quiz_info_text).setVisibility(View.GONE);
                findViewById(R.id.noResultsText).setVisibility(View.VISIBLE);
            }
        });
    }

    private void setQuizzes(QuizInfo quizInfo) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Seeds each question's working answer from its stored answerGiven, so earlier answers
        // appear filled in and count as answered in submitQuiz.
        for (QuizQuestionInfo item : quizInfo.getQuestions()) {
            item.setAnswer(item.getAnswerGiven());
        }
        // submitQuiz later reads the answers back through adapter.getQuestions(), so it relies on
        // this adapter having been created.
        adapter = new QuizAdapter(this, quizInfo.getQuestions());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submitQuiz();
                break;
            case R.id.btnRecentQuiz:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.RECENT_QUIZ_WINNER_BUTTON);
                ActionsHelper.INSTANCE.startActivity(this, new Intent(this, RecentQuizActivity.class));
                break;
        }

    }

    /**
     * Collects every non-null answer keyed by question id. A single unanswered question blocks the
     * upload and shows a prompt instead: for three questions answered 2, null, 1, nothing is sent.
     * If two questions share an id, only the later answer is kept.
     */
    private void submitQuiz() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.SUBMIT_QUIZ_BUTTON);
        Map<Long, Integer> answers = new HashMap<>();
        boolean allQuestionsAnswered = true;
        List<QuizQuestionInfo> list = adapter.getQuestions();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAnswer() == null) {
                allQuestionsAnswered = false;
            } else {
                answers.put(list.get(i).getId(), list.get(i).getAnswer());
                Log.e(getClass().getSimpleName(), list.get(i).getAnswer() + "");
            }
        }

        if (allQuestionsAnswered) {
            // The request carries the current time together with the collected answer map.
            QuizSubmitRequest submitRequest = new QuizSubmitRequest(new Date(System.currentTimeMillis()), answers);
            // Each of the three callbacks dismisses the dialog, so it does not stay on screen
            // whichever way the call ends.
            ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.lbl_uploading), getString(R.string.lbl_please_wait));
            QuizService.INSTANCE.postQuiz(this, submitRequest, new ResultCallback<Void>() {
                @Override
                public void onResult(Void object) {
                    progressDialog.dismiss();
                    Toast.makeText(QuizActivity.this, R.string.msg_quiz_submitted, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onComplete() {
                    progressDialog.dismiss();
                }

                @Override
                public void onError(int code, String message) {
                    progressDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(QuizActivity.this, getString(R.string.msg_answer_questions), Toast.LENGTH_LONG).show();
        }
    }
}
