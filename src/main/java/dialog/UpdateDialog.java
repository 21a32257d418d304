package dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import demo.master.status.MyApplication;
import demo.master.status.MyAds.Api.AdResponse.ApiResponse;

/**
 * Asks for an update: shows the stored config's UpdateTitle and UpdateDec, and its button opens
 * UpdateLink. Constructing it shows it.
 */
public class UpdateDialog {

    public UpdateDialog(final Activity activity) {
        // Reads the saved config, so the config must be saved before this dialog is built.
        final ApiResponse config = MyApplication.getInstance().loadResponse(activity);
        // Not cancelable, so back and outside taps leave it up. The button hands UpdateLink to
        // whatever app handles ACTION_VIEW.
        new AlertDialog.Builder(activity)
                .setTitle(config.getUpdateTitle())
                .setMessage(config.getUpdateDec())
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUpdateLink()))))
                .show();
    }
}
