// Stand-in for an image loading library's request (Glide's shape): decodes a picture
// from a content or file Uri or a file path into an ImageView, or a frame of a video file. A
// source that can't be read leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.InputStream;

public class RequestBuilder {
    public final Context context;
    public Uri uri;
    public String path;
    public RequestOptions options;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> type, Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private Bitmap decode() {
        String file = path;
        if (uri != null && "file".equals(uri.getScheme())) {
            file = uri.getPath();
        } else if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception ignored) {
            }
            return frame(retriever -> retriever.setDataSource(context, uri));
        }
        if (file == null || !new File(file).canRead()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file);
        if (bitmap != null) {
            return bitmap;
        }
        String video = file;
        return frame(retriever -> retriever.setDataSource(video));
    }

    private interface Source {
        void set(MediaMetadataRetriever retriever);
    }

    /** A frame of a video, or null when the source is no video that can be read. */
    private static Bitmap frame(Source source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            source.set(retriever);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
