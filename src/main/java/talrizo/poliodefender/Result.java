/*
 * Turns the answers string passed in the starting Intent into a result screen. onCreate matches
 * that exact string against nine fixed outcomes and fills the image, message, percentage and
 * button labels. It then builds a summary from those views and writes it under PolioStats through
 * FileOperations. The same onCreate shows a notice that cannot be cancelled, makes the advice and
 * medicine buttons open Doctor and Medicines, and reads three profile files into prola. A
 * TextToSpeech engine created in onCreate is used by speakText, stopped in onPause and shut down
 * in onDestroy, and the options menu sends the message and percentage as an SMS.
 */
package talrizo.poliodefender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Result screen for the questionnaire. The string extra under ANSWERS_KEY picks one of nine
 * outcomes. The status line is then saved to "PolioStats", and three stored profile files are
 * shown in prola.
 */
public class Result extends AppCompatActivity {

    /**
     * Labels for these two buttons are set by each outcome below, and tapping them opens Doctor
     * and Medicines.
     */
    Button adv;
    Button med;
    /**
     * Holds the outcome message, which is read back for the status summary, speech and the SMS
     * text.
     */
    TextView txt;
    TextView nom;
    /**
     * Holds the percentage text chosen by the outcome; the summary and the SMS read it back from
     * here.
     */
    TextView per;
    TextView prola;
    /**
     * Its text after the switch is what gets saved under PolioStats.
     */
    TextView sta;

    /**
     * Created in onCreate and used by speakText; onPause and onDestroy check it for null before
     * use.
     */
    TextToSpeech ttobj;

    ImageView back;

    /**
     * The starting Intent must put the answers under this exact key, or getStringExtra returns
     * null.
     */
    public final static String ANSWERS_KEY = "site1.site1_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent1 = getIntent();
        // A null here reaches the String switch below, which throws NullPointerException.
        String answers = intent1.getStringExtra(ANSWERS_KEY);

        setContentView(R.layout.activity_result);

        adv = findViewById(R.id.advice);
        med = findViewById(R.id.medicines);
        back = findViewById(R.id.img);
        nom = findViewById(R.id.number);
        // Shows the raw answers string unchanged; for example, "111" is displayed as 111.
        nom.setText(answers);
        txt = findViewById(R.id.texta);
        per = findViewById(R.id.percent);
        sta = findViewById(R.id.statmain);
        prola = findViewById(R.id.prol);

