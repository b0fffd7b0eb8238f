/*
 * Declares quiz endpoints for submitting answers, fetching today's quiz and listing recent
 * quizzes, and every call sends the Authorization header. Submitting returns only the HTTP
 * response, while the two reads return QuizInfo values.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.QuizInfo;
import com.drateno.common.models.request.QuizSubmitRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface QuizAPI {
    @POST("quiz/submit")
    Observable<Response<Void>> postQuiz(@Header("Authorization") String authToken,
                                        @Body QuizSubmitRequest request);

    @GET("quiz/quiz-for-today")
    Observable<QuizInfo> getQuizForToday(@Header("Authorization") String authToken);

    @GET("quiz/recent-quizzes")
    Observable<List<QuizInfo>> getRecentQuizzes(@Header("Authorization") String authToken);
}
