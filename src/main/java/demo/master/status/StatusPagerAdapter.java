/*
 * Supplies one page per Data row to a ViewPager. Each page shows the row's text, or an "Ad
 * loading..." placeholder for rows whose text is AD in any letter case. instantiateItem inflates
 * each page into the container and returns the same view as the page key, which isViewFromObject
 * and destroyItem rely on.
 */
package demo.master.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import growth.info.attitudestatus.R;

import java.util.List;

public class StatusPagerAdapter extends PagerAdapter {
    private Context context;
    LayoutInflater inflater;
    TextView statusText;
    LinearLayout linearLayout;
    List<Data> statuses;
    int categoryId;

    public StatusPagerAdapter(Context ctx, List<Data> statuses, int categoryId) {
        this.context = ctx;
        this.statuses = statuses;
        this.categoryId = categoryId;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.pager_single_view, container, false);
        // These fields are overwritten for every page that is built. After a call they point at
        // the most recently instantiated page, which need not be the one on screen.
        statusText = view.findViewById(R.id.tvJox);
        linearLayout = view.findViewById(R.id.linear);
        String text;
        try {
            Data currentStatus = statuses.get(position);

            text = currentStatus.getStatus();
            if (text.equalsIgnoreCase("AD")) {
                statusText.setText("Ad loading...");
            } else {
                statusText.setText(text);
            }
        } catch (IndexOutOfBoundsException e) {
            Toast.makeText(context, "Somethimg Wrong..", Toast.LENGTH_SHORT).show();
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // The page key is the inflated root, cast to LinearLayout here and in isViewFromObject, so
        // the root of pager_single_view must be a LinearLayout.
        view.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return this.statuses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }
}
