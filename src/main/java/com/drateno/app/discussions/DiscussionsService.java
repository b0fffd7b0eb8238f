/*
 * Gathers the network calls of the discussions feature behind one enum singleton. Each method
 * creates a DiscussionsAPI proxy from the Retrofit instance of the shared DataRequest and calls it
 * with ServiceHelper's auth header and its own arguments. It then hands the call and the caller's
 * ResultCallback to ServiceHelper.processObervable, which answers through that callback. No method
 * returns a value, and none keeps state between calls beyond the DataRequest.
 */
package com.drateno.app.discussions;

import android.content.Context;

import com.drateno.common.models.discussions.CommentDiscussionRequest;
import com.drateno.common.models.discussions.CreateDiscussionRequest;
import com.drateno.common.models.discussions.DiscussionCommentInfo;
import com.drateno.common.models.discussions.DiscussionDetails;
import com.drateno.common.models.discussions.DiscussionInfo;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.ServiceHelper;
import com.drateno.infra.netio.DataRequest;

import java.util.List;

import retrofit2.Response;

public enum DiscussionsService {
    INSTANCE;

    /**
     * Created once with the enum and shared by every method, though each call still builds a new
     * API proxy from it.
     */
    private final DataRequest dataRequest = new DataRequest();

    /**
     * Fetches one page of trending discussions; page is the zero-based counter
     * DiscussionsHomeActivity raises while scrolling.
     */
    public void trending(Context context, int page, ResultCallback<List<DiscussionInfo>> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .trending(ServiceHelper.getAuthHeader(), page),
                callback);
    }

    /**
     * Fetches the list MyDiscussionsActivity shows, in one request with no page argument.
     */
    public void myDiscussions(Context context, ResultCallback<List<DiscussionInfo>> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .myDiscussions(ServiceHelper.getAuthHeader()),
                callback);
    }

    /**
     * category is passed as given and is null when the home screen has no category chosen; query
     * and page come from the search box and the paging counter.
     */
    public void search(Context context, String category, String query, int page, ResultCallback<List<DiscussionInfo>> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .search(ServiceHelper.getAuthHeader(), category, query, page),
                callback);
    }

    /**
     * Here the request body comes before the auth header, following DiscussionsAPI.post; the
     * callback gets a bodiless Response.
     */
    public void post(Context context, CreateDiscussionRequest request, ResultCallback<Response<Void>> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .post(request, ServiceHelper.getAuthHeader()),
                callback);
    }

    public void details(Context context, String discussionId, ResultCallback<DiscussionDetails> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .details(ServiceHelper.getAuthHeader(), discussionId),
                callback);
    }

    /**
     * Like and unlike for a discussion report an Integer to the callback, as the comment-like pair
     * below does for comments.
     */
    public void addLike(Context context, String discussionId, ResultCallback<Integer> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .addLike(ServiceHelper.getAuthHeader(), discussionId),
                callback);
    }

    public void removeLike(Context context, String discussionId, ResultCallback<Integer> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .removeLike(ServiceHelper.getAuthHeader(), discussionId),
                callback);
    }

    public void delete(Context context, String discussionId, ResultCallback<Response<Void>> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .delete(ServiceHelper.getAuthHeader(), discussionId),
                callback);
    }

    /**
     * The comment body follows the discussion id, and the callback receives the created
     * DiscussionCommentInfo.
     */
    public void postComment(Context context, String discussionId, CommentDiscussionRequest request, ResultCallback<DiscussionCommentInfo> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .postComment(ServiceHelper.getAuthHeader(), discussionId, request),
                callback);
    }

    public void addCommentLike(Context context, String commentId, ResultCallback<Integer> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .addCommentLike(ServiceHelper.getAuthHeader(), commentId),
                callback);
    }

    public void removeCommentLike(Context context, String commentId, ResultCallback<Integer> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .removeCommentLike(ServiceHelper.getAuthHeader(), commentId),
                callback);
    }

    public void deleteComment(Context context, String commentId, ResultCallback<Response<Void>> callback) {
        ServiceHelper.processObervable(context,
                dataRequest.getRetrofit().create(DiscussionsAPI.class)
                        .deleteComment(ServiceHelper.getAuthHeader(), commentId),
                callback);
    }

}
