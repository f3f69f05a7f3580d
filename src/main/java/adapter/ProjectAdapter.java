package adapter;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProjectCardBinding;
import app.device.DateFormats;

import app.location.x_2;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One card per project; the item count equals the size of projects.
 */
public final class ProjectAdapter extends RecyclerView.f_2 {
    public List<NameCardDetail.Project> projects = kotlin.collections.r_2.INSTANCE;

    @Override
    public final void o(RecyclerView.d0_2 holder, int position) {
        ProjectViewHolder projectHolder = (ProjectViewHolder) holder;
        NameCardDetail.Project project = this.projects.get(position);
        ProjectCardBinding binding = projectHolder.binding;
        binding.name.setText(project.name);
        TextView dateText = binding.date;
        Date date = project.date;
        String formattedDate;
        // A null date, or a null formatting result, shows as empty text.
        if (date == null || (formattedDate = DateFormats.dateFormat().format(date)) == null) {
            formattedDate = "";
        }
        dateText.setText(formattedDate);
        Iterable parts = x_2.r0(new String[]{project.province, project.city, project.district});
        ArrayList list = new ArrayList<>();
        // Empty province, city or district parts are dropped before joining with single spaces.
        // Example: "A", "", "C" gives "A C".
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                list.add(part);
            }
        }
        String location = kotlin.collections.p_2.U0(list, " ", null, null, null, 62);
        binding.location.setText(location);
        String description = kotlin.text.q_2.m1(project.description).toString();
        binding.description.setText(description);
    }

    @Override
    public final RecyclerView.d0_2 q(RecyclerView parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ProjectCardBinding binding = ProjectCardBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_name_card_project, parent, false));
        return new ProjectViewHolder(binding);
    }

    @Override
    public final int f() {
        return projects.size();
    }
}