        // The engine starts up asynchronously and reports back through onInit, so the UK language
        // is set only after a status other than ERROR arrives.
        ttobj = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    ttobj.setLanguage(Locale.UK);
                }
            }
        });


        // Cases compare the exact string, not its length or numeric value. The nine cases are ""
        // and one to eight "1"s. Any other value, such as "2" or "1 1", matches nothing, so the
        // views keep their layout text, and whatever sta holds is saved below.
        switch (answers) {
            case "1":
                back.setImageResource(R.drawable.yes_yes);
                txt.setText("Your health conditions are great so not to worry . Be happy.");
                per.setText("0%");
                adv.setText("Doctor's advice (You don't need)");
                med.setText("Take medicines (You don't need)");

                // Reads txt and per back after they were set, so those setText calls must come
                // first; case "1" gives a summary with "Percentage : 0%" and "Conditions : Best".
                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : " + per.getText().toString() + " " + "\n\n Conditions : Best");
                break;
            case "11":

                back.setImageResource(R.drawable.yes_yes);
                txt.setText("Your health conditions are great. Be happy");
                per.setText("0%");
                adv.setText("Doctor's advice (You don't need)");
                med.setText("Take medicines (You don't need)");

                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : " + per.getText().toString() + " " + "\n\n Conditions : Best");
                break;
            case "111":

                back.setImageResource(R.drawable.yes_yes);
                txt.setText("You are alright you don't need any medicine. Be happy");
                per.setText("5%");
                adv.setText("Doctor's advice (You don't need)");
                med.setText("Take medicines (You don't need)");

                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : " + per.getText().toString() + " " + "\n\n Conditions : Great");
                break;
            // From four "1"s upward the image changes and the doctor's advice label says it is
            // needed.
            case "1111":

                back.setImageResource(R.drawable.ok_ok);
                txt.setText("You don't have polio. But your health is just ok . Please take care");
                per.setText("20%");
                adv.setText("Doctor's advice (You need it)");
                med.setText("Take medicines (You don't need)");



                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : " + per.getText().toString() + " " + "\n\n Conditions : Nice");

                break;
            case "11111":

                back.setImageResource(R.drawable.ok_ok);
                txt.setText("You are ok , please do take care to be best . Please take care");
                per.setText("40%");
                adv.setText("Doctor's advice (You need it)");
                med.setText("Take medicines (You don't need)");



                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : " + per.getText().toString() + " " + "\n\n Conditions : Just Ok");

                break;
            // From six "1"s upward the medicine label also says it is needed.
            case "111111":

                back.setImageResource(R.drawable.shit_shit);
                txt.setText("You have symptoms of polio. We advice you to take medicines");
                per.setText("60%");
                adv.setText("Doctor's advice (You need it)");
                med.setText("Take medicines (You need it)");

                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : " + per.getText().toString() + " " + "\n\n Conditions : Worse ");
                break;
            case "1111111":

                back.setImageResource(R.drawable.shit_shit);
                txt.setText("You have a very ill condition . Please take medicines and consult doctor now .");
                per.setText("80%");
                adv.setText("Doctor's advice (You seriously need it)");
                med.setText("Take medicines (You seriously need it)");

                sta.setText("Your status: " + txt.getText().toString() + "\n\n Percentage : " + per.getText().toString() + "\n\n Conditions: Worst");
                break;
            case "11111111":

                back.setImageResource(R.drawable.shit_shit);
                txt.setText("Sorry , but you have all the symptoms of polio and have worst condition . Please contact a doctor and take medicines.");
                per.setText("95%");
                adv.setText("Doctor's advice (Take is just now)");
                med.setText("Take medicines (Surely you need it)");



                sta.setText("Your status: " + txt.getText().toString() + " \n\n Percentage : 95 " + "\n\n Condition : Worst .");

                break;
            // An empty answers string gets a best outcome with 0%, like case "1".
            case "":

                back.setImageResource(R.drawable.yes_yes);
                txt.setText("You are absolutely alright nothing to worry . Be happy");
                per.setText("0%");
                adv.setText("Doctor's advice (You don't need)");
                med.setText("Take medicines (You don't need)");
                sta.setText("Your status: " + txt.getText().toString() + "\n\nPercentage : " + per.getText().toString() + " " + "\n\n Conditions : Best");
                break;

        }



        AlertDialog.Builder alert = new AlertDialog.Builder(Result.this);

        // setCancelable(false) stops the back key and outside taps from closing the notice, so
        // only OK dismisses it.
        alert.setMessage("Result provided here are calculated by your answers. Results are made from a deep study .")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        alert.setTitle("Warning");


        AlertDialog alertDialog = alert.create();
        alertDialog.show();

        // The summary built in the switch is stored under this name, and each run replaces what is
        // saved there.
        String filename = "PolioStats";
        String filecontent = sta.getText().toString();

        FileOperations fop = new FileOperations();
        fop.write(filename, filecontent);
        // The boolean from write decides which toast appears.
        if (fop.write(filename, filecontent)) {
            Toast.makeText(getApplicationContext(), "Stats saved to profile", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error saving stats", Toast.LENGTH_SHORT).show();
        }


        adv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View selected) {

                Intent intent;

                intent = new Intent(Result.this, Doctor.class);
                // Both buttons use request code 0 when they start their screens.
                startActivityForResult(intent, 0);


            }
        });

        med.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View selected) {

                Intent intent;

                intent = new Intent(Result.this, Medicines.class);
                startActivityForResult(intent, 0);


            }
        });

        // The name, mail and data files are joined with no separator. For example, "Ann", "mail"
        // and "data" give "Annmaildata". A file that read finds missing adds nothing.
        String nameFile = "PolioDefenderName";
        // read may return null, and the join below turns each null into an empty string.
        String name = new FileOperations().read(nameFile);

        String mailFile = "PolioDefenderMail";
        String mail = new FileOperations().read(mailFile);

        String numberFile = "PolioDefenderDataFile";
        String number = new FileOperations().read(numberFile);


        String profile = (name == null ? "" : name) + (mail == null ? "" : mail) + (number == null ? "" : number);


        prola.setText(profile);
    }

    @Override
    public void onPause() {
        // Stops any speech whenever the activity leaves the foreground.
        if (ttobj != null) {
            ttobj.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the engine only when the activity ends, so speaking works again after a pause.
        if (ttobj != null) {
            ttobj.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Shows the message as a toast and speaks it. QUEUE_FLUSH drops any speech still queued or
     * playing, so a repeated tap restarts from the beginning. The View parameter is not used, but
     * it gives the signature that a layout onClick handler needs.
     */
    public void speakText(View v) {

        String toSpeak = txt.getText().toString();
        Toast.makeText(getApplicationContext(), toSpeak, Toast.LENGTH_SHORT).show();
        ttobj.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {

        // Returning true lets the inflated share menu be displayed.
        getMenuInflater().inflate(R.menu.share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        // Only the send item is handled here; any other item goes to the superclass, and its
        // answer is returned.
        switch (item.getItemId()) {

            case R.id.send:
                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Share your report.");
                alert.setMessage("Enter the number of person to send report.");

                // Set an EditText view to get user input
                final EditText input = new EditText(this);
                // The typed number is read only when SEND is pressed, not while it is being typed.
                alert.setView(input);

                alert.setPositiveButton("SEND", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The text is passed on as typed, with no check on its format.
                        String toPhoneNumber = input.getEditableText().toString();


                        // Built from the current message and percentage views, so it matches the
                        // outcome shown on screen.
                        String smsMessage = " Hello my polio report status is - " + txt.getText().toString() + "\n My polio percentage is - " + per.getText().toString() + "\nChecked by Malaria Defender";
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // With null sent and delivery intents there is no callback, so "Report
                            // sent." only means this call did not throw. An empty number makes
                            // sendTextMessage throw IllegalArgumentException, and a missing SMS
                            // permission throws SecurityException; the catch handles both.
                            smsManager.sendTextMessage(toPhoneNumber, null, smsMessage, null, null);
                            Toast.makeText(getApplicationContext(), "Report sent.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Sending report failed.", Toast.LENGTH_LONG).show();
                            e.printStackTrace();


                        }

                    }
                });

                alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = alert.create();
                alertDialog.show();

                // true marks the menu item as consumed, so it is not passed on further.
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
