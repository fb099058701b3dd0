/*
 * Click handler for a whole team row. Like the favourite button, it starts the favourite request
 * for the position captured at bind time and ignores negative positions.
 */
package app.country.follow;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
   public final TeamAdapter adapter;
   public final int position;
   public final TeamViewHolder holder;

   @Override
   public final void onClick(View it) {
      TeamAdapter adapter = this.adapter;
      int position = this.position;
      TeamViewHolder holder = this.holder;
      if (position > -1) {
         adapter.toggleFavorite(position, holder);
      }
   }

   public RowClickListener(TeamAdapter adapter, int position, TeamViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
