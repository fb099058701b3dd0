/*
 * Item handler for the share bottom sheet. It maps the chosen index to an action on the detail
 * fragment and closes the sheet after a handled choice.
 */
package app.news.detail;

public final class ShareOptionListener implements listdialog.ListDialogItemClickListener {

    // seçenek 0 görseli indirir, seçenek 1 haberin bağlantısını paylaşır
    @Override
    public final void onItemClick(int option) {
        // For option 1, a portal link is built from the news ID and shared as text, and the sheet
        // is dismissed even if sharing throws. Indexes other than 0 and 1 do nothing and leave the
        // sheet open.
        if (option != 0) {
            if (option == 1) {
                try {
                    String url = "https://news-portal.example/portal/?p=" + this.detailsFragment.viewModel.news.getID();
                    this.detailsFragment.appUtils.shareText(this.detailsFragment.getActivity(), url);
                } catch (Exception ex) {
                }

                this.bottomSheet.dismiss();
            }
        } else {
            detailsFragment.downloadImage();
            this.bottomSheet.dismiss();
        }
    }

    public ShareOptionListener(NewsDetailFragment detailsFragment, listdialog.ListDialog bottomSheet) {
        this.detailsFragment = detailsFragment;
        this.bottomSheet = bottomSheet;
    }

    public final NewsDetailFragment detailsFragment;
    public final listdialog.ListDialog bottomSheet;
}
