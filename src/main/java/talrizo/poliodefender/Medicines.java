/*
 * Shows a fixed text saying that medicines only ease polio's symptoms; Result's medicines button
 * opens this screen.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Static screen, opened from Result, with a fixed text about the medicines taken for polio's
 * symptoms.
 */
public class Medicines extends AppCompatActivity {
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookup below, which needs this layout's textView.
        setContentView(R.layout.activity_medicines);

        tv=findViewById(R.id.textView);
        // CheckTest checks only that this text is over 100 characters.
        tv.setText("There is no medicine that cures polio. Medicines only ease the symptoms while the infection runs its course:\n" +
                "\n" +"1.Painkillers to relieve headaches, muscle aches and muscle spasms\n" +"2.Antibiotics for infections that " +
                "come with it, such as urinary tract infections\n" +
                "\n" +"Take them only as your doctor advises. Rest, heating pads and physical therapy help too, and the " +
                "vaccine is the only way to prevent polio .");
    }
}
