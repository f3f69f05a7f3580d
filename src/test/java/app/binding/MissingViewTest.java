/*
 * Inflates item_cert_benefit and hands it to HomeMineStatusBinding.bind. The bind must fail with a
 * NullPointerException whose message gives the full resource name of the first view it could not
 * find, not a generic null error.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrelor.miaokaigong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A binding handed a layout that lacks its views names the first missing id in its own error. */
@RunWith(RobolectricTestRunner.class)
public class MissingViewTest {
    @Test
    public void bindOverAnotherLayoutNamesTheFirstMissingView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        // item_cert_benefit holds ivOk and tvBenefit, but not the tvCount that the mine status cell looks up first.
        View benefit = inflater.inflate(R.layout.item_cert_benefit, null, false);

        // bind throws at the first missing view, so no partly filled binding comes back.
        NullPointerException error = assertThrows(NullPointerException.class, () -> HomeMineStatusBinding.bind(benefit));

        // The id is spelled as package:id/name, the resource name form, not as a raw integer.
        assertEquals("Missing required view with ID: com.jalrelor.miaokaigong:id/tvCount", error.getMessage());
    }
}
