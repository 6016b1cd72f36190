package appcompat;

import androidx.appcompat.app.AppCompatActivity;

/** androidx AppCompatActivity, under the name the preview screen extends. */
public class CompatActivity extends AppCompatActivity {
}
