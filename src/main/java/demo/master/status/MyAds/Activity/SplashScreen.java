/*
 * Runs the app's startup sequence. onCreate reads the installed version code and starts the
 * install-referrer check. That check picks an attribution flag and a marketing code, and
 * requestAppConfig stores both before checking network, VPN and developer mode and fetching the
 * config. A good config is saved in MyApplication and then leads either to an update dialog or to
 * the UMP consent flow. Every consent outcome ends in initAds, which either opens RepairActivity,
 * goes straight on, or waits for an app-open ad before openNextScreen picks the privacy or main
 * screen. The two request arguments live in PreferenceStore so that every retry path resends the
 * same values.
 */
package demo.master.status.MyAds.Activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.onesignal.OneSignal;

import api.ApiClient;
import demo.master.status.MainActivity;
import demo.master.status.MyAds.Admob.AppOpenSplashManager;
import demo.master.status.MyAds.Api.AdResponse.ApiModel;
import demo.master.status.MyAds.Api.AdResponse.ApiResponse;
import demo.master.status.MyAds.Constant;
import demo.master.status.MyAds.MyCheckService;
import demo.master.status.MyApplication;
import dialog.UpdateDialog;
import helper.StartupHelper;
import prefs.PreferenceStore;

import growth.info.attitudestatus.R;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    private ConsentForm consentForm;

    /**
     * Assigned in requestConsentInfo and read inside requestConsentForm's callbacks, so
     * requestConsentForm must only run after requestConsentInfo has set it.
     */
    private ConsentInformation consentInfo;
    TextView noticeText, retryButton, exitButton;
    CardView noInternetCard;
    /**
     * Remains 0 if the package lookup in onCreate fails; any non-zero version in the config then
     * differs from it.
     */
    int appVersion = 0;

    /**
     * Copies the config's AdMob app id into the meta-data bundle returned for this package. It
     * then asks UMP whether consent information needs updating.
     */
    private void requestConsentInfo() {
        Log.e("GDPR==> ", "checkForConsent");
        try {
            PackageManager pm = SplashScreen.this.getPackageManager();
            ApplicationInfo ai;
            ai = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String admobAppId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            Log.d("metaData", "Name Found: " + admobAppId);
            ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID",
                    MyApplication.getInstance().loadResponse(SplashScreen.this).getAdmobAppId());
            Log.e("metaData", "ReNamed Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("metaData", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            // Covers a package with no meta-data, where the bundle is null and the getString call
            // throws.
            Log.e("metaData", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        ConsentDebugSettings consentDebugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("784DCAD384E5D789233C627661F6FCC0")
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // Each result continues the startup: a form that can be shown goes to requestConsentForm,
        // and a form that cannot be shown or a failed update goes straight to initAds.
        consentInfo.requestConsentInfoUpdate(this, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInfo.isConsentFormAvailable()) {

                            Log.e("GDPR==> ", "isConsentFormAvailable");
                            requestConsentForm();
                        } else {
                            Log.e("GDPR==> ", "Not Available");
                            initAds();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.e("GDPR==> ", "UpdateFailure : " + formError.getMessage());
                        initAds();
                    }
                });
    }

    MyApplication application;

    /**
     * Compares the fully qualified class name against the running services. From API 26
     * getRunningServices only reports the caller's own services, which is all this check needs.
     */
    private boolean isServiceRunning(Class serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void startMyCheckService() {
        if (!isServiceRunning(MyCheckService.class)) {
            //start service
            startService(new Intent(this, MyCheckService.class));
        }
        // The "running" flag is written on every call, whether or not a new start was needed.
        PreferenceStore.getInstance().putBoolean("running", true);
    }

    /**
     * The form is shown only when the status is REQUIRED. Dismissal, a status that needs no form,
     * and a load failure all continue to initAds, so each path reaches it exactly once.
     */
    private void requestConsentForm() {

        Log.e("GDPR==> ", "requestConsent");
        UserMessagingPlatform.loadConsentForm(SplashScreen.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(@NonNull ConsentForm form) {
                        consentForm = form;
                        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            form.show(SplashScreen.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            Log.e("GDPR==> ", "Dismissed : " + consentInfo.getConsentStatus());
                                            initAds();
                                        }
                                    });
                        } else {
                            Log.e("GDPR==> ", "LoadSuccess Else");
                            initAds();
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.e("GDPR==> ", "UpdateFailure 2 : " + formError.getMessage());
                        initAds();
                    }
                }
        );
    }


    /**
     * Code 400 means no network, 401 a VPN connection, and any other code the
     * developer-options case. Dismissing the sheet by any means retries the config request with
     * the stored referrer values, so the retry buttons only need to dismiss.
     */
    private void showErrorDialog(final int code) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(SplashScreen.this, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_splash);
        // Each failing check shows the sheet again from requestAppConfig, so the sheet keeps
        // returning until the problem is gone or the activity finishes.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                requestAppConfig(PreferenceStore.getInstance().getBoolean("isFirstTimeCoonect", false), PreferenceStore.getInstance().getInt("MARLETING_COMPLANY", 3));

            }
        });
        TextView title = bottomSheetDialog.findViewById(R.id.txt_title);
        TextView des = bottomSheetDialog.findViewById(R.id.txt_des);
        ImageView imgView = bottomSheetDialog.findViewById(R.id.img_error);
        TextView btnExit = bottomSheetDialog.findViewById(R.id.btn_exit);
        TextView btnRetry = bottomSheetDialog.findViewById(R.id.btn_retry);

        // Only the no-network sheet offers a way out, since exit finishes the activity.
        if (code == 400) {
            title.setText("Internet Error !!");
            des.setText("Please check your internet connection.");
            imgView.setImageResource(R.drawable.ic_nointernet);
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SplashScreen.this.finish();
                }
            });
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        } else if (code == 401) {
            title.setText("VPN Detected !!");
            des.setText("Please Disable vpn proxy service to use app.");
            imgView.setImageResource(R.drawable.ic_vpn);
            // The VPN sheet hides exit, leaving retry (which dismisses) as the only button.
            btnExit.setVisibility(View.GONE);
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        } else {
            title.setText("Developer Option !!");
            des.setText("Please Disable Developer Option to use app.");
            imgView.setImageResource(R.drawable.ic_developer_option);
            // The labels are swapped here: the button with id btn_exit reads "Retry" and
            // dismisses, while btn_retry reads "Disable" and opens developer settings without
            // dismissing, so the user comes back and taps Retry. Code 402 and any other value not
            // handled above land here.
            btnExit.setText("Retry");
            btnRetry.setText("Disable");

            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                }
            });
        }

        bottomSheetDialog.show();
    }

    /**
     * The referrer is read only while "isFirstTimeInstall" is true (its default), and later
     * launches reuse the stored arguments. The flag is cleared only after a successful read, so an
     * unavailable or unsupported service means the next launch queries again.
     */
    public void checkInstallReferrer() {
        if (PreferenceStore.getInstance().getBoolean("isFirstTimeInstall", true)) {
            final InstallReferrerClient installReferrerClient;

            installReferrerClient = InstallReferrerClient.newBuilder(this).build();

            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                String referrerUrl = installReferrerClient.getInstallReferrer().getInstallReferrer();
                                // A referrer with no source or medium is treated as organic.
                                if (referrerUrl.equals("utm_source=(not%20set)&utm_medium=(not%20set)")) {
                                    referrerUrl = "utm_source=google-play&utm_medium=organic";
                                }
                                // Mapping to requestAppConfig arguments: organic is (false, 3), a
                                // gclid is (true, 0), "facebook" is (true, 1), and anything else
                                // is (true, 2). Because gclid is tested first,
                                // "utm_source=x&gclid=abc&src=facebook" gives (true, 0).
                                if (referrerUrl.equals("utm_source=google-play&utm_medium=organic")) {
                                    requestAppConfig(false, 3);
                                } else if (referrerUrl.contains("gclid")) {
                                    requestAppConfig(true, 0);
                                } else if (referrerUrl.contains("facebook")) {
                                    requestAppConfig(true, 1);
                                } else {
                                    requestAppConfig(true, 2);
                                }
                                PreferenceStore.getInstance().putBoolean("isFirstTimeInstall", false);
                            } catch (Exception e) {
                                // A failed read falls back to the organic arguments. The
                                // first-install flag stays set, so the next launch tries again.
                                requestAppConfig(false, 3);
                                e.printStackTrace();
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            requestAppConfig(false, 3);
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            requestAppConfig(false, 3);

                            break;
                        default:
                            requestAppConfig(false, 3);
                            break;
                    }
                    // Every answer, a failed read included, ends the connection.
                    installReferrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    Log.e("ReferrerDetails : ", "onInstallReferrerServiceDisconnected : ");
                    // A lost connection to the referrer service also falls back to the organic
                    // arguments.
                    requestAppConfig(false, 3);
                }
            });
        } else {
            // The defaults false and 3 match the organic case when nothing was stored yet.
            requestAppConfig(PreferenceStore.getInstance().getBoolean("isFirstTimeCoonect", false), PreferenceStore.getInstance().getInt("MARLETING_COMPLANY", 3));
        }
    }

    /**
     * Arguments are stored first, so retries from the error sheet or the retry button resend the
     * same values. Checks run in the order network, VPN, developer mode. The first that fails
     * shows its sheet and stops the request.
     */
    public void requestAppConfig(final boolean isFirstTimeCoonect, final int marketingCompany) {
        PreferenceStore.getInstance().putBoolean("isFirstTimeCoonect", isFirstTimeCoonect);
        PreferenceStore.getInstance().putInt("MARLETING_COMPLANY", marketingCompany);

        if (!Constant.isNetworkConnected(SplashScreen.this)) {
            //show error internet connection
            if (!SplashScreen.this.isFinishing()) {
                // The isFinishing guard keeps a dialog from being attached to a window that is
                // being torn down.
                showErrorDialog(400);
            }
            return;
        }

        if (Constant.isVpnConnected(SplashScreen.this)) {
            //show error detect vpn or ethernet connection
            if (!SplashScreen.this.isFinishing()) {
                showErrorDialog(401);
            }
            return;
        }

        if (Constant.isDeveloperModeEnabled(SplashScreen.this)) {
            //show developer options enabled error
            if (!SplashScreen.this.isFinishing()) {
                showErrorDialog(402);
            }
            return;
        }

        // Sends the secure ANDROID_ID as the id argument. On API 26 and later it is scoped to the
        // signing key and the user.
        String GadId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The third argument is the Base64 decode of Constant.getKey(), turned into a String with
        // the platform default charset.
        ApiClient.getService().getAppConfig(isFirstTimeCoonect, GadId, new String(Base64.decode(Constant.getKey(), Base64.DEFAULT)), marketingCompany).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // A transport failure shows the inline card, whose retry button resends the stored
                // arguments.
                if (!SplashScreen.this.isFinishing()) {
                    noInternetCard.setVisibility(View.VISIBLE);
                    noticeText.setText("Api time out error !!");
                }
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // A non-2xx reply shows the card and logs an API_ERROR event. Analytics exceptions
                // are swallowed so they cannot stop the error display.
                if (!response.isSuccessful()) {
                    if (!SplashScreen.this.isFinishing()) {
                        noInternetCard.setVisibility(View.VISIBLE);
                        noticeText.setText("Api Error, Please try again !!");
                    }
                    try {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashScreen.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("response", "false");
                        mFirebaseAnalytics.logEvent("API_ERROR", bundle);
                    } catch (Exception e) {
                        e.toString();
                    }

                    return;
                }
                Gson gson = new Gson();
                // Gson returns null for a null body, which the next check handles like a failed
                // reply.
                ApiModel apiModel = gson.fromJson(response.body(), ApiModel.class);
                if (apiModel == null) {
                    if (!SplashScreen.this.isFinishing()) {
                        noInternetCard.setVisibility(View.VISIBLE);
                        noticeText.setText("Api Error, Please try again !!");
                    }
                    try {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashScreen.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("apiModel", "null");
                        mFirebaseAnalytics.logEvent("API_ERROR", bundle);
                    } catch (Exception e) {
                        e.toString();
                    }
                    return;
                }
                // When status is false, the server's own message is shown on the card instead of a
                // fixed text.
                if (apiModel.getStatus()) {

                    ApiResponse apiResponse = apiModel.getData();

                    // Must come before anything that calls loadResponse, since later screens and
                    // initAds read the config from there.
                    MyApplication.getInstance().saveResponse(SplashScreen.this, apiResponse);

                    // The interstitial counter starts from the configured value, and the
                    // back-press counter is reset to 0 on each successful config load.
                    PreferenceStore.getInstance().putInt("App_Interval_count", apiResponse.getDefultInterCountstart());
                    PreferenceStore.getInstance().putInt("App_Back_Interval_count", 0);
                    OneSignal.setAppId(apiResponse.getOneSignalId());

                    // Example: installed version 12, config version 13, dialog flag true shows
                    // UpdateDialog, and this method does not go on to consent. If appVersion
                    // stayed 0, any non-zero config version with the flag on does the same.
                    if (appVersion != apiResponse.getAppVersion() && apiResponse.getUpdateDialogShow()) {
                        new UpdateDialog(SplashScreen.this);
                    } else {
                        requestConsentInfo();
                    }

                } else {
                    if (!SplashScreen.this.isFinishing()) {
                        noInternetCard.setVisibility(View.VISIBLE);
                        noticeText.setText(apiModel.getMessage());
                    }

                }
            }
        });
    }

    public void openNextScreen() {
        // The privacy screen appears only while acceptance is unstored and the config's
        // policy-screen switch is on. Otherwise MainActivity opens. Both paths finish the splash.
        if (!PreferenceStore.getInstance().getBoolean(Constant.policyAcceptKey, false) && MyApplication.getInstance().loadResponse(SplashScreen.this).getPolicyScreenOnOff()) {
            startActivity(new Intent(SplashScreen.this, Privacy_Activity.class));
            finish();
            return;
        }

        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        finish();
    }

    AppOpenSplashManager appOpenManager;

    public void initAds() {
        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);

        AdSettings.addTestDevice("570242f3-1752-4f98-a93f-1d573adba5e5");
        AdSettings.addTestDevice("edc8786f-9215-483a-be02-4f98b51ef549");

        // The AdMob SDK is initialized and given test device ids before the app-open manager loads
        // an ad through it.
        MobileAds.initialize(this);
        List<String> testDeviceIds = Arrays.asList("967CC3A1AFCF1EDF816E6BADF28A8063");

        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // When the app-open ad closes, the manager calls back into openNextScreen, so a shown ad
        // leads to the next screen through this listener.
        appOpenManager = new AppOpenSplashManager(application, new AppOpenSplashManager.SplashCloseListener() {
            @Override
            public void onSplashClosed() {
                SplashScreen.this.openNextScreen();
            }
        });
        // Loading starts here so the ad has the waiting periods below to arrive.
        appOpenManager.loadAd(SplashScreen.this);

        new StartupHelper().run(SplashScreen.this);

        // Maintenance mode wins over everything else, even though the ad load has already started.
        if (MyApplication.getInstance().loadResponse(this).getMaintenanceScreenOnOff()) {
            startActivity(new Intent(SplashScreen.this, RepairActivity.class));
            finish();
        } else {
            // If any of the three ad switches is off, the splash does not wait for an ad.
            if (!MyApplication.getInstance().loadResponse(this).getAllAdsOnOff() || !MyApplication.getInstance().loadResponse(this).getAllOpenAdOnOff() || !MyApplication.getInstance().loadResponse(this).getGoogleOpenAdsOnOff()) {
                openNextScreen();
            } else {
                // Waits 4000 ms and shows the ad if it has loaded. Otherwise it waits 2000 ms
                // more, so the longest wait is 6000 ms before openNextScreen runs without an ad.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("AppOpenAd", " finish Handler 1");
                        // A splash left with back shows no ad and opens no screen.
                        if (isFinishing()) {
                            return;
                        }
                        if (appOpenManager.isLoaded()) {
                            // pendingCallback is set to true right before tryShowAd here, and to
                            // false on the path that opens the next screen directly.
                            appOpenManager.pendingCallback = true;
                            appOpenManager.tryShowAd();
                        } else {
                            Log.e("AppOpenAd", " Start Handler 2");
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("AppOpenAd", " finish Handler 2");
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (appOpenManager.isLoaded()) {
                                        appOpenManager.pendingCallback = true;
                                        appOpenManager.tryShowAd();
                                    } else {
                                        appOpenManager.pendingCallback = false;
                                        openNextScreen();
                                    }
                                }
                            }, 2000);
                        }
                    }
                }, 4000);
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splace);
        application = MyApplication.getInstance();

        // Verbose logging goes to logcat, and no log messages are shown on screen.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization

        OneSignal.initWithContext(this);

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here, so the service start runs on it after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(SplashScreen.this::startMyCheckService, 1000);

        noInternetCard = findViewById(R.id.card_nointernet);
        noticeText = findViewById(R.id.txt_notice);
        exitButton = findViewById(R.id.btn_exit);
        retryButton = findViewById(R.id.btn_retry);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashScreen.this.onBackPressed();
            }
        });
        // Hides the card and resends the arguments that requestAppConfig stored, the same values
        // the error sheet's dismiss listener uses.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noInternetCard.setVisibility(View.GONE);
                requestAppConfig(PreferenceStore.getInstance().getBoolean("isFirstTimeCoonect", false), PreferenceStore.getInstance().getInt("MARLETING_COMPLANY", 3));
            }
        });

        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            // versionCode is compared with the config's app version to decide whether to show the
            // update dialog.
            appVersion = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Constant.logError(e.toString());
        }
        // Runs last, because its callbacks may touch noInternetCard and noticeText, which must
        // already be bound.
        checkInstallReferrer();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sticky immersive mode is set again on each resume to keep the navigation bar hidden
        // during the splash.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
