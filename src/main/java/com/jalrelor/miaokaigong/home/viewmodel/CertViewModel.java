package com.jalrelor.miaokaigong.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import com.jalrelor.miaokaigong.core.model.Image;
import com.jalrelor.miaokaigong.home.data.CertRepository;
import com.jalrelor.miaokaigong.home.model.UserCert;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.h2_2;
import media.MediaItem;

/**
 * Each mutable flow is paired with a read-side field built from it in the constructor; emit
 * through the mutable one.
 */
public final class CertViewModel extends BaseViewModel {

    public final CertRepository repository = new CertRepository();
    /**
     * Starts with no value; observers receive nothing until a list is set.
     */
    public final MutableLiveData<List<UserCert>> userCertsLiveData = new MutableLiveData<>();

    public final MutableSharedFlow commentsFlow;
    public final SharedFlow comments;
    public final SharedFlow pendingImages;

    public final MutableSharedFlow pendingImagesFlow;
    public final MutableSharedFlow likesFlow;
    public final SharedFlow likes;
    public final MutableSharedFlow reportsFlow;
    public final SharedFlow reports;

    public final MutableStateFlow<Image> selectedImageState;
    public final StateFlow<Image> selectedImage;
    public final MutableStateFlow<Image> coverImageState;
    public final StateFlow<Image> coverImage;
    public final MutableStateFlow<Image> avatarState;
    public final StateFlow<Image> avatar;
    public final MutableStateFlow<Image> bannerState;
    public final StateFlow<Image> banner;

    /**
     * Every read-side field is built after its source is assigned; building it earlier would pass
     * null.
     */
    public CertViewModel() {
        pendingImagesFlow = SharedFlowKt.b(0, 0, null, 7);
        pendingImages = h2_2.b(pendingImagesFlow);
        commentsFlow = SharedFlowKt.b(0, 0, null, 7);
        comments = h2_2.b(commentsFlow);
        likesFlow = SharedFlowKt.b(0, 0, null, 7);
        likes = h2_2.b(likesFlow);
        reportsFlow = SharedFlowKt.b(0, 0, null, 7);
        reports = h2_2.b(reportsFlow);
        // All four image states start from this same default, so collectors get it as their first
        // value.
        Image initialImage = MediaItem.Companion.DEFAULT_IMAGE;
        selectedImageState = StateFlowKt.MutableStateFlow(initialImage);
        coverImageState = StateFlowKt.MutableStateFlow(initialImage);
        selectedImage = h2_2.c(selectedImageState);
        coverImage = h2_2.c(coverImageState);
        avatarState = StateFlowKt.MutableStateFlow(initialImage);
        bannerState = StateFlowKt.MutableStateFlow(initialImage);
        avatar = h2_2.c(avatarState);
        banner = h2_2.c(bannerState);
    }
}
