package h;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx AppCompatActivity, under the name the photo search screens extend.
 */
public class i extends AppCompatActivity {
}
