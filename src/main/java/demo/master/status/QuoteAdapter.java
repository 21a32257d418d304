/*
 * Adapts a display list, in which "AD" placeholder rows may be mixed among statuses, to a
 * RecyclerView. Placeholders get a native ad layout filled by NativeAdManager2, and other rows get
 * a card with the status text. A tap maps the displayed row back to its index in the
 * placeholder-free quotes list, shows an interstitial and, once it closes, opens Page3Activity
 * with the whole quotes list and that index.
 */
package demo.master.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import demo.master.status.MyAds.Admob.InterstitialAdManager;
import demo.master.status.MyAds.Admob.NativeAdManager2;

import growth.info.attitudestatus.R;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter {

    private final String TAG = Recycle2Activity.class.getSimpleName();
    /**
     * The list without placeholders; it is sent whole to Page3Activity, and tap positions are
     * translated into it.
     */
    private ArrayList<Data> quotes;
    private List<Data> displayList;
    Context context;
    Data lastItem;
    /**
     * Set at tap time and read later in the ad-closed callback, so it is shared adapter state
     * rather than a local.
     */
    int clickedIndex;
    int categoryId;

    public QuoteAdapter(Context context, ArrayList<Data> quotes, List<Data> displayList, int categoryId) {

        this.quotes = quotes;
        this.displayList = displayList;
        this.context = context;
        this.categoryId = categoryId;
    }

    public static void animationPopUp(View view) {
        OvershootInterpolator interpolator = new OvershootInterpolator();
        if (view != null) {
            view.setScaleY(0.9f);
            view.setScaleX(0.9f);
            view.animate().scaleY(1f)
                    .scaleX(1f)
                    .setDuration(200)
                    .setInterpolator(interpolator)
                    .start();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only an exact, case-sensitive "AD" gives type 1, the ad row. The list and its statuses
        // must not be null here.
        if (displayList.get(position).getStatus().equals("AD")) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder type set up in onCreateViewHolder decides which branch binds.
        if (holder instanceof StatusViewHolder) {
            Data quote;
            try {
                quote = displayList.get(position);
                lastItem = quote;
                ((StatusViewHolder) holder).statusText.setText(quote.getStatus());
            } catch (IndexOutOfBoundsException e) {
                // If the position is past the end, the exception is dropped and the row keeps
                // whatever text it was last bound with.
                e.fillInStackTrace();
            }
            ((StatusViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animationPopUp(v);
                    try {
                        // indexOf uses Data.equals and returns the first match, or -1 if none.
                        // Example: display [q0..q4, AD, q5] and a tap on row 6 gives
                        // quotes.indexOf(q5) = 5.
                        clickedIndex = quotes.indexOf(displayList.get(position));
                    } catch (IndexOutOfBoundsException e) {
                        // A bad display position falls back to the first quote and is reported to
                        // Crashlytics. A failure while reporting is only printed.
                        clickedIndex = 0;
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            FirebaseCrashlytics.getInstance().sendUnsentReports();
                        } catch (Exception firebaseException) {
                            firebaseException.printStackTrace();
                        }
                    }
                    // The cast needs the adapter to be built with an Activity as its context.
                    InterstitialAdManager.getInstance().showInterstitial((Activity) context, new InterstitialAdManager.AdClosedListener() {
                        @Override
                        public void onAdClosed() {

                            Intent pageIntent = new Intent(context, Page3Activity.class);
                            // "main2activity" makes Page3Activity load the list from "movieList";
                            // "position" is the page it opens on.
                            pageIntent.putExtra("activity", "main2activity");
                            pageIntent.putExtra("position", clickedIndex);
                            pageIntent.putExtra("movieList", quotes);
                            pageIntent.putExtra("id", categoryId);
                            context.startActivity(pageIntent);

                        }
                    });
                }
            });

        } else {
            RelativeLayout nativeAdContainer = ((QuoteAdapter.NativeAdHolder) holder).nativeAdContainer;

            // The list ad manager fills the container on every bind, including when a recycled row
            // scrolls back into view.
            NativeAdManager2.getInstance().showNativeAd((Activity) context, nativeAdContainer, false);

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 1 gets the status card.
        if (viewType != 1) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview, viewGroup, false);
            return new StatusViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unified2, viewGroup, false);
            return new QuoteAdapter.NativeAdHolder(v);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes placeholder rows, so it can exceed quotes.size().
        return displayList.size();
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;

        public StatusViewHolder(View view) {
            super(view);
            statusText = view.findViewById(R.id.Name);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {

        RelativeLayout nativeAdContainer;

        NativeAdHolder(View view) {
            super(view);
            nativeAdContainer = view.findViewById(R.id.relative_native);
        }
    }
}
