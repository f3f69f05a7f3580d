package com.jalrelor.miaokaigong.comm.uploader;

import com.jalrelor.miaokaigong.comm.data.UploadRepository;

import kotlinx.coroutines.e0_2;

public final class Uploader {
    public final e0_2 scope;
    public final UploadRepository queue;

    public Uploader(e0_2 scope) {
        super();
        this.scope = scope;
        // Each Uploader creates its own UploadRepository; instances never share one.
        this.queue = new UploadRepository();
    }
}
