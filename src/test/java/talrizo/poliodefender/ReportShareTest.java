/*
 * Robolectric tests of ReportShare. One saves a report, answers the dialog and checks what SMS was
 * sent. The other opens the screen with nothing saved and checks that it only shows a toast and
 * finishes.
 */
package talrizo.poliodefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportShareTest {

    @Test
    public void savedReportIsSentToTheTypedNumber() {
        new FileOperations().write("PolioStats", "Your status: fine \n\n Percentage : 0%");
        Activity share = Robolectric.buildActivity(ReportShare.class).setup().get();
        // Types the number and presses SEND, then idles the main looper so the dialog is
        // dismissed.
        Screens.sendTo("5550100");

        assertEquals("Report sent.", ShadowToast.getTextOfLatestToast());
        assertEquals("5550100", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        // The saved file's text is sent unchanged as the SMS body.
        assertEquals("Your status: fine \n\n Percentage : 0%", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        // Dismissing the dialog finishes the screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void withoutASavedReportNothingIsSent() {
        Activity share = Robolectric.buildActivity(ReportShare.class).setup().get();
        assertEquals("Please firstly get report from polio test .", ShadowToast.getTextOfLatestToast());
        // Without a saved report, no dialog is ever built.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The screen closes at once, without showing a layout.
        assertTrue(share.isFinishing());
    }
}
