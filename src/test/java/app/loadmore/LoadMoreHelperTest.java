/*
 * Drives LoadMoreHelper over a two-item RecyclerAdapterBase shown in a RecyclerView. Calling
 * checkLoadMore with the last position posts one listener call to the list, and a repeat before it
 * runs adds nothing. After loadEnd, no call is posted at all. The main looper is idled by hand, so
 * each assertion sees whether the posted load has run yet.
 */
package app.loadmore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import app.video.RecyclerAdapterBase;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reaching the end of the list asks the listener for more once, and no more after the end. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreHelperTest {

    @Test
    public void lastItemPostsOneLoadUntilTheEnd() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerAdapterBase<String> adapter = new RecyclerAdapterBase<String>(0) {
            @Override
            public BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
                return new BaseViewHolder(new TextView(recyclerView.getContext()));
            }
        };
        adapter.setData(List.of("a", "b"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        LoadMoreHelper helper = new LoadMoreHelper(adapter);
        // A one-element array, because a Java lambda cannot assign a captured local variable.
        int[] loads = {0};
        helper.setListener(() -> loads[0]++);

        helper.checkLoadMore(0);
        helper.checkLoadMore(1);
        helper.checkLoadMore(1);
        // The load is posted to the list, and the second call finds it already loading.
        assertEquals(0, loads[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);

        // loadEnd marks the list as finished. A check at the last position afterwards posts
        // nothing, even once the looper runs.
        helper.loadEnd();
        helper.checkLoadMore(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);
    }
}
