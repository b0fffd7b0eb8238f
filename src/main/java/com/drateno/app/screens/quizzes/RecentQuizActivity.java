/*
 * Lists recent quizzes as expandable groups, with each quiz as a group and its questions as the
 * children. onCreate sets up the toolbar and then asks QuizService for the recent quizzes. A
 * non-empty list is turned into an ordered map and handed to RecentQuizAdapter, while an empty
 * list or an error shows the no-results text.
 */
package com.drateno.app.screens.quizzes;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.drateno.R;
import com.drateno.app.screens.quizzes.adapter.RecentQuizAdapter;
import com.drateno.common.models.QuizInfo;
import com.drateno.common.models.QuizQuestionInfo;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.QuizService;

import java.util.LinkedHashMap;
import java.util.List;

public class RecentQuizActivity extends AppCompatActivity {
    private ExpandableListView expandableListView;
    /**
     * Static, so all instances of this activity share it; separateSections replaces it with a
     * fresh map on each successful load.
     */
    private static LinkedHashMap<QuizInfo, List<QuizQuestionInfo>> map = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_quiz);
        setUpToolBar();
        intViews();
        getRecentQuizzes();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.recent_quiz);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void intViews() {
    }

    private void getRecentQuizzes() {
        QuizService.INSTANCE.getRecentQuizzes(this, new ResultCallback<List<QuizInfo>>() {
            @Override
            public void onResult(List<QuizInfo> list) {
                if (list != null && list.size() > 0) {
                    separateSections(list);
                } else {
                    findViewById(R.id.noResultsText).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String message) {
                findViewById(R.id.noResultsText).setVisibility(View.VISIBLE);
            }
        });
    }

    private void separateSections(List<QuizInfo> list) {
        // LinkedHashMap keeps the groups in the order QuizService returned them. Quizzes that
        // QuizInfo.equals treats as equal collapse into one group, which stays at the first one's
        // position and holds the later one's questions.
        map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i), list.get(i).getQuestions());
        }
        expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setAdapter(new RecentQuizAdapter(this, map));
        if (map.size() > 0)
            expandableListView.expandGroup(0);
        // Keep only one group expanded at a time
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at 0 because group 0 was expanded above, before this listener was attached.
            int previousGroup = 0;

            @Override
            public void onGroupExpand(int groupPosition) {
                // previousGroup names the last expanded group even if the user has since collapsed
                // it by hand; collapsing a group that is already collapsed has no effect.
                if (groupPosition != previousGroup)
                    expandableListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


}
