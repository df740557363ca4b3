/*
 * Shows a fixed text screen on how polio is diagnosed, from symptoms seen in a physical exam to
 * lab tests of samples. onCreate only inflates the layout and sets one TextView from a string
 * literal.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Diagnose extends AppCompatActivity {
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose);

        tv=findViewById(R.id.textView);
        tv.setText("Doctors will use the patient\u2019s reported symptoms to help determine whether he or she has polio. " +
                "During a physical examination, a doctor may notice that the patient has impaired reflexes, back " +
                "and neck stiffness, or difficulty lifting his or her head while lying flat.\n" +
                "\n" +"To definitively diagnose polio, a doctor will take a sample of the patient\u2019s throat " +
                "secretions, stool, or cerebrospinal fluid (fluid surrounding the brain and spinal cord). The " +
                "sample is then tested to see if it contains poliovirus and if the cells in the cerebrospinal " +
                "fluid demonstrate changes consistent with what is called aseptic meningitis (a brain infection) .");
    }
}
