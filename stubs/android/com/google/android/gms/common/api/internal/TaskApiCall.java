/*
 * The builder keeps the last run() body and drops features and auto-resolve; build() accepts a
 * missing body, where the real builder rejects it.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services-base's TaskApiCall: its client talks to the Play services app on a
 * device, which can't be had here, so features are not checked. Only firebase.auth.api.internal
 * builds these.
 */
public class TaskApiCall<A, ResultT> {

    private final RemoteCall<A, TaskCompletionSource<ResultT>> call;

    private TaskApiCall(RemoteCall<A, TaskCompletionSource<ResultT>> call) {
        this.call = call;
    }

    public static <A, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    public static class Builder<A, ResultT> {

        private RemoteCall<A, TaskCompletionSource<ResultT>> call;

        public Builder<A, ResultT> run(RemoteCall<A, TaskCompletionSource<ResultT>> call) {
            this.call = call;
            return this;
        }

        public Builder<A, ResultT> setFeatures(Feature... features) {
            return this;
        }

        public Builder<A, ResultT> setAutoResolveMissingFeatures(boolean autoResolve) {
            return this;
        }

        public TaskApiCall<A, ResultT> build() {
            return new TaskApiCall<>(call);
        }
    }
}
