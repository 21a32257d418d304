/*
 * Shows a grid of titled images from two parallel arrays; a tap plays a short scale bounce, then
 * shows an interstitial ad, and Recycle2Activity is opened from the ad-closed callback for that
 * cell. onCreateViewHolder inflates each cell and onBindViewHolder hands it to bindGridItem, which
 * fills the text and image and wires the click. The constructor's context is used both for the ad
 * call and for the launch.
 */
package demo.master.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import demo.master.status.MyAds.Admob.InterstitialAdManager;
import growth.info.attitudestatus.R;

public class ImageGridAdapter extends RecyclerView.Adapter {
    /**
     * Drawable resource ids, indexed like titles. This array must be at least as long as titles,
     * because the item count comes from titles alone.
     */
    private final int[] imageIds;
    private final String[] titles;
    Context context;

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        ImageView image;

        public GridViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.grid_text);
            image = itemView.findViewById(R.id.grid_image);
        }
    }

    /**
     * The arrays are kept as given, with title first. The context must be an Activity, because a
     * click casts it for the ad manager.
     */
    public ImageGridAdapter(Context context, String[] title, int[] imgId) {
        this.imageIds = imgId;
        this.titles = title;
        this.context = context;
    }

    /**
     * Starts the view at 90% size and grows it back to full size over 200 ms. The overshoot
     * interpolator briefly passes 1.0 before settling, which gives the bounce. A null view is
     * ignored.
     */
    public static void animateView(View view) {
        final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
        if (view != null) {
            view.setScaleY(0.9f);
            view.setScaleX(0.9f);
            view.animate()
                    .scaleY(1)
                    .scaleX(1)
                    .setDuration(200)
                    .setInterpolator(overshootInterpolator)
                    .start();
        }
    }

    public void bindGridItem(GridViewHolder holder, final int position) {
        holder.title.setText(this.titles[position]);
        holder.image.setImageResource(this.imageIds[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateView(view);
                InterstitialAdManager.getInstance().showInterstitial((Activity) context, new InterstitialAdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(context, Recycle2Activity.class);
                        Bundle bundle = new Bundle();
                        // The receiver gets the cell index under "id" and its title under "name".
                        // For example, tapping the third cell sends id 2 with titles[2].
                        bundle.putInt("id", position);
                        bundle.putString("name", titles[position]);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_single2, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGridItem((GridViewHolder) holder, position);
    }
}
