/*
 * Declares the discussion endpoints for Retrofit, each path relative to the client's base URL and
 * each call returning an RxJava Observable. The caller passes the auth token on every call, and it
 * is sent as the Authorization header. The like endpoints share one path per target, with PUT
 * adding and DELETE removing, and both return the new like total. Creating and deleting return
 * Response<Void>, so only the HTTP status carries the outcome.
 */
package com.drateno.app.discussions;

import com.drateno.common.models.discussions.CommentDiscussionRequest;
import com.drateno.common.models.discussions.CreateDiscussionRequest;
import com.drateno.common.models.discussions.DiscussionCommentInfo;
import com.drateno.common.models.discussions.DiscussionDetails;
import com.drateno.common.models.discussions.DiscussionInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DiscussionsAPI {

    /**
     * Takes the request body first and the token second, unlike the other methods, where the token
     * comes first.
     */
    @PUT("discussions")
    Observable<Response<Void>> post(@Body CreateDiscussionRequest request, @Header("Authorization") String authToken);

    @GET("discussions/{id}")
    Observable<DiscussionDetails> details(@Header("Authorization") String authToken, @Path("id") String id);

    /**
     * The page number selects a batch of results, while category and text narrow them; Retrofit
     * leaves out a query parameter whose value is null.
     */
    @GET("discussions/search")
    Observable<List<DiscussionInfo>> search(@Header("Authorization") String authToken, @Query("category") String category, @Query("text") String text, @Query("page") int page);

    @GET("discussions/trending")
    Observable<List<DiscussionInfo>> trending(@Header("Authorization") String authToken, @Query("page") int page);

    @GET("discussions")
    Observable<List<DiscussionInfo>> myDiscussions(@Header("Authorization") String authToken);

    /**
     * The Integer is the discussion's new like total, which the callers store as the displayed
     * count.
     */
    @PUT("discussions/{id}/like")
    Observable<Integer> addLike(@Header("Authorization") String authToken, @Path("id") String id);

    @DELETE("discussions/{id}/like")
    Observable<Integer> removeLike(@Header("Authorization") String authToken, @Path("id") String id);

    /**
     * Comment likes are addressed by comment id alone, without the discussion id.
     */
    @PUT("discussions/comment/{commentId}/like")
    Observable<Integer> addCommentLike(@Header("Authorization") String authToken, @Path("commentId") String commentId);

    @DELETE("discussions/comment/{commentId}/like")
    Observable<Integer> removeCommentLike(@Header("Authorization") String authToken, @Path("commentId") String commentId);

    /**
     * Returns the created comment, which the screen appends to its local list without reloading
     * the discussion.
     */
    @PUT("discussions/{id}/comment")
    Observable<DiscussionCommentInfo> postComment(@Header("Authorization") String authToken, @Path("id") String id, @Body CommentDiscussionRequest comment);

    @DELETE("discussions/comment/{commentId}")
    Observable<Response<Void>> deleteComment(@Header("Authorization") String authToken, @Path("commentId") String commentId);

    @DELETE("discussions/{id}")
    Observable<Response<Void>> delete(@Header("Authorization") String authToken, @Path("id") String id);

}
