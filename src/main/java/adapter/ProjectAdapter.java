/*
 * Lists name-card projects in a RecyclerView. Each bound row shows the name, the end date
 * formatted through DateFormats, a location built from province, city and area, and the trimmed
 * description. The projects list is a public field that the caller replaces and then notifies.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProjectCardBinding;
import app.device.DateFormats;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.job.model.NameCardDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProjectAdapter extends RecyclerView.Adapter {
    public List<NameCardDetail.Project> projects = kotlin.collections.CollectionsKt.emptyList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder projectHolder = (ProjectViewHolder) holder;
        NameCardDetail.Project project = this.projects.get(position);
        ProjectCardBinding binding = projectHolder.binding;
        binding.tvProjectName.setText(project.name);
        TextView dateText = binding.tvProjectEndTime;
        Date date = project.endTime;
        String formattedDate;
        // A missing end time, or a null from the formatter, sets empty text, so a reused row never
        // keeps the previous project's date.
        if (date == null || (formattedDate = DateFormats.getDateFormat().format(date)) == null) {
            formattedDate = "";
        }
        dateText.setText(formattedDate);
        // Each part must be non-null, because length() is called on it below.
        Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{project.proName, project.cityName, project.areaName});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            // Empty parts are dropped before joining, so "A", "", "C" becomes "A C" with no double
            // space.
            if (((String) part).length() > 0) {
                list.add(part);
            }
        }
        // A limit of -1 means no truncation, so every remaining part appears, separated by single
        // spaces with no prefix or suffix.
        String location = kotlin.collections.CollectionsKt.joinToString(list, " ", "", "", -1, "...", null);
        binding.tvProjectLoc.setText(location);
        // Trimming removes leading and trailing whitespace only, and desc must be non-null.
        String description = kotlin.text.StringsKt.trim((CharSequence) project.desc).toString();
        binding.tvProjectDesc.setText(description);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ProjectCardBinding binding = ProjectCardBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_name_card_project, parent, false));
        return new ProjectViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return projects.size();
    }
}
