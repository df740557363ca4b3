package talrizo.poliodefender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sends the report saved in "PolioStats" by SMS, the way Result's share menu sends its result:
 * a dialog asks for the number. The screen has no layout and closes when the dialog does.
 */
public class ReportShare extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String report = new FileOperations().read("PolioStats");
        if (report == null) {
            Toast.makeText(getApplicationContext(), "Please firstly get report from polio test .", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Share your report.");
        alert.setMessage("Enter the number of person to send report.");
        final EditText input = new EditText(this);
        alert.setView(input);

        alert.setPositiveButton("SEND", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // An empty number gives IllegalArgumentException, a missing SEND_SMS permission
                // SecurityException: both end in the failure toast.
                try {
                    SmsManager.getDefault().sendTextMessage(input.getText().toString(), null, report, null, null);
                    Toast.makeText(getApplicationContext(), "Report sent.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Sending report failed.", Toast.LENGTH_LONG).show();
                }
            }
        });
        alert.setNegativeButton("CANCEL", null);
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        alert.show();
    }
}
