package core.base.app.mvp;

/**
 * Loading state and failures of a request. A view that shows no failure text keeps the default.
 */
public interface BaseView {

    void onBegin();

    void onFinish();

    default void showError(String msg) {
    }
}
