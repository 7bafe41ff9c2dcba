package com.draneria.network.callback;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

/** What a request reports: the raw answer, its data as one entity or a list, a failure, its start and end. */
public interface ResponseListener<T> {
    default void onSuccess(String json) {
    }

    default void onSuccess(T entity) {
    }

    default void onSuccess(List<T> entity) {
    }

    default void onFailure(String message) {
    }

    default void onStartNetwork(Disposable disposable) {
    }

    default void onFinishNetwork() {
    }
}
