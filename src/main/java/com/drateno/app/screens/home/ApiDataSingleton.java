/*
 * Holds one process-wide category list stream, created eagerly, so screens can share it through
 * getInstance instead of building their own.
 */
package com.drateno.app.screens.home;

import com.drateno.common.models.CategoryInfo;

import io.reactivex.Observable;

import java.util.List;

public class ApiDataSingleton {
    private static final ApiDataSingleton ourInstance = new ApiDataSingleton();

    public static ApiDataSingleton getInstance() {
        return ourInstance;
    }

    /**
     * Null until setCategoryList runs, so getCategoryList callers must handle null; a later set
     * replaces the stream for everyone.
     */
    private Observable<List<CategoryInfo>> categoryList = null;

    private ApiDataSingleton() {
    }

    public Observable<List<CategoryInfo>> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(Observable<List<CategoryInfo>> categoryList) {
        this.categoryList = categoryList;
    }
}
