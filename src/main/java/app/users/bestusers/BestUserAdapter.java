/*
 * Binds a list of UserObject entries to rows inflated from item_best_user. Each row shows the
 * user's name and points, and gets its own BestUserItemClickListener for the user it was bound to.
 * The adapter keeps the given list by reference, so it reads that same list on every count and
 * bind.
 */
package app.users.bestusers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import android.view.LayoutInflater;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserObject;

public class BestUserAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<UserObject> users;

    public BestUserAdapter(Context context, Activity activity, List<UserObject> users) {
        this.activity = activity;
        this.users = users;

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds because onCreateViewHolder builds a BestUserViewHolder for every view
        // type.
        BestUserViewHolder h = (BestUserViewHolder) holder;
        UserObject user = users.get(i);

        h.nameText.setText(user.getUsername());
        h.pointsText.setText(user.getPoints());

        // The position and user are captured at bind time, so a tap acts on the row as it was when
        // last bound.
        h.itemView.setOnClickListener(new BestUserItemClickListener(this, i, user));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the layout's root params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_best_user, parent, false);
        return new BestUserViewHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any running view animation when the row leaves the screen, so a recycled row
        // doesn't carry it into its next position.
        super.onViewDetachedFromWindow((BestUserViewHolder) holder);
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
            // not a problem
        }
    }
}
