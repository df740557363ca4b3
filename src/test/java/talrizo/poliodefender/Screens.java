package talrizo.poliodefender;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

/**
 * What the screen tests share: reading a view's text, saving a profile, answering the SMS dialog
 * and running a handler that ends with System.exit(0).
 */
final class Screens {
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void saveProfile() {
        FileOperations files = new FileOperations();
        files.write("PolioDefenderName", "Ann");
        files.write("PolioDefenderMail", "ann@example.org");
        files.write("PolioDefenderDataFile", "5550100");
    }

    /** Types the number into the latest dialog's EditText and presses SEND. */
    static void sendTo(String number) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the handler with System.exit refused, so that the test JVM lives on and the test can
     * look at what the handler started.
     */
    static void exitRefused(Runnable handler) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            handler.run();
            fail("the handler did not call System.exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
    }
}
