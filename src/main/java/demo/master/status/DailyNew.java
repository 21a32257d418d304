/*
 * Loads a JSON array of statuses from a URL with Volley, shuffles them and lists them in a
 * vertical RecyclerView, mixing in ad placeholder rows when the loaded response enables list
 * native ads. onCreate first checks for a VPN. If one is active it shows a dialog instead of
 * fetching; otherwise it takes the URL from MyApplication.secondaryKey and calls fetchStatuses,
 * whose success callback passes the parsed array to handleResponse. The progress bar shows from
 * request start until either callback runs. Back navigation waits for the back ad to close.
 */
package demo.master.status;

import demo.master.status.MyAds.Admob.BackAdManager;
import demo.master.status.MyAds.Admob.BannerAdManager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import growth.info.attitudestatus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class DailyNew
        extends AppCompatActivity
{
    String apiUrl;

    ArrayList<Data> savedItems;

    StatusAdapter adapter;

    /**
     * Rows handed to StatusAdapter. The list is created once per activity and only ever appended
     * to, by handleResponse.
     */
    private List<Data> displayList;

    JsonArrayRequest request;

    /**
     * Parsed statuses in shuffled order; displayList is built from this list.
     */
    List<Data> statusList;

    /**
     * Just the status strings, passed to StatusAdapter alongside displayList.
     */
    ArrayList<String> statusTexts;

    ProgressBar progressBar;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RequestQueue requestQueue;

    public DailyNew() {
        this.displayList = new ArrayList();

    }

    public JSONArray handleResponse ( JSONArray array) {
        // Each element becomes one Data. If reading "status" throws, the error is printed and a
        // Data without a status is still added to statusList, while statusTexts gets nothing.
        for (int i =0; i < array.length (); i++) {

            Data data=new Data();
            try {
                JSONObject item=array.getJSONObject ( i );
                data.setStatus(item.getString ( "status" ));
                statusTexts.add ( item.getString ( "status" ) );

            } catch (JSONException e) {
                e.printStackTrace ();
            }
            statusList.add(data);
        }
        // Each list is shuffled with its own Random seeded from the clock, so the order changes
        // from one load to the next.
        Collections.shuffle (statusTexts, new Random(System.currentTimeMillis()));

        Collections.shuffle (statusList, new Random(System.currentTimeMillis()));

        // Both flags come from the response MyApplication loads, and ads are placed only when both
        // are on.
        if (MyApplication.getInstance ().loadResponse (DailyNew.this).getAllAdsOnOff () && MyApplication.getInstance ().loadResponse (DailyNew.this).getAllListNativeAdOnOff ()){

            // Every fifth status (after the first) is preceded by an "AD" placeholder
            for (int i = 0; i < statusList.size (); i++) {
                // Example: 12 statuses give s0–s4, AD, s5–s9, AD, s10, s11, which is 14 rows in
                // all. Index 0 is excluded, so the list never starts with an ad.
                if (i % 5 == 0 && i != 0) {
                    Data adRow = new Data ();
                    adRow.setStatus ( "AD" );
                    displayList.add ( adRow );
                    Data statusRow = new Data ();
                    statusRow.setStatus ( statusList.get ( i ).getStatus () );
                    displayList.add ( statusRow );
                }
                else {
                    Data data = new Data ();
                    data.setStatus ( statusList.get ( i ).getStatus () );
                    displayList.add ( data );
                }

            }

        }else {

            // Adds the same Data objects rather than copies.
            displayList.addAll ( statusList );

        }
        // A new adapter is set on each response rather than notifying an existing one.
        adapter = new StatusAdapter ( DailyNew.this, displayList, statusTexts );
        recyclerView.setAdapter ( adapter );

        return array;
    }

    public void fetchStatuses() {

        this.progressBar.setVisibility( View.VISIBLE);
        // Reads apiUrl when the request is built, so apiUrl has to be set before this call. Every
        // call creates a new request queue, which onDestroy stops.
        this.request = new JsonArrayRequest( this.apiUrl,  new Response.Listener<JSONArray> () {
            @Override
            public void onResponse ( JSONArray array) {
                handleResponse ( array);
                progressBar.setVisibility ( View.GONE );
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse ( VolleyError volleyError) {
                Log.e( "error", String.valueOf(volleyError));
                progressBar.setVisibility( View.GONE);
                // Only no-connection and server errors get a toast. Other errors, such as
                // timeouts, are only logged.
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(DailyNew.this, "Check Your Internet connectivity !!", Toast.LENGTH_LONG).show();
                } else if (volleyError instanceof ServerError) {
                    Toast.makeText(DailyNew.this, "Server Down...Please Try After sometime !!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // 120000 ms timeout, zero retries and backoff multiplier 1.0: a single attempt of up to
        // two minutes, with no second try.
        this.request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0f));
        this.requestQueue = Volley.newRequestQueue(this);
        this.requestQueue.add( this.request);

    }

    public void showNetworkErrorDialog() {

        final Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        // Cancelable, so back closes the dialog but leaves the activity open with nothing fetched.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet2);

        Rect displayRectangle = new Rect();
        Window window = DailyNew.this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Sizes the dialog to 90% of the visible frame width, so 1080 px gives 972 px; the height
        // wraps the content.
        dialog.getWindow().setLayout((int) (displayRectangle.width() * 0.9f), LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView errorText = dialog.findViewById(R.id.txterorr);
        errorText.setText("Network Error !!");

        TextView title = dialog.findViewById(R.id.txt_free);
        title.setText("Please Turn off Vpn Proxy Server in your phone.");

        Button yes = dialog.findViewById(R.id.btn_yes);
        // With the yes button hidden, the no button is the only action, and it dismisses the
        // dialog and finishes the activity.
        yes.setVisibility(View.GONE);

        Button no = dialog.findViewById(R.id.btn_no);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                DailyNew.this.finish();

            }
        });

        dialog.show();


    }

    // True when a VPN connection is active or connecting
    public boolean isVpnActive() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Asks only about the VPN network type; a null result means no such network is known.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);

        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_daily_new );
        BannerAdManager.getInstance ().showCachedBanner ( DailyNew.this, null );

        // These lists must exist before fetchStatuses, because its response callback adds to them.
        statusList = new ArrayList();
        savedItems = new ArrayList();
        statusTexts = new ArrayList();

        // recyclerView and progressBar are looked up before the fetch, which uses both.
        recyclerView = findViewById( R.id.recycleview1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        progressBar = findViewById( R.id.pbHeaderProgress);

        // When a VPN is on, no request is made and apiUrl stays unset.
        if(isVpnActive() ){
            showNetworkErrorDialog();
        }else {

            apiUrl = MyApplication.secondaryKey;
            fetchStatuses();

        }

        ImageView back=findViewById ( R.id.img_back );

        back.setOnClickListener ( new View.OnClickListener () {

            @Override
            public void onClick ( View view ) {
                onBackPressed ();
            }
        } );



    }

    @Override
    protected void onResume () {
        super.onResume ();

        if (MyApplication.getInstance ().loadResponse ( DailyNew.this ).getFullScreenOnOff ()){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }
    }

    @Override
    protected void onDestroy () {
        // requestQueue is null when the VPN branch skipped fetchStatuses.
        if (requestQueue != null) {
            // Stops the queue created in fetchStatuses, so its dispatchers stop handling requests
            // once the activity is gone.
            requestQueue.stop ();
        }
        super.onDestroy ();
    }

    @Override
    public void onBackPressed () {

        // super.onBackPressed runs only from onAdClosed, so leaving depends on BackAdManager
        // calling that listener.
        BackAdManager.getInstance ().showBackAd ( DailyNew.this, new BackAdManager.BackAdClosedListener () {
            @Override
            public void onAdClosed () {
                DailyNew.super.onBackPressed ();
            }

        } );
    }
}
