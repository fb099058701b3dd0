/*
 * Shows a list of team logos, one ImageViewHolder per team. Each logo loads through Glide from a
 * URL that the team object builds from the server address stored in AppPreferences. A tap on a row
 * goes to FavoriteClickListener, together with that row's position and holder.
 */
package app.feed.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.firebase.AppPreferences;
import app.content.LocaleManager;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamAdapter extends RecyclerView.Adapter
{
    public LocaleManager common;

    public Activity activity;

    public RequestManager glide;

    public List<TeamObject> items;
    public AppPreferences teamRepo;

    public TeamAdapter(Context context, Activity activity, List<TeamObject> teams, RequestManager glide, LocaleManager common, AppPreferences teamRepo)
    {
        this.activity = activity;
        this.items = teams;
        this.glide = glide;
        this.common = common;
        this.teamRepo = teamRepo;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        TeamObject team = items.get(position);

        // The logo URL is built at bind time from teamRepo's server URL, so it reflects the
        // preference value at that moment. Placeholder and error images are separate resources.
        // Any exception while building or starting the request is caught, and the row keeps
        // whatever image it already had.
        try
        {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) this.glide.load(team.getTeam_logo(teamRepo.getServerUrl()))
                                               .skipMemoryCache(false))
                                               .centerCrop())
                                               .dontAnimate())
                                               .apply(new RequestOptions().placeholder(2131231116)
                                               .error(2131231251))
                                               .into(((ImageViewHolder) viewHolder).logoImage);

        }catch(Exception e){

        }

        // setTransitionName exists only from API 21; each logo gets "tr" plus its position, e.g.
        // "tr2".
        if (Build.VERSION.SDK_INT >= 21)
        {
            ((ImageViewHolder)viewHolder).logoImage.setTransitionName("tr" + position);
        }
        // The listener is replaced on every bind, so after recycling it refers to the row's
        // current position.
        viewHolder.itemView.setOnClickListener(new FavoriteClickListener(this, position, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = Layouts.inflate(parent, 2131558687, parent, false);
        return new ImageViewHolder(view);
    }

}
