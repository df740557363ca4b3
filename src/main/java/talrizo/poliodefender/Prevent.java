/*
 * Shows a fixed text screen on preventing polio through vaccination and on rare reactions to the
 * shots. onCreate inflates the layout and fills one TextView from a literal string.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Prevent extends AppCompatActivity {
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent);

        tv=findViewById(R.id.textView);
        // The list of reactions is numbered by hand inside the literal, so changing it means
        // renumbering the items that follow.
        tv.setText("The best way to prevent polio is to get vaccinated. Children should get polio shots according to" +
                " the CDC vaccination schedule, shown below.\n" +
                "\n" +"Rarely, the shots can cause mild or severe allergic reactions, including:\n" +
                "\n" +"1.Breathing problems\n" +"2.High fever\n" +"3.Dizziness\n" +"4.Hives\n" +"5.Swelling of throat\n" +"6.Rapid heart rate\n" +"Adults in the " +
                "United States are not at a high risk for contracting polio. The greatest risk is when traveling to an area where" +
                " polio is still common. Make sure to get a series of shots before you travel .");

    }
}
