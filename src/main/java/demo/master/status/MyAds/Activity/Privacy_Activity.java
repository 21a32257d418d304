/*
 * Shows the terms text with tappable links and lets the user continue only after ticking the
 * checkbox. buildPolicyText turns the template string into link markup before the TextView gets
 * it. Accepting stores a flag in PreferenceStore, opens MainActivity and finishes this screen, so
 * back does not return here.
 */
package demo.master.status.MyAds.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import demo.master.status.MainActivity;
import demo.master.status.MyAds.Constant;
import demo.master.status.MyApplication;

import growth.info.attitudestatus.R;

import prefs.PreferenceStore;

public class Privacy_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        TextView txtTC = findViewById(R.id.txtTerms);
        // The link targets come from the stored config response, so that response must already be
        // saved before this screen opens.
        Spanned text = buildPolicyText(getResources().getString(R.string.terms));
        txtTC.setText(text);

        txtTC.setClickable(true);
        // A LinkMovementMethod is needed for taps on the anchor spans to open their URLs; setting
        // the text alone leaves the links inert.
        txtTC.setMovementMethod(LinkMovementMethod.getInstance());

        CheckBox checkterms = findViewById(R.id.chkterms);
        Button btnAccept = findViewById(R.id.btnAgree);


        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkterms.isChecked()) {
                    Toast.makeText(Privacy_Activity.this, "Please accept privacy policy first", Toast.LENGTH_SHORT).show();
                } else {
                    // Once stored, this flag makes SplashScreen.openNextScreen skip this screen on
                    // later launches.
                    PreferenceStore.getInstance().putBoolean(Constant.policyAcceptKey,true);
                    startActivity(new Intent(Privacy_Activity.this, MainActivity.class));
                    finish();
                }

            }
        });
    }

    public Spanned buildPolicyText(String text) {
        // The privacy and terms placeholders both link to this same URL.
        String privacyUrl = MyApplication.getInstance().loadResponse(this).getPolicyUrl();
        // Named placeholders must be swapped before the generic brace swap below, or they would
        // become unknown tags. Example: "{privacy}Policy{/privacy}" becomes "<a
        // href=\"URL\">Policy</a>", while a leftover "{b}" later becomes "<b>".
        String htmlText = text.replace("{accept}", "Accept")
                .replace("{privacy}", "<a href=\"" + privacyUrl + "\">")
                .replace("{/privacy}", "</a>")
                .replace("{terms}", "<a href=\"" + privacyUrl + "\">")
                .replace("{/terms}", "</a>");

        // code for making this as html text
        htmlText = htmlText.replace("{", "<").replace("}", ">");
        // From API 24 the flag-taking overload is used; older releases only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlText);
        }
    }

}
