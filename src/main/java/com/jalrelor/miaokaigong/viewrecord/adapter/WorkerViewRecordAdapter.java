/*
 * Binds name-card view records into a RecyclerView list that can load more pages.
 * onCreateDefViewHolder inflates a RecordWorkerItemBinding and sets the row click listener.
 * convert loads the avatar through Coil, then fills each profile field and hides any field with
 * nothing to show, so one row layout serves both full and sparse cards. Enum fields are mapped to
 * string resources, and an unmatched value throws NoWhenBranchMatchedException.
 */
package com.jalrelor.miaokaigong.viewrecord.adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar;
import com.jalrelor.miaokaigong.viewrecord.model.ViewRecord;

import app.binding.RecordWorkerItemBinding;

import app.device.DateFormats;
import app.device.DeviceUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerViewRecordAdapter extends BaseQuickAdapter<ViewRecord<NameCardForStar>, BaseViewHolder> implements LoadMoreModule {

    /**
     * Public item click handler, set from outside; WorkerItemClickListener is built with this
     * adapter and the row's holder.
     */
    public Function1<? super ViewRecord<NameCardForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the parent is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) parent;
        RecordWorkerItemBinding inflateInto = RecordWorkerItemBinding.inflateInto(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        WorkerViewRecordHolder workerViewRecordHolder = new WorkerViewRecordHolder(inflateInto);
        inflateInto.rootView.setOnClickListener(new WorkerItemClickListener(this, workerViewRecordHolder));
        return workerViewRecordHolder;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ViewRecord<NameCardForStar> item) {
        WorkerViewRecordHolder workerViewRecordHolder = (WorkerViewRecordHolder) baseViewHolder;
        ViewRecord viewRecord = (ViewRecord) item;
        RecordWorkerItemBinding recordWorkerItemBinding = workerViewRecordHolder.binding;
        ImageView imageView = recordWorkerItemBinding.avatar;
        String avatarUrl = ((NameCardForStar) viewRecord.record).avatarUrl;
        // Without an avatar the launcher icon is shown instead
        Object imageData = avatarUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : avatarUrl;
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(imageData);
        builder.target(imageView);
        builder.scale(Scale.FILL);
        // Avatar corners are 6 dp, e.g. 18 px at density 3.0.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, Resources.getSystem().getDisplayMetrics());
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        NameCardForStar nameCard = (NameCardForStar) viewRecord.record;
        recordWorkerItemBinding.name.setText(kotlin.text.StringsKt.trim((CharSequence) nameCard.name).toString());
        Integer workAge = nameCard.workAge;
        // A null workAge is formatted as 0 only so that the string can be built; the view is
        // hidden for null or non-positive values.
        String string = DeviceUtils.getAppContext().getString(R.string.home_job_work_age, workAge != null ? workAge.intValue() : 0);
        TextView textView = recordWorkerItemBinding.workAge;
        textView.setText(string);
        // Example: workAge 3 shows the view, while workAge 0 or null sets it to View.GONE (8).
        textView.setVisibility(workAge != null && workAge.intValue() > 0 ? 0 : 8);
        int workStatusRes;
        // Only ON and OFF map to text; any other value reaches default and throws, and a null
        // workStatus fails the switch itself with NullPointerException.
        switch (nameCard.workStatus) {
            case ON:
                workStatusRes = R.string.home_job_work_status_on;
                break;
            case OFF:
                workStatusRes = R.string.home_job_work_status_off;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String string2 = DeviceUtils.getAppContext().getString(workStatusRes);
        recordWorkerItemBinding.workStatus.setText(string2);
        int genderRes;
        switch (nameCard.gender) {
            case UNKNOWN:
                // -1 marks a gender with no label, which leads to empty text below.
                genderRes = -1;
                break;
            case MALE:
                genderRes = R.string.home_job_gender_male;
                break;
            case FEMALE:
                genderRes = R.string.home_job_gender_female;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String genderText;
        if (genderRes == -1) {
            genderText = "";
        } else {
            genderText = DeviceUtils.getAppContext().getString(genderRes);
        }
        TextView textView2 = recordWorkerItemBinding.gender;
        textView2.setText(genderText);
        // Empty gender text, as for UNKNOWN, hides the view.
        textView2.setVisibility(genderText.length() > 0 ? 0 : 8);
        Integer age = nameCard.age;
        // Same pattern as workAge: null becomes 0 for formatting, and the view shows only for an
        // age above 0.
        String string4 = DeviceUtils.getAppContext().getString(R.string.home_job_age, age != null ? age.intValue() : 0);
        TextView textView3 = recordWorkerItemBinding.age;
        textView3.setText(string4);
        textView3.setVisibility(age != null && age.intValue() > 0 ? 0 : 8);
        TextView textView4 = recordWorkerItemBinding.nation;
        String nation = nameCard.nation;
        textView4.setText(nation);
        // nation, wantCity and both work types are shown as given and hidden when empty; each must
        // be non-null, since length() is called on it.
        textView4.setVisibility(nation.length() > 0 ? 0 : 8);
        String wantCity = nameCard.wantCity;
        // wantCity is inserted into R.string.home_job_want_loc, but visibility checks the raw
        // wantCity, not the formatted string.
        String string5 = DeviceUtils.getAppContext().getString(R.string.home_job_want_loc, wantCity);
        TextView textView5 = recordWorkerItemBinding.wantLoc;
        textView5.setText(string5);
        textView5.setVisibility(wantCity.length() > 0 ? 0 : 8);
        TextView textView6 = recordWorkerItemBinding.mainWorkType;
        String majorSWType = nameCard.majorSWType;
        textView6.setText(majorSWType);
        textView6.setVisibility(majorSWType.length() > 0 ? 0 : 8);
        TextView textView7 = recordWorkerItemBinding.secWorkType;
        String secSWType = nameCard.secSWType;
        textView7.setText(secSWType);
        textView7.setVisibility(secSWType.length() > 0 ? 0 : 8);
        String intro = nameCard.intro;
        recordWorkerItemBinding.intro.setText(kotlin.text.StringsKt.trim((CharSequence) intro).toString());
        // isBlank hides the intro when it is only whitespace, e.g. "  ", even though trimming
        // would leave empty text anyway.
        recordWorkerItemBinding.intro.setVisibility(!kotlin.text.StringsKt.isBlank(intro) ? 0 : 8);
        String string6 = DeviceUtils.getAppContext().getString(R.string.view_record_viewed_time, DateFormats.getShortDateTimeFormat().format(viewRecord.lastViewTime));
        recordWorkerItemBinding.viewDate.setText(string6);
        // The reason text is set on every bind so recycled rows do not keep an old reason; the
        // group shows only for invalid cards.
        recordWorkerItemBinding.invalidReason.setText(kotlin.text.StringsKt.trim((CharSequence) nameCard.invalidReason).toString());
        recordWorkerItemBinding.invalidGroup.setVisibility(nameCard.invalid ? 0 : 8);
        // The certification badge is View.VISIBLE (0) only when certLevel reports ok.
        recordWorkerItemBinding.certOk.setVisibility(nameCard.certLevel.isOk() ? 0 : 8);
    }

    public WorkerViewRecordAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the row itself.
        super(0);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
