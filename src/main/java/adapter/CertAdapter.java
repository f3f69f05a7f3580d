package adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CertItemBinding;

import com.jalrelor.miaokaigong.job.model.NameCardDetail;

import java.util.List;

/**
 * One item per certificate; the item count always equals the size of certs.
 */
public final class CertAdapter extends RecyclerView.f_2 {
    public va.p_2<? super NameCardDetail.Cert, ? super ImageView, ma.q_2> onCertClick;

    public List<NameCardDetail.Cert> certs = kotlin.collections.r_2.INSTANCE;

    @Override
    public final void o(RecyclerView.d0_2 holder, int position) {
        CertViewHolder certHolder = (CertViewHolder) holder;
        NameCardDetail.Cert cert = certs.get(position);
        ImageView imageView = certHolder.binding.image;
        String url = cert.url;
        coil.g_2 imageLoader = coil.a_2.V(imageView.getContext());
        coil.request.g_2.a_2 builder = new coil.request.g_2.a_2(imageView.getContext());
        builder.a_7 = url;
        builder.d(imageView);
        imageLoader.a(builder.a());
    }

    @Override
    public final int f() {
        return certs.size();
    }

    @Override
    public final RecyclerView.d0_2 q(RecyclerView parent, int viewType) {
        CertItemBinding binding = CertItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        CertViewHolder holder = new CertViewHolder(binding);
        // Attached once when the holder is created, so rebinding never stacks listeners.
        CertClickListener listener = new CertClickListener(holder, this, binding);
        binding.root.setOnClickListener(listener);
        return holder;
    }
}
