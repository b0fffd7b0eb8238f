/*
 * Enum singleton for the quiz endpoints: it fetches today's quiz, submits answers and lists recent
 * quizzes, each through ServiceHelper.processObervable with the user's auth header. Both reads
 * return silently when no auth token is stored, while submission sends whatever header
 * getAuthHeader builds.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.app.common.AppContext;
import com.drateno.common.models.QuizInfo;
import com.drateno.common.models.request.QuizSubmitRequest;
import com.drateno.core.interfaces.QuizAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

import java.util.List;

public enum QuizService {
    INSTANCE;
    private final DataRequest dataRequest = new DataRequest();

    /**
     * Gets quiz with questions for today
     *
     * @param context
     * @param resultCallback
     */
    public void getQuizForTheDay(Context context, ResultCallback<QuizInfo> resultCallback) {
        // The early return skips the callback entirely, so callers waiting on onComplete, for
        // example to hide a spinner, are not notified.
        if(AppContext.getInstance().getAuthToken() == null){
            return;
        }
        QuizAPI quizAPI = dataRequest.getRetrofit().create(QuizAPI.class);
        ServiceHelper.processObervable(context, quizAPI.getQuizForToday(ServiceHelper.getAuthHeader()),
                resultCallback);
    }

    /**
     * Post quiz
     *
     * @param context
     * @param request
     * @param resultCallback
     */
    public void postQuiz(Context context, QuizSubmitRequest request, ResultCallback<Void> resultCallback) {
        QuizAPI quizAPI = dataRequest.getRetrofit().create(QuizAPI.class);
        // The caller's ResultCallback<Void> is passed wrapped in EmptyResponseCallback rather than
        // directly.
        ServiceHelper.processObervable(context, quizAPI.postQuiz(ServiceHelper.getAuthHeader(), request),
                new EmptyResponseCallback(resultCallback));
    }

    /**
     * Gets recent quizzes
     *
     * @param context
     * @param resultCallback
     */
    public void getRecentQuizzes(Context context, ResultCallback<List<QuizInfo>> resultCallback) {
        // Same guard as getQuizForTheDay: with no auth token stored, neither onResult nor
        // onComplete is called.
        if(AppContext.getInstance().getAuthToken() == null){
            return;
        }
        QuizAPI quizAPI = dataRequest.getRetrofit().create(QuizAPI.class);
        ServiceHelper.processObervable(context, quizAPI.getRecentQuizzes(ServiceHelper.getAuthHeader()),
                resultCallback);
    }
}
