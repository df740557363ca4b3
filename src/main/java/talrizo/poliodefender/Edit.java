/*
 * Lets the user change the stored profile: name, email and phone number. onCreate reads the saved
 * values through FileOperations, fills the three fields if any value was found, and shows a
 * warning not to leave fields blank. The write button saves each field to its own file, swaps
 * itself for the read button and reports success from the number write, and the read button then
 * goes to MainActivity. It extends plain Activity, unlike the other screens here, which use
 * AppCompatActivity.
 */
package talrizo.poliodefender;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Edit extends Activity {

    TextView filecon;

    EditText fname,fcontent,fmail,fnumber,fnameread;
    Button write,read;
    TelephonyManager tel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        fmail=findViewById(R.id.fmail);
        fnumber=findViewById(R.id.fnumber);
        fname=findViewById(R.id.fname);
        fcontent=findViewById(R.id.ftext);
        fnameread=findViewById(R.id.fnameread);
        write=findViewById(R.id.btnwrite);
        read=findViewById(R.id.btnread);
        filecon=findViewById(R.id.filecon);

        String nameFile = "PolioDefenderName";
        FileOperations nameOps = new FileOperations();
        String name = nameOps.read(nameFile);


        String mailFile= "PolioDefenderMail";
        FileOperations mailOps = new FileOperations();
        String mail = mailOps.read(mailFile);

        // The number file name is whatever text fnameread holds when onCreate runs, so this read
        // finds the saved number only if the layout puts the same name there that the write button
        // uses.
        String numberFile= fnameread.getText().toString();
        FileOperations numberOps = new FileOperations();
        String number = numberOps.read(numberFile);

        // One non-null value is enough to take this branch; any of the three that is null is
        // passed to setText as null, which leaves that field empty.
        if(name!=null||mail!=null||number!=null) {
            fcontent.setText(name);
            fmail.setText(mail);
            fnumber.setText(number);

        }
        else{
            Toast.makeText(getApplicationContext(),"No earlier data exist",Toast.LENGTH_SHORT).show();

        }

        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder alert = new AlertDialog.Builder(Edit.this);

// 2. Chain together various setter methods to set the dialog characteristics
        alert.setMessage("Please properly edit the data and please do not leave any field blank .")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
        alert.setTitle("Warning");

        alert.show();

        // Name, mail and number go to fixed files, the number to the one that Profile, Result and
        // this screen read it from.
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                String nameFile = "PolioDefenderName";
                String nameContent = fcontent.getText().toString();
                FileOperations nameOps = new FileOperations();
                nameOps.write(nameFile, nameContent);

                String mailFile= "PolioDefenderMail";
                String mailContent = fmail.getText().toString();
                FileOperations mailOps = new FileOperations();
                mailOps.write(mailFile, mailContent);

                // After a write, write is hidden and read is shown, so leaving through read is
                // only possible once the profile has been saved at least once on this screen.
                read.setVisibility(View.VISIBLE);
                write.setVisibility(View.INVISIBLE);


                String numberFile = "PolioDefenderDataFile";
                String numberContent = fnumber.getText().toString();
                FileOperations numberOps = new FileOperations();
                numberOps.write(numberFile, numberContent);

                // The toast depends on the boolean from this write call, which stores the same
                // number to the same file a second time; the earlier writes do not affect which
                // message appears.
                if (numberOps.write(numberFile, numberContent)) {
                    Toast.makeText(getApplicationContext(), "Profile Edited", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error editing profile", Toast.LENGTH_SHORT).show();
                }




            }
        });

        read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Toast.makeText(Edit.this,"Profile edited successfully",Toast.LENGTH_SHORT).show();
                // Opens MainActivity and then ends the process with System.exit(0), so the form
                // state on this screen is not kept.
                Intent k = new Intent(Edit.this, MainActivity.class);
                startActivityForResult(k, 0);
                System.exit(0);



            }
        });


    }
}
