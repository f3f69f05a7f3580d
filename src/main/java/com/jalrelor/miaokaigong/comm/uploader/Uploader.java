/*
 * Pairs a caller-supplied coroutine scope with an UploadRepository that each Uploader creates for
 * itself.
 */
package com.jalrelor.miaokaigong.comm.uploader;

import com.jalrelor.miaokaigong.comm.data.UploadRepository;

import kotlinx.coroutines.CoroutineScope;

public final class Uploader {
    public final CoroutineScope scope;
    public final UploadRepository queue;

    public Uploader(CoroutineScope scope) {
        super();
        this.scope = scope;
        this.queue = new UploadRepository();
    }
}
