/*
 * Runs an eight-question yes/no check and hands the collected answers to Result. Each question has
 * a yes button, a no button and an answer TextView; pressing yes writes R.string.num into that
 * TextView and hides the no button, while pressing no only hides yes. The pro button joins the
 * eight answer views in order, shows the result in totalmain and sends it to Result as an intent
 * extra under ANSWERS_KEY. Before any answer, onCreate shows one of two warning dialogs depending
 * on whether a saved "PolioStats" file can be read, and the menu's reload item restarts this
 * screen so the user can answer again.
 */
package talrizo.poliodefender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Check extends AppCompatActivity{
    /**
     * noone to noeight hold the per-question answer text, and their contents when pro is pressed,
     * read in order from one to eight, form the answer string; totalmain only stages that joined
     * string.
     */
    TextView totalmain,noone,notwo,nothree,nofour,nofive,nosix,noseven,noeight;
    /**
     * Buttons come in y/n pairs per question, yone/none through yeight/neight, and proa submits
     * the answers.
     */
    Button proa,yone,none,ntwo,ytwo,ythree,nthree,yfour,nfour,yfive,nfive,ysix,nsix,yseven,nseven,yeight,neight;

    /**
     * Intent extra key under which the joined answers reach Result, so the receiving side must use
     * this same key to find them.
     */
    public static final String ANSWERS_KEY = "site1.site1_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        yone =findViewById(R.id.y_one);
        none =findViewById(R.id.n_one);

        ytwo =findViewById(R.id.y_two);
        ntwo =findViewById(R.id.n_two);

        ythree =findViewById(R.id.y_three);
        nthree =findViewById(R.id.n_three);

        yfour =findViewById(R.id.y_four);
        nfour =findViewById(R.id.n_four);

        yfive =findViewById(R.id.y_five);
        nfive =findViewById(R.id.n_five);

        ysix =findViewById(R.id.y_six);
        nsix =findViewById(R.id.n_six);

        yseven =findViewById(R.id.y_seven);
        nseven =findViewById(R.id.n_seven);

        yeight =findViewById(R.id.y_eight);
        neight =findViewById(R.id.n_eight);

        proa =findViewById(R.id.pro);

        noone=findViewById(R.id.no_one);
        notwo=findViewById(R.id.no_two);
        nothree=findViewById(R.id.no_three);
        nofour=findViewById(R.id.no_four);
        nofive=findViewById(R.id.no_five);
        nosix=findViewById(R.id.no_six);
        noseven=findViewById(R.id.no_seven);
        noeight=findViewById(R.id.no_eight);

        totalmain=findViewById(R.id.tt);

        // PolioStats is the saved-result file that Profile also reads; a non-null read here is
        // taken to mean earlier stats exist.
        String readfilename = "PolioStats";
        FileOperations fop = new FileOperations();
        String text = fop.read(readfilename);

        // Both branches build the same non-cancelable one-button dialog and differ only in the
        // message, so the user must tap OK, which just dismisses it, before reaching the
        // questions.
        if(text!=null){
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder alert = new AlertDialog.Builder(Check.this);

// 2. Chain together various setter methods to set the dialog characteristics
            alert.setMessage("If you will continue then your older stats will be destroyed . Please check older " +
                    "stats from profile .")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
            alert.setTitle("Warning");

            alert.show();
        }
        else {
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder alert = new AlertDialog.Builder(Check.this);

// 2. Chain together various setter methods to set the dialog characteristics
            alert.setMessage("Please choose the correct option Yes or No to get " +
                    "the appropriate result about the symptoms of malaria in you.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
            alert.setTitle("Warning");

            alert.show();
        }



        // Yes hides the matching no button, so the question cannot be switched to no on this
        // screen; yes itself stays visible, and pressing it again rewrites the same text.
        yone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                none.setVisibility(View.INVISIBLE);
                noone.setText(R.string.num);
            }
        });
        // No only hides yes and leaves the answer view with whatever text the layout gave it, so a
        // no answer and an unanswered question add the same text to the joined string.
        none.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yone.setVisibility(View.INVISIBLE);
            }
        });
        ytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ntwo.setVisibility(View.INVISIBLE);
                notwo.setText(R.string.num);
            }
        });
        ntwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ytwo.setVisibility(View.INVISIBLE);
            }
        });
        ythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nthree.setVisibility(View.INVISIBLE);
                nothree.setText(R.string.num);
            }
        });
        nthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ythree.setVisibility(View.INVISIBLE);
            }
        });
        yfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nofour.setText(R.string.num);
                nfour.setVisibility(View.INVISIBLE);
            }
        });
        nfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yfour.setVisibility(View.INVISIBLE);
            }
        });
        yfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nofive.setText(R.string.num);
                nfive.setVisibility(View.INVISIBLE);

            }
        });
        nfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yfive.setVisibility(View.INVISIBLE);
            }
        });
        ysix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nosix.setText(R.string.num);
                nsix.setVisibility(View.INVISIBLE);

            }
        });
        nsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ysix.setVisibility(View.INVISIBLE);
            }
        });
        yseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nseven.setVisibility(View.INVISIBLE);
                noseven.setText(R.string.num);
            }
        });
        nseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yseven.setVisibility(View.INVISIBLE);
            }
        });
        yeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neight.setVisibility(View.INVISIBLE);
                noeight.setText(R.string.num);
            }
        });
        neight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yeight.setVisibility(View.INVISIBLE);
            }
        });

        proa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The eight views are read in fixed order, and since no separator is inserted,
                // only its position in the joined string tells which question a piece belongs to.
                String totalone = noone.getText().toString();
                String totaltwo = notwo.getText().toString();
                String totalthree = nothree.getText().toString();
                String totalfour = nofour.getText().toString();
                String totalfive = nofive.getText().toString();
                String totalsix = nosix.getText().toString();
                String totalseven = noseven.getText().toString();
                String totaleight = noeight.getText().toString();
                String joined = totalone + totaltwo + totalthree + totalfour + totalfive + totalsix + totalseven + totaleight;
                totalmain.setText(joined);
                // The value sent on is read back from totalmain, so it is the text the view now
                // shows rather than the local joined variable.
                String answers = totalmain.getText().toString();

                Intent intent = new Intent(Check.this, Result.class);
                intent.putExtra(ANSWERS_KEY, answers);
                startActivity(intent);
                // The next screen is requested first and then the process is ended with
                // System.exit(0), so this screen's answers are not kept to come back to.
                System.exit(0);
            }
        });




    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflates R.menu.check, which has to contain the reload item handled below.
        getMenuInflater().inflate(R.menu.check, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        switch (item.getItemId()) {
            // Reload starts a new Check and then ends the process, so every answer chosen so far
            // is dropped and the warning dialog shows again; request code 0 has no
            // onActivityResult in this class.
            case R.id.reload:
                Toast.makeText(Check.this,"Answer again",Toast.LENGTH_SHORT).show();
                Intent k = new Intent(Check.this, Check.class);
                startActivityForResult(k, 0);
                System.exit(0);
                b= true;
                break;
            default:
                // Any other item goes to the default handling, and its return value decides
                // whether the event counts as consumed.
                b= super.onOptionsItemSelected(item);
        }
        return b;
    }




}
