/*
 * A presenter's lifecycle: start to begin work such as listening, stop to end it.
 */
package core.base.app.mvp;

public interface BasePresenter {

    void start();

    void stop();
}
