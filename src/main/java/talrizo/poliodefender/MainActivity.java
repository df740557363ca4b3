package talrizo.poliodefender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen and launcher. Each of its buttons opens one screen: the five information screens,
 * the symptom check and the profile.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Called by every button of the layout through android:onClick.
     */
    public void open(View v) {
        Class<?> screen;
        switch (v.getId()) {
            case R.id.polio:
                screen = Polio.class;
                break;
            case R.id.causes:
                screen = Causes.class;
                break;
            case R.id.diagnose:
                screen = Diagnose.class;
                break;
            case R.id.prevent:
                screen = Prevent.class;
                break;
            case R.id.treat:
                screen = Treat.class;
                break;
            case R.id.check:
                screen = Check.class;
                break;
            default:
                screen = Profile.class;
        }
        startActivity(new Intent(MainActivity.this, screen));
    }
}
