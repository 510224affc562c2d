package common.update.view.callback;

public interface UpdateCallback {

    /**
     * The user asked for the update at url.
     */
    void onUpdate(String url);
}
