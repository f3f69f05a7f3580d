/*
 * Holds a project card binding so ProjectAdapter can set the name, date, location and description
 * text views.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProjectCardBinding;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    public final ProjectCardBinding binding;

    public ProjectViewHolder(ProjectCardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
