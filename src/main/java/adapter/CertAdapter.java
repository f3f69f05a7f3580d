/*
 * Shows certificate images in a RecyclerView: onCreateViewHolder inflates a cert item and attaches
 * a click listener to its root, and onBindViewHolder loads the cert's URL into that item's image
 * view through Coil. The certs list and the onCertClick callback are public fields that the caller
 * sets.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CertItemBinding;

import com.jalrelor.miaokaigong.job.model.NameCardDetail;

import java.util.List;

public final class CertAdapter extends RecyclerView.Adapter {
    public kotlin.jvm.functions.Function2<? super NameCardDetail.Cert, ? super ImageView, kotlin.Unit> onCertClick;

    /**
     * Starts empty, so the list has no rows until a caller assigns a list and notifies the
     * adapter.
     */
    public List<NameCardDetail.Cert> certs = kotlin.collections.CollectionsKt.emptyList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder below.
        CertViewHolder certHolder = (CertViewHolder) holder;
        NameCardDetail.Cert cert = certs.get(position);
        ImageView imageView = certHolder.binding.ivCert;
        String url = cert.getCertUrl();
        // Coil.imageLoader returns the app's shared loader, and enqueue loads in the background
        // and sets the result on the target view.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }

    @Override
    public final int getItemCount() {
        return certs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CertItemBinding binding = CertItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        CertViewHolder holder = new CertViewHolder(binding);
        // One listener is built per created holder, not per bind, so it stays with the row through
        // every rebinding.
        AdapterClickListener listener = new AdapterClickListener(holder, this, binding);
        binding.root.setOnClickListener(listener);
        return holder;
    }
}
