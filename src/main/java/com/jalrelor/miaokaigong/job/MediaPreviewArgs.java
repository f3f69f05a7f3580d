/*
 * Parcelable holder for a media path, its MediaType and a MediaSize, carried in an intent extra to
 * the preview screen.
 */
package com.jalrelor.miaokaigong.job;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.MediaSize;
import com.jalrelor.miaokaigong.job.data.MediaType;

public final class MediaPreviewArgs implements Parcelable {

  public final String path;
  public final MediaType type;
  public final MediaSize source;

  public MediaPreviewArgs(
      String path,
      MediaType type,
      MediaSize source) {
    this.path = path;
    this.type = type;
    this.source = source;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.path);
    // Fields are written in the order path, type name, source, and createFromParcel reads them
    // back in that same order. The type travels as its enum name, so it must be non-null here.
    dest.writeString(this.type.name());
    dest.writeParcelable(this.source, flags);
  }

  public static final Creator<MediaPreviewArgs> CREATOR = new ArgsCreator();

  public static final class ArgsCreator implements Creator<MediaPreviewArgs> {

    @Override
    public final MediaPreviewArgs createFromParcel(Parcel in) {
      String path = in.readString();
      // valueOf throws if the stored name matches no MediaType constant.
      MediaType type = MediaType.valueOf(in.readString());
      MediaSize source = (MediaSize) in.readParcelable(MediaPreviewArgs.class.getClassLoader());
      return new MediaPreviewArgs(
          path, type, source
      );
    }

    @Override
    public final MediaPreviewArgs[] newArray(int size) {
      return new MediaPreviewArgs[size];
    }
  }
}
