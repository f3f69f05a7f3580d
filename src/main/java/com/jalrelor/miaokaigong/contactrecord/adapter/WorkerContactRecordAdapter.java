/*
 * Fills a RecyclerView list of worker contact records, each a ContactRecord wrapping a
 * NameCardForStar. onCreateViewHolder inflates a row and attaches one click listener built from
 * this adapter and the holder, and convert writes one card into the holder it is given. Most
 * attributes appear as a tag set to GONE when its value is empty or not positive, so a card with
 * no age, gender, nation, wanted city, work type or intro leaves no gap. Work status and gender
 * are mapped from enum values to string resources, and a value without a mapping throws.
 */
package com.jalrelor.miaokaigong.contactrecord.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.util.TypedValue;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.contactrecord.model.ContactRecord;
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar;

import java.util.Arrays;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.binding.RecordWorkerItemBinding;
import app.video.RecyclerAdapterBase;
import app.loadmore.LoadMoreModule;
import app.loadmore.LoadMoreHelper;
import app.device.DeviceUtils;
import app.device.DateFormats;

import kotlin.jvm.functions.Function1;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;
import coil.transform.RoundedCornersTransformation;

public final class WorkerContactRecordAdapter extends RecyclerAdapterBase<ContactRecord<NameCardForStar>> implements LoadMoreModule {

    /**
     * Public callback field with no initializer, so it is null until a caller assigns it.
     */
    public Function1<? super ContactRecord<NameCardForStar>, Unit> onItemClick;

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        Context context = parent.getContext();
        RecordWorkerItemBinding binding = RecordWorkerItemBinding.inflateInto(LayoutInflater.from(context), parent);
        WorkerContactRecordHolder holder = new WorkerContactRecordHolder(binding);

        // One listener per holder, made from the adapter and the holder so it still applies after
        // the holder is rebound to another card.
        WorkerItemClickListener workerItemClickListener = new WorkerItemClickListener(this, holder);
        holder.binding.rootView.setOnClickListener(workerItemClickListener);
        return holder;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        WorkerContactRecordHolder workerHolder = (WorkerContactRecordHolder) holder;
        ContactRecord worker = (ContactRecord) item;

        RecordWorkerItemBinding binding = workerHolder.binding;

