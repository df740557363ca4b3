/*
 * Shows a fixed text on when to see a doctor and how polio is confirmed; Result's advice button
 * opens this screen.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Static screen, opened from Result, with a fixed text about when and why to see a doctor.
 */
public class Doctor extends AppCompatActivity {
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup finds no view.
        setContentView(R.layout.activity_doctor);

        tv=findViewById(R.id.textView);
        // The text is set here, not in the layout. CheckTest only checks that it is over 100
        // characters long, so the wording can change freely.
        tv.setText("See a doctor as soon as you can if you have a fever together with a stiff neck or back, headache, " +
                "pain or weakness in your arms or legs, or trouble breathing or swallowing, above all after traveling " +
                "to an area with polio or after contact with someone who has it.\n" +
                "\n" +"Only a doctor can tell whether it is polio, by testing a sample of throat secretions, stool or " +
                "cerebrospinal fluid. A doctor can also watch for paralysis and breathing problems, which need care in a hospital.\n" +
                "\n" +"If you have never been vaccinated, ask your doctor about the polio vaccine, above all before you travel .");
    }
}
