// Stand-in for an image loading library's request (Glide's shape, shrunk names): decodes a picture
// from a content or file Uri or a file path into an ImageView, or a frame of a video file. A
// source that can't be read leaves the view as it was.
package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import c.c.a.q.f;

import java.io.File;
import java.io.InputStream;

public class h {
    public final Context context;
    public Uri uri;
    public String path;
    public f options;

    public h(b_2 loader, i manager, Class<?> type, Context context) {
        this.context = context;
    }

    public h y(Uri uri) {
        this.uri = uri;
        return this;
    }

    public h a(f options) {
        this.options = options;
        return this;
    }

    public void x(ImageView view) {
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
