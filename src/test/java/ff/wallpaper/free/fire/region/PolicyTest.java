/*
 * Tests the policy dialog that StartLoadActivity shows at launch, and RegionChecker's test for a
 * restricted region. The dialog test checks the line numbering and the terms texts, and that
 * accepting keeps a second launch from showing another dialog. The region test changes one signal
 * at a time (network country, SIM country, then time zone) and expects each one, set to a European
 * value, to restrict on its own.
 */
package ff.wallpaper.free.fire.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.ViewIds;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;

public class PolicyTest extends AppTest {


    @Test
    public void policyDialogShowsNumberedLinesAndRemembersAcceptance() {
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView lines = dialog.findViewById(ViewIds.policiesRecyclerView);
        // Position 1 is the second line and its number reads "2.", so the numbering starts at 1.
        assertEquals(3, lines.getAdapter().getItemCount());
        View second = lines.getLayoutManager().findViewByPosition(1);
        assertEquals("2.", ((TextView) second.findViewById(ViewIds.numberTextView)).getText().toString());
        assertTrue(((TextView) second.findViewById(ViewIds.bodyTextView)).getText().toString().startsWith("This application requires internet access"));
        TextView title = dialog.findViewById(ViewIds.termsOfServiceTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(activity.getString(R.string.terms_of_service), title.getText().toString());
        assertEquals(activity.getString(R.string.subs_terms_of_service),
                ((TextView) dialog.findViewById(ViewIds.termsOfServiceSubtitleTextView)).getText().toString());

        dialog.findViewById(ViewIds.acceptButton).performClick();
        assertFalse(dialog.isShowing());
        // Shown dialogs are counted before the relaunch; an unchanged count after it means the
        // stored acceptance stopped the dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(StartLoadActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void regionFromNetworkCountrySimCountryOrTimeZone() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        // The default time zone is process-wide, so it is saved here and restored in finally to
        // keep other tests unaffected.
        TimeZone zone = TimeZone.getDefault();
        try {
            telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
            telephony.setNetworkCountryIso("us");
            telephony.setSimCountryIso("us");
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // All three signals point to the US, giving an unrestricted baseline. Each later step
            // makes exactly one of them European.
            assertFalse(RegionChecker.Companion.getInstance().isRestricted(context));

            telephony.setNetworkCountryIso("de");
            assertTrue(RegionChecker.Companion.getInstance().isRestricted(context));

            telephony.setNetworkCountryIso("us");
            telephony.setSimCountryIso("fr");
            // Network country is back to us, so the French SIM alone has to restrict.
            assertTrue(RegionChecker.Companion.getInstance().isRestricted(context));

            telephony.setSimCountryIso("us");
            // With both countries back to us, only the Lisbon zone is left to restrict.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
            assertTrue(RegionChecker.Companion.getInstance().isRestricted(context));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
