/*
 * Holds the state of one document being uploaded: its file path, an animated-PPT flag, and an
 * upload status that starts at STATUS_UPLOADING and is changed only through setStatus.
 */
package com.baijiayun.liveuibase.widgets.courseware.models;

import androidx.annotation.NonNull;

import com.baijiayun.livecore.models.imodels.IUserModel;

@Deprecated
public class UploadingDocumentModel {
    public static final int STATUS_UPLOADING = 0;
    public static final int STATUS_UPLOAD_FAILED = 1;

    private IUserModel self;
    private String filePath;
    private boolean isAnimPPT = false;
    private int status = STATUS_UPLOADING;

    public UploadingDocumentModel(String filePath) {
        this.filePath = filePath;
    }

    public UploadingDocumentModel(@NonNull String filePath, IUserModel self) {
        this.filePath = filePath;
        this.self = self;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAnimPPT() {
        return isAnimPPT;
    }

    public void setAnimPPT(boolean animPPT) {
        isAnimPPT = animPPT;
    }

    /**
     * Accepts any int without checking it; only STATUS_UPLOADING and STATUS_UPLOAD_FAILED are
     * defined here.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
