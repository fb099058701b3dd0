/*
 * Runs a search for the activity's current search text. SearchTextWatcher posts it with a delay,
 * so it reads the text when it runs, not when it was posted.
 */
package app.search.results;

public class SearchRunnable implements java.lang.Runnable {
    public final app.search.results.SearchTextWatcher watcher;

    public SearchRunnable(app.search.results.SearchTextWatcher watcher) {
        this.watcher = watcher;
        return;
    }

    @Override
    public void run() {
        try {
            // Concatenating with "" turns the Editable into a String, giving "null" if getText
            // returns null. Any exception from the search is dropped.
            this.watcher.activity.viewModel.searchSource.search("" + this.watcher.activity.searchEditText.getText());
        } catch (Exception e) {
        }
    }
}
