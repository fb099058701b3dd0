/*
 * Click handler for a row's favourite button that starts the favourite request for the position
 * captured when the row was bound.
 */
package app.country.follow;

import android.view.View;

public final class FavClickListener implements View.OnClickListener {
   public final TeamAdapter adapter;
   public final int position;
   public final TeamViewHolder holder;

   @Override
   public final void onClick(View it) {
      TeamAdapter adapter = this.adapter;
      int position = this.position;
      TeamViewHolder holder = this.holder;
      // Negative positions such as RecyclerView.NO_POSITION (-1) are ignored.
      if (position > -1) {
         adapter.toggleFavorite(position, holder);
      }
   }

   public FavClickListener(TeamAdapter adapter, int position, TeamViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
