package ads.dialog;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetor.belvetor.R;

/** A screen with the two ad slots (native and banner) the ad manager fills, for AdManagerTest. */
public class AdHostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.ads_native_slot, root, true);
        getLayoutInflater().inflate(R.layout.ads_banner_slot, root, true);
        setContentView(root);
    }
}
