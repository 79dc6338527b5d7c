/*
 * Shows a grid of app cards, each with a name and a remote icon, built from the AppItem list given
 * at construction. One click listener is attached to each card when it is created. Each bind
 * writes the row position into the card's tag, so the listener can tell which item was tapped from
 * the view alone.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.ralmerio.mohit.hindistories.g.AppItem;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.List;

public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppGridViewHolder> {
    /**
     * Held by reference, as given to the constructor; its size drives getItemCount, so the owner
     * must notify the adapter after changing it.
     */
    private List<AppItem> items;
    private View.OnClickListener clickListener;

    public AppGridAdapter(List<AppItem> packages, View.OnClickListener listener) {
        items = packages;
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(AppGridViewHolder holder, int position) {
        // Set again on every bind because holders are recycled; a stale tag would point the
        // listener at the previous row.
        holder.cardView.setTag(position);
        AppItem item = items.get(position);
        holder.nameView.setText(item.getName());
        // Icons are scaled to 100 x 100 px, with the shop icon shown until the image loads.
        Picasso.get().load(item.getIconUrl())
                .resize(100, 100)
                .placeholder(R.drawable.ic_shop_white_18dp)
                .into(holder.iconView);
    }

    @Override
    public AppGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardView cardView = (CardView) inflater.inflate(R.layout.app_grid_item, parent, false);
        // Attached once per created card, not per bind; the per-row part lives in the tag written
        // by onBindViewHolder.
        cardView.setOnClickListener(clickListener);
        return new AppGridViewHolder(cardView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppGridViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public CardView cardView;
        public TextView nameView;
        public ImageView iconView;

        public AppGridViewHolder(CardView cardView) {
            super(cardView);
            this.cardView = cardView;
            nameView = cardView.findViewById(R.id.app_name_text_view);
            iconView = cardView.findViewById(R.id.app_icon_image_view);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }
}
