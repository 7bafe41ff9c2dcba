package com.draneria.mvp.base;

/** What every screen shows around a request: loading before, its end after, and failures. */
public interface IBaseView {
    void beforeNetwork(String text, boolean isShowDialog);

    default void beforeNetwork(String text) {
        beforeNetwork(text, true);
    }

    default void beforeNetwork() {
        beforeNetwork("加载中...", true);
    }

    void afterNetwork();

    void onFailed(String errorMsg);
}
