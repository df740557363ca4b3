/*
 * Robolectric tests of the symptom check and its result screen. Check is driven by clicking one
 * answer per question; Result is built straight from an answers string, so its text, percentage,
 * image, saved stats, speech and SMS sharing can each be checked. Handlers that end in System.exit
 * run under Screens.exitRefused, and files written through FileOperations are read back to check
 * what was saved. The profile comes from Screens.saveProfile.
 */
package talrizo.poliodefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talrizo.poliodefender.Screens.exitRefused;
import static talrizo.poliodefender.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    /**
     * Message of the most recent dialog, which Check and Result show on opening or on sharing.
     */
    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * setup runs create, start and resume. The controller is returned so a test can pause and
     * resume the screen later.
     */
    private static ActivityController<Result> started(String answers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra(Check.ANSWERS_KEY, answers);
        return Robolectric.buildActivity(Result.class, intent).setup();
    }

    private static Result result(String answers) {
        return started(answers).get();
    }

    @Test
    public void answersAreJoinedAndHandedToResult() {
        final Activity check = Robolectric.buildActivity(Check.class).setup().get();
        // Opening Check with no saved stats shows the instructions dialog.
        assertTrue(message().startsWith("Please choose the correct option"));
        int[] yes = {R.id.y_one, R.id.y_two, R.id.y_three, R.id.y_four, R.id.y_five, R.id.y_six, R.id.y_seven, R.id.y_eight};
        int[] no = {R.id.n_one, R.id.n_two, R.id.n_three, R.id.n_four, R.id.n_five, R.id.n_six, R.id.n_seven, R.id.n_eight};
        for (int i = 0; i < 8; i++) {
            // Yes is chosen for the second and fifth questions only, and no for the other six.
            check.findViewById(i == 1 || i == 4 ? yes[i] : no[i]).performClick();
        }
        // The pro handler ends in System.exit, so it is run with exit refused; the intent it
        // started is still recorded.
        exitRefused(() -> check.findViewById(R.id.pro).performClick());
        Intent started = shadowOf(check).getNextStartedActivity();
        assertEquals(Result.class.getName(), started.getComponent().getClassName());
        // The two yes answers are expected to reach Result as "11".
        assertEquals("11", started.getStringExtra(Result.ANSWERS_KEY));

        // The reload menu item also exits, after starting Check again.
        exitRefused(() -> shadowOf(check).clickMenuItem(R.id.reload));
        assertEquals(Check.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedStatsAreWarnedOfBeforeANewCheck() {
        // With stats already saved, Check's first dialog warns that they will be overwritten.
        new FileOperations().write("PolioStats", "Your status: fine");
        Robolectric.buildActivity(Check.class).setup();
        assertTrue(message().startsWith("If you will continue then your older stats will be destroyed"));
    }

    @Test
    public void resultShowsSavesAndOpensAdvice() {
        Screens.saveProfile();

        // Six yes answers are expected to give 60%, the medicines advice and this image.
        Result result = result("111111");
        assertEquals("You have symptoms of polio. We advice you to take medicines", text(result, R.id.texta));
        assertEquals("60%", text(result, R.id.percent));
        ImageView image = result.findViewById(R.id.img);
        assertEquals(R.drawable.shit_shit, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The profile's name, mail and number are shown joined with no separator.
        assertEquals("Annann@example.org5550100", text(result, R.id.prol));
        assertEquals("Stats saved to profile", ShadowToast.getTextOfLatestToast());
        String saved = new FileOperations().read("PolioStats");
        // The stats Result saves are exactly the text shown in statmain.
        assertEquals(text(result, R.id.statmain), saved);

        Activity profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals(saved, text(profile, R.id.sta));

        // Buttons and screens pair by index: advice opens Doctor and medicines opens Medicines.
        int[] buttons = {R.id.advice, R.id.medicines};
        Class<?>[] screens = {Doctor.class, Medicines.class};
        for (int i = 0; i < buttons.length; i++) {
            result.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(result).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Each screen is built from the intent Result started, which checks that the screen
            // opens and fills its text.
            Activity shown = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertTrue(text(shown, R.id.textView).length() > 100);
        }
    }

    @Test
    public void resultIsSpoken() {
        // An empty answers string gives the all-clear message.
        ActivityController<Result> controller = started("");
        Result result = controller.get();
        result.findViewById(R.id.speak).performClick();
        assertEquals("You are absolutely alright nothing to worry . Be happy", shadowOf(result.ttobj).getLastSpokenText());

        // Paused (screen off, another screen on top) and back: speaking still works.
        controller.pause().resume();
        // Cleared so that the check below can only pass on speech made after the resume.
        shadowOf(result.ttobj).clearLastSpokenText();
        result.findViewById(R.id.speak).performClick();
        // Pausing must not shut the speech engine down.
        assertFalse(shadowOf(result.ttobj).isShutdown());
        assertEquals("You are absolutely alright nothing to worry . Be happy", shadowOf(result.ttobj).getLastSpokenText());
    }

    @Test
    public void resultIsSentBySms() {
        Result result = result("1111");
        // The send menu item opens the number dialog that sendTo answers.
        shadowOf(result).clickMenuItem(R.id.send);
        Screens.sendTo("5550100");
        assertEquals("Report sent.", ShadowToast.getTextOfLatestToast());
        assertEquals("5550100", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText()
                .contains("My polio percentage is - 20%"));

        shadowOf(result).clickMenuItem(R.id.send);
        // An empty number must end in the failure toast.
        Screens.sendTo("");
        assertEquals("Sending report failed.", ShadowToast.getTextOfLatestToast());
    }
}
