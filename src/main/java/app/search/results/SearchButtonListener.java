/*
 * Makes a click on the search field re-run the activity's setupSearchField, reaching the activity
 * through the SearchTextWatcher that created this listener.
 */
package app.search.results;

public final class SearchButtonListener implements android.view.View.OnClickListener {
    public final app.search.results.SearchTextWatcher watcher;

    @Override
    public final void onClick(android.view.View view) {
        this.watcher.activity.setupSearchField();
        return;
    }

    public SearchButtonListener(app.search.results.SearchTextWatcher watcher) {
        this.watcher = watcher;
        return;
    }
}
