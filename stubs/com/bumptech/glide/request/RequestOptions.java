// Stand-in for an image loading library's request options (Glide's shape). The
// options noTransformation() gives show the picture as decoded.
package com.bumptech.glide.request;

public class RequestOptions {
    public static RequestOptions noTransformation() {
        return new RequestOptions();
    }
}