        ImageView avatar = binding.avatar;
        String avatarUrl = ((NameCardForStar) worker.record).avatarUrl;
        // Falls back to the launcher icon when there is no avatar URL.
        Object obj = avatarUrl.length() == 0 ? Integer.valueOf(R.mipmap.ic_launcher) : avatarUrl;
        ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatar.getContext());
        requestBuilder.data(obj);
        requestBuilder.target(avatar);
        requestBuilder.scale(Scale.FILL);
        float dp6 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, Resources.getSystem().getDisplayMetrics());
        requestBuilder.transformations(new RoundedCornersTransformation(dp6, dp6, dp6, dp6));
        imageLoader.enqueue(requestBuilder.build());
        // The card is cast from the raw ContactRecord once here and is read through card from then
        // on.
        NameCardForStar card = (NameCardForStar) worker.record;
        binding.name.setText(StringsKt.trim((CharSequence) card.name).toString());
        Context context = DeviceUtils.getAppContext();
        // A null workAge becomes 0, and the tag is shown only for a positive value. Null, 0 and -2
        // all give GONE; 3 is formatted into home_job_work_age and shown.
        Integer workAgeValue = card.workAge;
        int workAge = (workAgeValue != null) ? workAgeValue.intValue() : 0;
        Object[] args = {workAge};
        String workAgeDesc = context.getString(R.string.home_job_work_age, Arrays.copyOf(args, 1));
        TextView tvWorkAge = binding.workAge;

        tvWorkAge.setText(workAgeDesc);
        tvWorkAge.setVisibility(workAge > 0 ? View.VISIBLE : View.GONE);

        int workStatusRes;
        // Switching on a null workStatus throws NullPointerException. Any constant other than ON
        // or OFF reaches default and throws NoWhenBranchMatchedException, so a new status needs a
        // case here.
        switch (card.workStatus) {
            case ON:
                workStatusRes = R.string.home_job_work_status_on;
                break;
            case OFF:
                workStatusRes = R.string.home_job_work_status_off;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String workStatusDesc = DeviceUtils.getAppContext().getString(workStatusRes);
        binding.workStatus.setText(workStatusDesc);

        // -1 marks an unknown gender, which is shown as an empty label.
        int genderRes;
        // Gender follows the same rule: null throws NullPointerException, and a constant outside
        // UNKNOWN, MALE and FEMALE throws NoWhenBranchMatchedException.
        switch (card.gender) {
            case UNKNOWN:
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
        String genderDesc;
        if (genderRes == -1) {
            genderDesc = "";
        } else {
            genderDesc = DeviceUtils.getAppContext().getString(genderRes);
        }
        binding.gender.setText(genderDesc);
        // Visibility follows the resolved text. Both UNKNOWN and a resource that resolves to an
        // empty string hide the gender tag.
        binding.gender.setVisibility(genderDesc.length() > 0 ? View.VISIBLE : View.GONE);

        Integer ageValue = card.age;
        // Age follows the work-age rule: null becomes 0, and the tag shows only above 0. For
        // example, 25 is formatted and shown, while 0 or null hides the tag.
        int age = (ageValue != null) ? ageValue.intValue() : 0;
        Object[] ageArgs = {age};
        String ageDesc = DeviceUtils.getAppContext().getString(R.string.home_job_age, Arrays.copyOf(ageArgs, 1));
        binding.age.setText(ageDesc);
        binding.age.setVisibility(age > 0 ? View.VISIBLE : View.GONE);

        String nation = card.nation;
        // Nation is shown untrimmed, and only a zero length hides it, so a nation made of spaces
        // stays visible.
        binding.nation.setText(nation);
        binding.nation.setVisibility(nation.length() > 0 ? View.VISIBLE : View.GONE);

        String wantCity = card.wantCity;
        Object[] wantLocArgs = {wantCity};
        String wantLocDesc = DeviceUtils.getAppContext().getString(R.string.home_job_want_loc,
                Arrays.copyOf(wantLocArgs, 1));
        binding.wantLoc.setText(wantLocDesc);
        // Visibility is judged on the raw wantCity, not on the formatted text, so an empty city
        // hides the tag.
        binding.wantLoc.setVisibility(wantCity.length() > 0 ? View.VISIBLE : View.GONE);

        String mainWorkType = card.majorWType;
        binding.mainWorkType.setText(mainWorkType);
        // Main and secondary work types use the same rule, where an empty value hides the tag.
        // Each tag is independent of the other.
        binding.mainWorkType.setVisibility(mainWorkType.length() > 0 ? View.VISIBLE : View.GONE);

        String secWorkType = card.secWType;
        binding.secWorkType.setText(secWorkType);
        binding.secWorkType.setVisibility(secWorkType.length() > 0 ? View.VISIBLE : View.GONE);

        String intro = card.intro;
        // The intro is trimmed for display, but visibility uses isBlank on the raw text. An intro
        // of only whitespace is therefore hidden rather than shown as an empty line.
        CharSequence charSequence = StringsKt.trim((CharSequence) intro).toString();
        binding.intro.setText(charSequence);
        binding.intro.setVisibility(StringsKt.isBlank(intro) ? View.GONE : View.VISIBLE);

        // As in the other adapters, the last-contact time is formatted with the short date-time
        // format and passed as the single argument of contact_record_contacted_time.
        Object[] timeArgs = {DateFormats.getShortDateTimeFormat().format(worker.lastTime)};
        String vContactedTime = DeviceUtils.getAppContext().getString(R.string.contact_record_contacted_time,
            Arrays.copyOf(timeArgs, 1));
        binding.viewDate.setText(vContactedTime);
        String invalidReasonText = StringsKt.trim((CharSequence) card.invalidReason).toString();
        binding.invalidReason.setText(invalidReasonText);
        // The invalid reason is always written but is only seen when card.invalid is true. The
        // certificate badge likewise shows only when certLevel.isOk() is true.
        binding.invalidGroup.setVisibility(card.invalid ? View.VISIBLE : View.GONE);
        binding.certOk.setVisibility(card.certLevel.isOk() ? View.VISIBLE : View.GONE);
    }

    public WorkerContactRecordAdapter() {
        super(0);
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(RecyclerAdapterBase adapter) {
        return new LoadMoreHelper(adapter);
    }
}
