/*
 * Binds a list of tab titles into a RecyclerView, drawing selectedPosition in a highlight colour,
 * showing an icon for two particular titles and optionally fading in one item. Each item's width
 * is kept per position in widths. getItemViewType hands that width back as the view type, so
 * onCreateViewHolder can size new views from it. Binding registers a WidthCaptureListener for
 * positions missing from widths. Once widths has an entry for every item and at most four tabs
 * overflow the list, the bind of the last item raises narrow widths to a common share and
 * registers RelayoutListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.content.AppUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> itemsList;
    public Activity mContext;
    public ItemClickCallback listener;
    public RequestManager Glide;
    public RecyclerView recyclerView;
    public boolean showIcon;
    /**
     * One-shot flag: the next bind that sees it true plays the fade-in on that item and clears it,
     * so only one item animates each time it is set.
     */
    public boolean shouldAnimate = false;
    public int selectedPosition = 0;
    /**
     * Set by FavoriteActivity when a favourite changes, before it rebinds the first tab.
     */
    public boolean favoritesChanged;
    /**
     * Width per adapter position; these values double as view types, so each distinct width gets
     * its own view type and its own pool of recycled views.
     */
    public HashMap<Integer, Integer> widths = new HashMap<>();
    /**
     * newTotal and counter persist across binds and feed the share formula: the width left after
     * newTotal is split among the items not yet counted.
     */
    public int newTotal = 0;
    public int counter = 0;
    /**
     * The resize branch runs only while this is below 1.
     */
    public int resizePasses = 0;


    /**
     * The list is held by reference, so a caller that changes it must notify the adapter.
     */
    public TabAdapter(Activity context, List<String> numbers, boolean showIcons, ItemClickCallback clickListener, RecyclerView recyclerView, AppUtils sharedResources, RequestManager glid) {
        mContext = context;
        itemsList = numbers;
        showIcon = showIcons;
        listener = clickListener;
        this.recyclerView = recyclerView;
        Glide = glid;

    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position with no stored width gives null, and unboxing it throws; the catch turns that
        // into view type 0, which onCreateViewHolder treats as keeping the layout's own width.
        try {
            return widths.get(position);

        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // RecyclerView's NO_POSITION is -1 and means the holder is no longer tied to an item, so a
        // long toast is shown instead of binding.
        if (viewHolder.getBindingAdapterPosition() <= -1) {
            Toast.makeText(mContext, mContext.getResources().getString(2131951828), Toast.LENGTH_LONG).show();

        } else {
            viewHolder.countryText.setText(itemsList.get(viewHolder.getBindingAdapterPosition()));

            // The unselected branch hides linearView with INVISIBLE rather than GONE, so it still
            // takes up layout space and the row size stays the same.
            if (selectedPosition == viewHolder.getBindingAdapterPosition()) {
                viewHolder.countryText.setTextColor(ContextCompat.getColor(mContext, 2131100054));


                viewHolder.linearView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.countryText.setTextColor(ContextCompat.getColor(mContext, 2131099828));
                viewHolder.linearView.setVisibility(View.INVISIBLE);

            }

            // The title is trimmed and compared with a string resource; for that title a GIF is
            // shown only when showIcon is true, otherwise the icon is removed with GONE.
            if (viewHolder.countryText.getText().toString().trim().equals(mContext.getResources().getString(2131952400))) {

                if (showIcon) {

                    ((RequestBuilder) Glide.asGif().load(2131231194).skipMemoryCache(false)).into(viewHolder.itemImg);
                    viewHolder.itemImg.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.itemImg.setVisibility(View.GONE);

                }
            } else if (viewHolder.countryText.getText().toString().trim().equals(mContext.getResources().getString(2131952412))) {

                // For the second title the icon is always shown, and it is forced to a square size
                // from a dimension resource before the image loads.
                viewHolder.itemImg.setVisibility(View.VISIBLE);

                viewHolder.itemImg.getLayoutParams().width = (int) mContext.getResources().getDimension(2131165260);
                viewHolder.itemImg.getLayoutParams().height = (int) mContext.getResources().getDimension(2131165260);
                ((RequestBuilder) Glide.load(2131231395).skipMemoryCache(false)).into(viewHolder.itemImg);
            } else
                viewHolder.itemImg.setVisibility(View.GONE);


            if (shouldAnimate) {
                Animation animation = AnimationUtils.loadAnimation(mContext, melvitro.shoot.yalla.com.melvitro.R.anim.fade_in);
                // reset and clearAnimation stop any animation left on a recycled view before the
                // new one starts.
                animation.reset();
                viewHolder.itemView.clearAnimation();
                viewHolder.itemView.startAnimation(animation);

                shouldAnimate = false;
            }

            // A new listener is created on every bind, so clicks go through this holder's current
            // binding.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));

            // While widths has fewer entries than there are items, positions still missing get a
            // listener; positions already stored are not registered again.
            if (widths.size() < itemsList.size()) {
                if (!widths.containsKey(viewHolder.getBindingAdapterPosition())) {
                    viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new WidthCaptureListener(this, viewHolder));

                }
            } else {
                // Resize only once, only for up to four tabs, and only when the scrollable content
                // is wider than the RecyclerView.
                if (resizePasses < 1
                        && itemsList.size() <= 4
                        && recyclerView.computeHorizontalScrollRange() > recyclerView.getWidth()
                ) {
                    final int windowwidth = recyclerView.getWidth();
                    final int recyclerViewColumnWidth = windowwidth/ itemsList.size(); // equal share of the width per column
                    // Only the bind of the last position performs the resize.
                    if (viewHolder.getBindingAdapterPosition() == itemsList.size() - 1) {
                        try {
                            // Example: a 1000px RecyclerView, three tabs, newTotal 0 and counter 0
                            // give 1000 / 3 = 333. The share is fixed before the loop below
                            // updates newTotal and counter. If counter equals the item count the
                            // division throws, and the catch drops the pass.
                            final int recyclerViewColumnWidthnew =
                                    (windowwidth - newTotal)
                                            / (itemsList.size() - counter);
                            for (int x = 0; x < widths.size(); x++) {
                                if (widths.get(x) > recyclerViewColumnWidthnew) {
                                    newTotal = newTotal + widths.get(viewHolder.getBindingAdapterPosition());
                                    counter++;
                                }
                            }

                            // Entries narrower than the share are raised to it and wider ones are
                            // kept: widths 200, 500, 250 become 333, 500, 333.
                            for (int j = 0; j < widths.size(); j++) {
                                if (recyclerViewColumnWidthnew > widths.get(j)) {
                                    widths.put(j, recyclerViewColumnWidthnew);
                                }
                            }

                            // Registered on the last item's layout after widths has been changed.
                            viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new RelayoutListener(this, viewHolder));

                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v;
        // Inflated against parent without attaching it, so the RecyclerView adds the view itself
        // and the layout params match the parent type.
        v = LayoutInflater.from(parent.getContext()).inflate(2131558470,
                parent, false);
        // With no widths recorded, or a view type of 0 or less, the inflated layout's width is
        // kept.
        if (widths.isEmpty() || viewType <= 0) {

        } else {
            // Otherwise the width is the larger of an equal share and the recorded width. A 1000px
            // list with four tabs gives 250, so a recorded 180 becomes 250 while 300 stays 300.
            int myWidth = recyclerView.getWidth() / itemsList.size();
            if (myWidth > viewType) {
                v.getLayoutParams().width = recyclerView.getWidth() / itemsList.size();

            } else {
                v.getLayoutParams().width = viewType;
            }
        }
        return new ItemViewHolder(v);
    }


}
