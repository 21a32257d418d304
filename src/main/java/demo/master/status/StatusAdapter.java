/*
 * Binds a list of Data rows to a RecyclerView, mixing text rows that can be copied or shared with
 * rows that host a native ad. getItemViewType picks the type from the row's text, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then either fills
 * the text row and its two buttons or hands the ad container to NativeAdManager2. The list passed
 * in is kept by reference, so the caller's changes show after a notify call.
 */
package demo.master.status;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import demo.master.status.MyAds.Admob.NativeAdManager2;
import growth.info.attitudestatus.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter implements Serializable {
    /**
     * Used for the clipboard, toasts and the share chooser, and cast to Activity for ads.
     */
    Context context;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adContainer;

        AdViewHolder(View itemView) {
            super(itemView);
            this.adContainer = itemView.findViewById(R.id.relative_native);
        }
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        ImageView copyButton;
        ImageView shareButton;

        public StatusViewHolder(View statusView) {
            super(statusView);
            nameText = statusView.findViewById(R.id.Name);
            copyButton = statusView.findViewById(R.id.imgCopy);
            shareButton = statusView.findViewById(R.id.imgShare);
        }
    }

    private List<Data> statuses;
    ArrayList<String> extraList;

    public StatusAdapter(Context ctx, List<Data> statuses, ArrayList<String> extraList) {
        this.statuses = statuses;
        this.context = ctx;
        this.extraList = extraList;

    }


    @Override
    public int getItemViewType(int position) {
        // A row whose text is exactly "AD" (case-sensitive) becomes type 1, the ad row; any other
        // text is type 0.
        if (statuses.get(position).getStatus().equals("AD")) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class, not the view type, decides the branch. onCreateViewHolder builds only
        // StatusViewHolder or AdViewHolder, so the else branch always receives an AdViewHolder.
        if (holder instanceof StatusViewHolder) {

            Data currentStatus = statuses.get(position);
            final String text;
            StatusViewHolder statusHolder = (StatusViewHolder) holder;
            text = currentStatus.getStatus();
            statusHolder.nameText.setText(text);
            statusHolder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is read again at click time by the position captured at bind, so the
                    // clipboard gets whatever text that index holds then.
                    Data status = statuses.get(position);
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(status.getStatus());
                    Toast.makeText(context, "Copy Successfully !!", Toast.LENGTH_LONG).show();
                }
            });
            statusHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Data status = statuses.get(position);
                    String message = status.getStatus();
                    // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                    // message. The chooser titled "Share" asks the user each time instead of using
                    // a default app.
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, "" + message);
                    context.startActivity(Intent.createChooser(share, "Share"));
                }
            });
        } else {
            // Here context must be an Activity. The list ad manager runs on every bind, so each
            // rebind of an ad row shows or loads an ad again.
            NativeAdManager2.getInstance().showNativeAd((Activity) context, ((AdViewHolder) holder).adContainer, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 matches the ad rows from getItemViewType; type 0 and any other value get the
        // status card.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified2, parent, false);
            return new AdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_daily, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }
}
