/*
 * Robolectric tests of the profile screens. Edit is filled in and saved, then its three files are
 * read back, and a new Edit must show the same values again. Profile is opened with and without
 * saved files. Its buttons and menu are pressed under exitRefused, because each handler ends in
 * System.exit, and the screen each one started is then checked.
 */
package talrizo.poliodefender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static talrizo.poliodefender.Screens.exitRefused;
import static talrizo.poliodefender.Screens.text;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Pops the next started intent, so repeated calls give each handler's screen in turn.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void editSavesTheProfileAndShowsItAgain() {
        final Activity edit = Robolectric.buildActivity(Edit.class).setup().get();
        // With no saved files, all three fields start empty.
        assertEquals("", text(edit, R.id.ftext) + text(edit, R.id.fmail) + text(edit, R.id.fnumber));

        ((EditText) edit.findViewById(R.id.ftext)).setText("Ann");
        ((EditText) edit.findViewById(R.id.fmail)).setText("ann@example.org");
        ((EditText) edit.findViewById(R.id.fnumber)).setText("5550100");
        ((EditText) edit.findViewById(R.id.fname)).setText("MyNumber");
        // fname is filled in too, though none of the checks below reads it.
        edit.findViewById(R.id.btnwrite).performClick();
        assertEquals("Profile Edited", ShadowToast.getTextOfLatestToast());
        // btnread is expected to be visible once the profile is saved.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btnread).getVisibility());
        FileOperations files = new FileOperations();
        // Name, mail and number each go to their own file: PolioDefenderName, PolioDefenderMail
        // and PolioDefenderDataFile.
        assertEquals("Ann ann@example.org 5550100", files.read("PolioDefenderName") + " "
                + files.read("PolioDefenderMail") + " " + files.read("PolioDefenderDataFile"));

        // A fresh Edit must load the saved values back into its fields.
        Activity again = Robolectric.buildActivity(Edit.class).setup().get();
        assertEquals("Ann ann@example.org 5550100", text(again, R.id.ftext) + " "
                + text(again, R.id.fmail) + " " + text(again, R.id.fnumber));

        // btnread returns to the home screen and then exits.
        exitRefused(() -> edit.findViewById(R.id.btnread).performClick());
        assertEquals(MainActivity.class.getName(), started(edit));
    }

    @Test
    public void profileWithoutFilesAsksForAReport() {
        // With no files, Profile shows a toast, asks for a report in sta and shows stater.
        Activity profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("No profile exists", ShadowToast.getTextOfLatestToast());
        assertEquals("Please firstly get report from polio test .", text(profile, R.id.sta));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.stater).getVisibility());
    }

    @Test
    public void profileShowsSavedFilesAndOpensEditCheckAndShare() {
        Screens.saveProfile();
        // Saved stats are expected to hide stater.
        new FileOperations().write("PolioStats", "Your status: fine \n\n Percentage : 0%");

        final Activity profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Ann", text(profile, R.id.data));
        assertEquals("ann@example.org", text(profile, R.id.email));
        assertEquals("5550100", text(profile, R.id.number));
        assertEquals("Your status: fine \n\n Percentage : 0%", text(profile, R.id.sta));
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.stater).getVisibility());

        // edit opens Edit, stater opens Check, send opens ReportShare, and the reload menu item
        // opens Edit.
        exitRefused(() -> profile.findViewById(R.id.edit).performClick());
        assertEquals(Edit.class.getName(), started(profile));
        exitRefused(() -> profile.findViewById(R.id.stater).performClick());
        assertEquals(Check.class.getName(), started(profile));
        exitRefused(() -> profile.findViewById(R.id.send).performClick());
        assertEquals(ReportShare.class.getName(), started(profile));
        exitRefused(() -> shadowOf(profile).clickMenuItem(R.id.reload));
        assertEquals(Edit.class.getName(), started(profile));
    }
}
