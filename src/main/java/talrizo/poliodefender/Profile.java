/*
 * Shows the saved profile and the last result, with links to editing, the check and report
 * sharing. onCreate reads four files through FileOperations, holding the mail, name, number and
 * PolioStats, and puts each value in its view, with a "No profile exists" toast for each of the
 * first three that is missing. Saved stats hide the start button, so a new check can be started
 * from this screen only before any result exists. Both the edit button and the menu's reload item
 * open Edit, and each navigation here ends the process after starting the next screen.
 */
package talrizo.poliodefender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Profile extends AppCompatActivity{
    TextView nameView,statsView, emailView,numberView;
    Button startButton,edit;
    Button sendButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into a window
        // that already hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_profile);

        nameView=findViewById(R.id.data);

        statsView = findViewById(R.id.sta);
        startButton=findViewById(R.id.stater);
        emailView = findViewById(R.id.email);
        numberView=findViewById(R.id.number);
        sendButton = findViewById(R.id.send);
        edit=findViewById(R.id.edit);
        // Opens Edit and then ends the process with System.exit(0), so nothing shown on this
        // screen is kept.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Profile.this,"Edit profile",Toast.LENGTH_SHORT).show();
                Intent k = new Intent(Profile.this, Edit.class);
                startActivityForResult(k, 0);
                System.exit(0);
            }
        });

        String mailFile = "PolioDefenderMail";
        FileOperations mailOps = new FileOperations();
        String mail = mailOps.read(mailFile);

        // A missing file gives null, and setText(null) leaves the view empty; a profile with no
        // files at all therefore shows three identical toasts one after another.
        if(mail!=null)
        {
            emailView.setText(mail);
        }
        else{
            Toast.makeText(getApplicationContext(),"No profile exists",Toast.LENGTH_SHORT).show();
            emailView.setText(null);
        }

        String nameFile = "PolioDefenderName";
        FileOperations nameOps = new FileOperations();
        String name = nameOps.read(nameFile);

        if(name!=null)
        {
            nameView.setText(name);


        }
        else{
            Toast.makeText(getApplicationContext(),"No profile exists",Toast.LENGTH_SHORT).show();
            nameView.setText(null);
        }
        // The number is read from "PolioDefenderDataFile", where Edit saves it.
        String numberFile = "PolioDefenderDataFile";
        FileOperations numberOps = new FileOperations();
        String number = numberOps.read(numberFile);
        if(number!=null)
        {
            numberView.setText(number);

        }
        else{
            Toast.makeText(getApplicationContext(),"No profile exists",Toast.LENGTH_SHORT).show();
            numberView.setText(null);
        }

        String statsFile = "PolioStats";
        FileOperations statsOps = new FileOperations();
        String stats = statsOps.read(statsFile);

        // With stats present, startButton is hidden but still gets its listener below; being
        // invisible, it cannot be pressed, so the check is only reachable here when no stats
        // exist.
        if(stats!=null)
        {
            statsView.setText(stats);
            startButton.setVisibility(View.INVISIBLE);
        }
        else{
            statsView.setText("Please firstly get report from polio test .");
        }





        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Profile.this,"Check Polio",Toast.LENGTH_SHORT).show();
                Intent k = new Intent(Profile.this, Check.class);
                startActivityForResult(k, 0);
                System.exit(0);
            }
        });


        // ReportShare is started with no extras, and the process ends right after.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Profile.this, "Share report", Toast.LENGTH_SHORT).show();
                Intent k = new Intent(Profile.this, ReportShare.class);
                startActivityForResult(k, 0);
                System.exit(0);
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The menu comes from R.menu.edit, but its item uses R.id.reload, the same id Check
        // handles; here that item opens Edit instead of restarting a screen.
        getMenuInflater().inflate(R.menu.edit, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        switch (item.getItemId()) {
            case R.id.reload:
                Toast.makeText(Profile.this,"Edit profile",Toast.LENGTH_SHORT).show();
                Intent k = new Intent(Profile.this, Edit.class);
                startActivityForResult(k, 0);
                System.exit(0);
                b= true;
                break;
            default:
                b= super.onOptionsItemSelected(item);
        }
        return b;
    }
}
