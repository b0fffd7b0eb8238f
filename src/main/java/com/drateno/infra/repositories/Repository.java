/*
 * Read contract that returns one T or a list of T as an Observable, chosen by K arguments.
 */
package com.drateno.infra.repositories;

import io.reactivex.Observable;

import java.util.List;

public interface Repository<T, K> {

    public Observable<T> get(K... params);

    public Observable<List<T>> getList(K... params);

}
