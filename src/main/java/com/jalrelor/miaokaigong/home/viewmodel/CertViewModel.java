/*
 * Holds the state for a certificate screen: a repository, a LiveData list of UserCert, four event
 * streams and four image slots. Each stream pairs a mutable flow with a read-only view of that
 * same flow, and collectors use the view. The event streams keep no replay and no buffer. Each
 * image slot is a StateFlow that starts from MediaItem.DEFAULT_IMAGE and always holds a current
 * value.
 */
package com.jalrelor.miaokaigong.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import com.jalrelor.miaokaigong.core.model.Image;
import com.jalrelor.miaokaigong.home.data.CertRepository;
import com.jalrelor.miaokaigong.home.model.UserCert;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import com.jalrelor.miaokaigong.core.model.MediaItem;

public final class CertViewModel extends BaseViewModel {

    public final CertRepository repository = new CertRepository();
    public final MutableLiveData<List<UserCert>> userCertsLiveData = new MutableLiveData<>();

    /**
     * Its element type is given by the comments view: a Triple of a Boolean, a String and one
     * MediaItem.
     */
    public final MutableSharedFlow commentsFlow;
    public final SharedFlow<Triple<Boolean, String, MediaItem>> comments;
    public final SharedFlow<Triple<Boolean, String, List<MediaItem>>> pendingImages;

    /**
     * Carries a Triple of a Boolean, a String and a List of MediaItem, as typed by pendingImages.
     */
    public final MutableSharedFlow pendingImagesFlow;
    public final MutableSharedFlow likesFlow;
    public final SharedFlow<Pair<Boolean, String>> likes;
    public final MutableSharedFlow reportsFlow;
    public final SharedFlow<Pair<Boolean, String>> reports;

    public final MutableStateFlow<Image> selectedImageState;
    public final StateFlow<Image> selectedImage;
    public final MutableStateFlow<Image> coverImageState;
    public final StateFlow<Image> coverImage;
    public final MutableStateFlow<Image> avatarState;
    public final StateFlow<Image> avatar;
    public final MutableStateFlow<Image> bannerState;
    public final StateFlow<Image> banner;

    public CertViewModel() {
        // Replay 0 and extra buffer 0 mean an emit suspends until every current collector has
        // taken the value, and a value emitted while nothing collects is dropped.
        pendingImagesFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        pendingImages = FlowKt.asSharedFlow(pendingImagesFlow);
        commentsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        comments = FlowKt.asSharedFlow(commentsFlow);
        likesFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        likes = FlowKt.asSharedFlow(likesFlow);
        reportsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        reports = FlowKt.asSharedFlow(reportsFlow);
        // All four slots start from the same image, so a new collector receives it at once, before
        // anything has been set.
        Image initialImage = MediaItem.DEFAULT_IMAGE;
        selectedImageState = StateFlowKt.MutableStateFlow(initialImage);
        coverImageState = StateFlowKt.MutableStateFlow(initialImage);
        selectedImage = FlowKt.asStateFlow(selectedImageState);
        coverImage = FlowKt.asStateFlow(coverImageState);
        avatarState = StateFlowKt.MutableStateFlow(initialImage);
        bannerState = StateFlowKt.MutableStateFlow(initialImage);
        avatar = FlowKt.asStateFlow(avatarState);
        banner = FlowKt.asStateFlow(bannerState);
    }
}
