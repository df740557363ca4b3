/*
 * Shows a fixed text screen introducing polio, its spread and the effect of the vaccine. onCreate
 * inflates the layout and sets its one TextView from a literal string, with no other data source.
 */
package talrizo.poliodefender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Polio extends AppCompatActivity{
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polio);
        tv=findViewById(R.id.textView);
        // Paragraphs are separated by blank lines, and the literal ends with two newlines, leaving
        // empty space below the last paragraph; the text does not change with the device language
        // because it is not a string resource.
        tv.setText("Polio (also known as poliomyelitis) is a highly contagious disease caused by a virus that attacks" +
                " the nervous system. Children younger than 5 years old are more likely to contract the virus than any " +
                "other group.\n" +
                "\n" +"According to the World Health Organization (WHO), one in 200 polio infections will result" +
                " in permanent paralysis. However, the disease has been largely eradicated thanks to the development of" +
                " a polio vaccine. The most recent WHO poll, in 2010, reported only 1,352 cases of polio worldwide. (WHO)\n" +
                "\n" +"Thanks to the polio vaccine, the U.S. has not had a reported case of polio since 1979." +
                " However, Afghanistan, Pakistan, and Nigeria still have frequent outbreaks.\n" +
                "\n");

    }
}
