/*
 * Shows a maintenance screen whose single text action acts like the back key. On each resume it
 * hides the navigation bar in sticky immersive mode, but only when the stored config's full-screen
 * switch is on.
 */
package demo.master.status.MyAds.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import demo.master.status.MyApplication;

import growth.info.attitudestatus.R;

public class RepairActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        TextView txtViewAllow = findViewById(R.id.txt_allow);
        txtViewAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through onBackPressed, so the action behaves exactly like the system
                // back key.
                RepairActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        // The config is read again on every resume, so the immersive flags are set again after the
        // activity returns to the foreground.
        if (MyApplication.getInstance().loadResponse(RepairActivity.this).getFullScreenOnOff()){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        super.onResume();

    }
}
