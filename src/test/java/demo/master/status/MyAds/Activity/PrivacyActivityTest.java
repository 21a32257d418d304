/*
 * Checks the privacy screen's two paths. The terms text must hold two link spans, the first
 * pointing at the saved PolicyUrl, with every placeholder filled. Agree with the box unticked must
 * only show a toast. Agree with the box ticked must record acceptance under
 * Constant.policyAcceptKey, open MainActivity and finish the screen.
 */
package demo.master.status.MyAds.Activity;

import static demo.master.status.TestSupport.click;
import static demo.master.status.TestSupport.config;
import static demo.master.status.TestSupport.nextStartedActivity;
import static demo.master.status.TestSupport.saveConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import demo.master.status.MainActivity;
import demo.master.status.MyAds.Constant;
import growth.info.attitudestatus.R;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void termsLinkThePolicyAndAgreeNeedsTheBoxTicked() throws Exception {
        JsonObject config = config();
        saveConfig(config);
        Privacy_Activity activity = Robolectric.buildActivity(Privacy_Activity.class).setup().get();

        Spanned terms = (Spanned) ((TextView) activity.findViewById(R.id.txtTerms)).getText();
        URLSpan[] links = terms.getSpans(0, terms.length(), URLSpan.class);
        // Two spans in the terms text, the first being the policy link.
        assertEquals(2, links.length);
        assertEquals(config.get("PolicyUrl").getAsString(), links[0].getURL());
        // No brace left in the text shows that the placeholders were substituted.
        assertFalse(terms.toString().contains("{"));

        click(activity.findViewById(R.id.btnAgree));
        assertEquals("Please accept privacy policy first", ShadowToast.getTextOfLatestToast());
        // With no screen started and the flag still false, an unticked Agree has changed no state.
        assertNull(nextStartedActivity());
        assertFalse(PreferenceStore.getInstance().getBoolean(Constant.policyAcceptKey, false));

        ((CheckBox) activity.findViewById(R.id.chkterms)).setChecked(true);
        // The box is ticked directly, then Agree takes the accepting path.
        click(activity.findViewById(R.id.btnAgree));
        assertTrue(PreferenceStore.getInstance().getBoolean(Constant.policyAcceptKey, false));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
