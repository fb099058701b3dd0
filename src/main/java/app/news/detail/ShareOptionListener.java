package app.news.detail;

public final class ShareOptionListener implements r.c.a.g {

    // seçenek 0 görseli indirir, seçenek 1 haberin bağlantısını paylaşır
    @Override
    public final void a(int option) {
        // Options other than 0 and 1 do nothing, not even calling n() on the bottom sheet.
        if (option != 0) {
            if (option == 1) {
                try {
                    String url = "https://news-portal.example/portal/?p=" + this.detailsFragment.viewModel.newsObject.getID();
                    this.detailsFragment.newsActions.shareUrl(this.detailsFragment.getActivity(), url);
                } catch (Exception ex) {
                }

                // Runs even when building or sharing the link threw.
                this.bottomSheet.n(false, false);
            }
        } else {
            detailsFragment.downloadImage();
            // Unlike option 1, an exception from downloadImage() is not caught, and it skips this
            // call.
            this.bottomSheet.n(false, false);
        }
    }

    public ShareOptionListener(NewsDetailFragment detailsFragment, r.c.a.c bottomSheet) {
        this.detailsFragment = detailsFragment;
        this.bottomSheet = bottomSheet;
    }

    public final NewsDetailFragment detailsFragment;
    public final r.c.a.c bottomSheet;
}
