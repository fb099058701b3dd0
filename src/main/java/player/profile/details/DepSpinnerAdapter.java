/*
 * Fills a Spinner with department rows, each showing a name and a logo loaded through Glide, from
 * a list whose elements may be OrderPlayersDetailsObject or LeagueRoomObject. The closed view and
 * each drop-down row both go through getItemView, which inflates a fresh row on every call instead
 * of reusing the view it is given. Each row gets a RowClickListener that passes its own position
 * back to the spinner through setSelection.
 */
package player.profile.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.content.LocaleManager;
import app.log.LogHub;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

/**
 * T has no bound; getItemView checks each element's runtime class, and an element of any other
 * type gets an empty name and an empty logo path.
 */
public class DepSpinnerAdapter<T> extends ArrayAdapter<T>
{
    public Context context;
    public List<T> items;
    public Spinner spinner;
    public int layoutRes;
    public LocaleManager localeManager;
    public RequestManager requestManager;
    
    public DepSpinnerAdapter(final Context context, final List<T> items, final Spinner spinner, final int layoutRes, final RequestManager requestManager, final LocaleManager localeManager) {
        // The text view id passed to ArrayAdapter is the same one getItemView looks up for the
        // department name.
        super(context, layoutRes, 2131363374, items);
        this.context = context;
        this.items = items;
        this.spinner = spinner;
        this.layoutRes = layoutRes;
        this.requestManager = requestManager;
        this.localeManager = localeManager;
    }
    
    @Override
    public View getDropDownView(final int n, final View view, final ViewGroup viewGroup) {
        return this.getItemView(n, viewGroup);
    }
    
    // Builds the row for both the closed spinner and its drop-down list
    public View getItemView(final int n, final ViewGroup viewGroup) {
        final View inflate = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, viewGroup, false);
        final TextView textView = (TextView)inflate.findViewById(2131363374);
        final ImageView imageView = (ImageView)inflate.findViewById(2131362458);
        try {
            String depName = "";
            String depLogo;
            // An OrderPlayersDetailsObject always shows getDep_name, while a LeagueRoomObject
            // shows the Arabic or English name depending on LocaleManager.isArabic().
            if (this.items.get(n) instanceof OrderPlayersDetailsObject) {
                final OrderPlayersDetailsObject orderPlayersDetailsObject = (OrderPlayersDetailsObject)this.items.get(n);
                depName = orderPlayersDetailsObject.getDep_name();
                depLogo = orderPlayersDetailsObject.getDep_image();
            }
            else if (this.items.get(n) instanceof LeagueRoomObject) {
                final LeagueRoomObject leagueRoomObject = (LeagueRoomObject)this.items.get(n);
                if (this.localeManager.isArabic()) {
                    depName = leagueRoomObject.getDep_name();
                }
                else {
                    depName = leagueRoomObject.getDep_name_en();
                }
                depLogo = leagueRoomObject.getDep_logo();
            }
            else {
                depLogo = "";
            }
            // The Glide request center-crops the logo without a fade, shows one drawable while
            // loading and another on error; if anything in this block throws, the row keeps
            // whatever text was already set.
            textView.setText(depName);
            LogHub.info("SetDepLogo");
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)this.requestManager.load(depLogo).skipMemoryCache(false)).centerCrop()).dontAnimate()).apply(((RequestOptions)new RequestOptions().placeholder(2131231116)).error(2131231251)).into(imageView);
        }
        catch (Exception ex) {}
        // The listener sits on the row itself and calls setSelection with this row's position.
        inflate.setOnClickListener(new RowClickListener(this, n));
        return inflate;
    }
    
    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        return this.getItemView(n, viewGroup);
    }
}
