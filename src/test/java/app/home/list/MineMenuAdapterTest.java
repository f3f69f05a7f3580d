/*
 * Builds a two-row MineMenuAdapter inside a laid-out RecyclerView and reads back its view holders.
 * It checks that the first row's title is bound from its string resource. It then taps the second
 * row and checks that the callback got that item and position 1.
 */
package app.home.list;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.home.adapter.MineMoreItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a row of the mine tab's menu reports that row's item and position. */
@RunWith(RobolectricTestRunner.class)
public class MineMenuAdapterTest {

    @Test
    public void rowClickReportsItsItem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Both rows share a platform icon, so rows are told apart only by their title resource and
        // position.
        List<MineMoreItem> items = List.of(
                new MineMoreItem(android.R.drawable.ic_menu_info_details, R.string.home_mine_more_cert),
                new MineMoreItem(android.R.drawable.ic_menu_info_details, R.string.home_job_age));
        List<Object> clicks = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MineMenuAdapter((item, position) -> {
            clicks.add(item);
            clicks.add(position);
            // The callback is a Kotlin function type returning Unit, which a Java lambda must
            // return as Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        }, items));
        activity.setContentView(list);
        // measure(0, 0) passes unspecified specs; layout then gives the list 1080x1920, which
        // creates both rows so findViewHolderForAdapterPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("我的证书", ((MineMenuViewHolder) first).getBinding().title.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The callback adds the item and then the position, so the expected list is item then 1.
        assertEquals(List.of(items.get(1), 1), clicks);
    }
}
