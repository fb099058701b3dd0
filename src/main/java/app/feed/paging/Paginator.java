package app.feed.paging;

/**
 * Base for list pagination: load requests go through Callback, and implementations can show or
 * hide a footer row.
 */
public abstract class Paginator {

    /**
     * Callback to handle load more events
     */
    public interface Callback {
        /**
         * Asks the client to load more data. Called when the user reaches the end of the list or when items in the
         * list are updated.
         */
        void loadMore();

        /**
         * Returns true if there is an async operation running
         */
        boolean isLoading();

        /**
         * Returns true if there is no more data available to load
         */
        boolean isEnded();
    }

    public abstract void setShowFooter(boolean showFooter);

    /**
     * Detaches the paginator from the recyclerView and removes any attached footer
     */
    public abstract void detach();

}
