package app.feed.adapter;

/**
 * Only logs image loads and their errors. Both callbacks return false.
 */
public class ImageLoadListener implements r.e.a.z.g {
    public ImageLoadListener(MainNewsAdapter adapter) {

    }

    @Override
    public boolean e(r.e.a.v.w.n0_2 e, Object o, r.e.a.z.k.g target, boolean b) {
        try {
            timber.log.Timber.d("displayImageInNewsAdapterError: " + e.getMessage());
            e.d(System.err);
        } catch (Exception r) {
            r.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean h(Object resource, Object model, r.e.a.z.k.g target, r.e.a.v.a dataSource, boolean isFirstResource) {
        timber.log.Timber.d("displayImageInNewsAdapter");
        return false;
    }
}
