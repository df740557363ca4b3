/*
 * Shows a fixed text screen about how poliovirus spreads and who is most at risk. onCreate
 * inflates the layout, finds its one TextView and fills it with a literal string, so no file,
 * intent or other outside data is used.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Causes extends AppCompatActivity {
    /**
     * Kept as a field but read only inside onCreate.
     */
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_causes);
        tv=findViewById(R.id.textView);
        // Paragraphs are split by a pair of newlines and the risk list is numbered by hand inside
        // the literal, so adding or removing an item means renumbering the rest; the text is not a
        // string resource and does not change with the device language.
        tv.setText("Poliovirus is often transmitted from person-to-person through fecal matter. People " +
                "living in areas with limited access to running water or flush toilets often get the virus " +
                "from drinking water contaminated by human waste that contains the virus.\n" +
                "\n" +"In addition, the virus can be spread by contaminated food or water or direct contact " +
                "with another infected person. According to the May Clinic, the virus that causes polio is so " +
                "contagious that anyone living with an infected person will likely become infected themselves. (Mayo Clinic)\n" +
                "\n" +"Pregnant women, people with weakened immune systems, such as HIV+ people, and young children are the most " +
                "susceptible to the polio virus. If you have not been vaccinated, you increase your risk of contracting polio by:\n" +
                "\n" +"1.Traveling to an area that has had a recent polio outbreak\n" +"2.Taking care of or living with someone infected with polio\n" +"3.Handling a laboratory specimen of the virus\n" +"4.Having your tonsils removed\n" +"5."
                +"Extreme stress, which can compromise immune system function .");
    }
}
