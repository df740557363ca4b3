/*
 * Shows fixed text about polio treatments: onCreate inflates activity_treat and replaces the text
 * of R.id.textView with a nine-item numbered list.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Treat extends AppCompatActivity {
TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treat);

        tv=findViewById(R.id.textView);
        tv.setText("There is no cure for polio. Doctors can only treat the symptoms while the infection runs its course. The most common treatments include:\n\n1.Rest\n2.Painkillers to relieve headaches, muscle aches, and muscle spasms\n3.Antibiotics for urinary tract infections\n4.Portable ventilators to help with breathing\n5.Physical therapy and/or corrective braces to help with walking\n6.Heating pads or warm towels to ease muscle aches and spasms\n7.Physical therapy to treat pain in the affected muscles\n8.Physical therapy to address breathing and pulmonary problems and then pulmonary rehabilitation to increase the patient\u2019s pulmonary endurance as the acute breathing problems improve\n9.In advanced cases of leg weakness, when a patient has difficulty walking he or she may need a wheelchair or other mobility device .");
    }
}
