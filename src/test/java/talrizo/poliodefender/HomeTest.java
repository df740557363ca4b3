/*
 * Robolectric tests of the home screen. One test finds the launcher intent and presses every home
 * button in turn. The other opens each fixed-text screen and checks how its text begins.
 */
package talrizo.poliodefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app as a device's launcher does, then taps each home button. */
    @Test
    public void launcherStartsHomeWhoseButtonsOpenTheirScreens() {
        // This is the intent a device launcher would use, so the check below also tests the
        // manifest's launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("talrizo.poliodefender");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Buttons and screens pair by index; profile falls to the default branch of
        // MainActivity.open.
        int[] buttons = {R.id.polio, R.id.causes, R.id.diagnose, R.id.prevent, R.id.treat, R.id.check, R.id.profile};
        Class<?>[] screens = {Polio.class, Causes.class, Diagnose.class, Prevent.class, Treat.class, Check.class, Profile.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own button opened.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void fixedTextScreensShowTheirText() {
        Class<?>[] screens = {Polio.class, Causes.class, Diagnose.class, Prevent.class, Treat.class};
        // Only the start of each text is checked, so the rest can change.
        String[] starts = {"Polio (also known", "Poliovirus is often", "Doctors will use", "The best way", "There is no cure"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            TextView text = screen.findViewById(R.id.textView);
            assertTrue(text.getText().toString().startsWith(starts[i]));
        }
    }
}
